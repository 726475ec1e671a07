/*
 * Fills the traffic management bureau table from the bundled "TrafficManagementBureau" asset, as a
 * WorkManager coroutine job. The asset holds a root object rather than a bare list. Gson maps it
 * to TrafficManagementBureauRoot, and only root.result.data is handed to the DAO from the
 * AppDatabase singleton. Any exception ends the job with failure.
 */
package com.rallaria.jiakaojiaxiaobaodian.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauRoot
import java.io.InputStreamReader
import kotlinx.coroutines.coroutineScope

class TrafficManagementBureauDataWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = coroutineScope {
        return@coroutineScope try {
            applicationContext.assets.open("TrafficManagementBureau").use { inputStream ->
                //use自动close
                JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { jsonReader ->
                    val type = object : TypeToken<TrafficManagementBureauRoot>() {}.type
                    // An empty asset makes Gson return null, and a missing result leaves that
                    // non-null property null. Either case throws NullPointerException here or
                    // below, which ends in failure.
                    val root: TrafficManagementBureauRoot = Gson().fromJson(jsonReader, type)
                    AppDatabase.getInstance(applicationContext).trafficManagementBureauDao
                        .insert(root.result.data)
                }
            }
            // Success is reported only once the DAO insert has returned without throwing.
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
