package com.melnotra.gztq.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * The scrolling wheel of the car area and car type pickers: shows a list of items and reports the
 * item that comes to rest in the middle.
 */
public class WheelPicker extends NumberPicker {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final List<Object> mData = new ArrayList<>();
    private OnItemSelectedListener mListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mListener != null && newVal < mData.size()) {
                mListener.onItemSelected(this, mData.get(newVal), newVal);
            }
        });
    }

    /**
     * Replaces the items and moves to the first one.
     */
    public void setData(List<?> data) {
        mData.clear();
        mData.addAll(data);
        String[] names = new String[Math.max(mData.size(), 1)];
        for (int i = 0; i < names.length; i++) {
            names[i] = i < mData.size() ? String.valueOf(mData.get(i)) : "";
        }
        // The displayed values go last: NumberPicker checks them against the current range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
        setValue(0);
    }

    public List<?> getData() {
        return mData;
    }

    /**
     * Moves to the item at position without telling the listener; animated is not used.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (position >= 0 && position < mData.size()) {
            setValue(position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }
}
