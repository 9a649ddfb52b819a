/*
 * Draws an account card as a composable lambda, in one of two ways fixed by which constructor
 * built it. Kind 0 calls CommonUtils2.indicatorCard directly with the captured modifier. Kind 1
 * first emits a layout node that carries the modifier, then calls indicatorCard inside it with a
 * null modifier. Both build an IndicatorModel from the model's showIndicator flag and a color
 * argument from the captured long. Both also pass a remembered content lambda: a ButtonRowContent
 * of the same kind, fed the same model and selection callback.
 */
package accountdetails.widgets;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.cache.state.ComposerUtils;
import app.cardcomponent.CardComponentModel;
import app.di.cylafen.CommonUtils2;
import app.ui.compose4.ButtonShape;
import app.ui.compose4.IndicatorModel;

import colors.TintColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layoutnode.NodeConstructor;
import app.data.ModifierDefaults;

public final class AccountLayoutContent implements Function2 {
    /**
     * Set only by the constructors: 1 when the modifier comes first, 0 when the model comes first.
     * Nothing changes it afterwards.
     */
    public final int kind;
    public final CardComponentModel contentState;
    /**
     * Despite its name, this value is only ever wrapped in a TintColor and passed on as a color
     * argument.
     */
    public final long $padding;
    public final Function1 $onSelect;
    public final Modifier $modifier;

    /**
     * Modifier-first parameter order selects kind 1, the card wrapped in its own layout node.
     */
    public AccountLayoutContent(Modifier modifier, CardComponentModel cardComponentModel, long j, Function1 function1) {
        this.kind = 1;
        this.$modifier = modifier;
        this.contentState = cardComponentModel;
        this.$padding = j;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the low two flag bits equal 2; in that case the composer
                // may skip to the group end. For example, flags 3 give 3 & 3 = 3, so the card is
                // drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IndicatorModel indicatorModel = new IndicatorModel(this.contentState.showIndicator, ButtonShape.DEFAULT, true, 8);
                    // The fixed key lets rememberComposableLambda keep one lambda object across
                    // recompositions, so the card receives a stable content parameter.
                    CommonUtils2.indicatorCard(indicatorModel, this.$modifier, cj5.j_2.a(0L, 0L, new g1.y_2(2, new TintColor(this.$padding)), null, 0L, composer, 123), androidx.compose.ui.b.c, 0.0f, 0.0f, ComposerUtils.rememberComposableLambda(-304931498, new ButtonRowContent(this.contentState, this.$onSelect, 0), composer), composer, 1575936, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The captured modifier goes on the enclosing node here, which is why the card
                    // call below passes null instead.
                    Modifier sized = b3_2.o(this.$modifier, 60, 40);
                    MeasurePolicy policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier(composer2, sized);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ModifierDefaults.defaultLayoutScope;
                    // Emitting a node needs an applier; without one the branch calls k_2.j() and
                    // then throws before any node is started.
                    if (composer2.getApplier() != null) {
                        composer2.startReusableNode();
                        // On first composition a fresh node is created from the layout
                        // constructor; on recomposition the existing node is reused and only
                        // updated by the setters below.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        // Every ModifierDefaults setter runs before any child is emitted and before the
                        // closing i() call.
                        k_2.t(composer2, policy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer2, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer2, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer2, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer2, materialized, ModifierDefaults.defaultLookaheadScope);
                        IndicatorModel indicatorModel2 = new IndicatorModel(this.contentState.showIndicator, ButtonShape.DEFAULT, true, 8);
                        CommonUtils2.indicatorCard(indicatorModel2, null, cj5.j_2.a(0L, 0L, new g1.y_2(2, new TintColor(this.$padding)), null, 0L, composer2, 123), androidx.compose.ui.b.c, 0.0f, 0.0f, ComposerUtils.rememberComposableLambda(1266137178, new ButtonRowContent(this.contentState, this.$onSelect, 1), composer2), composer2, 1575936, 50);
                        // Closes the node opened by startReusableNode; the two calls must pair for
                        // the composer's group structure to stay consistent.
                        composer2.endNode();
                    } else {
                        k_2.j();
                        throw null;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Model-first parameter order selects kind 0, the direct card with no wrapping node.
     */
    public AccountLayoutContent(CardComponentModel cardComponentModel, long j, Modifier modifier, Function1 function1) {
        this.kind = 0;
        this.contentState = cardComponentModel;
        this.$padding = j;
        this.$modifier = modifier;
        this.$onSelect = function1;
    }
}
