/*
 * Static holder for the popups module: a singleton, a logger provider, a lazily built component,
 * and a settable popupsComponent reference that the one-entry delegates array describes.
 */
package app.popups;

import app.bridge3.ModuleDependencyFactory;
import accruals.ComponentFactory2;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

public final class PopupsModule {
    public static final KProperty[] delegates = {Utils2.mutableProperty(PopupsModule.class, "popupsComponent", "getPopupsComponent()Lru/telvoro/popups/di/PopupsComponent;", 0)};
    public static final PopupsModule INSTANCE = new PopupsModule();
    public static final LazyValue logger = RuntimeUtils.createDefaultProvider();
    /**
     * ComponentFactory2(17) runs only on the first componentLazy.getValue(), and Kotlin's default
     * lazy is synchronized.
     */
    public static final Lazy componentLazy = LazyKt.lazy(new ComponentFactory2(17));
    /**
     * Stays null until some caller assigns it.
     */
    public static ModuleDependencyFactory popupsComponent;
}
