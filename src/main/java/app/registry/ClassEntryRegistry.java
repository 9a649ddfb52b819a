/*
 * Collects per-class entry providers in insertion order, keyed by KClass, next to a default
 * factory and a second class-keyed map for fallbacks. register wraps the content key, metadata and
 * content functions into an EntryClassProvider.
 */
package app.registry;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

public final class ClassEntryRegistry {
    public final Function1 defaultFactory;
    public final LinkedHashMap entriesByClass;
    public final LinkedHashMap fallbacksByClass;

    public ClassEntryRegistry(Function1 defaultFactory) {
        this.defaultFactory = defaultFactory;
        this.entriesByClass = new LinkedHashMap();
        this.fallbacksByClass = new LinkedHashMap();
    }

    public final void register(KClass kClass, Function1 contentKey, Function1 metadata, Function3 content) {
        LinkedHashMap linkedHashMap = this.entriesByClass;
        // A second registration for the same class throws IllegalArgumentException before anything
        // is stored, so the first provider stays in place.
        if (linkedHashMap.containsKey(kClass)) {
            throw new IllegalArgumentException(("An `entry` with the same `clazz` has already been added: " + kClass.getSimpleName() + ".").toString());
        }
        linkedHashMap.put(kClass, new EntryClassProvider(kClass, contentKey, metadata, content));
    }
}
