/*
 * Holds a route KClass with three raw Kotlin function objects in final fields that the constructor
 * sets once. Each field is readable directly or through a getter that returns the same reference.
 */
package app.registry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

/**
 * One registered entry of a {@link ClassEntryRegistry}: the route class with its content key,
 * metadata and content functions.
 */
public final class EntryClassProvider {
    public final KClass clazz;
    public final Function1 clazzContentKey;
    public final Function1 metadata;
    /**
     * The raw Function3 type means that argument and result types go unchecked at compile time, so
     * each caller must agree on them.
     */
    public final Function3 content;

    public EntryClassProvider(KClass clazz, Function1 clazzContentKey, Function1 metadata, Function3 content) {
        this.clazz = clazz;
        this.clazzContentKey = clazzContentKey;
        this.metadata = metadata;
        this.content = content;
    }

    public final KClass getClazz() {
        return clazz;
    }

    public final Function1 getClazzContentKey() {
        return clazzContentKey;
    }

    public final Function1 getMetadata() {
        return metadata;
    }

    public final Function3 getContent() {
        return content;
    }
}
