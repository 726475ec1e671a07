/*
 * Supplies a two-page ViewPager2 in which page 0 is a CommonProblemChildFragment and page 1 a
 * ProvisionFragment, each built with its position.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.CommonProblemChildFragment
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.ProvisionFragment

class CommonProblemViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    /**
     * Every nonzero position maps to ProvisionFragment, and the count of 2 limits that to position
     * 1.
     */
    override fun createFragment(position: Int): Fragment = if (position != 0) ProvisionFragment.newInstance(position) else CommonProblemChildFragment.newInstance(position)
}
