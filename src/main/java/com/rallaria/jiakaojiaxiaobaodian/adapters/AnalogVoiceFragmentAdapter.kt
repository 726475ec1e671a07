/*
 * Supplies a ViewPager2 with a fixed count of 14 pages, each an AnalogVoiceChildFragment built
 * from its page index, 0 through 13.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.home.AnalogVoiceChildFragment

class AnalogVoiceFragmentAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 14
    }

    override fun createFragment(position: Int): Fragment {
        return AnalogVoiceChildFragment.newInstance(position)
    }
}
