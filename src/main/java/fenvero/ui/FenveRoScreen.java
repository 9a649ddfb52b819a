/*
 * Composable callback whose final id selects what to draw with the held FenveRoViewState and event
 * callback. Ids 0, 2, 3, 4 and any unlisted id delegate to screen functions in other classes,
 * passing k_2.w(1) as the last argument. Ids 1 and 5 first ask composer.shouldExecute and
 * otherwise skip the group. Id 5 draws the primary button itself, wiring its click through a
 * remembered ButtonClickAction that sends DeeplinkClicked.
 */
package fenvero.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose12.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.fenvero.presentation.model.ButtonModel;
import ru.telvoro.fenvero.presentation.model.FenveRoModel;
import ru.telvoro.fenvero.presentation.model.FenveRoViewState;

public final class FenveRoScreen implements Function2 {
    public final int id;
    public final FenveRoViewState state;
    public final Function1 onEvent;

    public FenveRoScreen(FenveRoViewState fenveRoViewState, Function1 function1, int i) {
        this.id = i;
        this.state = fenveRoViewState;
        this.onEvent = function1;
    }

    /**
     * The second int becomes the id and the first is ignored, so new FenveRoScreen(s, f, 9, 1)
     * behaves like new FenveRoScreen(s, f, 1).
     */
    public FenveRoScreen(FenveRoViewState fenveRoViewState, Function1 function1, int i, int i2) {
        this.id = i2;
        this.state = fenveRoViewState;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Function1 function1 = this.onEvent;
        FenveRoViewState fenveRoViewState = this.state;
        switch (i) {
            case 0:
                // Every case casts its first argument to Composer and unboxes its second, so a
                // null or non-Integer second argument throws even where the value is unused.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is ignored here; k_2.w(1) is passed instead, as in ids 2, 3, 4
                // and the default.
                FenveRoContent.Screen(fenveRoViewState, function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Worked values: intValue2 of 2 calls shouldExecute(false, 0), 3 calls
                // shouldExecute(true, 1), and 0 calls shouldExecute(true, 0).
                int intValue2 = ((Integer) obj2).intValue();
                // Drawing happens only when composer.shouldExecute accepts the low bit together with the test
                // that the low two bits differ from 2. Otherwise composer.skipToGroupEnd runs and nothing is
                // drawn.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Unlike id 5, the model is passed on without a null check, with 0 as the last
                    // argument.
                    FenveRoComponents.FenveRoButtons(fenveRoViewState.getFenveRoModel(), function1, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                FenveRoComponents.Screen(fenveRoViewState, function1, composer3, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                FenveRoScreens.Screen(fenveRoViewState, function1, composer4, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                FenveRoContentKt.Screen(fenveRoViewState, function1, composer5, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // A null model and a model without a primary button both lead to the empty
                    // group below.
                    FenveRoModel fenveRoModel = fenveRoViewState.getFenveRoModel();
                    ButtonModel primaryButton;
                    if (fenveRoModel != null) {
                        primaryButton = fenveRoModel.getPrimaryButton();
                    } else {
                        primaryButton = null;
                    }
                    // Each branch pairs its own key in composer.startReplaceGroup with a closing composer.endReplaceGroup. With
                    // no button, nothing else runs between them.
                    if (primaryButton == null) {
                        // The two keys differ by one, so the empty branch and the button branch
                        // form separate groups when the button appears or disappears.
                        composer6.startReplaceGroup(-940912832);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-940912831);
                        // Rebuilt on every run of this branch; only the click action below is
                        // remembered.
                        Modifier modifier = j2_2.n(b3_2.d(androidx.compose.ui.j_2.b, 1.0f), 24, 16);
                        String title = primaryButton.getTitle();
                        // the click action is remembered until the callback or the button changes
                        boolean changed = composer6.changed(function1) | composer6.changed(primaryButton);
                        Object onClick = composer6.rememberedValue();
                        if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Id 7 has no case in ButtonClickAction, so its default sends
                            // FenveRoViewEvent.DeeplinkClicked with this button.
                            onClick = new ButtonClickAction(function1, primaryButton, 7);
                            composer6.updateRememberedValue(onClick);
                        }
                        UiHelpers.TorleVia(title, (Function0) onClick, modifier, false, false, false, null, null, null, composer6, 384, 1016);
                        // Must follow the button call so that the group opened above is closed on
                        // this branch too.
                        composer6.endReplaceGroup();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every id other than 0 through 5, including 6, ends here in FenveRoLayout.Screen.
                FenveRoLayout.Screen(fenveRoViewState, function1, composer7, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
