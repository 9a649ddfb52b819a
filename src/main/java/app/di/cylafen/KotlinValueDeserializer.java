/*
 * Base Jackson deserializer that reports as its handled type the Class passed to its constructor,
 * read back from StdDeserializer's _valueClass.
 */
package app.di.cylafen;

import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

public abstract class KotlinValueDeserializer extends StdDeserializer {
    @Override
    public final Class handledType() {
        return this._valueClass;
    }

    public KotlinValueDeserializer(Class cls) {
        super(cls);
    }
}
