/*
 * Packs several small composable slot renderers into one two-argument function object. A Composer
 * and an Integer of change flags come in, the stored kind picks the branch, and each branch uses
 * the stored size and modifier. Kinds 0, 1, 3 and every value outside 0 to 4 hand size and
 * modifier to a slot function, while kinds 2 and 4 emit their own content. The result is always
 * Unit. All three fields are final and set once in a constructor, so one instance renders the same
 * way on every call.
 */
package app.compose.common;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import animation.AnimationResult;
import app.brokerage.CompositionLocals2;
import app.cache.state.ComposerUtils;
import app.content.SlotContent;
import app.data.ModifierDefaults;
import app.drawing.DrawLambda;
import app.gap.GapSlotKt;
import app.indent.IndentSlotKt;
import app.spacer.SpacerSlotKt;
import app.swipe.math.LayoutDirection;
import graphics.modifiers.DrawModifiers;
import padding.PaddingFactory;
import padding.PaddingValues2;
import vienna.skeleton.SkeletonStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeSlotLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value not matched by cases 0 to 4, including negative
     * ones, falls to the default branch.
     */
    public final int kind;
    /**
     * Read by every branch; kind 2 negates it before use, and kind 4 turns it into padding values
     * through PaddingFactory.
     */
    public final float size;
    public final Modifier modifier;

    /**
     * The int argument is ignored: this constructor always yields kind 3, the spacer branch,
     * whatever is passed.
     */
    public ComposeSlotLambda(float f, Modifier modifier, int i) {
        this.kind = 3;
        this.size = f;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // The Integer carries change flags and is only unboxed in kinds 2 and 4; unboxing a null
        // there throws a NullPointerException.
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0: {
                int changedFlags = androidx.compose.runtime.k_2.w(1);
                SizedSlotKt.SizedSlot(this.size, changedFlags, composer, modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.k_2.w(1);
                GapSlotKt.GapSlot(this.size, changedFlags, composer, modifier);
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = integer;
                // The first argument is false only when the low two flag bits are exactly 2, for
                // example flags 6 gives 6 & 3 = 2; when shouldExecute returns false,
                // skipToGroupEnd keeps what was composed before.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Inline layout node with overlapping (negative) spacing and a forced left-to-right direction
                    MeasurePolicy measurePolicy = v2_2.a(androidx.compose.foundation.layout.i_2.g(-this.size), androidx.compose.ui.b.j,
                            composer, 0);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are all gathered before the node is started, then handed to the
                    // node below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposerUtils.materializeModifier(composer, modifier);
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier the branch stops here: the call runs and throw null
                    // raises a NullPointerException before any node is started.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    // startReusableNode must be matched by endNode below; on first composition a
                    // node is created from the factory, on recomposition the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These five calls pass the measure policy, local map, key hash and modifier
                    // together with ModifierDefaults entries, and they must stay between node
                    // start and endNode.
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                    // The child content is composed with LocalLayoutDirection forced to Ltr
                    // whatever direction surrounds it; its lambda goes through
                    // rememberUpdatedFunction under the fixed key 184824333.
                    androidx.compose.runtime.k_2.a(CompositionLocals2.LocalLayoutDirection.provides(LayoutDirection.Ltr),
                            ComposerUtils.rememberUpdatedFunction(184824333, new SlotContent(12), composer), composer, 56);
                    // Closes the node opened by startReusableNode; leaving it out would unbalance
                    // the composer's node nesting.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = androidx.compose.runtime.k_2.w(7);
                SpacerSlotKt.SpacerSlot(this.size, changedFlags, composer, modifier);
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue = integer;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The animation result feeds the draw callback below and is compared with
                    // changed() to decide whether that callback must be rebuilt.
                    AnimationResult animation = SkeletonStyles.rememberAnimation(null, composer, 1);
                    PaddingValues2 paddingValues = PaddingFactory.create(this.size);
                    Modifier paddedModifier = DrawModifiers.withPadding(modifier, paddingValues);
                    // The DrawLambda is rebuilt only when the animation object changed or nothing
                    // is remembered yet (the Empty sentinel); otherwise the cached callback is
                    // reused instead of allocating one on each recomposition.
                    boolean changed = composer.changed(animation);
                    Object drawCallback = composer.rememberedValue();
                    if (changed || drawCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        drawCallback = new DrawLambda(animation, 24);
                        composer.updateRememberedValue(drawCallback);
                    }
                    // The padded modifier is wrapped with the draw callback and passed on with
                    // flags 0.
                    s_2.a(DrawModifiers.drawWith(paddedModifier, (Function1) drawCallback), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 5 and any other value not listed above, including negative ones.
            default: {
                int changedFlags = androidx.compose.runtime.k_2.w(1);
                IndentSlotKt.IndentSlot(this.size, changedFlags, composer, modifier);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the kind straight from the int argument.
     */
    public ComposeSlotLambda(Modifier modifier, float f, int i) {
        this.kind = i;
        this.modifier = modifier;
        this.size = f;
    }

    /**
     * The first int is ignored; the kind comes from the second one.
     */
    public ComposeSlotLambda(Modifier modifier, float f, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.size = f;
    }
}
