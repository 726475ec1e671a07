/*
 * Copies the subject records bundled in the "subject" asset into storage through
 * SubjectRepository, as a WorkManager coroutine job. doWork streams the asset through Gson into a
 * list and hands the whole list to one insert call. Any exception while opening, parsing or
 * inserting ends the job with failure.
 */
package com.rallaria.jiakaojiaxiaobaodian.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.SubjectRepository
import java.io.InputStreamReader
import kotlinx.coroutines.coroutineScope

class SubjectWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = coroutineScope {
        return@coroutineScope try {
            applicationContext.assets.open("subject").use { inputStream ->
                //use自动close
                JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { jsonReader ->
                    val listType = object : TypeToken<List<SubjectEntity>>() {}.type
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds SubjectEntity objects rather than maps.
                    val data: MutableList<SubjectEntity> = Gson().fromJson(jsonReader, listType)
                    // The asset is fully parsed before this call, so a parse error inserts
                    // nothing.
                    SubjectRepository(applicationContext).insertSubject(data)
                }
            }
            Result.success()
        } catch (e: Exception) {
            // The exception is dropped, and failure (not retry) means WorkManager won't rerun this
            // job.
            Result.failure()
        }
    }
}
