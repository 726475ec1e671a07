/*
 * Supplies the four pages of a ViewPager2, one subject fragment per page in order one to four,
 * each created with its page position.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectFourFragment
import com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectOneFragment
import com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectThreeFragment
import com.rallaria.jiakaojiaxiaobaodian.main.home.SubjectTwoFragment

class HomeFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Positions 0 to 3 map to subjects one to four, and any other position throws
     * IndexOutOfBoundsException; the item count of 4 keeps requests within that range.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SubjectOneFragment.newInstance(position)
            1 -> SubjectTwoFragment.newInstance(position)
            2 -> SubjectThreeFragment.newInstance(position)
            3 -> SubjectFourFragment.newInstance(position)
            else -> throw IndexOutOfBoundsException()
        }
    }

    override fun getItemCount(): Int = 4
}
