/*
 * Runs as a WorkManager background job that parses the "LicenseType" asset as a single JSON
 * object. It takes that object's result field and stores it through the license type DAO of the
 * shared AppDatabase instance.
 */
package com.rallaria.jiakaojiaxiaobaodian.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.LicenseTypeRoot
import kotlin.io.use
import kotlinx.coroutines.coroutineScope

class LicenseTypeDataWorker(
    appContext: Context,
    params: WorkerParameters
) :CoroutineWorker(appContext,params){
    override suspend fun doWork(): Result = coroutineScope{

        return@coroutineScope try {

            val gson =Gson()
            // The asset is read as one root object, not a list, so the token names LicenseTypeRoot
            // directly.
            val type = object : TypeToken<LicenseTypeRoot>() {}.type
            applicationContext.assets.open("LicenseType").use { inputStream ->
                JsonReader(inputStream.reader()).use { jsonReader ->
                    val root: LicenseTypeRoot = gson.fromJson(jsonReader,type)
                    // Only root.result is written to the DAO, and any other fields of the parsed
                    // root are dropped.
                    AppDatabase.getInstance(applicationContext).licenseTypeDao.insert(root.result)
                }
            }
            Result.success()
        }catch (e:Exception){
            // A missing asset, malformed JSON or a failed insert returns failure, so WorkManager
            // does not run this job again.
            Result.failure()
        }
    }
}
