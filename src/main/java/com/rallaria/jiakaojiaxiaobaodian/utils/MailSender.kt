/*
 * Sends a mail built by MailUtil off the main thread and reports the result to an optional
 * listener on the main thread. The SMTP send runs as an IO-dispatched deferred, and a second
 * coroutine on Main awaits it, so the listener callbacks run on Main.
 */
package com.rallaria.jiakaojiaxiaobaodian.utils

import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnMailSendListener
import com.rallaria.jiakaojiaxiaobaodian.model.MailModel
import javax.mail.Transport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Description:发送邮件
 */
object MailSender {

    @JvmStatic
    fun getInstance() = this

    fun sendMail(mail: MailModel, onMailSendListener: OnMailSendListener? = null) {
        val deferred = GlobalScope.async(Dispatchers.IO) {
            Transport.send(MailUtil.createMailMessage(mail))
        }
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // await rethrows any failure from building or sending the message, which routes it
                // to onError; with no listener, the failure is dropped.
                deferred.await()
                onMailSendListener?.onSuccess()
            } catch (e: Throwable) {
                onMailSendListener?.onError(e)
            }
        }
    }
}
