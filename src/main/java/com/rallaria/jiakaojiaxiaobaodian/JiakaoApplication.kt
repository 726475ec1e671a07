package com.rallaria.jiakaojiaxiaobaodian

import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import com.umeng.analytics.MobclickAgent

/**
 * The application: WorkManager is configured on demand through [Configuration.Provider], so the
 * seeding workers that AppDatabase enqueues run. The app runs in its default process, named after
 * the package; WorkManager schedules work only there. Umeng analytics is set up here: the normal
 * scenario, and page statistics counted by the fragments' onPageStart/onPageEnd (BaseFragment)
 * instead of by activity.
 */
class JiakaoApplication : MultiDexApplication(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL)
        // Activity duration tracking is off, so only the fragments' page calls are counted.
        MobclickAgent.openActivityDurationTrack(false)
    }

    /**
     * WorkManager reads this on first use. It schedules work only in the process named here, which
     * is the package's default one.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setDefaultProcessName(packageName).build()
}
