/*
 * Composes a color picker's animated content in two stages selected by $r8$classId, and all six
 * captured values are passed unchanged from the outer stage to the inner one. Id 0 wraps a copy of
 * itself with id 1 in AmountFormatter.ThemedContent. The id 1 copy emits a single layout node
 * whose modifier depends on the optional FloatUtils size. Inside that node it hosts
 * AnimatedVisibilityHost: the CollapsibleState drives visibility, a fade-in combined with an
 * expand is the enter transition, and the captured exit transition closes it. The visible content
 * is a ScreenLambda over the captured list, callback and mutable state.
 */
package app.colorpicker;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.animation3.AnimatedVisibilityHost;
import app.animation3.TransitionSpecs;
import app.bundle.BundleFactory;
import app.cache.state.ComposerUtils;
import app.data.ModifierDefaults;
import app.support2.AmountFormatter;
import app.swipe.math.FloatUtils;
import restructuring.ui.ScreenLambda;

import animation.AnimationSpecs;
import animation.CollapsibleState;

import compose.layout.c_2;

import app.animation3.k1_2;
import app.animation3.l1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.cache.state.l_2;

public final class ColorPickerContent implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CollapsibleState f$0;
    public final /* synthetic */ l1_2 f$1;
    public final /* synthetic */ List f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ MutableState f$4;
    public final /* synthetic */ FloatUtils f$5;

    /**
     * The parameter order differs from the field numbering: floatUtils comes first but lands in
     * f$5, and the final int selects the stage.
     */
    public /* synthetic */ ColorPickerContent(FloatUtils floatUtils, CollapsibleState collapsibleState, l1_2 exitTransition, List list, Function0 function0, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$5 = floatUtils;
        this.f$0 = collapsibleState;
        this.f$1 = exitTransition;
        this.f$2 = list;
        this.f$3 = function0;
        this.f$4 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner lambda reuses every field and changes only the id to 1, so it
                    // takes the default branch. It goes through ComposerUtils.rememberLambda under
                    // a fixed key.
                    AmountFormatter.ThemedContent(ComposerUtils.rememberLambda(2075820088, new ColorPickerContent(this.f$5, this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    FloatUtils floatUtils = this.f$5;
                    Modifier modifier = j_2.b;
                    // The modifier starts as j_2.b and is replaced only when floatUtils is
                    // non-null and the call on floatUtils.size yields a non-null result. Otherwise
                    // it is reset to the same j_2.b value.
                    if (floatUtils == null || (modifier = b3_2.r(modifier, floatUtils.size)) == null) {
                        modifier = j_2.b;
                    }
                    Modifier modifier2 = modifier;
                    MeasurePolicy policy = s_2.d(b.a, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves. For example, a key of 0x100000002 becomes 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materialize(composer2, modifier2);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    // A node is emitted only when an applier is present. In the other branch,
                    // execution ends at throw null, which raises a NullPointerException if k_2.j
                    // returns.
                    if (composer2.getApplier() != null) {
                        composer2.startReusableNode();
                        // On first insertion a fresh node is created from the factory. On
                        // recomposition the existing node is reused instead.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        // The measure policy, composition local map, key hash and materialized
                        // modifier computed before the node started are each handed over here,
                        // paired with a ModifierDefaults value.
                        k_2.t(composer2, policy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer2, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer2, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer2, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer2, materialized, ModifierDefaults.defaultLookaheadScope);
                        w_2 scope = w_2.a;
                        c_2 alignment = b.c;
                        Modifier alignedModifier = scope.g(j_2.b, alignment);
                        // Both halves of the enter transition use the same tweenSpec arguments and
                        // ContextMenu.enterTransition. The expand is anchored at alignment b.c,
                        // which also aligns alignedModifier.
                        k1_2 enter = TransitionSpecs.fadeIn(AnimationSpecs.tweenSpec(200, 0, ContextMenu.enterTransition, 2), 2).a(TransitionSpecs.expandEnter(AnimationSpecs.tweenSpec(200, 0, ContextMenu.enterTransition, 2), alignment, null, 12));
                        l_2 content = ComposerUtils.rememberLambda(1856454554, new ScreenLambda(this.f$2, this.f$3, this.f$4), composer2);
                        // f$0 supplies the visibility state, f$1 supplies the exit transition, and
                        // the remembered ScreenLambda is the animated content.
                        AnimatedVisibilityHost.render(this.f$0, alignedModifier, enter, this.f$1, null, content, composer2, 196992, 16);
                        // This closes the node opened by startReusableNode; the two calls must
                        // stay paired on every path that opens a node.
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
}
