/*
 * Draws parts of an error screen in Compose as a function of a Composer and an int of change
 * flags. With kind 0 it emits a layout node holding one full-width button whose label comes from
 * the ErrorState's bottom button resource and whose click sends an event through onAction. With
 * kind 1 it hands errorState and onAction to ErrorScreenKt.ErrorScreen and ignores the flags.
 */
package privivo.ui;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;


import app.ui.compose12.UiHelpers;

import app.utils.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.privivo.presentation.model.ErrorState;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ErrorBottomButtonContent implements Function2 {
    // 0 draws the bottom button, 1 recomposes the whole error screen
    public final int kind;
    public final ErrorState errorState;
    public final Function1 onAction;

    /**
     * The trailing int is never read; any value selects kind 1.
     */
    public ErrorBottomButtonContent(ErrorState errorState2, Function1 function1, int i) {
        this.kind = 1;
        this.errorState = errorState2;
        this.onAction = function1;
    }

    public ErrorBottomButtonContent(ErrorState errorState2, Function1 function1) {
        this.kind = 0;
        this.errorState = errorState2;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two flag bits and bit 0 go to shouldExecute; when it declines,
                // skipToGroupEnd keeps the earlier output instead of rebuilding the node.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier paddingAll = j2_2.m(j_2.b, 24);
                    // The measure policy, composite key hash, local map and materialized modifier
                    // are all read before the node opens, and each is later passed to a k_2 call
                    // with a matching ModifierDefaults entry.
                    MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = BundleFactory.materializeModifier(composer, paddingAll);
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // When composer.getApplier() is null, k_2.j() runs and throw null ends the branch, so
                    // nothing below runs.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // startReusableNode opens the node that endNode closes at the end of this
                    // branch; the two must stay paired, and the skip branch opens none.
                    composer.startReusableNode();
                    // On a first composition the composer is inserting and builds a new node from
                    // defaultLayoutScope; on recomposition it reuses the existing one.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                    Modifier fillWidth = b3_2.d(j_2.b, 1.0f);
                    String buttonText = StringResources.getString(composer, this.errorState.getBottomButtonResId());
                    Function1 function1 = this.onAction;
                    // The click action is remembered: a new EventDispatchAction of kind 0, which
                    // sends OnboardingEvent.GoToMainClick to onAction, is made only when onAction
                    // changed or nothing is stored yet, so the button keeps one object across
                    // recompositions.
                    boolean changed = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new EventDispatchAction(0, function1);
                        composer.updateRememberedValue(cached);
                    }
                    UiHelpers.TorleVia(buttonText, (Function0) cached, fillWidth, false, false, false, null, null, null, composer, 384, 1016);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // The flags argument is unused here; k_2.w(1) supplies the int passed to
                // ErrorScreen.
                ErrorScreenKt.ErrorScreen(this.errorState, this.onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
