/*
 * Checks that the generated binding for fragment_subject_three sends clicks on its views to the
 * OnClickListener set as its onClick variable, in click order.
 */
package com.rallaria.jiakaojiaxiaobaodian.databinding

import android.view.LayoutInflater
import android.view.View
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentSubjectThreeBindingTest {

    @Test
    fun clicksOnTheBoundViewsReachTheOnClickVariable() {
        // Built on the inflated layout directly: the app's mapper is not in the build yet.
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.fragment_subject_three, null)
        // The null argument is the DataBindingComponent, which this layout does not use.
        val binding = FragmentSubjectThreeBindingImpl(null, view)
        val clicked = mutableListOf<View>()
        binding.setOnClick(object : OnClickListener {
            override fun onClick(view: View) {
                clicked += view
            }
        })
        // This applies the variable to the views now; without it, the listeners would only be set
        // at the next frame.
        binding.executePendingBindings()

        binding.view1.performClick()
        binding.view4.performClick()

        assertEquals(listOf(binding.view1, binding.view4), clicked)
    }
}
