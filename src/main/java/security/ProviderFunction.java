/*
 * Supplies the object a delegate is built from, one per selector value: 0 gives a new
 * DefaultFactory, 1 a certificate-creation component, 2 the SDK level, and anything else a feature
 * component. SecurityComponentLocator uses 0 and CertificateCreateLocator uses 1. Selector 1 and
 * the default case both read the core component from AppComponentHolder and require a static
 * override on their locator, otherwise they throw IllegalArgumentException.
 */
package security;

import android.os.Build;

import app.bridge3.ActionsProvider;
import app.bridge.FeatureActionsImpl;
import appcomponent.AppComponentHolder;
import certificatecreate.CertificateCreateLocator;
import certificatefactory.CertificateCreateComponentFactory;
import defaults.DefaultFactory;
import feature.FeatureComponentLocator;
import featurefactory.FeatureComponentFactory;
import kotlin.jvm.functions.Function0;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;

/**
 * Factory lambdas, the one to run is chosen by {@link #selector}.
 */
public final class ProviderFunction implements Function0 {

    public final int selector;

    public ProviderFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        FeatureActionsImpl featureActions = null;
        ActionsProvider actionsProvider = null;
        switch (selector) {
            case 0:
                return new DefaultFactory();
            case 1: {
                CoreApplication application = CoreApplication.instance;
                CoreComponent component = AppComponentHolder.getInstance().getCoreComponent();
                // The override only gates creation. Its value is not passed on, and a fresh
                // ActionsProvider(5) is supplied instead.
                if (CertificateCreateLocator.createComponentOverride != null) {
                    actionsProvider = new ActionsProvider(5);
                }
                if (actionsProvider == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return CertificateCreateComponentFactory.create(component, actionsProvider);
            }
            case 2:
                // SDK_INT is autoboxed to Integer, because invoke returns Object.
                return Build.VERSION.SDK_INT;
            // Reached for 3 and for every value outside 0 to 2, negatives included. It mirrors
            // case 1, using FeatureComponentLocator.componentOverride and FeatureActionsImpl(13).
            default: {
                CoreApplication application = CoreApplication.instance;
                CoreComponent component = AppComponentHolder.getInstance().getCoreComponent();
                if (FeatureComponentLocator.componentOverride != null) {
                    featureActions = new FeatureActionsImpl(13);
                }
                if (featureActions == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return FeatureComponentFactory.create(component, featureActions);
            }
        }
    }

}
