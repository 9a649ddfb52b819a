/*
 * Gives the certificate-creation feature one CertificateCreateComponent, reached through INSTANCE
 * and stored in a delegate that RuntimeUtils.createProvider builds from ProviderFunction(1). That
 * function builds the component from the core component through CertificateCreateComponentFactory.
 * It throws IllegalArgumentException unless createComponentOverride is non-null. The getter and
 * setter both pass the delegate the same KProperty, element 0 of
 * certificateCreateComponentProperties.
 */
package certificatecreate;

import app.bridge.ActionsRouter;
import app.common4.RuntimeUtils;
import kotlin.reflect.KProperty;
import app.component2.LazyValue;
import reflection.PropertyReferences;
import ru.telvoro.certificatecreatev2.di.CertificateCreateComponent;
import security.ProviderFunction;

public final class CertificateCreateLocator {

    // The component can only be built while this is set.
    public static ActionsRouter createComponentOverride;
    public static final LazyValue certificateCreateComponentDelegate;
    public static final CertificateCreateLocator INSTANCE;
    public static final KProperty[] certificateCreateComponentProperties;

    /**
     * A null from the delegate becomes IllegalArgumentException, so callers get either a component
     * or an exception, never null.
     */
    public final CertificateCreateComponent getCertificateCreateComponent() {
        CertificateCreateComponent value = (CertificateCreateComponent) certificateCreateComponentDelegate.getValue(this, certificateCreateComponentProperties[0]);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /**
     * Hands the component, null included, straight to the delegate under the getter's property
     * reference.
     */
    public final void setCertificateCreateComponent(CertificateCreateComponent component) {
        certificateCreateComponentDelegate.setValue(this, certificateCreateComponentProperties[0], component);
    }

    static {
        CertificateCreateLocator certificateCreateLocator = new CertificateCreateLocator();
        INSTANCE = certificateCreateLocator;
        // Holds exactly one reference, so element 0 is the only valid index.
        certificateCreateComponentProperties = new KProperty[]{PropertyReferences.mutableProperty(CertificateCreateLocator.class, "certificateCreateComponent", "getCertificateCreateComponent()Lru/telvoro/certificatecreatev2/di/CertificateCreateComponent;", 0)};
        certificateCreateComponentDelegate = RuntimeUtils.createProvider(new ProviderFunction(1));
    }
}
