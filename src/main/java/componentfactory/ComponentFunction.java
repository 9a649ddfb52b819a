/*
 * Zero-argument factory whose classId picks what invoke builds from a DeviceRootedComponentImpl.
 * Id 0 yields a RouterDeviceRootedApi over a RouterProvider made from the source and 3, and any
 * other id yields a RootCheckRouter built from the core component's context and global navigator.
 * Each call builds a new object.
 */
package componentfactory;

import kotlin.jvm.functions.Function0;

import app.dependencies.RouterProvider;

import rootcheck.api.RouterDeviceRootedApi;

import app.rootcheck.navigation.RootCheckRouter;

import ru.telvoro.core.di.CoreComponent;

public final class ComponentFunction implements Function0 {

    public final int classId;
    public final DeviceRootedComponentImpl source;

    public ComponentFunction(DeviceRootedComponentImpl source, int classId) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return new RouterDeviceRootedApi(new RouterProvider(this.source, 3));
            default:
                CoreComponent coreComponent = this.source.coreComponent;
                return new RootCheckRouter(coreComponent.getContext(), coreComponent.getGlobalNavigator());
        }
    }
}
