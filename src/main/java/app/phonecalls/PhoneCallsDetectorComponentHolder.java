/*
 * Holds the single phone-calls detector component for the process and hands it out through a
 * lazily created delegate. The getter passes its own property reference to the delegate and
 * rejects a null result, so callers always get a component or an exception.
 */
package app.phonecalls;

import app.bridge3.ModuleFactory;

import accountclose.presentation2.DependencyFactory;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.phonecallsdetector.di.PhoneCallsDetectorComponent;

public final class PhoneCallsDetectorComponentHolder {
    public static ModuleFactory component;
    /**
     * Describes the phoneCallsDetectorComponent property so the delegate's getValue can be called
     * with a KProperty, the way a Kotlin delegated property is read.
     */
    public static final KProperty[] propertyRefs = {Utils2.mutablePropertyReference(PhoneCallsDetectorComponentHolder.class, "phoneCallsDetectorComponent", "getPhoneCallsDetectorComponent()Lru/telvoro/phonecallsdetector/di/PhoneCallsDetectorComponent;", 0)};
    public static final PhoneCallsDetectorComponentHolder INSTANCE;

    static {
        PhoneCallsDetectorComponentHolder phoneCallsDetectorComponentHolder = new PhoneCallsDetectorComponentHolder();
        INSTANCE = phoneCallsDetectorComponentHolder;
    }

    /**
     * Static initializers run in source order, so the delegate is created after INSTANCE and
     * propertyRefs already hold their values.
     */
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(12));

    public final PhoneCallsDetectorComponent getPhoneCallsDetectorComponent() {
        KProperty kProperty = propertyRefs[0];
        PhoneCallsDetectorComponent value = (PhoneCallsDetectorComponent) componentDelegate.getValue(this, kProperty);
        // Turns a null from the delegate into an IllegalArgumentException at once, instead of
        // letting it fail later at a call site.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
