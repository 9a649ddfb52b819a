/*
 * Zero-argument factory whose classId picks what invoke returns, built from the fields of a
 * RootCheckComponentImpl.
 */
package componentfactory;

import rootcheck.api.RootCheckApiImpl;

import rootcheck.CachedRootChecker;
import rootcheck.RootCheckerHolder;

import app.result.RootChecker2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.rootcheck.infrastructure.checker.RootChecker;
import ru.telvoro.rootcheck.infrastructure.checker.RootCheckerProvider;

public final class RootCheckFunction implements Function0 {

    public final int classId;
    public final RootCheckComponentImpl holder;

    public RootCheckFunction(RootCheckComponentImpl holder, int classId) {
        this.classId = classId;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Id 0 wraps the value held in deviceInfo, cast to RootChecker, in a
                // RootCheckApiImpl.
                return new RootCheckApiImpl((RootChecker) this.holder.deviceInfo.getValue());
            case 1:
                RootCheckComponentImpl rootCheckComponentImpl = this.holder;
                // Id 1 builds a CachedRootChecker from the core component's deep link navigator
                // and the value held in lazyDefault, then wraps it in a RootCheckerHolder.
                return new RootCheckerHolder(new CachedRootChecker(rootCheckComponentImpl.coreComponent.getDeepLinkNavigator(), (RootChecker2) rootCheckComponentImpl.lazyDefault.getValue()));
            default:
                // Any other id returns the checker exposed by the provider held in router, without
                // building a new wrapper.
                return ((RootCheckerProvider) this.holder.router.getValue()).getRootChecker();
        }
    }
}
