/*
 * Creates and caches one QrScannerComponent for the shared instance through a lazy delegate keyed
 * by a single property reference. The first getComponent call wraps the core component from
 * AppComponentHolder in AppCoreDependencies and requires componentFactory to be set. It then hands
 * both dependency objects plus the core component to AppHelpers.createQrScannerComponent, and
 * later calls reuse the stored value.
 */
package qrscanner;

import app.bridge3.AppDependencies2;
import app.bridge3.ModuleDependencyFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import appcomponent.AppComponentHolder;
import app.mitetec.AppCoreDependencies;
import helpers.AppHelpers;
import app.qrscanner.wiring.QrScannerComponentImpl;
import app.reflect.PropertyReferences;
import kotlin.reflect.KProperty;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.qrscanner.di.graph.QrScannerComponent;

public final class QrScannerDependencies2 {
    public static ModuleDependencyFactory componentFactory;
    public static final QrScannerDependencies2 instance = new QrScannerDependencies2();
    public static final LazyValue componentDelegate = RuntimeUtils.createDefaultProvider();
    public static final KProperty[] properties = {PropertyReferences.mutableProperty(QrScannerDependencies2.class, "component", "getComponent()Lru/telvoro/qrscanner/di/graph/QrScannerComponent;", 0)};

    public final QrScannerComponent getComponent() {
        Object valueIfInitialized = componentDelegate.getValue(this, properties[0]);
        if (valueIfInitialized == null) {
            CoreApplication application = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            // The core component is fetched and wrapped before the factory check, so it is read
            // even when the call then throws for a null componentFactory.
            AppCoreDependencies appCoreDependencies = new AppCoreDependencies(coreComponent, 14);
            ModuleDependencyFactory moduleDependencyFactory = componentFactory;
            // Only the factory's presence matters here; AppDependencies2 is built from the fixed
            // argument 29, not from the factory.
            AppDependencies2 appDependencies2 = moduleDependencyFactory != null ? new AppDependencies2(29) : null;
            if (appDependencies2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The core component is looked up again here rather than reusing the coreComponent
            // local.
            QrScannerComponentImpl createQrScannerComponent = AppHelpers.createQrScannerComponent(appCoreDependencies, appDependencies2, AppComponentHolder.getInstance().getCoreComponent());
            componentDelegate.setValue(this, properties[0], createQrScannerComponent);
            valueIfInitialized = componentDelegate.getValue(this, properties[0]);
            // Reading back from the delegate returns what it now holds, and a null result still
            // throws.
            if (valueIfInitialized == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        return (QrScannerComponent) valueIfInitialized;
    }
}
