/*
 * Builds one tab cell by inflating a layout with a title text, an indicator image and a background
 * container, and exposes setters that CommonTabLayout calls to style it. The title and text size
 * may come from XML attributes. These are read before init so that init can apply them. Selection
 * only shows or hides the indicator.
 */
package com.melnotra.gztq.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnotra.gztq.R;

public class CommonTabItemView extends LinearLayout {
    TextView titleTv;
    ImageView indicatorIv;
    RelativeLayout filterContentLayout;
    private String mTitle;
    private float mTextSize;
    private View rootView;
    public CommonTabItemView(final Context context) {
        super(context);
        init();
    }


    public CommonTabItemView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttributes(context, attrs);
        init();
    }

    public CommonTabItemView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttributes(context, attrs);
        init();
    }

    private void getAttributes(Context context, AttributeSet attrs){
        // Values are read by index from the Filter styleable. getDimension yields pixels, which is
        // why sizes are later applied in COMPLEX_UNIT_PX.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Filter, 0, 0);
        try {
            //从attr.xml文件获取对应属性
            mTitle = typedArray.getString(4);
            mTextSize = typedArray.getDimension(5,getResources().getDimension(R.dimen.sp_16));
        } finally {
            typedArray.recycle();
        }
    }

    private void init(){
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflated without attaching, so the returned view is the layout root itself, which is
        // then added explicitly.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.common_tab_item, this, false);
        titleTv = rootView.findViewById(R.id.titleTv);
        indicatorIv = rootView.findViewById(R.id.indicatorIv);
        filterContentLayout = rootView.findViewById(R.id.filterContentLayout);
        addView(rootView);
        // With the one-argument constructor no attributes are read, so mTextSize stays 0, the
        // layout's own text size is kept, and mTitle is null.
        if (mTextSize > 0){
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,mTextSize);
        }
        titleTv.setText(mTitle);
    }

    public void setText(String title){
        // Null or empty titles are ignored and the previous text is kept.
        if (!TextUtils.isEmpty(title)) {
            mTitle = title;
            titleTv.setText(title);
        }
    }

    public String getTabText(){
        return titleTv.getText().toString();
    }

    public void setTextColor(int color){
        titleTv.setTextColor(color);
    }

    public void setLineColor(int color){
        indicatorIv.setBackgroundColor(color);
    }

    public void setBg(int color){
        filterContentLayout.setBackgroundColor(color);
    }

    public void setTextSize(float size){
        mTextSize = size;
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextStyle(){
        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected){
            indicatorIv.setVisibility(VISIBLE);
        }else {
            indicatorIv.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setShowLine(boolean isShow){
        // Only hides the indicator: passing true leaves the current visibility unchanged, and a
        // later setSelected call still overrides INVISIBLE.
        if (!isShow){
            indicatorIv.setVisibility(INVISIBLE);
        }
    }

    public void setIndicator(float width,float height){
        // The cast relies on the indicator sitting inside a RelativeLayout in the inflated layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorIv.getLayoutParams();
        // Only positive sizes replace the layout values, and the float is truncated, so 12.7f
        // becomes 12 pixels.
        if (width > 0){
            params.width = (int) width;
        }
        if (height > 0){
            params.height = (int) height;
        }
        indicatorIv.setLayoutParams(params);
    }
}
