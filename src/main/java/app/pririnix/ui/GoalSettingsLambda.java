/*
 * Binds a goal settings state and its event callback to one of five composables chosen by kind:
 * the content, the products section, a navigation bar, the settings buttons, or the whole screen
 * layout. Kinds 2 and 3 honour the Compose skip check and can keep their previous output. The
 * other kinds call their target on every invocation.
 */
package app.pririnix.ui;

import androidx.compose.runtime.Composer;

import app.ui.binding7.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState;

public final class GoalSettingsLambda implements Function2 {
    // Selects which settings composable this lambda forwards to.
    public final int kind;
    public final Function1 onEvent;
    public final GoalSettingsState state;

    public GoalSettingsLambda(GoalSettingsState goalSettingsState, Function1 function1, int i) {
        this.kind = i;
        this.state = goalSettingsState;
        this.onEvent = function1;
    }

    /**
     * Same as the three-argument constructor, except that the third int is ignored and the fourth
     * picks kind.
     */
    public GoalSettingsLambda(GoalSettingsState goalSettingsState, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = goalSettingsState;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 0 and 1 build their flags from 7, while the default kind uses 1; the
                // caller's int is not consulted.
                int w = androidx.compose.runtime.k_2.w(7);
                GoalSettingsComposables.GoalSettingsContent(this.state, this.onEvent, composer, w);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int w2 = androidx.compose.runtime.k_2.w(7);
                GoalSettingsComposables.ProductsSection(this.state, this.onEvent, composer2, w2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skipped when the low two bits of the flags equal 2 and the composer permits it.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    GoalSettingsState goalSettingsState = this.state;
                    boolean isMultipleProductsAvailable = goalSettingsState.isMultipleProductsAvailable();
                    boolean isEditMode = goalSettingsState.isEditMode();
                    Function1 function1 = this.onEvent;
                    // Keeps one back-click reference per onEvent instance, so the nav bar gets the
                    // same callback object across recompositions until onEvent changes.
                    boolean q = composer3.changed(function1);
                    Object H = composer3.rememberedValue();
                    if (q || H == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        H = new BackClickReference(function1);
                        composer3.updateRememberedValue(H);
                    }
                    // Progress is fixed at 1.0 here, unlike ProgressButtonLambda, which passes its
                    // stored value. The remembered object must be both a KFunction and a
                    // Function0, or these casts throw.
                    UiUtils.GoalSettingsNavBar(1.0f, isMultipleProductsAvailable, isEditMode, (Function0) ((KFunction) H), composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Only the buttons from the state are handed over, with flag 0.
                    GoalSettingsComposables.SettingsButtons(this.state.getButtons_yDbq390(), this.onEvent, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int w3 = androidx.compose.runtime.k_2.w(1);
                GoalSettingsComposables.ScreenLayout(this.state, this.onEvent, composer5, w3);
                return Unit.INSTANCE;
        }
    }
}
