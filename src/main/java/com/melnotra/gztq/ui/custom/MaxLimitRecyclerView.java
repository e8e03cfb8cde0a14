/*
 * Caps the measured width and height of a RecyclerView at optional maximums read from XML. It
 * measures normally first, then clamps each dimension that exceeds its limit, leaving the other as
 * measured.
 */
package com.melnotra.gztq.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;

public class MaxLimitRecyclerView extends RecyclerView {

    public MaxLimitRecyclerView(Context context) {
        this(context, null);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inti(attrs);
    }


    // a negative value means no limit
    private int mMaxHeight = -1;
    private int mMaxWidth = -1;

    private void inti(AttributeSet attrs) {
        // Without attributes the limits stay at -1, so measuring is never changed.
        if (getContext() == null || attrs == null) {
            return;
        }

        TypedArray a = null;
        try {
            a = getContext().obtainStyledAttributes(attrs,R.styleable.MaxLimitRecyclerView);
            // hasValue keeps -1 for attributes that are not set. Set values are read as pixel
            // offsets.
            if (a.hasValue(0)) {
                mMaxHeight = a.getDimensionPixelOffset(0, -1);
            }
            if (a.hasValue(1)) {
                mMaxWidth = a.getDimensionPixelOffset(1, -1);
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }

        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Returns early when neither limit is set, keeping the size the RecyclerView measured.
        boolean isNeedSetDimension = mMaxHeight >= 0 || mMaxWidth >= 0;
        if (!isNeedSetDimension) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Each side is clamped on its own: a measured height of 800 with mMaxHeight 500 gives 500,
        // while 300 stays 300. A limit of 0 is honoured and collapses that side to 0.
        int realHeight = mMaxHeight >= 0 && getMeasuredHeight() > mMaxHeight ? mMaxHeight : height;
        int realWidth = mMaxWidth >= 0 && getMeasuredWidth() > mMaxWidth ? mMaxWidth : width;
        setMeasuredDimension(realWidth, realHeight);
    }
}
