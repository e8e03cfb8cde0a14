/*
 * Draws group headers for a RecyclerView from the GroupInfo that a callback supplies for each
 * adapter position. getItemOffsets reserves header height above each group's first item.
 * onDrawOver paints headers into those gaps, plus one pinned header at the top for the group of
 * the first child. The drawing happens over the items, so the pinned header covers whatever
 * scrolls under it.
 */
package com.melnotra.gztq.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.model.GroupInfo;

/**
 * A header with the group's title above the first item of each group. The header of the group at
 * the top stays pinned there and is pushed up by the next group's header.
 */
public class StickySectionDecoration extends RecyclerView.ItemDecoration {

    public interface GroupInfoCallback {
        /**
         * May return null; that position then gets no header space and no drawing.
         */
        GroupInfo getGroupInfo(int position);
    }

    private final GroupInfoCallback callback;
    private final int headerHeight;
    private final int textOffsetX;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickySectionDecoration(Context context, GroupInfoCallback callback) {
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        // 30dp and 16dp rounded to pixels: at density 3 these are 90 and 48.
        headerHeight = (int) (30 * density + 0.5f);
        textOffsetX = (int) (16 * density + 0.5f);
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        GroupInfo info = callback.getGroupInfo(position);
        if (info != null && info.isFirstViewInGroup()) outRect.top = headerHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Children are visited in layout order, and index 0 is taken as the top one.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) continue;
            GroupInfo info = callback.getGroupInfo(position);
            if (info == null) continue;
            if (i == 0) {
                // The top item's header stays pinned, moving up only as its group's last item leaves.
                int bottom = headerHeight;
                // For example, with a 90px header and the last item of its group ending at 60, the
                // header spans -30 to 60 and moves up with that item.
                if (info.isLastViewInGroup() && child.getBottom() < headerHeight) {
                    bottom = child.getBottom();
                }
                drawHeader(c, info.getTitle(), left, right, bottom);
            } else if (info.isFirstViewInGroup()) {
                // A header lower down is drawn in the gap reserved for it. Once its item becomes
                // child 0, that header is pinned instead.
                drawHeader(c, info.getTitle(), left, right, child.getTop());
            }
        }
    }

    private void drawHeader(Canvas c, String title, int left, int right, int bottom) {
        c.drawRect(left, bottom - headerHeight, right, bottom, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text in the header: with ascent -30 and descent 8, the baseline sits 11px
        // below the centre.
        float baseline = bottom - headerHeight / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(title == null ? "" : title, left + textOffsetX, baseline, textPaint);
    }
}
