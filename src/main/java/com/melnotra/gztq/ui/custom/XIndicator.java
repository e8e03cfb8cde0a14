/*
 * Draws a horizontal row of rounded page indicators, with the selected one in its own size and
 * color, and can follow a RecyclerView's scrolling. Sizes start as dp defaults that init converts
 * to pixels, and XML attributes read in readAttr then override them. onMeasure and calculateRectFs
 * repeat the same width sum and row count, so both must change together; when the row is wider
 * than the screen they split it into several rows. onDraw rebuilds the rectangles on every pass
 * and paints the selected one last. setIndicatorCount and setIndicatorIndex clamp the index and
 * schedule a redraw, while the size and color setters only store values.
 */
package com.melnotra.gztq.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;

public class XIndicator extends View {

    //未选中状态宽度
    private int indicatorWidth = 4;

    //未选中状态高度
    private int indicatorHeight = 4;

    //选中状态宽度
    private int selectedIndicatorWidth = 12;
    //选中状态高度
    private int selectedIndicatorHeight = 4;

    //指示器间距
    private int indicatorHorizontalSpace = 6;

    //选中状态颜色
    private int selectedIndicatorColor = Color.WHITE;
    //未选中状态颜色
    private int unSelectedIndicatorColor = Color.WHITE;

    //指示器总数
    private int indicatorCount = 0;
    //当前选中索引
    private int indicatorIndex = 0;
    //滚动偏移量，初始为0
    private float offSet = 0f;

    /**
     * One rectangle per indicator in pixels, refilled on each draw by calculateRectFs and
     * reallocated only when the count no longer matches its length.
     */
    private RectF[] rectFs;

    public XIndicator(Context context) {
        this(context, null);
    }

    public XIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs before readAttr, so the dp defaults are already pixels when they are passed as
        // attribute fallbacks; the spacing default is never converted and stays 6 px.
        this.init(context);
        readAttr(context, attrs);

