/*
 * Feeds a fixed list of fragments to a ViewPager2, one page per position.
 */
package com.melnotra.gztq.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per given fragment, in order.
 */
class CommonPageAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the instance held in the list rather than creating a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
