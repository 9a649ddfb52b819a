/*
 * Implements OkHttp's CacheRequest for a cache write, keeping its editor, sink, body and entry in
 * untyped fields that the methods cast when used. The constructors fill these fields from
 * different sources. The one taking an HttpCache and a DiskCacheEditor opens sink 1 of the editor
 * and builds a CacheBody from it. abort marks the request done under the entry's lock and then
 * releases the sink and the editor, while body returns the stored body.
 */
package app.dispatch4

import animation.AnimationSpecs
import app.compose7.PermissionDeniedCoroutine
import com.fasterxml.jackson.core.io.SerializedString
import app.mvi.DiskCacheEditor
import com.fasterxml.jackson.annotation.ObjectIdGenerator
import com.fasterxml.jackson.core.SerializableString
import com.fasterxml.jackson.databind.JavaType
import editing.EditorState
import http.CacheBody
import http.HttpCache
import okhttp3.internal.cache.CacheRequest
import okio.Sink
import util.Closeables
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.PropertyName
import java.io.IOException

class CacheEntryEditor : CacheRequest {
    val editor: Any?
    val sink: Any?
    val body: Any?
    var entry: Any? = null
    /**
     * Becomes true on the first abort, so any later abort returns early. Constructors either pass
     * it in or copy it from EditorState.
     */
    var done: Boolean = false

    constructor(editor: JavaType?, sink: SerializableString?, body: ObjectIdGenerator<*>?, entry: JsonSerializer<*>?, done: Boolean) {
        this.editor = editor
        this.sink = sink
        this.body = body
        this.entry = entry
        this.done = done
    }

    constructor(sink: CacheEntryEditor?, state: EditorState, editor: JsonSerializer<*>?) {
        this.sink = sink
        this.editor = editor
        done = state.done
        body = state.body
        entry = state.entry
    }

    constructor(entry: HttpCache, editor: DiskCacheEditor) {
        this.entry = entry
        this.editor = editor
        sink = editor.newSink(1)
        // The body receives the same sink along with a reference to this request.
        body = CacheBody(entry, this, sink as Sink)
    }

    constructor(done: Boolean, entry: PermissionDeniedCoroutine?) {
        this.done = done
        editor = entry
        sink = AnimationSpecs.floatState(0.0f)
        body = ArrayList<Any?>()
    }

    /**
     * Requires entry to be an HttpCache, sink a Sink and editor a DiskCacheEditor, as the
     * HttpCache constructor sets them. Other field types fail on the casts.
     */
    override fun abort() {
        val entry = this.entry as HttpCache
        // The check and the set share the entry's lock, so concurrent aborts increment
        // writeAbortCount only once.
        synchronized(entry) {
            if (done) {
                return
            }
            done = true
            entry.writeAbortCount++
        }
        // Closing the sink and aborting the editor happen outside the lock. An IOException from
        // the editor is swallowed, so abort does not throw it.
        Closeables.closeQuietly(sink as Sink)
        try {
            (editor as DiskCacheEditor).abort()
        } catch (ignored: IOException) {
        }
    }

    override fun body(): CacheBody {
        return body as CacheBody
    }

    companion object {
        // Wraps the property's simple name, if it has one, as a serializable string.
        @JvmStatic
        fun create(type: JavaType?, propertyName: PropertyName?, generator: ObjectIdGenerator<*>?, done: Boolean): CacheEntryEditor {
            val simpleName: String? = propertyName?.simpleName
            val name: SerializedString? = if (simpleName != null) SerializedString(simpleName) else null
            // No entry is set here, and a property with no simple name leaves sink null.
            return CacheEntryEditor(type, name, generator, null, done)
        }
    }
}
