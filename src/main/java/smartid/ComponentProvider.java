package smartid;

import app.recognition.EvreZoConfiguratorImpl;
import app.tasks3.SmartIdCodeRecognition;
import midebex.IdRecognizer;
import qr.recognition.QrCodeRecognitionImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.evrezo.di.EvreZoDependencies;

/**
 * Provider of one recognition object per call, picked by the construction-time index. All three
 * branches collect the same four inputs: the core component's crashlytics and view-state store,
 * the recognition dependencies and the configurator from the owner.
 */
public final class ComponentProvider implements Function0 {

    public final int caseIndex;

    public final CoreComponent component;
    public final EvreZoDependencies dependencies;

    public final EvreZoComponentImpl owner;

    /**
     * Argument order differs from field order: the core component comes first and the index last.
     */
    public ComponentProvider(CoreComponent cc, EvreZoDependencies dependencies, EvreZoComponentImpl owner, int caseIndex) {
        this.caseIndex = caseIndex;

        this.component = cc;
        this.dependencies = dependencies;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Index 0 builds SmartIdCodeRecognition, 1 builds IdRecognizer, and any other value builds
        // QrCodeRecognitionImpl. Only the class created differs between branches.
        switch (this.caseIndex) {
            case 0: {
                var cc = this.component;
                var cr = cc.getCrashlytics();
                var recognitionDependencies = this.dependencies.getDependencies();
                // The configurator comes from the owner's lazy property, so every recognizer made
                // here shares one configurator instance, created on first use.
                var configurator = (EvreZoConfiguratorImpl)this.owner.configuratorLazy.getValue();
                return new SmartIdCodeRecognition(configurator, cr, recognitionDependencies, cc.getViewStateStore());
            }
            case 1: {
                var cc = this.component;
                var cr = cc.getCrashlytics();
                var recognitionDependencies = this.dependencies.getDependencies();
                var configurator = (EvreZoConfiguratorImpl)this.owner.configuratorLazy.getValue();
                return new IdRecognizer(configurator, cr, recognitionDependencies, cc.getViewStateStore());
            }
            default: {
                var cc = this.component;
                var cr = cc.getCrashlytics();
                var recognitionDependencies = this.dependencies.getDependencies();
                var configurator = (EvreZoConfiguratorImpl)this.owner.configuratorLazy.getValue();
                // The default branch covers index 2 and any unexpected value, so an unknown index
                // yields a QR recognizer rather than an error.
                return new QrCodeRecognitionImpl(configurator, cr, recognitionDependencies, cc.getViewStateStore());
            }
        }
    }
}
