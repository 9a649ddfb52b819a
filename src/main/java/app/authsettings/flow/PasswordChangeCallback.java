/*
 * A no-argument callback tied to a ChangePasswordViewModel, with its action fixed by classId at
 * construction. With classId 0 it navigates back through the view model's router and then shows
 * the password-change success message. With any other value it passes a new StateReducer(25) to
 * updateState. Both paths return Unit.
 */
package app.authsettings.flow;

import authsettings.AuthSettingsStrings;
import authsettings.routing.AuthSettingsRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordChangeCallback implements Function0 {
    public final int classId;
    public final ChangePasswordViewModel viewModel;

    public PasswordChangeCallback(ChangePasswordViewModel changePasswordViewModel, int i) {
        this.classId = i;
        this.viewModel = changePasswordViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        ChangePasswordViewModel it = this.viewModel;
        switch (i) {
            case 0:
                AuthSettingsRouter this_with = it.router;
                this_with.navigateBack();
                this_with.showSuccessMessage(AuthSettingsStrings.authsettings_change_password_suceess_message);
                return Unit.INSTANCE;
            default:
                it.updateState(new StateReducer(25));
                return Unit.INSTANCE;
        }
    }
}
