package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.MailModel
import com.rallaria.jiakaojiaxiaobaodian.utils.MetaData

class FeedbackViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Read from the app's meta-data under the key UMENG_CHANNEL and added to every feedback mail.
     */
    var channelId = MetaData.getChannelID(application, "UMENG_CHANNEL")
    /**
     * Server, port, sender and recipient are read from string resources on each call, the sender's
     * password from the JVM property feedback.password: the app ships none. There is always
     * exactly one recipient.
     */
    fun getMail(contents: String) = MailModel().apply {
        mailServerHost = getApplication<Application>().getString(R.string.feedback_email_host)
        mailServerPort = getApplication<Application>().getString(R.string.feedback_email_port)
        fromAddress = getApplication<Application>().getString(R.string.feedback_from_address)
        password = System.getProperty("feedback.password").orEmpty()
        toAddress =
            arrayListOf(getApplication<Application>().getString(R.string.feedback_to_address))
        subject = "意见反馈"
        content = contents
    }

}
