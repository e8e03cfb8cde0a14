/*
 * Adds a fixed gap, read once from a dimension resource, to each item of a RecyclerView.
 */
package com.melnotra.gztq.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list's spacing: the given dimension above the first item and below every item.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public ItemDecoration(Context context, @DimenRes int spaceRes) {
        // Read once as whole pixels; getItemOffsets only reuses the value.
        space = context.getResources().getDimensionPixelSize(spaceRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only position 0 gets space on top; the bottoms then leave one gap between each pair of
        // items.
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = space;
        outRect.bottom = space;
    }
}
