/*
 * Supplies a ViewPager2 with one OrderFragment per tag string; the list only sets the page count,
 * and each page gets its position.
 */
package com.melnotra.gztq.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melnotra.gztq.ui.mine.OrderFragment

class OrderPageAdapter(
    fragmentActivity: FragmentActivity,
    private val tag: MutableList<String> //用于存放Fragment标签
)  : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = tag.size

    override fun createFragment(position: Int): Fragment {
        return OrderFragment(position)
    }

}
