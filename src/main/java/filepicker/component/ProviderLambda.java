/*
 * Builds the file picker component's parts on demand. Each instance keeps one index, and each call
 * to invoke builds the matching object from the shared FilePickerComponentImpl. The router and
 * filePickerManager are read from the component through getValue. Index 0 gives the API, 1 the
 * view model, 2 the interactor adapter and 3 the Android picker; any other index gives the router.
 */
package filepicker.component;

import filepicker.FilePickerViewModel;

import app.filepicker.impl.FilePickerV2ApiImpl;

import filepicker.bridge.FilePickerInteractorAdapter;

import filepicker2.AndroidFilePicker;

import filepicker.navigation.FilePickerRouterImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.filepickerv2.infrastructure.FilePickerManager;
import ru.telvoro.filepickerv2.presentation.navigation.Router;
import ru.telvoro.notification.NotificationInteractor;

// Creates the file picker component's dependencies, selected by index.
public final class ProviderLambda implements Function0 {
    public final int index;
    public final FilePickerComponentImpl component;

    public ProviderLambda(FilePickerComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Passes the router holder itself rather than calling getValue on it, unlike cases
                // 1 and 2.
                return new FilePickerV2ApiImpl(this.component.router, this.component.dependencies);
            case 1:
                return new FilePickerViewModel((Router) this.component.router.getValue(), this.component.coreComponent.getResourceManager(), (FilePickerManager) this.component.filePickerManager.getValue(), NotificationInteractor.defaults);
            case 2:
                return new FilePickerInteractorAdapter((FilePickerManager) this.component.filePickerManager.getValue());
            case 3:
                return new AndroidFilePicker(this.component.coreComponent.getContext());
            // Any index outside 0 to 3, including negative ones, lands here, and the router also
            // receives the component itself.
            default: {
                CoreComponent coreComponent = this.component.coreComponent;
                return new FilePickerRouterImpl(coreComponent.getContext(), coreComponent.getGlobalHostNavigator(), this.component);
            }
        }
    }
}
