/*
 * Static wiring for a feature-toggle dependency: a settable component field, one shared instance,
 * a lazy value created by RuntimeUtils from ComponentProvider(29), and a one-element KProperty
 * array naming the ssoComponent property with its getter signature.
 */
package core.dependencies;

import app.bridge3.ModuleProviderFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.cq.ComponentProvider;
import app.info.Utils2;

import kotlin.reflect.KProperty;

public final class FeatureToggleDi {


    public static ModuleProviderFactory component;

    public static final FeatureToggleDi INSTANCE = new FeatureToggleDi();

    public static final LazyValue componentDelegate =
            RuntimeUtils.createProvider(new ComponentProvider(29));

    public static final KProperty[] properties = {
            Utils2.mutableProperty(
                    FeatureToggleDi.class,
                    "ssoComponent",
                    "getSsoComponent()Lru/telvoro/featuretoggle/di/FeatureToggleComponent;",
                    0
            )
    };

}
