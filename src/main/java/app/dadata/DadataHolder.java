/*
 * Keeps static wiring for the dadata module. It holds a dependencies provider that is set from
 * outside, a property reference to the getComponent getter that returns a DadataComponent, and a
 * lazy value that RuntimeUtils.createProvider builds from a belbevik DependencyFactory with case
 * 16.
 */
package app.dadata;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ModuleDependenciesAdapter;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import belbevik.DependencyFactory;

import kotlin.reflect.KProperty;

public final class DadataHolder {
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public static ModuleDependenciesProvider dependenciesProvider;
    public static final KProperty[] delegates = {Utils2.propertyReference(DadataHolder.class, "component",
            "getComponent()Lru/telvoro/dadata/di/graph/DadataComponent;", 0)};
    public static final DadataHolder INSTANCE = new DadataHolder();
    public static final LazyValue dadataFactory = RuntimeUtils.createProvider(new DependencyFactory(16));
}
