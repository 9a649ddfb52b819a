/*
 * Wraps a single view model action as a zero-argument function chosen by the variant set at
 * construction, and returns Unit after it runs. Variants 0 to 3 all ask the view model to collect
 * with AuthMetadataProvider. The other variants change its state through a reducer object passed
 * to updateState.
 */
package app.authsettings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.account.events.AuthMetadataProvider;

import app.authsettings.flow.AuthSettingsViewModel;
import app.authsettings.flow.StateReducer;

import app.carddetails.widgets.StateUpdateLambda;

public final class StateUpdateAction implements Function0 {
    public final int variant;
    public final AuthSettingsViewModel viewModel;

    public StateUpdateAction(AuthSettingsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.ifCollect(AuthMetadataProvider.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.ifCollect(AuthMetadataProvider.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.ifCollect(AuthMetadataProvider.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.ifCollect(AuthMetadataProvider.INSTANCE);
                return Unit.INSTANCE;
            case 4: {
                // Variants 4 and 6 reset ssoActions before updating state, so the reducer runs
                // only after the reset. Variant 5 updates state without resetting.
                AuthSettingsViewModel viewModel = this.viewModel;
                viewModel.ssoActions.reset();
                viewModel.updateState(new StateReducer(1));
                return Unit.INSTANCE;
            }
            case 5:
                this.viewModel.updateState(new StateReducer(2));
                return Unit.INSTANCE;
            case 6: {
                AuthSettingsViewModel viewModel = this.viewModel;
                viewModel.ssoActions.reset();
                viewModel.updateState(new StateReducer(0));
                return Unit.INSTANCE;
            }
            // Variant 7 and any value outside 0 to 6 apply StateUpdateLambda(29), a reducer type
            // from the card details widgets.
            default:
                this.viewModel.updateState(new StateUpdateLambda(29));
                return Unit.INSTANCE;
        }
    }
}
