/*
 * Keeps one process-wide component behind a LazyValue delegate created by
 * RuntimeUtils.lazyComponent from a ComponentFactory, addressed through a single KProperty.
 * resetComponent writes null through that delegate.
 */
package app.privacypolicy2;

import app.bridge3.ModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.factory.ComponentFactory;

import reflection.PropertyReferences;

import kotlin.reflect.KProperty;

public final class PrivacyPolicyHolder {
    public static ModuleFactory component;
    /**
     * Reflection handle for the delegated property; resetComponent reads element 0, so the array
     * must keep at least one entry.
     */
    public static final KProperty[] properties = {PropertyReferences.mutableProperty(PrivacyPolicyHolder.class, "privacyPolicyComponent",
            "getPrivacyPolicyComponent()Lru/telvoro/privacypolicy/di/PrivacyPolicyComponent;", 0)};
    public static final PrivacyPolicyHolder INSTANCE = new PrivacyPolicyHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.lazyComponent(new ComponentFactory(22));

    // Clears the stored privacy policy component.
    public final void resetComponent() {
        KProperty property = properties[0];
        componentDelegate.setValue(this, property, null);
    }
}
