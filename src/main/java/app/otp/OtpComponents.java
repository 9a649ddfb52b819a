/*
 * Keeps three OTP dependency components behind lazy delegates on one static instance. The static
 * block first builds the KProperty descriptors, then one LazyValue per component from
 * RuntimeUtils.createProvider with ComponentFactory2 selectors 24, 25 and 26. Each getter passes
 * its descriptor to the matching LazyValue. The descriptor indexes must line up with the
 * delegates, so reordering the array breaks the getters.
 */
package app.otp;

import app.bridge3.ModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di6.ComponentFactory2;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.otpv2.OtpInterceptionApi;
import ru.telvoro.otpv2.di.OtpConfirmationComponent;
import ru.telvoro.otpv2.di.OtpEncryptionComponent;
import ru.telvoro.otpv2.di.OtpInterceptionComponent;

public final class OtpComponents {
    public static ModuleFactory componentProvider;
    public static final KProperty[] delegates;
    public static final OtpComponents instance;

    public static final LazyValue encryptionComponent$delegate;

    public static final LazyValue otpConfirmationComponent$delegate;

    public static final LazyValue otpInterceptionComponent$delegate;

    static {
        // The array order fixes the indexes the getters use: 0 is encryption, 1 is confirmation
        // and 2 is interception.
        KProperty[] kPropertyArr = {Utils2.mutableProperty(OtpComponents.class, "encryptionComponent", "getEncryptionComponent()Lru/telvoro/otpv2/di/OtpEncryptionComponent;", 0), Utils2.mutableProperty(OtpComponents.class, "otpConfirmationComponent", "getOtpConfirmationComponent()Lru/telvoro/otpv2/di/OtpConfirmationComponent;", 0), Utils2.mutableProperty(OtpComponents.class, "otpInterceptionComponent", "getOtpInterceptionComponent()Lru/telvoro/otpv2/di/OtpInterceptionComponent;", 0)};
        delegates = kPropertyArr;
        OtpComponents otpComponents = new OtpComponents();
        instance = otpComponents;
        encryptionComponent$delegate = RuntimeUtils.createProvider(new ComponentFactory2(24));
        otpConfirmationComponent$delegate = RuntimeUtils.createProvider(new ComponentFactory2(25));
        otpInterceptionComponent$delegate = RuntimeUtils.createProvider(new ComponentFactory2(26));
    }

    public OtpComponents() {
    }

    public final OtpEncryptionComponent getEncryptionComponent() {
        // Has no null check, unlike the other two getters, so whatever the delegate yields is
        // returned, null included.
        return (OtpEncryptionComponent) encryptionComponent$delegate.getValue(this, delegates[0]);
    }

    public final OtpConfirmationComponent getOtpConfirmationComponent2() {
        KProperty kProperty = delegates[1];
        LazyValue lazyValue = otpConfirmationComponent$delegate;
        OtpConfirmationComponent otpConfirmationComponent = (OtpConfirmationComponent) lazyValue.getValue(this, kProperty);
        // Rejects null with IllegalArgumentException, so callers never receive a null confirmation
        // component.
        if (otpConfirmationComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return otpConfirmationComponent;
    }

    public final OtpInterceptionApi getOtpInterceptionApi() {
        KProperty kProperty = delegates[2];
        LazyValue lazyValue = otpInterceptionComponent$delegate;
        OtpInterceptionComponent otpInterceptionComponent = (OtpInterceptionComponent) lazyValue.getValue(this, kProperty);
        if (otpInterceptionComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Returns the API from the component rather than the component itself, and calls
        // provideOtpInterceptionApi again on every call.
        return otpInterceptionComponent.provideOtpInterceptionApi();
    }
}
