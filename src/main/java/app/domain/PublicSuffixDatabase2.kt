/*
 * Reads a public suffix list asset, named by each subclass through listPath, into two byte blocks
 * kept for later lookups. load opens the asset through the platform's application context, reads
 * the rule block and then the exception block, and publishes both under a lock on this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.domain

import fr.d_2
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.internal.platform.ContextAwarePlatform
import okhttp3.internal.publicsuffix.PublicSuffixList
import io2.b
import io2.j_2

abstract class PublicSuffixDatabase : PublicSuffixList {
    protected abstract val listPath: String

    /**
     * Counted down in the finally block, so it opens whether load succeeded or threw, and no
     * thread waiting on it stays blocked.
     */
    private val readyLatch = CountDownLatch(1)
    private val loaded = AtomicBoolean()

    lateinit var bytes: j_2
        private set
    private lateinit var exceptionBytes: j_2

    @Throws(IOException::class)
    fun load() {
        try {
            // Without a context-aware platform or its application context, load throws IOException
            // before any asset is opened.
            val context = (d_2.a as? ContextAwarePlatform)?.applicationContext
            val assets = context?.assets
                ?: throw IOException("Platform applicationContext not initialized")
            var bytesArray: j_2? = null
            var exceptionBytesArray: j_2? = null
            b.c(b.i(assets.open(listPath))).use { bufferedSource ->
                // Each section is a length-prefixed block: its size is read right before its bytes
                val totalBytes = bufferedSource.readInt()
                bytesArray = bufferedSource.y(totalBytes)
                val totalExceptionBytes = bufferedSource.readInt()
                exceptionBytesArray = bufferedSource.y(totalExceptionBytes)
            }

            // Both fields are assigned together under the lock; a failed read exits earlier,
            // leaving both unassigned.
            synchronized(this) {
                bytes = bytesArray!!
                exceptionBytes = exceptionBytesArray!!
            }
        } finally {
            readyLatch.countDown()
        }
    }
}
