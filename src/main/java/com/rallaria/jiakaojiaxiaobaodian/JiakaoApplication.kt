package com.rallaria.jiakaojiaxiaobaodian

import androidx.multidex.MultiDexApplication
import androidx.work.Configuration

/**
 * The application: WorkManager is configured on demand through [Configuration.Provider], so the
 * seeding workers that AppDatabase enqueues run. The app runs in its default process, named after
 * the package; WorkManager schedules work only there.
 */
class JiakaoApplication : MultiDexApplication(), Configuration.Provider {

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setDefaultProcessName(packageName).build()
}
