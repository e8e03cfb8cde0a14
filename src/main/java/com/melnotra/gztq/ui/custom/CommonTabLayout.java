/*
 * Shows a row of CommonTabItemView tabs built from a title list, optionally inside an animated
 * horizontal scroll view, and keeps one selected position in sync with a ViewPager2 and an
 * OnTabClickListener. Titles come from XML or setData, which builds one item per title, tags it
 * with its index and routes its clicks to onClick. A click stores the position, restyles all tabs
 * through resetStatus and moves the pager. A page change flows back through setCurrentTab, and the
 * stored position stops the two paths from echoing each other. Attributes must be read before
 * init, since scroll mode decides where items are added.
 */
package com.melnotra.gztq.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.melnotra.gztq.R;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends LinearLayout implements View.OnClickListener {
    private List<String> titleList = new ArrayList<>();
    private List<CommonTabItemView> viewList = new ArrayList<>();
    private CommonHorizontalScrollView horizontalScrollView;
    private LinearLayout containerLayout;
    private OnTabClickListener onTabClickListener;
    /**
     * -1 means no tab is selected yet, so the first selection of any index, including 0, is never
     * skipped.
     */
    private int mPosition = -1;
    private ViewPager2 mViewpager;
    private int tabTextColor;
    private int tabSelectTextColor;
    private int tabLineColor;
    private int tabBgColor;
    /**
     * Background of the selected tab, used only when showLine is false.
     */
    private int tabFbColor;
    private boolean showFilter = true;
    private boolean showLine = true;
    private boolean scroll= true;
    private float lineHeight;
    private float lineWidth;
    private float tabTextSize;
    private String tabTextStyle;
    private CharSequence[] titles;
    /**
     * Created once and shared by every tab item. Its weight of 1 splits the width equally when
     * tabs sit directly in this layout.
     */
    private LinearLayout.LayoutParams lp;

    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Skips positions without a tab and the position already selected. This stops a pager
            // change caused by onClick from running the selection again.
            if (position < viewList.size() && mPosition != position) {
                setCurrentTab(position);
            }
        }
    };

    public CommonTabLayout(final Context context) {
        super(context);
        // Without attributes, the colors get these defaults while showLine and scroll keep their
        // true field values.
        tabBgColor = getResources().getColor(R.color.white);
        tabFbColor = getResources().getColor(R.color.white);
        tabLineColor = getResources().getColor(R.color.blue);
        tabTextColor = getResources().getColor(R.color.black_title);
        tabSelectTextColor = getResources().getColor(R.color.blue);
        init();
    }

    public CommonTabLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttributes(context, attrs);
        init();

    }

    public CommonTabLayout(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttributes(context, attrs);
        init();
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CommonTabLayout, 0, 0);
        try {
            // Reads by index from the CommonTabLayout styleable. Here the booleans default to
            // false, unlike the field initializers.
            showFilter = typedArray.getBoolean(8, false);
            showLine = typedArray.getBoolean(9, false);
            scroll = typedArray.getBoolean(6, false);
            tabBgColor = typedArray.getColor(0, getResources().getColor(R.color.white));
            tabFbColor = typedArray.getColor(1, getResources().getColor(R.color.white));
            tabLineColor = typedArray.getColor(3, getResources().getColor(R.color.blue));
            tabTextColor = typedArray.getColor(10, getResources().getColor(R.color.black_title));
            tabSelectTextColor = typedArray.getColor(7, getResources().getColor(R.color.blue));
            tabTextStyle = typedArray.getString(12);
            tabTextSize = typedArray.getDimension(11, getResources().getDimensionPixelSize(R.dimen.sp_14));
            lineHeight = typedArray.getDimension(4, 0f);
            lineWidth = typedArray.getDimension(5, 0f);
            titles = typedArray.getTextArray(2);
        } finally {
            typedArray.recycle();
        }
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // In scroll mode, tabs go into containerLayout inside the scroll view. Otherwise they are
        // added to this layout directly.
        if (scroll) {
            horizontalScrollView = new CommonHorizontalScrollView(getContext());
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            horizontalScrollView.setLayoutParams(layoutParams);
            horizontalScrollView.setHorizontalScrollBarEnabled(false);
            containerLayout = new LinearLayout(getContext());
            containerLayout.setOrientation(LinearLayout.HORIZONTAL);
            horizontalScrollView.addView(containerLayout);
            addView(horizontalScrollView);
        }
        if (titles != null && titles.length > 0) {
            List<String> titleList = new ArrayList<>();
            for (CharSequence text : this.titles) {
                titleList.add(text.toString());
            }
            setData(titleList);
        }
    }

    public void setData(List<String> list) {
        titleList.clear();
        // Old items are detached from whatever parent holds them, so calling setData again
        // replaces the tabs instead of appending to them.
        for (CommonTabItemView old : viewList) {
            if (old.getParent() instanceof ViewGroup) {
                ((ViewGroup) old.getParent()).removeView(old);
            }
        }
        viewList.clear();
        titleList.addAll(list);
        for (int i = 0; i < titleList.size(); i++) {
            CommonTabItemView item = new CommonTabItemView(getContext());
            // Only the exact string "bold" switches the typeface.
            if (!TextUtils.isEmpty(tabTextStyle) && tabTextStyle.equals("bold")) {
                item.setTextStyle();
            }
            // The indicator is resized only when at least one dimension was given, and
            // setIndicator further ignores non-positive values.
            if (lineWidth != 0f || lineHeight != 0f) {
                item.setIndicator(lineWidth, lineHeight);
            }
            item.setTextSize(tabTextSize);
            item.setShowLine(showLine);
            item.setLineColor(tabLineColor);
            item.setBg(tabBgColor);
            // The tag holds the index that onClick reads back to find the clicked tab.
            item.setTag(i);
            item.setText(titleList.get(i));
            if (lp == null) {
                lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.weight = 1f;
            }
            item.setLayoutParams(lp);
            item.setOnClickListener(this);
            if (scroll) {
                containerLayout.addView(item);
            } else {
                addView(item);
            }
            viewList.add(item);
        }
    }

    public void setUpViewpager(ViewPager2 viewpager) {
        this.mViewpager = viewpager;
        // Unregistering first means calling this twice with the same pager does not register the
        // callback twice.
        this.mViewpager.unregisterOnPageChangeCallback(onPageChangeCallback);
        this.mViewpager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    public int getCurrentTab() {
        return mPosition;
    }

    /**
     * Handles pager-driven changes: it restyles the tabs and notifies the listener but does not
     * move the pager. mPosition is updated last, so the listener still sees the old value through
     * getCurrentTab.
     */
    public void setCurrentTab(int position) {
        if (position == mPosition) {
            return;
        }
        int w = 0;
        if (scroll) {
            // Scrolls by two thirds of a tab width per step moved, with the division done before
            // the multiply. For width 120 moving from 0 to 2: 120*2 = 240, /3 = 80, *2 = 160
            // pixels. Moving back gives a negative distance.
            w = (viewList.get(position).getWidth()) * (position - mPosition) / 3 * 2;
            horizontalScrollView.scrollTo(w);
        }
        resetStatus(position);
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick(position);
        }
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        // The tag is the index set in setData.
        int tag = (int) v.getTag();
        if (tag == mPosition) {
            return;
        }
        int w = 0;
        if (scroll) {
            w = (v.getWidth()) * (tag - mPosition) / 3 * 2;
            horizontalScrollView.scrollTo(w);
        }
        // The position is stored before the pager moves, so the onPageSelected callback that
        // follows sees it as already selected and returns.
        mPosition = tag;
        resetStatus(tag);
        if (mViewpager != null) {
            mViewpager.setCurrentItem(tag);
        }
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick(mPosition);
        }
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void resetStatus(int position) {
        // With showLine, the selected tab shows its indicator and the selected text color. Without
        // it, selection is shown by swapping the background between tabFbColor and tabBgColor.
        for (int i = 0; i < viewList.size(); i++) {
            if (showLine) {
                if (position == i) {
                    viewList.get(i).setSelected(true);
                    viewList.get(i).setTextColor(tabSelectTextColor);
                } else {
                    viewList.get(i).setTextColor(tabTextColor);
                    viewList.get(i).setSelected(false);
                }
            } else {
                if (position == i) {
                    viewList.get(i).setTextColor(tabSelectTextColor);
                    viewList.get(i).setBg(tabFbColor);
                } else {
                    viewList.get(i).setTextColor(tabTextColor);
                    viewList.get(i).setBg(tabBgColor);
                }
            }
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int position);

        void onFilter(int position, int tag);
    }

    public CommonTabItemView getTabItem(int position){
        // Out-of-range positions print a stack trace and return null instead of throwing.
        if (position >= 0 && position < viewList.size()){
            return viewList.get(position);
        }else {
            try {
                throw new NullPointerException("当前下标找不到对象");
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setShowLine(boolean showLine){
        this.showLine = showLine;
        for (int i=0;i<viewList.size();i++){
            viewList.get(i).setShowLine(this.showLine);
        }
    }

    public void setScroll(boolean scroll){
        // When true, a new scroll view with WRAP_CONTENT height is created and appended. Then only
        // titles read from XML are rebuilt, so a list passed to setData is not re-applied here.
        this.scroll = scroll;
        if (scroll) {
            horizontalScrollView = new CommonHorizontalScrollView(getContext());
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            horizontalScrollView.setLayoutParams(layoutParams);
            horizontalScrollView.setHorizontalScrollBarEnabled(false);
            containerLayout = new LinearLayout(getContext());
            containerLayout.setOrientation(LinearLayout.HORIZONTAL);
            horizontalScrollView.addView(containerLayout);
            addView(horizontalScrollView);
        }
        if (titles != null && titles.length > 0) {
            List<String> titleList = new ArrayList<>();
            for (CharSequence text : this.titles) {
                titleList.add(text.toString());
            }
            setData(titleList);
        }
    }
}
