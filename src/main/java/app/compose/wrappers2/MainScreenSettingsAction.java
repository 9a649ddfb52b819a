/*
 * Wraps a MainScreenViewSettingsViewModel as a no-argument callback whose mode, fixed at
 * construction, decides which event reaches onViewEvent. Modes 0 and 1 both send BackClick, and
 * any other mode sends SaveClick, so mode 2 or -1 both save.
 */
package app.compose.wrappers2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import allproducts.MainScreenViewSettingsViewModel;

import ru.telvoro.mainv2.presentation.model.viewsettings.MainScreenViewSettingsViewEvent;

// Sends back or save clicks to the view settings view model.
public final class MainScreenSettingsAction implements Function0 {
    public final int mode;
    public final MainScreenViewSettingsViewModel eventSink;

    public MainScreenSettingsAction(final MainScreenViewSettingsViewModel eventSink, final int mode) {
        this.mode = mode;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke() {
        // Each invocation sends exactly one event and then returns Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                this.eventSink.onViewEvent(MainScreenViewSettingsViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.eventSink.onViewEvent(MainScreenViewSettingsViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.eventSink.onViewEvent(MainScreenViewSettingsViewEvent.SaveClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
