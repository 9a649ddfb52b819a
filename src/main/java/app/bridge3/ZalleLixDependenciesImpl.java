/*
 * Supplies the ZalleLix dependencies, building a new object on every call. Nine getters return
 * FeatureActionsHub instances that differ only by their int, 21 to 29 with each used once, and
 * getDependencyD returns an AmountInputActionsImpl.
 */
package app.bridge3;

import ru.telvoro.zallelix.di.ZalleLixDependencies;

public final class ZalleLixDependenciesImpl implements ZalleLixDependencies {
    @Override
    public final FeatureActionsHub getCoreNetwork() {
        return new FeatureActionsHub(28);
    }

    @Override
    public final FeatureActionsHub getDependencyA() {
        return new FeatureActionsHub(26);
    }

    @Override
    public final FeatureActionsHub getDependencyB() {
        return new FeatureActionsHub(23);
    }

    @Override
    public final FeatureActionsHub getDependencyC() {
        return new FeatureActionsHub(21);
    }

    @Override
    public final AmountInputActionsImpl getDependencyD() {
        // This is the only getter here that does not return a FeatureActionsHub, and it takes no
        // constructor argument.
        return new AmountInputActionsImpl();
    }

    @Override
    public final FeatureActionsHub getDependencyE() {
        return new FeatureActionsHub(24);
    }

    @Override
    public final FeatureActionsHub getDependencyF() {
        return new FeatureActionsHub(29);
    }

    @Override
    public final FeatureActionsHub getDependencyG() {
        return new FeatureActionsHub(22);
    }

    @Override
    public final FeatureActionsHub getDependencyH() {
        return new FeatureActionsHub(27);
    }

    @Override
    public final FeatureActionsHub getDependencyK() {
        return new FeatureActionsHub(25);
    }
}
