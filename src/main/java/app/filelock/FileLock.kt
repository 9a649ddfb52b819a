/*
 * Serializes work under a name, using a ReentrantLock shared by every instance with that name in
 * the process and, on request, an OS file lock on name plus ".lck" in lockDir. lock() and unlock()
 * must be paired on the same instance and thread.
 */
package app.filelock

import app.util.CommonUtils2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class FileLock(lockDir: File?, name: String) {
    /**
     * Null when no directory is given; cross-process locking then falls back to the in-process
     * lock only.
     */
    private val lockFile = lockDir?.let { File(it, CommonUtils2.concat(name, ".lck")) }
    /**
     * The shared map is guarded by its own monitor, so two instances with the same name always get
     * the same mutex; entries are never removed.
     */
    private val mutex = synchronized(locks) {
        locks.getOrPut(name) { ReentrantLock() }
    }
    private var channel: FileChannel? = null

    fun lock(useCrossProcessLock: Boolean) {
        // Taken first and kept even if the file lock fails. FileChannel locks belong to the whole
        // JVM, so this mutex is what serializes threads inside one process.
        mutex.lock()

        // If a cross-process synchronization is requested, synchronize using
        // a dedicated lock file.

        if (useCrossProcessLock) {
            try {
                val file = lockFile ?: throw IOException("No lock directory was provided.")
                file.parentFile?.mkdirs()
                val channel = FileOutputStream(file).channel
                // Blocks until any other process holding the file lock releases it.
                channel.lock()
                this.channel = channel
            } catch (ioException: IOException) {
                // Any IOException, including a missing directory, is swallowed, leaving only the
                // in-process lock held.
                this.channel = null
            }
        }
    }

    fun unlock() {
        try {
            // Closing the channel releases the file lock; the channel field is not reset here.
            channel?.close()
        } catch (e: IOException) {
            // Ignore exception when closing.
        }
        // Must run on the thread that called lock(); otherwise ReentrantLock throws
        // IllegalMonitorStateException.
        mutex.unlock()
    }

    private companion object {
        val locks = HashMap<String, Lock>()
    }
}
