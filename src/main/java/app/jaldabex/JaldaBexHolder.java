package app.jaldabex;

import app.bridge3.ServiceModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di.providers.ServiceProvider;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.jaldabex.di.JaldaBexComponent;

/**
 * Singleton holder that exposes the jaldabex component through a delegate tied to its property
 * metadata.
 */
public final class JaldaBexHolder {

    public static final KProperty[] PROPERTIES;
    public static final LazyValue jaldabexComponentDelegate;
    public static final JaldaBexHolder INSTANCE = new JaldaBexHolder();

    public static ServiceModuleFactory dependencyProvider;

    static {
        // Index 0 must stay the jaldabexComponent property, because the getter reads
        // PROPERTIES[0].
        KProperty[] properties = {Utils2.mutableProperty(JaldaBexHolder.class, "jaldabexComponent", "getJaldabexComponent()Lru/telvoro/jaldabex/di/JaldaBexComponent;", 0)};
        PROPERTIES = properties;
        jaldabexComponentDelegate = RuntimeUtils.createProvider(new ServiceProvider(27));
    }

    public final JaldaBexComponent getJaldabexComponent2() {
        KProperty property = PROPERTIES[0];
        // A null from the delegate is rejected with IllegalArgumentException rather than returned.
        JaldaBexComponent value = (JaldaBexComponent) jaldabexComponentDelegate.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /**
     * Storing null makes the next read build the component again.
     */
    public final void setJaldabexComponent2(JaldaBexComponent component) {
        jaldabexComponentDelegate.setValue(this, PROPERTIES[0], component);
    }
}
