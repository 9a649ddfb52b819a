package app.mvi

import android.os.Build
import android.text.TextUtils
import androidx.compose.foundation.layout.a1_2
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.ui.layout.r1_2
import biometric.AuthenticatorSupport
import callbacks.EditorCallback
import com.bumptech.glide.load.resource.bitmap.o_2
import com.google.zxing.FormatException
import app.bravanix.compose.ReceiverDispatchFunction
import events.DispatchEvent
import filecache.FileCacheEntry
import filecache.FileDiskCache
import app.lifecycle.FileUtils
import app.screen.merge.BlackholeSink
import io2.CacheFile
import java.io.File
import java.io.FileNotFoundException
import lrucache.ErrorHandlingSink
import lrucache.LruDiskCache
import lrucache.LruEntry
import matrix.BitMatrix
import okio.Sink
import qrformat.FormatInfo
import qrformat.MaskPattern
import qrformat.QrVersion
import app.storage.DiskCache2
import app.storage.Entry2

class DiskCacheEditorHelper {

    // Selects which of the combined behaviours this instance carries.
    val kind: Int
    var value: Any?
    var payload: Any?
    var owner: Any?
    var closed = false


    constructor(onValue: ReceiverDispatchFunction) {
        kind = 0
        value = onValue
        payload = o_2(14)
        owner = ArrayDeque<DispatchEvent>()
    }

    constructor(
        source: a1_2?,
        startChar: Char?,
        enabled: Boolean,
        endChar: Char?,
    ) {
        kind = 2
        value = source
        payload = startChar
        owner = endChar
        closed = enabled
    }

    constructor(matrix: BitMatrix) {
        kind = 3
        value = matrix
        payload = null
        owner = null
        // Accepts only dimensions of at least 21 that leave remainder 1 when divided by 4, such as
        // 21, 25 or 29.
        if (matrix.dimension < 21 || (matrix.dimension and 0x03) != 1) throw FormatException.getFormatInstance()
    }

    constructor() {
        kind = 6
        value = null
        payload = null
        owner = null
        closed = true
    }

    constructor(
        factory: g0_2,
        layout: r1_2,
        scheduler: PrefetchScheduler?,
    ) {
        kind = 1
        value = factory
        payload = layout
        owner = scheduler

        closed = true
    }

    constructor(title: String?, description: String?, negativeText: String?, flag: Boolean) {
        kind = 7
        value = title
        payload = description
        owner = negativeText
        closed = flag
    }

    constructor(cache: DiskCache2, entry: Entry2) {
        kind = 5
        value = entry
        payload = BooleanArray(2)
        owner = cache
    }

    constructor(cache: FileDiskCache, entry: FileCacheEntry) {
        kind = 4
        value = entry
        // Written flags exist only for entries that are not yet readable. Edits of readable
        // entries never touch payload.
        payload = if (entry.readable) null else BooleanArray(cache.valueCount)
        owner = cache
    }

    constructor(cache: LruDiskCache, entry: LruEntry) {
        kind = 8
        value = entry
        payload = if (entry.readable) null else BooleanArray(2)
        owner = cache
    }

    /**
     * For kind 4, the work goes to FileDiskCache. In the other branch, a second call throws,
     * because closed is set even when this is no longer the entry's current editor.
     */
    fun abort() {
        when (kind) {
            4 -> FileDiskCache.completeEdit(owner as FileDiskCache, this, false)
            else -> {
                val cache = owner as LruDiskCache
                synchronized(cache) {
                    if (closed) {
                        throw IllegalStateException("Check failed.")
                    }
                    if ((value as LruEntry).currentEditor == this) {
                        cache.completeEdit(this, false)
                    }
                    closed = true
                }
            }
        }
    }

    fun build(): DiskCacheEditorHelper {
        if (TextUtils.isEmpty(value as String?)) {
            throw java.lang.IllegalArgumentException("Title must be set and non-empty.")
        }
        if (!AuthenticatorSupport.isSupportedCombination(0)) {
            throw java.lang.IllegalArgumentException(
                "Authenticator combination is unsupported on API " +
                        "${Build.VERSION.SDK_INT}: ${0}"
            )
        }
        if (TextUtils.isEmpty(owner as String?)) {
            throw java.lang.IllegalArgumentException("Negative text must be set and non-empty.")
        }
        TextUtils.isEmpty(owner as String?)

        return DiskCacheEditorHelper(
            value as String?,
            payload as String?,
            owner as String?,
            closed
        )
    }

