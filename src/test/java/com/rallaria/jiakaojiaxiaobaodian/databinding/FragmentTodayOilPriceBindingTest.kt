package com.rallaria.jiakaojiaxiaobaodian.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.Results
import com.rallaria.jiakaojiaxiaobaodian.model.TodayOilPriceEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentTodayOilPriceBindingTest {

    @Test
    fun theEntityReachesThePriceViews() {
        // Through DataBindingUtil, which finds the binding by the layout's tag in the app's mapper.
        val binding = DataBindingUtil.inflate<FragmentTodayOilPriceBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_today_oil_price, null, false)
        // The Results fields are positional: the first reaches diesel, the eighth no98Gasoline.
        binding.data = TodayOilPriceEntity(
            "ok",
            Results("7.52", "7.61", "7.70", "7.98", "8.01", "8.53", "8.66", "9.51", "北京", "2024-05-01 06:00:00"),
            0
        )
        // The data reaches the views only here.
        binding.executePendingBindings()
        assertEquals("7.52", binding.diesel.text.toString())
        assertEquals("9.51", binding.no98Gasoline.text.toString())
        // The date view shows the update time up to its first space.
        assertEquals("2024-05-01", binding.time.text.toString())
    }
}
