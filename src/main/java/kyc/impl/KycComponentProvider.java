/*
 * Process-wide holder for the KYC dependency component: INSTANCE is the single receiver, the
 * component lives in a lazy delegate built from a DependencyProvider, and both accessor methods go
 * through that same delegate and property descriptor.
 */
package kyc.impl;

import app.info.Utils2;

import app.bridge3.ServiceModuleFactory;

import app.jalnorix.DependencyProvider;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import ru.telvoro.kyc.di.KycComponent;

public final class KycComponentProvider {
    public static ServiceModuleFactory component;
    public static final KycComponentProvider INSTANCE = new KycComponentProvider();
    public static final LazyValue kycComponent$delegate = RuntimeUtils.createProvider(new DependencyProvider(1));
    /**
     * Reflective description of the kycComponent property; element 0 is passed to the delegate on
     * every read and write.
     */
    public static final KProperty[] kycComponentProperties = {Utils2.mutableProperty(KycComponentProvider.class, "kycComponent", "getKycComponent()Lru/telvoro/kyc/di/KycComponent;", 0)};

    public final KycComponent getKycComponent() {
        KycComponent value = (KycComponent) kycComponent$delegate.getValue(this, kycComponentProperties[0]);
        // A null from the delegate becomes an IllegalArgumentException with the message "Required
        // value was null." instead of being returned.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /**
     * Storing null makes the next getKycComponent call build the component again.
     */
    public final void setKycComponent(KycComponent component) {
        kycComponent$delegate.setValue(this, kycComponentProperties[0], component);
    }
}
