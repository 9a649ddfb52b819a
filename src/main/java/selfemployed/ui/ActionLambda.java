/*
 * Renders one of four composable bodies, picked by kind, from a shared text, enabled flag and
 * click callback. Kind 0 draws a full-width button padded above the navigation bar. Kind 1 hands
 * the fields to the bottom action button composable. Kind 2 draws an error stub, with a retry
 * button only when enabled is true. Kind 3 hands the fields to the PDF preview error state. Every
 * branch returns Unit, and kinds 0 and 2 skip their work when the composer allows it.
 */
package selfemployed.ui;

import androidx.compose.foundation.layout.b2_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;
import app.ui.helpers3.AppHelpers;
import app.utils.StringResources;
import app.tariffs.TariffsStrings;
import app.compose.util.UiHelpers;
import privivo.ui.EventDispatchAction;
import alledex.ui.PdfPreviewScreen;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * Composable lambda for the action button and retry contents; {@link #kind} selects which one is rendered.
 */
public final class ActionLambda implements Function2 {
    /**
     * Fixed by the constructor that runs: 0 for (String, boolean, Function1), 1 for the same with
     * a trailing int, 2 for (boolean, String, Function1) and 3 for that with a trailing int.
     * invoke switches on it, and kind 3 lands in the default branch.
     */
    public final int kind;
    public final boolean enabled;
    public final Function1 onClick;
    public final String text;

    public ActionLambda(String str, boolean z, Function1 function1) {
        this.kind = 0;
        this.text = str;
        this.enabled = z;
        this.onClick = function1;
    }

    public ActionLambda(String str, boolean z, Function1 function1, int i) {
        this.kind = 1;
        this.text = str;
        this.enabled = z;
        this.onClick = function1;
    }

    public ActionLambda(boolean z, String str, Function1 function1) {
        this.kind = 2;
        this.enabled = z;
        this.text = str;
        this.onClick = function1;
    }

    public ActionLambda(boolean z, String str, Function1 function1, int i) {
        this.kind = 3;
        this.enabled = z;
        this.text = str;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the value a slot holds before anything was stored in it. Each remember block
        // below compares against it so that its value is built on first composition.
        final Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier k = j2_2.k(androidx.compose.ui.j_2.b);
                    // The bitwise OR evaluates both changed calls, so both values are recorded on
                    // every pass. The click wrapper is rebuilt when either enabled or onClick
                    // differs from the previous pass, and is otherwise read back from the slot.
                    boolean J = composer.changed(this.enabled) | composer.changed(this.onClick);
                    Object H = composer.rememberedValue();
                    if (J || H == emptyMarker) {
                        H = new ConditionalEventAction(this.enabled, this.onClick, 0);
                        composer.updateRememberedValue(H);
                    }
                    Function0 function0 = (Function0) H;
                    TorleViaModel buttonModel = new TorleViaModel(this.text, function0, false, false, null, 60);
                    // Padding of 24 on each side is added to padding derived from the current
                    // navigation bar insets before being passed to the button.
                    p2_2 pVar = new p2_2(24, 24, 24, 24);
                    WeakHashMap weakMap = o3_2.w;
                    androidx.compose.foundation.layout.c_2 insets = CurrentWindowInsets.navigationBars(composer);
                    TalvaTraKt.TalvaTra(buttonModel, k, false, ng5.l_2.R(AppHelpers.plus(pVar, j2_2.f(new b2_2(insets, 32), composer)), false, null, 0.0F, null, composer, 30), null, composer, 0, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SelfEmployedScreenKt.BottomActionButton(androidx.compose.runtime.k_2.w(1), composer2, this.text, this.onClick, this.enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final String str = this.text;
                    // Each value of enabled has its own replace group. True shows the text with a
                    // retry button, labelled from string resources, whose action wraps onClick.
                    // False shows only the text, with no button label and no action.
                    if (this.enabled) {
                        composer3.startReplaceGroup(-1265561996);
                        String text = StringResources.getString(composer3, TariffsStrings.valdetor_retry_button_text);
                        boolean J2 = composer3.changed(this.onClick);
                        Object H = composer3.rememberedValue();
                        if (J2 || H == emptyMarker) {
                            // Built again only when onClick changed or the slot is still empty, so
                            // the same action instance survives recompositions.
                            H = new EventDispatchAction(21, this.onClick);
                            composer3.updateRememberedValue(H);
                        }
                        UiHelpers.ErrorStub(null, null, null, null, null, null, str, text, false, (Function0) H, composer3, 0, 319);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1265265326);
                        UiHelpers.ErrorStub(null, null, null, null, null, null, str, null, false, null, composer3, 0, 959);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 3. It passes the same three fields, in its own argument order, to
            // the PDF preview error state.
            default: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int w = androidx.compose.runtime.k_2.w(1);
                PdfPreviewScreen.ErrorState(w, composer4, this.text, this.onClick, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
