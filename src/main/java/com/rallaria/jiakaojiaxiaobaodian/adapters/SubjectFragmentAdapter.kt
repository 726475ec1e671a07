/*
 * Supplies the two pages of a ViewPager2 hosted by the given fragment: position 0 builds
 * SubjectItemFragmentA, any other position builds SubjectItemFragmentB, and each is given its
 * position.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rallaria.jiakaojiaxiaobaodian.main.subject.SubjectItemFragmentA
import com.rallaria.jiakaojiaxiaobaodian.main.subject.SubjectItemFragmentB

class SubjectFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
       return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position==0)  SubjectItemFragmentA.newInstance(position)
        else  SubjectItemFragmentB.newInstance(position)
    }
}
