/*
 * Function2 lambda for a premium header. Variant 0 is called with a Composer and changed bits. It
 * emits one layout node holding an illustration and a headline title, and the title's modifier
 * chain includes a remembered LayoutMeasureLambda built from the offset state. The other variant
 * is called with an UnsignedInt and an OffsetMath. It adds their low 32-bit halves and hands the
 * sum to offset.u. Both variants work on the one MutableFloatState given at construction.
 */
package prirelix.ui;

import text.TextComposables;
import app.ui.compose.LayoutMeasureLambda;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.d0_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import app.ixmeza.PrireLixDrawableIds;
import app.ixmeza.PrireLixStrings;
import app.swipe.math.UnsignedInt;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;

import geometry.OffsetMath;

import image.ImageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PremiumHeaderContent implements Function2 {
    // selects the branch taken by invoke
    public final int variant;
    /**
     * This float state is shared by both variants. Variant 0 hands it to the remembered
     * LayoutMeasureLambda, and the other variant passes a computed sum to its u method.
     */
    public final MutableFloatState offset;

    /**
     * The caller picks the variant directly through i: 0 selects the header composition, and any
     * other value selects the arithmetic branch.
     */
    public PremiumHeaderContent(MutableFloatState mutableFloatState, int i) {
        this.variant = i;
        this.offset = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The header is emitted only when composer.shouldExecute accepts the incoming bits; otherwise
                // composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The measure policy, local map, key hash and materialized modifier are all
                    // read before the node starts. Each is then passed, with a ModifierDefaults
                    // value, to the k_2 calls after the node is created or reused.
                    MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
                    // The composite key hash is a long; Long.hashCode folds it to the int that
                    // k_2.i receives.
                    int i = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = BundleFactory.materialize(composer, androidx.compose.ui.j_2.b);
                    ComposeUiNode.Companion.getClass();
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // A null from composer.getApplier() ends this branch at the throw, before any node or
                    // child is emitted.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // This is paired with the composer.endNode() after the text, and the image and
                    // text emitted between them become this node's children.
                    composer.startReusableNode();
                    // composer.w() chooses between passing factory to composer.createNode and calling
                    // composer.useNode(). The k_2 calls below run in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, i, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                    Modifier modifier = b3_2.d(androidx.compose.ui.j_2.b, 1.0f);
                    int i2 = PrireLixDrawableIds.open_premium_illustration;
                    ImageComposables.image(BundleFactory.painterFor(i2, composer, 0), null, modifier, androidx.compose.ui.b.h, androidx.compose.ui.layout.m.d, 0.0f, null, composer, 28088, 96);
                    String message = StringResources.getString(composer, PrireLixStrings.prirelix_title_full);
                    long colorOnSurface = ColorTokens.paletteUpperF0;
                    TextStyle textStyle2 = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).headline;
                    // The state is copied to a local so the lambda below is built from the same
                    // state this object holds.
                    MutableFloatState mutableFloatState = this.offset;
                    Modifier modifier2 = b3_2.d(androidx.compose.ui.j_2.b, 1.0f);
                    // The LayoutMeasureLambda is built only when the value read back equals the
                    // empty marker, and is then handed to composer.updateRememberedValue. Otherwise the value read
                    // back goes to d0_2.h.
                    Object valueOf = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (valueOf == empty) {
                        valueOf = new LayoutMeasureLambda(mutableFloatState, 12);
                        composer.updateRememberedValue(valueOf);
                    }
                    TextComposables.text(message, d0_2.h(modifier2, (Function1) valueOf), colorOnSurface, 3, 0, 0, null, null, textStyle2, composer, 48, 496);
                    composer.endNode();
                } else {
                    // skipToGroupEnd skips the whole group, so nothing under this node is emitted
                    // or updated on this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Both arguments arrive boxed around packed longs, and only the low 32 bits of
                // each are used.
                long j = ((UnsignedInt) obj).packedValue;
                long j2 = ((OffsetMath) obj2).packedValue;
                // The low half of j is read as an int and the low half of j2 as float bits. For
                // example, if j's low bits hold 40 and j2's hold the bits of 12.5f, offset.u
                // receives 52.5f. The high halves are dropped.
                this.offset.u(Float.intBitsToFloat((int) (j2 & 4294967295L)) + ((int) (j & 4294967295L)));
                return Unit.INSTANCE;
        }
    }
}
