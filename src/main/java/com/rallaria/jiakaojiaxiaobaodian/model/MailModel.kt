package com.rallaria.jiakaojiaxiaobaodian.model

import java.io.File

/**
 * One mail to send: the SMTP server and the sender's login, the recipients, the subject, the body
 * (plain text or Spanned) and any files to attach.
 */
class MailModel {
    var mailServerHost: String = ""
    /**
     * The port is kept as text, not as a number.
     */
    var mailServerPort: String = ""
    var fromAddress: String = ""
    var password: String = ""
    var toAddress: List<String> = emptyList()
    var ccAddress: List<String> = emptyList()
    var bccAddress: List<String> = emptyList()
    var subject: String = ""
    /**
     * The type is CharSequence so the body can be a Spanned as well as plain text.
     */
    var content: CharSequence = ""
    var attachFiles: List<File> = emptyList()
}
