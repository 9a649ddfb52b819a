/*
 * Provides two composable bodies over a Composer and an Integer, chosen by which constructor was
 * used. Mode 0 emits one layout node whose modifier chain comes from b3_2.d and a z1_2 element. It
 * then draws the painter for the resource id in index through c_2.r, with squircle colors built
 * from contentColor. Any other mode hands the same id and color to LoadingContent.
 */
package certificate.compose;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.squircle.compose.SquircleDimensionsKt;
import app.ui.theme2.ColorTokens;
import graphics.paint.BasePainter;
import preconditions.PreconditionChecks;
import bralelor.ui.BraleLorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class WeightedRowContent implements Function2 {
    public final int mode;
    /**
     * Resource id for painterResource in mode 0; in the other mode it is passed straight to
     * LoadingContent.
     */
    public final int index;
    public final long contentColor;

    // The first argument is not used; this constructor always selects mode 1.
    public WeightedRowContent(int i, int index, long contentColor) {
        this.mode = 1;
        this.contentColor = contentColor;
        this.index = index;
    }

    public WeightedRowContent(int index, long contentColor) {
        this.mode = 0;
        this.index = index;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        int i = this.index;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The Integer is the changed mask. With value 2, (2 & 3) == 2 gives false and bit
                // 0 is 0, so the composer may skip and jump to the group end instead of emitting
                // the node again.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier1 = b3_2.d(androidx.compose.ui.j_2.b, 1.0f);

                    if (!(1.0f > 0.0d)) {
                        PreconditionChecks.check("invalid weight; must be greater than zero");
                    }
                    // The weight 1.0f is capped at Float.MAX_VALUE and combined with true into the
                    // z1_2 element appended to the modifier.
                    Modifier modifier = modifier1.l(new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                    MeasurePolicy policy = s_2.d(androidx.compose.ui.b.i, false);
                    // The composite key hash, the current locals and the materialized modifier are
                    // captured before the node starts, then written into it below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = BundleFactory.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // A node can only be emitted when an applier is present; without one, this
                    // path ends in a throw.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are each handed to the
                    // node together with a companion value from ModifierDefaults.
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, modifier2, ModifierDefaults.defaultLookaheadScope);
                    BasePainter painter = BundleFactory.painterResource(i, composer, 0);
                    ColorTokens colorTokens = ColorTokens.instance;
                    long v = ColorTokens.dynamicColorLowerV(composer);
                    // The squircle colors pair contentColor with the theme's dynamic lower color
                    // and leave two further colors at 0L.
                    DefaultViennaSquircleColors squircleColors = SquircleDimensionsKt.createColors(contentColor, v, 0L, 0L, composer, 12);
                    com.bumptech.glide.c_2.r(painter, SquircleDimensionsKt.createStatusBadgeDimensions(composer), null, null, false, false, squircleColors, null, null, null, composer, 8, 956);
                    // Pairs with startReusableNode above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composerImpl = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses k_2.w(1) as the flags, so no mask from the caller is forwarded.
                BraleLorScreenKt.LoadingContent(k_2.w(1), i, this.contentColor, composerImpl);
                return Unit.INSTANCE;
        }
    }
}
