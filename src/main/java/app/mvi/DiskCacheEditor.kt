package app.mvi

import callbacks.EditorCallback
import filecache.FileCacheEntry
import filecache.FileDiskCache
import app.lifecycle.FileUtils
import java.io.File
import java.io.FileNotFoundException
import lrucache.ErrorHandlingSink
import lrucache.LruDiskCache
import lrucache.LruEntry
import okio.Path
import okio.Sink
import okio.blackholeSink
import app.storage.DiskCache2
import app.storage.Entry2

/**
 * The editor of one disk-cache entry, for the three caches: [FileDiskCache] (kind 4), [DiskCache2]
 * (kind 5) and [LruDiskCache] (kind 8).
 */
class DiskCacheEditor {

    // Selects which of the combined behaviours this instance carries.
    val kind: Int
    var value: Any?
    var payload: Any?
    var owner: Any?
    var closed = false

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
    fun prepareFile(index: Int): Path {
        val cache = owner as DiskCache2
        synchronized(cache.lock) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            (payload as BooleanArray)[index] = true
            val file = (value as Entry2).dirtyFiles[index] as Path
            with(FileUtils) { cache.fileSystem.createEmptyFile(file) }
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
     * Writes are silently discarded through a blackhole sink when this editor is no longer current or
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
                    return blackholeSink()
                }
                return ErrorHandlingSink(
                    sink,
                    EditorCallback(6, cache, this)
                )
            }
            return blackholeSink()
        }
    }
}