        if (this.indicatorCount < 0) {
            this.indicatorCount = 0;
        }
    }

    private void readAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XIndicator);

        /** 宽度 */
        this.indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.XIndicator_indicatorWidth, this.indicatorWidth);
        /** 高度 */
        this.indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.XIndicator_indicatorHeight, this.indicatorHeight);
        /** 间距 */
        this.indicatorHorizontalSpace = typedArray.getDimensionPixelSize(R.styleable.XIndicator_indicatorHorizontalSpace, this.indicatorHorizontalSpace);
        /** 选中宽度 */
        this.selectedIndicatorWidth = typedArray.getDimensionPixelSize(R.styleable.XIndicator_selectedIndicatorWidth, this.selectedIndicatorWidth);
        /** 选中高度 */
        this.selectedIndicatorHeight = typedArray.getDimensionPixelSize(R.styleable.XIndicator_selectedIndicatorHeight, this.selectedIndicatorHeight);
        /** 未选中状态颜色 */
        this.unSelectedIndicatorColor = typedArray.getColor(R.styleable.XIndicator_unSelectedIndicatorColor, this.unSelectedIndicatorColor);
        /** 选中状态颜色 */
        this.selectedIndicatorColor = typedArray.getColor(R.styleable.XIndicator_selectedIndicatorColor, this.selectedIndicatorColor);
        /** 设置总数 */
        this.indicatorCount = typedArray.getInt(R.styleable.XIndicator_indicatorCount, 0);
        if (this.indicatorCount < 0) {
            this.indicatorCount = 0;
        }

        /** 设置当前选中的索引 */
        this.indicatorIndex = typedArray.getInt(R.styleable.XIndicator_indicatorIndex, 0);
        if (this.indicatorIndex < 0) {
            this.indicatorIndex = 0;
        }

        // This runs after the lower clamp, so a count of 0 leaves the index at -1, which
        // calculateRectFs and onDraw treat as no selection.
        if (this.indicatorIndex > indicatorCount - 1) {
            this.indicatorIndex = indicatorCount - 1;
        }

        // The TypedArray goes back to the framework after recycling and must not be read
        // afterwards.
        typedArray.recycle();
    }

    private void init(Context context) {
        //将dp值转换为px值
        indicatorWidth = dpToPx(indicatorWidth);
        indicatorHeight = dpToPx(indicatorHeight);
        selectedIndicatorWidth = dpToPx(selectedIndicatorWidth);
        selectedIndicatorHeight = dpToPx(selectedIndicatorHeight);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: 5 indicators 11 px wide and 6 px apart give 5*11 + 4*6 = 79 px; a 33 px
        // selected slot adds 22 more, for 101 px before padding.
        int mWidth = indicatorCount * indicatorWidth + (indicatorCount - 1) * indicatorHorizontalSpace;
        int mHeight = Math.max(indicatorHeight, selectedIndicatorHeight);

        if (indicatorIndex >= 0 && indicatorIndex < indicatorCount) {
            // The extra width is added only when the index names a real indicator, so an
            // out-of-range index measures every slot at the unselected width.
            mWidth += selectedIndicatorWidth - indicatorWidth;
        }

        mWidth += getPaddingLeft() + getPaddingRight();
        mHeight += getPaddingTop() + getPaddingBottom();

        int rows = 1;

        // Rows are the width over the screen width, rounded up: 2500 px on a 1080 px screen gives
        // 2 with remainder 340, so 3 rows.
        if (mWidth > getContext().getResources().getDisplayMetrics().widthPixels) {
            rows = mWidth / getContext().getResources().getDisplayMetrics().widthPixels;
            if (mWidth % getContext().getResources().getDisplayMetrics().widthPixels > 0) {
                rows += 1;
            }
        }

        if (rows > 1) {
            // When wrapping, the view takes the full screen width and twice the padded row height
            // per row; neither branch applies the incoming measure specs.
            setMeasuredDimension(getContext().getResources().getDisplayMetrics().widthPixels, mHeight * rows * 2);
        } else {
            setMeasuredDimension(mWidth, mHeight);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        calculateRectFs();

        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setAntiAlias(true);

        // This is null only when no array has been allocated yet, because calculateRectFs skips
        // allocation for a negative count.
        if (rectFs == null) {
            return;
        }

        paint.setColor(unSelectedIndicatorColor);
        for (int i = 0; i < rectFs.length; i++) {
            // The selected rectangle is left out here and drawn last in its own color, so it stays
            // on top wherever it overlaps a neighbour during the offset shift.
            if (indicatorIndex == i) {
                continue;
            }
            RectF rectF = rectFs[i];
            // The corner radius is half the shorter side, so a square indicator becomes a circle
            // and a longer one a pill: 33 by 11 px gives a radius of 5.5.
            float min = Math.min(Math.abs((rectF.bottom - rectF.top) / 2f), Math.abs((rectF.right - rectF.left) / 2f));
            canvas.drawRoundRect(rectF, min, min, paint);
        }

        //如果索引越界，则不进行画选中的
        if (indicatorIndex < 0 || indicatorIndex >= indicatorCount) {
            return;
        }
        paint.setColor(selectedIndicatorColor);
        RectF rectF = rectFs[indicatorIndex];
        float selectedMin = Math.min(Math.abs((rectF.bottom - rectF.top) / 2f), Math.abs((rectF.right - rectF.left) / 2f));
        canvas.drawRoundRect(rectF, selectedMin, selectedMin, paint);

    }

    /**
     * Places rectangles left to right from the top-left padding and wraps to a new row when
     * needed, then moves the selected rectangle and the next one apart or together by offSet.
     */
    private void calculateRectFs() {
        if (indicatorCount < 0) {
            return;
        }

        if (rectFs == null || rectFs.length != indicatorCount) {
            rectFs = new RectF[indicatorCount];
        }

        int mWidth = indicatorCount * indicatorWidth + (indicatorCount - 1) * indicatorHorizontalSpace;

        if (indicatorIndex >= 0 && indicatorIndex < indicatorCount) {
            mWidth += selectedIndicatorWidth - indicatorWidth;
        }

        mWidth += getPaddingLeft() + getPaddingRight();

        int rows = 1;
        // This uses the same row count as onMeasure, and it divides both the vertical alignment
        // gap and the row step below.
        if (mWidth > getContext().getResources().getDisplayMetrics().widthPixels) {
            rows = mWidth / getContext().getResources().getDisplayMetrics().widthPixels;
            if (mWidth % getContext().getResources().getDisplayMetrics().widthPixels > 0) {
                rows += 1;
            }
        }

        //左上右下
        int curLeft = getPaddingLeft();
        int curTop = getPaddingTop();
        int curRight;
        //换行时累加的纵向偏移
        int curBottom = 0;
        int speciMaxHeight = Math.max(indicatorHeight, selectedIndicatorHeight);
        int tmpHeight = Math.max(indicatorHeight, selectedIndicatorHeight);

        RectF rectF;

        for (int i = 0; i < indicatorCount; i++) {
            int tmp;
            if (i == indicatorIndex) {
                // tmp pushes the shorter kind of indicator down by the height difference, so with
                // one row all indicators share a bottom edge: a 12 px tallest with 4 px unselected
                // gives tmp 8, spanning 8 to 12 px below the top padding.
                tmp = (speciMaxHeight - selectedIndicatorHeight) / rows;
                curRight = curLeft + selectedIndicatorWidth;
            } else {
                tmp = (speciMaxHeight - indicatorHeight) / rows;
                curRight = curLeft + indicatorWidth;
            }

            rectF = new RectF(curLeft, curTop + curBottom + tmp, curRight, curTop + curBottom + tmp + (i == indicatorIndex ? selectedIndicatorHeight : indicatorHeight));

            curLeft = curRight + indicatorHorizontalSpace;

            // The test reserves room for a selected-width slot, so a row can wrap before it is
            // full; the row step is the laid-out height divided by rows, so it depends on
            // getHeight from a finished layout.
            if (curLeft + getPaddingRight() + selectedIndicatorWidth >= getContext().getResources().getDisplayMetrics().widthPixels) {
                curBottom += getHeight() / rows;
                curLeft = getPaddingLeft();
            }

            rectFs[i] = rectF;
        }

        //开始处理偏移量

        if (indicatorIndex == indicatorCount - 1 || indicatorIndex >= indicatorCount) {
            // There is no following rectangle to trade places with when the selected one is last;
            // an empty row also returns here, since its index is either -1, which equals count -
            // 1, or 0, which is at least count.
            return;
        }

        RectF rectF1 = rectFs[indicatorIndex];
        RectF rectF2 = rectFs[indicatorIndex + 1];

        // At offSet 1 the selected rectangle's right edge lands on the next one's right edge and
        // the next one's left edge lands on the selected one's old left edge, so the two swap
        // places; 0 leaves both where they are.
        float left1 = offSet * (rectF2.right - rectF1.right);
        float left2 = offSet * (rectF1.left - rectF2.left);

        rectF1.left += left1;
        rectF1.right += left1;

        rectF2.left += left2;
        rectF2.right += left2;

    }

    public void setUpRecyclerView(RecyclerView recyclerView) {
        // The item count is read only once here, so later changes to the adapter show up only if
        // setIndicatorCount is called again.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Goes through setIndicatorCount, so the index is clamped and the view relayouts and
            // redraws.
            setIndicatorCount(adapter.getItemCount());
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast requires a LinearLayoutManager or a subclass of it. The index changes
                // only when the scroll state changes, not on every scrolled pixel, and the
                // NO_POSITION value of -1 returned when nothing is visible is clamped to 0 by
                // setIndicatorIndex.
                int leftPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                setIndicatorIndex(leftPosition);
            }
        });
    }

    /** 设置未选中时候宽度*/
    public void setIndicatorWidth(int indicatorWidth) {
        // This takes pixels, not dp, and requests neither layout nor redraw; the new size appears
        // on the next measure or draw pass, and the other size setters behave the same way.
        this.indicatorWidth = indicatorWidth;
    }

    /** 设置未选中状态时候高度*/
    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    /** 设置选中状态时候宽度*/
    public void setSelectedIndicatorWidth(int selectedIndicatorWidth) {
        this.selectedIndicatorWidth = selectedIndicatorWidth;
    }

    /** 设置选中状态时候高度*/
    public void setSelectedIndicatorHeight(int selectedIndicatorHeight) {
        this.selectedIndicatorHeight = selectedIndicatorHeight;
    }

    /** 设置指示器间距*/
    public void setIndicatorHorizontalSpace(int indicatorHorizontalSpace) {
        this.indicatorHorizontalSpace = indicatorHorizontalSpace;
    }

    /** 设置选中状态颜色*/
    public void setSelectedIndicatorColor(int selectedColor) {
        // Both color setters take effect only at the next draw, since nothing here invalidates the
        // view.
        this.selectedIndicatorColor = selectedColor;
    }

    /** 设置未选中状态颜色*/
    public void setUnSelectedIndicatorColor(int unSelectedIndicatorColor) {
        this.unSelectedIndicatorColor = unSelectedIndicatorColor;
    }

    public int getIndicatorCount() {
        return indicatorCount;
    }

    public int getIndicatorIndex() {
        return indicatorIndex;
    }

    /** 设置总数*/
    public void setIndicatorCount(int indicatorCount) {
        // The tests run in the opposite order from readAttr: a count of 0 first gives -1, and the
        // second test then raises it to 0. requestLayout is needed because the measured width
        // depends on the count.
        this.indicatorCount = indicatorCount;
        offSet = 0f;
        if (indicatorIndex > indicatorCount - 1) {
            this.indicatorIndex = indicatorCount - 1;
        }
        if (indicatorIndex < 0) {
            indicatorIndex = 0;
        }
        requestLayout();
        invalidate();
    }

    /** 设置当前索引*/
    public void setIndicatorIndex(int indicatorIndex) {
        // The checks read the argument, not the field: 5 with a count of 3 stores 2, and -1 stores
        // 0. postInvalidate allows calls from any thread, and no relayout is requested.
        this.indicatorIndex = indicatorIndex;
        offSet = 0f;
        if (indicatorIndex > indicatorCount - 1) {
            this.indicatorIndex = indicatorCount - 1;
        }
        if (indicatorIndex < 0) {
            this.indicatorIndex = 0;
        }
        postInvalidate();
    }

    /** 转换成px值*/
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // At a density of 2.75, 4 dp becomes 11 px and 12 dp becomes 33 px after rounding.
        return Math.round(dp * density);
    }

}