    /**
     * The edit is completed only if this is still the current editor. After that, any further
     * commit, abort or newSink throws.
     */
    fun commit() {
        val cache = owner as LruDiskCache
        synchronized(cache) {
            if (closed) {
                throw IllegalStateException("Check failed.")
            }
            if ((value as LruEntry).currentEditor == this) {
                cache.completeEdit(this, true)
            }
            closed = true
        }
    }

    fun finishEdit(success: Boolean) {
        val cache = owner as DiskCache2
        synchronized(cache.lock) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            if ((value as Entry2).currentEditor == this) {
                DiskCache2.completeEdit(cache, this, success)
            }
            closed = true
        }
    }

    /**
     * Shifts one module into the low bit, for example 0b101 with a set module gives 0b1011. When
     * closed is true, the row and column are swapped, so the matrix is read mirrored.
     */
    fun appendBit(i: Int, j: Int, bits: Int): Int {
        val bit = if (closed) {
            (value as BitMatrix).get(j, i)
        } else {
            (value as BitMatrix).get(i, j)
        }
        return if (bit) bits shl 1 or 1 else bits shl 1
    }

    /**
     * This is a no-op unless this is still the current editor. The cache then either fails the
     * edit at once or marks the entry detached.
     */
    fun markPending() {
        val entry = value as LruEntry
        if (entry.currentEditor == this) {
            val cache = owner as LruDiskCache
            if (cache.completesOnDetach) {
                cache.completeEdit(this, false)
            } else {
                entry.detached = true
            }
        }
    }

    /**
     * Marks the slot written before creating the empty dirty file. An index at or beyond 2 throws,
     * because the flags array has two slots.
     */
    fun prepareFile(index: Int): CacheFile {
        val cache = owner as DiskCache2
        synchronized(cache.lock) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            (payload as BooleanArray)[index] = true
            val file = (value as Entry2).dirtyFiles[index]
            FileUtils.createEmptyFile(cache.fileSystem, file)
            return file
        }
    }

    fun getEntry(): LruEntry {
        return value as LruEntry
    }

    /**
     * This throws if another editor has taken the entry. The directory is created so the caller
     * can write the returned dirty file.
     */
    fun getFile(): File {
        synchronized(owner as FileDiskCache) {
            val entry = value as FileCacheEntry
            if (entry.currentEditor != this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (payload as BooleanArray)[0] = true
            }
            val file: File = entry.dirtyFiles[0]
            (owner as FileDiskCache).directory.mkdirs()
            return file
        }
    }

    fun getWritten(): BooleanArray {
        return payload as BooleanArray
    }

    /**
     * Writes are silently discarded through BlackholeSink when this editor is no longer current or
     * the dirty file cannot be opened.
     */
    fun newSink(index: Int): Sink {
        val cache = owner as LruDiskCache
        synchronized(cache) {
            if (closed) {
                throw IllegalStateException("Check failed.")
            }
            val entry = value as LruEntry
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    (payload as BooleanArray)[index] = true
                }
                val file = entry.dirtyFiles[index]
                val sink = try {
                    cache.fileSystem.sink(file, false)
                } catch (notFound: FileNotFoundException) {
                    return BlackholeSink(0)
                }
                return ErrorHandlingSink(
                    sink,
                    EditorCallback(6, cache, this)
                )
            }
            return BlackholeSink(0)
        }
    }

    /**
     * The closed flag means "draining" here. Only the caller that flips it from false to true runs
     * the delivery loop. Concurrent callers just append and return, so events are delivered in
     * queue order by one thread at a time.
     */
    fun enqueue(event: DispatchEvent) {
        val lock = payload as o_2
        synchronized(lock) {
            (owner as ArrayDeque<DispatchEvent>).addLast(event)
            if (closed) return
            closed = true
        }
        // Only the caller that started draining delivers queued events, outside the lock.
        while (true) {
            // The flag is cleared under the same lock that sees the empty queue. Otherwise an
            // event appended just after the check could be left undelivered.
            val next: Any = (synchronized(lock) {
                if ((owner as ArrayDeque<*>).isEmpty()) {
                    closed = false
                    return
                }
                (owner as ArrayDeque<*>).removeFirst()
            })
            (value as ReceiverDispatchFunction).invoke(next)
        }
    }

    fun readFormatInformation(): FormatInfo {

        val existing = owner as FormatInfo?
        if (existing != null) {
            return existing
        }

        // Read top-left format info bits
        var formatInfoBits1 = 0
        // Collects 15 bits in total, six plus three single reads plus six. The second word is also
        // 15 bits, seven plus eight.
        for (i in 0..5) {
            formatInfoBits1 = appendBit(i, 8, formatInfoBits1)
        }
        formatInfoBits1 = appendBit(7, 8, formatInfoBits1) // skip 6: timing pattern
        formatInfoBits1 = appendBit(8, 8, formatInfoBits1)
        formatInfoBits1 = appendBit(8, 7, formatInfoBits1)
        for (j in 5 downTo 0) formatInfoBits1 = appendBit(8, j, formatInfoBits1)

        // Read the top-right/bottom-left pattern
        val dimension = (value as BitMatrix).dimension
        var formatInfoBits2 = 0
        val jMin = dimension - 7
        for (j in dimension - 1 downTo jMin) {
            formatInfoBits2 = appendBit(8, j, formatInfoBits2)
        }
        for (i in dimension - 8 until dimension) {
            formatInfoBits2 = appendBit(i, 8, formatInfoBits2)
        }

        // If the raw words do not decode, both are retried XORed with 0x5412.
        var formatInfo = FormatInfo.decode(formatInfoBits1, formatInfoBits2)
        if (formatInfo == null) {
            formatInfo = FormatInfo.decode(
                formatInfoBits1 xor 0x5412,
                formatInfoBits2 xor 0x5412
            )
        }
        // The result is cached even when null. A failed read is therefore retried on the next call
        // rather than remembered.
        owner = formatInfo
        if (formatInfo == null) {
            throw FormatException.getFormatInstance()
        }
        return formatInfo
    }

    fun readVersion(): QrVersion {
        val existing = payload as QrVersion?
        if (existing != null) {
            return existing
        }

        val dimension = (value as BitMatrix).dimension
        // This is a provisional number, for example dimension 21 gives (21 - 17) / 4 = 1. Up to 6
        // it is trusted without reading version bits.
        val provisionalVersion = (dimension - 17) / 4
        if (provisionalVersion <= 6) {
            return QrVersion.forNumber(provisionalVersion)
        }

        // Read top-right version info: 3 wide by 6 tall
        var versionBits = 0
        val ijMin = dimension - 11
        for (j in 5 downTo 0) {
            for (i in dimension - 9 downTo ijMin) {
                versionBits = appendBit(i, j, versionBits)
            }
        }

        var theParsedVersion = QrVersion.decode(versionBits)
        // A decoded version is accepted only if it reproduces the dimension, for example version 7
        // needs 7 * 4 + 17 = 45.
        if (theParsedVersion != null && theParsedVersion.number * 4 + 17 == dimension) {
            payload = theParsedVersion
            return theParsedVersion
        }

        // Hmm, failed. Try bottom left: 6 wide by 3 tall
        versionBits = 0
        for (i in 5 downTo 0) {
            for (j in dimension - 9 downTo ijMin) {
                versionBits = appendBit(i, j, versionBits)
            }
        }

        theParsedVersion = QrVersion.decode(versionBits)
        if (theParsedVersion != null && theParsedVersion.number * 4 + 17 == dimension) {
            payload = theParsedVersion
            return theParsedVersion
        }
        throw FormatException.getFormatInstance()
    }

    /**
     * This does nothing until readFormatInformation has cached a result, so that must run first.
     */
    fun applyMask() {
        val formatInfo = owner as FormatInfo?
        if (formatInfo == null) return
        val mask = MaskPattern.values()[formatInfo.dataMask]
        val matrix = value as BitMatrix
        mask.unmaskBitMatrix(matrix, matrix.dimension)
    }
}
