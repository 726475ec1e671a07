/*
 * Runs as a WorkManager background job that parses the "subject" asset as a JSON array of
 * MockExamEntity records. It stores the whole list through MockExamRepository in a single
 * insertSubject call.
 */
package com.rallaria.jiakaojiaxiaobaodian.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.rallaria.jiakaojiaxiaobaodian.room.entity.MockExamEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.MockExamRepository
import kotlin.io.use
import kotlinx.coroutines.coroutineScope

class MockExamWorker(
    appContext: Context,
    params: WorkerParameters
) :CoroutineWorker(appContext,params){
    override suspend fun doWork(): Result = coroutineScope{

        return@coroutineScope try {

            val gson =Gson()
            // The TypeToken keeps the List<MockExamEntity> element type, so Gson maps each array
            // element onto MockExamEntity.
            val listType = object : TypeToken<List<MockExamEntity>>() {}.type
            // The asset stream and the JsonReader that wraps it are both closed by use, whether
            // the work succeeds or throws.
            applicationContext.assets.open("subject").use { inputStream ->
                JsonReader(inputStream.reader()).use { jsonReader ->
                    val list: List<MockExamEntity> = gson.fromJson(jsonReader,listType)
                   // A new repository is built from the application context on each run, and the
                   // list goes to it in one call.
                   MockExamRepository(applicationContext).insertSubject(list)
                }
            }
            Result.success()
        }catch (e:Exception){
            // Any exception from the read, the parse or the insert is reported as a final failure,
            // with no retry.
            Result.failure()
        }
    }
}
