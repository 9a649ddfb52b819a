/*
 * Composes an error screen as a Function2 of Composer and changed flags, with kind choosing what
 * to draw. Kind 0 emits one layout node holding up to two full-width buttons, primary above
 * secondary. Each button is shown only when the model supplies it and is wired to onAction through
 * a remembered ButtonClickAction. Kind 1 delegates to ErrorScreen, kind 2 to ErrorScreenWithRetry,
 * and any other value to NeedUpdateScreen, each with the same model and handler.
 */
package openbusiness.error;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import app.ui.compose12.UiHelpers;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import torlevia.TorleViaDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lanroria.presentation.model.common.CommonErrorModel;
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ErrorScreenLayout implements Function2 {
    public final int kind;
    public final ErrorScreenModel model;
    public final Function1 onAction;

    /**
     * This constructor always yields kind 0, the button layout; the four-argument constructor
     * below can set any kind.
     */
    public ErrorScreenLayout(ErrorScreenModel errorScreenModel, Function1 function1) {
        this.kind = 0;
        this.model = errorScreenModel;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips the whole layout when the low two bits of the flags equal 2 and the
                // composer allows it. For example, flags 3 always draw, while flags 2 may skip.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier companion = j_2.b;
                    Modifier d = b3_2.d(companion, 1.0f);
                    float i = 16;
                    Modifier q = j2_2.q(j2_2.k(d), i, 0.0f, i, i, 2);
                    MeasurePolicy a = z_2.a(i_2.g(12), androidx.compose.ui.b.m, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap g = composer.getCurrentCompositionLocalMap();
                    Modifier D = BundleFactory.materialize(composer, q);
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // When composer.getApplier() returns null, k_2.j() is called and the branch ends by
                    // throwing, so nothing below runs.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // startReusableNode opens a node that endNode closes after both buttons. While
                    // inserting, a node is created from defaultLayoutScope; otherwise the node
                    // from the previous pass is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These calls take the measure policy, locals, key hash and modifier gathered
                    // above, and they run on every pass before either button is composed.
                    k_2.t(composer, a, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, g, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, D, ModifierDefaults.defaultLookaheadScope);
                    ErrorScreenModel errorScreenModel = this.model;
                    CommonErrorModel.ButtonModel primaryButton = errorScreenModel.getPrimaryButton();
                    Function1 function1 = this.onAction;
                    // A missing primary button still opens and closes an empty group with its own
                    // key. This keeps the slot table the same shape whether the button appears or
                    // not, so later groups stay aligned.
                    if (primaryButton == null) {
                        composer.startReplaceGroup(608213612);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(608213613);
                        String title = primaryButton.getTitle();
                        // A new ButtonClickAction is stored only when the handler or button check
                        // reports a change or the slot holds Composer.Companion.getEmpty(). Otherwise the stored callback is
                        // reused.
                        boolean q2 = composer.changed(function1) | composer.changedInstance(primaryButton);
                        Object H = composer.rememberedValue();
                        if (q2 || H == Composer.Companion.getEmpty()) {
                            H = new ButtonClickAction(function1, primaryButton, 0);
                            composer.updateRememberedValue(H);
                        }
                        // Primary button: full width, with the appearance from appearanceWithStyle
                        // and the remembered callback that sends ErrorButtonClicked with this
                        // button's action.
                        UiHelpers.TorleVia(title, (Function0) H, b3_2.d(companion, 1.0f), false, false, false, null, TorleViaDefaults.appearanceWithStyle(null, 0L, null, composer, 0, 7), null, composer, 384, 760);
                        composer.endReplaceGroup();
                    }
                    // The secondary button follows the same pattern below the primary one, with
                    // its own pair of group keys, kind 1 for the callback, and the tertiary
                    // appearance.
                    CommonErrorModel.ButtonModel secondaryButton = errorScreenModel.getSecondaryButton();
                    if (secondaryButton == null) {
                        composer.startReplaceGroup(608625540);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(608625541);
                        String title2 = secondaryButton.getTitle();
                        // The non-short-circuit | makes both changed checks run on every pass.
                        // With ||, a true first check would skip the second, and the composer's
                        // slot reads would fall out of step.
                        boolean q3 = composer.changed(function1) | composer.changedInstance(secondaryButton);
                        Object H2 = composer.rememberedValue();
                        if (q3 || H2 == Composer.Companion.getEmpty()) {
                            obj3 = new ButtonClickAction(function1, secondaryButton, 1);
                            composer.updateRememberedValue(obj3);
                        } else {
                            obj3 = H2;
                        }
                        UiHelpers.TorleVia(title2, (Function0) obj3, b3_2.d(companion, 1.0f), false, false, false, null, TorleViaDefaults.tertiaryAppearance(null, 0L, composer, 0, 7), null, composer, 384, 760);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode; both button groups must sit
                    // between the two calls.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The delegating branches never read obj2 and pass k_2.w(1) as the flags; only kind 0
            // reads the incoming flags.
            case 1:
                Composer composer2 = (Composer) obj;
                int w = k_2.w(1);
                ErrorScreenKt.ErrorScreen(this.model, this.onAction, composer2, w);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int w2 = k_2.w(1);
                StatusScreensKt.ErrorScreenWithRetry(this.model, this.onAction, composer3, w2);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2, negatives included, renders NeedUpdateScreen.
            default:
                Composer composer4 = (Composer) obj;
                int w3 = k_2.w(1);
                StatusScreensKt.NeedUpdateScreen(this.model, this.onAction, composer4, w3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind comes from the last argument.
     */
    public ErrorScreenLayout(ErrorScreenModel errorScreenModel, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.model = errorScreenModel;
        this.onAction = function1;
    }
}
