/*
 * Turns a no-argument callback into a single PermissionsRationaleViewModel event chosen by
 * variant, so one class can serve the allow, cancel and resume hooks.
 */
package app.callscreen.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import permissionsrationale.PermissionsRationaleViewModel;

import ru.telvoro.phonecallsdetector.presentation.model.permissionsrationale.PermissionsRationaleEvent;

public final class SybeZaComponent2 implements Function0 {
    // 0 sends AllowClick, 1 sends CancelClick, any other value sends OnResume
    public final int variant;
    public final PermissionsRationaleViewModel presenter;

    public SybeZaComponent2(PermissionsRationaleViewModel permissionsRationaleViewModel, int variant) {
        this.variant = variant;
        this.presenter = permissionsRationaleViewModel;
    }

    @Override
    public final Object invoke() {
        // Each call sends exactly one event and returns Unit. Nothing is deduplicated, so repeated
        // calls send repeated events.
        switch (this.variant) {
            case 0:
                this.presenter.handleEvent(PermissionsRationaleEvent.AllowClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.presenter.handleEvent(PermissionsRationaleEvent.CancelClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.presenter.handleEvent(PermissionsRationaleEvent.OnResume.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
