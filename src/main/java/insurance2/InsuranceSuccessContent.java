/*
 * Compose lambda that takes the composer and change flags as untyped arguments and emits one of
 * two UIs, depending on the mode set by the constructor that was used. The button branch reads the
 * button title from the view state. It remembers a click wrapper around onAction and builds the
 * button's container style from default padding and appearance before drawing it. The button
 * branch skips its body when the composer reports that the inputs are unchanged. The other branch
 * forwards the state and callback to SuccessScreen.RenderSuccessState.
 */
package insurance2;

import androidx.compose.runtime.Composer;

import actions.ActionCallback;

import app.ui.helpers3.AppHelpers;

import bottomsheet2.ButtonDefaults;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import torlevia.TorleViaDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenViewState;

/**
 * Mode 0 draws the success screen's action button, mode 1 recomposes the whole success screen.
 */
public final class InsuranceSuccessContent implements Function2 {
    public final int mode;
    public final InsuranceSuccessScreenViewState screenState;
    public final Function1 onAction;

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // A low two-bit value of 2 means no input changed and the call may skip; bit 1 is passed
        // on so the composer can make that choice.
        int changed = ((Integer) arg2).intValue();

        switch (mode) {
            case 0: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String buttonTitle = screenState.getButtonTitle();

                    Function1 onAction_1 = onAction;

                    boolean actionChanged = composer.changed(onAction_1);
                    Object callback = composer.rememberedValue();

                    // The click callback is kept in the composer and rebuilt only when onAction
                    // differs from the stored one or the stored value is Composer.Companion.getEmpty(). In every other case
                    // the earlier callback is reused, so the button gets the same lambda across
                    // recompositions.
                    if (actionChanged || callback == Composer.Companion.getEmpty()) {
                        // Wraps onAction under code 26; the result is used below as the Function0
                        // that runs on click.
                        ActionCallback b3 = new ActionCallback(26, onAction_1);
                        callback = b3;

                        composer.updateRememberedValue(callback);
                    }

                    Function0 onClicked = (Function0) callback;

                    // The first, all-default container style serves only as the source of padding.
                    // That padding is copied with new values and, together with the appearance,
                    // goes into the second style that the button actually uses.
                    var buC = ButtonDefaults.containerStyle(null, false, null, 0.0F, null, composer, 31);

                    var padd = AppHelpers.copyPaddingWithDefaults(
                            buC.getPadding(), 0.0F, 0.0F, 0.0F, 16, 7
                    );

                    var appearance_ = TorleViaDefaults.appearanceWithStyle(
                            null, 0L, null, composer, 0, 7
                    );

                    var bdC = ButtonDefaults.containerStyle(padd, false, null, 0.0F, appearance_, composer, 14);

                    // The model pairs the title with the remembered click callback, so the button
                    // fires the same lambda that the composer stored.
                    TorleViaModel carried = new TorleViaModel(buttonTitle, onClicked, false, false, null, 60);
                    TalvaTraKt.TextTalvaTra(
                            carried,
                            null,
                            false,
                            bdC,
                            null,
                            composer,
                            0,
                            22
                    );

                    return Unit.INSTANCE;
                }
                // Reached only when the inputs are unchanged and skipping is allowed; the output
                // from the previous composition stays in place.
                composer.skipToGroupEnd();

                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here, and only the three-argument constructor sets that.
            // The received change bits are not forwarded, so the screen is always asked to
            // recompose.
            default: {
                InsuranceSuccessScreenViewState state_1 = screenState;
                Function1 function1 = onAction;
                SuccessScreen.RenderSuccessState(state_1, function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }

    public InsuranceSuccessContent(InsuranceSuccessScreenViewState screenState_1, Function1 onAction_1) { this.mode = 0;
        this.screenState = screenState_1;
        this.onAction = onAction_1;
    }

    /**
     * The marker value is never read; using this overload is all it takes to select mode 1.
     */
    public InsuranceSuccessContent(InsuranceSuccessScreenViewState screenState_1, Function1 onAction_1, int marker) { this.mode = 1;
        this.screenState = screenState_1;
        this.onAction = onAction_1;
    }
}
