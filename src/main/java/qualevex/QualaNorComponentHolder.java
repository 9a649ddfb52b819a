package qualevex;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import appcomponent.AppComponentHolder;
import app.bridge3.BrokerDependencies;
import app.bridge3.ModuleDependenciesFactory;
import app.component2.LazyValue;
import app.common4.RuntimeUtils;
import app.di.factory2.ComponentFactory3;
import app.info.Utils2;
import app.integration.BrokerFlowCollector;

import kotlin.reflect.KProperty;

import app.coroutines12.CoroutineLauncher;

import phone.metadata.ScreenRenderer;

import ru.telvoro.qualanor.QualaNorDependencies;
import ru.telvoro.qualanor.di.QualaNorComponent;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;

public final class QualaNorComponentHolder {
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(QualaNorComponentHolder.class, "qualaNorComponent", "getQualaNorComponent()Lru/telvoro/qualanor/di/QualaNorComponent;", 0)};
    public static final QualaNorComponentHolder INSTANCE = new QualaNorComponentHolder();
    public static final LazyValue qualaNorComponentDelegate = RuntimeUtils.createProvider(new ComponentFactory3(8));
    public static ModuleDependenciesProvider dependencies;

    /**
     * Throws IllegalArgumentException if dependencies is null or the delegate yields null.
     * Otherwise it returns the delegate's component.
     */
    public final QualaNorComponent getQualaNorComponent() {
        QualaNorDependencies qualaNorDependencies;
        CoreApplication coreApplication = CoreApplication.instance;
        CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
        // Only whether dependencies is null matters here. Its value is never read or passed
        // on.
        if (dependencies != null) {
            qualaNorDependencies = new BrokerDependencies(15);
        } else {
            qualaNorDependencies = null;
        }
        if (qualaNorDependencies != null) {
            // Every call launches a new collection on the core scope, so repeated calls start
            // repeated collectors. The cast throws ClassCastException if the core component is not
            // a CoreComponent.
            CoroutineLauncher.launch(((CoreComponent)coreComponent).getCoroutineScope(), null, null, new BrokerFlowCollector(
                    qualaNorDependencies.getAnalytics().getPortfolioFlow(),
                    null,
                    10), 3);
            // Index 0 is the only entry in $$delegatedProperties.
            QualaNorComponent qualaNorComponent = (QualaNorComponent)qualaNorComponentDelegate.getValue(this, QualaNorComponentHolder.$$delegatedProperties[0]);
            if (qualaNorComponent == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return qualaNorComponent;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
