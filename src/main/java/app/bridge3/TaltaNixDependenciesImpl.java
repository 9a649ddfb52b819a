/*
 * Supplies TaltaNix dependencies by building a new object on every getter call, with no caching.
 * Four getters return TaggedDependencies that differ only in the number passed: platform 20,
 * primary 21, secondary 22, quaternary 23. The other getters build a SharedDependencies,
 * AppMediator6, ActionsRegistry or AppDependencies12 with no arguments.
 */
package app.bridge3;

import ru.telvoro.taltanix.TaltaNixDependencies;

public final class TaltaNixDependenciesImpl implements TaltaNixDependencies {
    @Override
    public final TaggedDependencies getPlatformDependencies() {
        return new TaggedDependencies(20);
    }

    @Override
    public final SharedDependencies getSharedDependencies() {
        return new SharedDependencies();
    }

    @Override
    public final AppMediator6 getMediator() {
        return new AppMediator6();
    }

    @Override
    public final TaggedDependencies getPrimaryDependencies() {
        return new TaggedDependencies(21);
    }

    @Override
    public final TaggedDependencies getSecondaryDependencies() {
        return new TaggedDependencies(22);
    }

    @Override
    public final ActionsRegistry getActionsRegistry() {
        return new ActionsRegistry();
    }

    @Override
    public final TaggedDependencies getQuaternaryDependencies() {
        return new TaggedDependencies(23);
    }

    @Override
    public final AppDependencies12 getAppDependencies12() {
        return new AppDependencies12();
    }
}
