/*
 * A Glide bitmap transformation that crops to the target size and rounds the corners. equals,
 * hashCode and the disk cache key all depend on the radius, so results for different radii are
 * cached apart.
 */
package com.melnotra.gztq.ui.custom;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops the picture, then rounds its corners with a radius of the given dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * The class id is mixed into both the hash and the disk cache key, so other transformations
     * with the same radius get different keys.
     */
    private static final String ID = "com.melnotra.gztq.ui.custom.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radiusDp;

    public GlideRoundTransform(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Uses the system display density and rounds to the nearest pixel: 8dp at density 2.75
        // gives 22px.
        int radiusPx = (int) (radiusDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same radius gives the same hash.
        return ID.hashCode() * 31 + radiusDp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Writes the radius as four big-endian bytes after the id, so radii 8 and 12 give
        // different keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusDp).array());
    }
}
