/*
 * Holds one JSON configuration, built on first access by DependencyFactory case 3 and reused on
 * every later call.
 */
package app.activity2;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.proposition.ui.DependencyFactory;

public abstract class ComponentHolder {
    public static final Lazy componentLazy = LazyKt.lazy(new DependencyFactory(3));

    public static final kotlinx.serialization.json.Json getComponent() {
        return (kotlinx.serialization.json.Json) componentLazy.getValue();
    }
}
