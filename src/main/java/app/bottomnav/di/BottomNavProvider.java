/*
 * Builds bottom navigation objects on demand. Each instance pairs a component with a class index,
 * and invoke() switches on that index to construct a new controller, router or interactor from the
 * component's core component and dependencies. Indices 0 to 4 each select one type, and every
 * other index builds the notification permission interactor. No instance caches what it builds, so
 * each invoke() call constructs a fresh object.
 */
package app.bottomnav.di;

import kotlin.jvm.functions.Function0;

import ru.telvoro.bottomnavbar.BottomNavBarDependencies;
import ru.telvoro.core.di.CoreComponent;

import auth.di.ComponentPropertyReference;

import app.bottomnav.BottomNavBarController;

import bottomnav.navigation.BottomNavRouter;

import app.bottomnav.wiring.BriviLixInteractorImpl;
import app.bottomnav.wiring.MoreInteractorImpl;
import app.bottomnav.wiring.NotificationPermissionInteractorImpl;
import app.bottomnav.wiring.PaymentsInteractorImpl;

public final class BottomNavProvider implements Function0 {
    /**
     * Selects what invoke() builds. The constructor stores it without a check, so any value
     * outside 0 to 4, negatives included, yields the notification permission interactor.
     */
    public final int classId;
    public final BottomNavBarComponentImpl component;

    public BottomNavProvider(BottomNavBarComponentImpl bottomNavBarComponentImpl, int i) {
        this.classId = i;
        this.component = bottomNavBarComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        BottomNavBarComponentImpl bottomNavBarComponentImpl = this.component;
        switch (i) {
            case 0:
                // The controller receives two ComponentPropertyReference objects over the same
                // component, distinguished only by their integer argument, instead of plain
                // dependency values.
                return new BottomNavBarController(new ComponentPropertyReference(bottomNavBarComponentImpl, 22), new ComponentPropertyReference(bottomNavBarComponentImpl, 23));
            case 1:
                CoreComponent coreComponent = bottomNavBarComponentImpl.coreComponent;
                // The router takes the global navigator and context from the core component, plus
                // build config, access and certificate dependencies.
                return new BottomNavRouter(coreComponent.getGlobalNavigator(), coreComponent.getContext(), bottomNavBarComponentImpl.dependencies.getBuildConfigDependency(), bottomNavBarComponentImpl.dependencies.getAccessDependency(), bottomNavBarComponentImpl.dependencies.getCertificateDependency());
            case 2:
                // The router comes from the component's own getRouter() call, not from a value
                // held by this provider.
                return new BriviLixInteractorImpl(bottomNavBarComponentImpl.getRouter(), bottomNavBarComponentImpl.dependencies.getBuildConfigDependency());
            case 3:
                BottomNavBarDependencies bottomNavBarDependencies = bottomNavBarComponentImpl.dependencies;
                return new MoreInteractorImpl(bottomNavBarDependencies.getAppDependency(), bottomNavBarDependencies.getTransfersDependency(), bottomNavBarDependencies.getSessionDependency(), bottomNavBarDependencies.getSearchDependency());
            case 4:
                return new PaymentsInteractorImpl(bottomNavBarComponentImpl.dependencies.getAlsoDependency());
            // Reached for index 5 and for every other unmatched index. It reads notification
            // permission preferences from the core component.
            default:
                return new NotificationPermissionInteractorImpl(bottomNavBarComponentImpl.coreComponent.getNotificationPermissionPreferences());
        }
    }
}
