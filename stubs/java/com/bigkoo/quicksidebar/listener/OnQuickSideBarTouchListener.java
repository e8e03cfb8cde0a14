// Stand-in for quicksidebar's OnQuickSideBarTouchListener (not served): the touched letter, and touch start/end.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
