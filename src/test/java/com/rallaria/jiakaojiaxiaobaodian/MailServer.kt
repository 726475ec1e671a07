package com.rallaria.jiakaojiaxiaobaodian

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.security.KeyStore
import java.util.Properties
import java.util.zip.ZipFile
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * The mail server of the feedback tests: GreenMail (target/greenmail, copied there by the pom) in a
 * process of its own, on the SMTPS port the app's feedback_email_* resources point at (3465) and
 * IMAP on 3143. Its users are the app's sending account (its password the JVM property
 * feedback.password, which the pom sets) and the feedback inbox. This JVM trusts
 * GreenMail's certificate, as a phone trusts a real mail server's.
 */
class MailServer : AutoCloseable {
    private val app = RuntimeEnvironment.getApplication()
    private val jar = File("target/greenmail/greenmail-standalone.jar")
    /**
     * Saved before trustGreenMail replaces the JVM-wide default, and restored in close so later
     * tests keep the usual trust.
     */
    private val savedSsl = SSLContext.getDefault()
    private val process: Process
    val inbox: String = app.getString(R.string.feedback_to_address)

    init {
        val from = app.getString(R.string.feedback_from_address)
        // GreenMail users are login:password@domain, comma separated; with users.login=email the
        // login is the whole address, as readInbox uses.
        val users = "${from.substringBefore('@')}:${System.getProperty("feedback.password")}@${from.substringAfter('@')}," +
            "${inbox.substringBefore('@')}:$INBOX_PASSWORD@${inbox.substringAfter('@')}"
        // A process of its own, stderr merged into greenmail.log beside the jar.
        process = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/java").path,
            "-Dgreenmail.setup.test.smtps", "-Dgreenmail.setup.test.imap",
            "-Dgreenmail.users=$users", "-Dgreenmail.users.login=email", "-jar", jar.path
        ).redirectErrorStream(true).redirectOutput(File(jar.parentFile, "greenmail.log")).start()
        // The certificate is read from the jar itself, so this need not wait for the server.
        trustGreenMail()
        val end = System.currentTimeMillis() + 60_000
        // Polls both ports every 200 ms for at most 60 s, failing at once if the process has
        // exited.
        while (!listening(3465) || !listening(IMAP_PORT)) {
            check(process.isAlive && System.currentTimeMillis() < end) { "GreenMail did not start: see target/greenmail/greenmail.log" }
            Thread.sleep(200)
        }
    }

    /** Waits (idling the main looper, where the app hears back) for a mail in the feedback inbox. */
    fun awaitMail(timeoutMs: Long = 30_000): Message? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Idles the looper each round so the app's posted callbacks run while the mail is
            // under way.
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first message only; the inbox of a newly started server holds nothing
            // else.
            readInbox().firstOrNull()?.let { return it }
            Thread.sleep(200)
        }
        return null
    }

    /** The feedback inbox as IMAP shows it (messages read in full before the folder closes). */
    fun readInbox(): List<Message> {
        val store = Session.getInstance(Properties()).getStore("imap")
        // A new connection on every call, closed in the finally even when opening the folder
        // fails.
        store.connect("127.0.0.1", IMAP_PORT, inbox, INBOX_PASSWORD)
        try {
            val folder = store.getFolder("INBOX")
            folder.open(Folder.READ_ONLY)
            // The MimeMessage copy reads the whole content, so the messages stay readable after
            // the folder and store close.
            return folder.messages.map { javax.mail.internet.MimeMessage(it as javax.mail.internet.MimeMessage) }
                .also { folder.close(false) }
        } finally {
            store.close()
        }
    }

    override fun close() {
        // waitFor lets the ports be released before the next test starts a server on them.
        process.destroy()
        process.waitFor()
        SSLContext.setDefault(savedSsl)
    }

    private fun listening(port: Int) = try {
        // 500 ms connect timeout; refused, timed out or any other failure counts as not listening.
        Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 500) }
        true
    } catch (e: Exception) {
        false
    }

    private fun trustGreenMail() {
        val keys = KeyStore.getInstance("PKCS12")
        ZipFile(jar).use { zip -> zip.getInputStream(zip.getEntry("greenmail.p12")).use { keys.load(it, "changeit".toCharArray()) } }
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        // Every certificate of every chain is trusted, named alias-index so entries of one chain
        // don't overwrite each other.
        for (alias in keys.aliases()) keys.getCertificateChain(alias)?.forEachIndexed { i, c -> trusted.setCertificateEntry("$alias-$i", c) }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
        // Replaces the default for the whole JVM: until close, only these certificates are trusted
        // by default.
        SSLContext.setDefault(SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) })
    }

    private companion object {
        const val IMAP_PORT = 3143
        const val INBOX_PASSWORD = "inbox"
    }
}
