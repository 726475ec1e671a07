/*
 * Runs as a WorkManager background job that loads chapter data bundled with the app. It parses the
 * "subject" asset as a JSON array of ChapterEntity records and passes the whole list to
 * ChapterRepository in one insertSubject call.
 */
package com.rallaria.jiakaojiaxiaobaodian.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ChapterEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.ChapterRepository
import kotlin.io.use
import kotlinx.coroutines.coroutineScope

class ChapterWorker(
    appContext: Context,
    params: WorkerParameters
) :CoroutineWorker(appContext,params){
    override suspend fun doWork(): Result = coroutineScope{

        return@coroutineScope try {

            val gson =Gson()
            // The anonymous TypeToken subclass keeps the List<ChapterEntity> type argument at
            // runtime, so Gson builds ChapterEntity objects rather than untyped maps.
            val listType = object : TypeToken<List<ChapterEntity>>() {}.type
            // The nested use blocks close the JsonReader and the asset stream even when parsing or
            // the insert throws.
            applicationContext.assets.open("subject").use { inputStream ->
                JsonReader(inputStream.reader()).use { jsonReader ->
                    val list: List<ChapterEntity> = gson.fromJson(jsonReader,listType)
                   ChapterRepository(applicationContext).insertSubject(list)
                }
            }
            Result.success()
        }catch (e:Exception){
            // Any exception from opening the asset, parsing the JSON or inserting the rows ends
            // the job as failed instead of asking WorkManager to retry.
            Result.failure()
        }
    }
}
