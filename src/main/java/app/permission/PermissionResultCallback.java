/*
 * Reports a fixed permission outcome to a stored callback when invoked: kind 0 sends GRANTED and
 * any other kind sends DENIED.
 */
package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.bridge6.SwitchFunction1;

import ru.telvoro.c2cv2.infrastructure.permissionchecker.PermissionChecker;

public final class PermissionResultCallback implements Function0 {
    public final int kind;
    public final SwitchFunction1 callback;

    public PermissionResultCallback(SwitchFunction1 switchFunction1, int i) {
        this.kind = i;
        this.callback = switchFunction1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(PermissionChecker.PermissionState.GRANTED);
                return Unit.INSTANCE;
            // Any kind other than 0, including negative values, falls through to here, so an
            // unexpected kind reports a denial.
            default:
                this.callback.invoke(PermissionChecker.PermissionState.DENIED);
                return Unit.INSTANCE;
        }
    }
}
