/*
 * Supplies the two pages of a ViewPager2: position 0 is the ticket association fragment and every
 * other position is the pass one. getItemCount is the size of tabs, which is two. createFragment
 * builds a new instance on each call and does not hand out the instances held in tabs.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.pass_associate.PassAssociateViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.ticket_associate.TicketAssociateViewFragment

class TicketPassPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val tabs: List<Fragment> = listOf(
        TicketAssociateViewFragment(),
        PassAssociateViewFragment()
    )

    override fun getItemCount(): Int = tabs.size

    /**
     * Returns a new fragment instance for a position on every call, in the same order as tabs.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> TicketAssociateViewFragment()
        else -> PassAssociateViewFragment()
    }
}
