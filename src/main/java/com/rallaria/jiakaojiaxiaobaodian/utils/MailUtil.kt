/*
 * Builds a ready-to-send MIME message from a MailModel. The SMTP host, port and credentials go
 * into a fresh session, the addresses and subject go into the headers, and the body and any files
 * go into a mixed multipart. The nested authenticator gives the session the sender address and
 * password whenever it asks for a login. MailSender passes the result directly to Transport.send.
 */
package com.rallaria.jiakaojiaxiaobaodian.utils

import android.text.Html
import android.text.Spanned
import com.rallaria.jiakaojiaxiaobaodian.model.MailModel
import java.util.Properties
import javax.activation.DataHandler
import javax.activation.FileDataSource
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import javax.mail.internet.MimeUtility

/**
 * Description:发送邮件的工具类
 */
object MailUtil {

    fun createMailMessage(mail: MailModel): MimeMessage {
        val props = Properties()
        props["mail.smtp.host"] = mail.mailServerHost
        props["mail.smtp.port"] = mail.mailServerPort
        props["mail.smtp.auth"] = "true"
        // Sockets are opened through the SSL socket factory, so the connection is encrypted from
        // the start.
        props["mail.smtp.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory"
        val authenticator = MailAuthenticator(mail.fromAddress, mail.password)
        // A new session for each mail, so each one uses its own host, port and authenticator.
        val session = Session.getInstance(props, authenticator)

        val message = MimeMessage(session)
        message.setFrom(InternetAddress(mail.fromAddress))
        // InternetAddress parses each address string and throws AddressException on a malformed
        // one, so the error comes before anything is sent.
        message.setRecipients(
                Message.RecipientType.TO,
                mail.toAddress.map { InternetAddress(it) }.toTypedArray())
        message.setRecipients(
                Message.RecipientType.CC,
                mail.ccAddress.map { InternetAddress(it) }.toTypedArray())
        message.setRecipients(
                Message.RecipientType.BCC,
                mail.bccAddress.map { InternetAddress(it) }.toTypedArray())
        message.subject = mail.subject

        val multiPart = MimeMultipart()

        var bodyPart = MimeBodyPart()
        val content = mail.content
        // Spanned content is converted to HTML markup first. Any other content is set as it is,
        // and it is still labelled as UTF-8 HTML.
        if (content is Spanned)
            bodyPart.setContent(Html.toHtml(content), "text/html;charset=UTF-8")
        else
            bodyPart.setContent(mail.content, "text/html;charset=UTF-8")

        multiPart.addBodyPart(bodyPart)

        // Each file becomes its own part, named after its data source. encodeText encodes a
        // non-ASCII name so it can go into the header.
        mail.attachFiles.forEach { file ->
            bodyPart = MimeBodyPart()
            val source = FileDataSource(file)
            val dataHandler = DataHandler(source)

            bodyPart.dataHandler = dataHandler
            bodyPart.fileName = MimeUtility.encodeText(dataHandler.name)

            multiPart.addBodyPart(bodyPart)
        }
        // The mixed subtype marks the body and the attachments as independent parts.
        multiPart.setSubType("mixed")
        message.setContent(multiPart)
        // Updates the headers to match the content that was just set, before the message is
        // returned.
        message.saveChanges()

        return message

    }

    /**
     * Hands the stored user name and password to the session whenever it requests authentication,
     * which it does because mail.smtp.auth is true.
     */
    class MailAuthenticator(
            private val userName: String,
            private val password: String
    ) : Authenticator() {

        override fun getPasswordAuthentication(): PasswordAuthentication {
            return PasswordAuthentication(userName, password)
        }
    }
}
