package app.di.cylafen;

import app.databind.BaseValueDeserializer;

public abstract class KotlinValueDeserializer extends BaseValueDeserializer {
    @Override
    public final Class handledClass() {
        // Reports the inherited valueClass as the handled class.
        return this.valueClass;
    }

    public KotlinValueDeserializer(Class cls) {
        super(cls);
    }
}
