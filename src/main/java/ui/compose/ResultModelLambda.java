/*
 * Composable body over a ResultModel and a click callback, with two behaviors chosen by which
 * constructor built it. The two-argument constructor sets mode 0, which emits one layout node
 * holding a full-width button labelled from the model's primary button resource and wired to the
 * callback. The three-argument constructor sets mode 1, which forwards both values to
 * ResultScreen.ResultContent. In mode 0 the node must be opened and closed within the same pass,
 * and its click callback is cached in the Composer.
 */
package ui.compose;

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
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;

import app.utils.StringResources;

import app.events.EventInvoker;

import app.ui.compose12.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.garronia.presentation.model.result.ResultModel;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ResultModelLambda implements Function2 {
    /**
     * Always 0 or 1, fixed by the constructor; any non-zero value takes the default branch.
     */
    public final int mode;
    public final ResultModel resultModel;
    public final Function1 onClick;

    public ResultModelLambda(ResultModel resultModel, Function1 onClick) {
        this.mode = 0;
        this.resultModel = resultModel;
        this.onClick = onClick;
    }

    /**
     * dispatch is ignored; calling this overload is what selects mode 1.
     */
    public ResultModelLambda(ResultModel resultModel, Function1 function1, int dispatch) {
        this.mode = 1;
        this.resultModel = resultModel;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // With low flag bits of 2 the Composer may skip the whole node; any other value
                // runs the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier companion = j_2.b;
                    Modifier padded = j2_2.m(companion, 24);
                    MeasurePolicy columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                    // Long.hashCode folds the 64-bit key to an int by XORing its halves, so
                    // 0x100000002 becomes 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier applyBundle = BundleFactory.applyBundle(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Emitting a layout node requires an applier.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // On the first pass getInserting is true and a node is created from the
                    // factory. On later passes the existing node is reused instead.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals map, key hash and modifier are applied to the
                    // node in this fixed order before the button is emitted as its child.
                    k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, applyBundle, ModifierDefaults.defaultPointerScope);
                    Modifier withFraction = b3_2.d(companion, 1.0f);
                    String string = StringResources.getString(composer, this.resultModel.getPrimaryButtonResId());
                    Function1 onClick = this.onClick;
                    // The EventInvoker is rebuilt only when q(onClick) is true or H returns Composer.Companion.getEmpty().
                    // Otherwise the earlier one is reused.
                    boolean changed = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new EventInvoker(3, onClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The button is the node's only child. endNode must follow it to close the
                    // node opened by startReusableNode.
                    UiHelpers.TorleVia(string, (Function0) rememberedValue, withFraction, false, false, false, null, null, null, composer, 384, 1016);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = k_2.w(1);
                // Mode 1 passes the same model and callback without wrapping, and ResultContent
                // receives fixed flags rather than those given to invoke.
                ResultScreen.ResultContent(this.resultModel, this.onClick, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
