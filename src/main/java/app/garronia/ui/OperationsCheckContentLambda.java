/*
 * Supplies content for the operations check screen as a Compose content lambda, with the
 * constructor used fixing kind. Kind 0 reads the primary and secondary button models from state,
 * resolves their text resources, pairs each with a remembered click handler built over onAction
 * and lays both out vertically in ActionButtonsContainer. Kind 1 hands state and onAction to
 * OperationsCheckContent.
 */
package app.garronia.ui;

import androidx.compose.runtime.Composer;

import app.mirelix.EventInvoker;
import androidx.compose.foundation.gestures.Orientation;
import app.ui.helpers3.AppHelpers;
import app.utils.StringResources;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import bottomsheet2.ButtonDefaults;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel;
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckState;

public final class OperationsCheckContentLambda implements Function2 {

    /**
     * Set only by the constructors: 0 from the two-argument one, 1 from the three-argument one.
     */
    public final int kind;
    public final OperationsCheckState state;
    public final Function1 onAction;

    public OperationsCheckContentLambda(OperationsCheckState state, Function1 onAction) {
        this.kind = 0;
        this.state = state;
        this.onAction = onAction;
    }

    /**
     * The int argument only selects this overload; its value is ignored and kind is always 1.
     */
    public OperationsCheckContentLambda(OperationsCheckState state, Function1 onAction, int ignored) {
        this.kind = 1;
        this.state = state;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The first argument is false only when the low two bits of changedArg equal 2, as
                // for 2 or 6; values such as 0 or 3 pass true.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(221216078);
                    OperationsCheckModel.ButtonModel primaryButton = this.state.getData().getPrimaryButton();
                    String primaryText = StringResources.stringResource(composer, primaryButton.getTextRes());
                    boolean isLoading = primaryButton.isLoading();
                    boolean primaryChanged = composer.changed(this.onAction);
                    Object primaryClick = composer.rememberedValue();
                    // The click handler is cached in the composition and rebuilt only when onAction changes.
                    if (primaryChanged || primaryClick == Composer.Companion.getEmpty()) {
                        // The primary handler is built with 8 and the secondary with 9, both over
                        // the same onAction.
                        primaryClick = new EventInvoker(8, this.onAction);
                        composer.updateRememberedValue(primaryClick);
                    }
                    // Each button model takes the resolved text, the cached handler and the
                    // loading flag; false, null and 44 are the same for both buttons.
                    TorleViaModel torleViaModel = new TorleViaModel(primaryText, (Function0) primaryClick, false, isLoading, null, 44);
                    composer.endReplaceGroup();
                    // The secondary button is handled after the primary's group closes, so each
                    // remembered handler sits in its own keyed group.
                    composer.startReplaceGroup(221228594);
                    OperationsCheckModel.ButtonModel secondaryButton = this.state.getData().getSecondaryButton();
                    String secondaryText = StringResources.stringResource(composer, secondaryButton.getTextRes());
                    boolean isLoading2 = secondaryButton.isLoading();
                    boolean secondaryChanged = composer.changed(this.onAction);
                    Object secondaryClick = composer.rememberedValue();
                    if (secondaryChanged || secondaryClick == Composer.Companion.getEmpty()) {
                        secondaryClick = new EventInvoker(9, this.onAction);
                        composer.updateRememberedValue(secondaryClick);
                    }
                    // The primary model comes first and the secondary second in the list handed to
                    // the container.
                    TorleViaModel[] buttons = new TorleViaModel[]{torleViaModel, new TorleViaModel(secondaryText, (Function0) secondaryClick, false, isLoading2, null, 44)};
                    composer.endReplaceGroup();
                    // Padding is taken from a default container style, run through
                    // copyPaddingWithDefaults with 16 among its arguments, then used to build the
                    // style actually passed.
                    TalvaTraKt.ActionButtonsContainer(Orientation.Vertical, CollectionsKt.listOf((Object[]) buttons), null, false, ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(ButtonDefaults.containerStyle(null, null, 0.0f, null, null, composer, 255).getPadding(), 0.0f, 0, 0.0f, 16, 5), null, 0.0f, null, null, composer, 252), composer, 6, 12);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Ignores changedArg and always passes k_2.w(1) as the changed bits.
                OperationsCheckComposables.OperationsCheckContent(this.state, this.onAction, composer2, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
