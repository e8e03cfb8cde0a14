/*
 * Adds an animated horizontal scroll driven by its own Scroller. scrollTo(int) starts a 200 ms
 * animation, and each computeScroll pass during drawing moves to the Scroller's current position
 * and invalidates again until the animation ends.
 */
package com.melnotra.gztq.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.HorizontalScrollView;
import android.widget.Scroller;

public class CommonHorizontalScrollView extends HorizontalScrollView {
    private Scroller scroller;
    private int width;
    public CommonHorizontalScrollView(Context context) {
        super(context);
        init();
    }

    public CommonHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        scroller = new Scroller(getContext());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels/2;
    }

    public void scrollTo(int x){
        // The argument is a distance from the current scroll position, not a target: x = 160
        // starting from scrollX 40 ends at 40 + 160 = 200.
        scroller.startScroll(getScrollX(),0,x,0,200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Keeps invalidating while the animation runs, so computeScroll is called again on the
        // next frame.
        if (scroller.computeScrollOffset()){
            scrollTo(scroller.getCurrX(),scroller.getCurrY());
            invalidate();
        }
    }
}
