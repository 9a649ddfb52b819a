/*
 * Tracks one object id during serialization. writeId records that the id has been emitted and
 * writes it. writeReferenceIfSeen then writes only the id in place of the full object, once the id
 * has been emitted or the editor's done flag is set. The idWritten flag links the two calls, so
 * later references are shortened only after writeId has run on the same instance.
 */
package app.serialization5;

import app.dispatch4.CacheEntryEditor;
import app.intents.JsonSerializer;
import app.intents.SerializerProvider;
import app.ui.compose12.ObjectIdGenerator;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.SerializableString;

public final class ObjectIdValue {
    public final ObjectIdGenerator generator;
    public Object id;
    public boolean idWritten = false;

    public ObjectIdValue(final ObjectIdGenerator objectIdGenerator) {
        this.generator = objectIdGenerator;
    }

    public final void writeId(final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider, final CacheEntryEditor cacheEntryEditor) {
        // Set before any branch, so it is true even when nothing is written because sink is null.
        this.idWritten = true;
        if (jsonGenerator.m()) {
            final Object obj = this.id;
            jsonGenerator.F0(obj == null ? null : String.valueOf(obj));
            return;
        }
        final SerializableString serializableString = (SerializableString) cacheEntryEditor.sink;
        if (serializableString != null) {
            jsonGenerator.c0(serializableString);
            ((JsonSerializer) cacheEntryEditor.entry).serialize(this.id, jsonGenerator, serializerProvider);
        }
    }

    public final boolean writeReferenceIfSeen(final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider, final CacheEntryEditor cacheEntryEditor) {
        // Needs a non-null id; a false result means nothing was written to the generator.
        if (this.id != null && (this.idWritten || cacheEntryEditor.done)) {
            if (jsonGenerator.m()) {
                String.valueOf(this.id);
                throw sneakyThrow(new JsonGenerationException("No native support for writing Object Ids", jsonGenerator));
            }
            ((JsonSerializer) cacheEntryEditor.entry).serialize(this.id, jsonGenerator, serializerProvider);
            return true;
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...), so the compiler treats that
        // branch as ending.
        throw (T) thrown;
    }
}
