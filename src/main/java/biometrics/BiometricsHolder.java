/*
 * Process-wide singleton that keeps the biometrics component in a delegate built by
 * RuntimeUtils.createProvider around a ServiceProvider. The static block fills PROPERTIES first,
 * and its slot 0 is the descriptor of the mutable component property used with this holder for
 * delegate reads and writes.
 */
package biometrics;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di.providers.ServiceProvider;
import app.info.Utils2;

import kotlin.reflect.KProperty;

public final class BiometricsHolder {
    public static final BiometricsHolder INSTANCE;
    public static final KProperty[] PROPERTIES;
    public static final LazyValue component;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Utils2.mutableProperty(BiometricsHolder.class, "component", "getComponent()Lru/telvoro/biometrics/di/BiometricsComponent;", 0);
        PROPERTIES = kPropertyArr;
        INSTANCE = new BiometricsHolder();
        component = RuntimeUtils.createProvider(new ServiceProvider(7));
    }
}
