/*
 * A composable function object that draws a credit product card. Kind 0 emits the layout directly:
 * an outer node, inside it a node with a background and the product name as an h3 title, and, only
 * when the product has features, a further node with one ProductFeatureItem per feature. Kind 1
 * delegates to CreditProductComposables.ProductCardContent. Each node goes through the same
 * sequence: read the composite key hash and the composition locals, materialize the modifier,
 * check the applier, start a reusable node and create or reuse it, apply the policy, locals, hash
 * and modifier, emit the children, then end the node.
 */
package belnerix.storefront;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.data.ModifierDefaults;

import app.bundle.BundleFactory;

import app.compose6.BackgroundModifiers;

import app.compose7.ThemedContainer;

import app.brokerage.TestTagModifier;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;

import app.shapes.PaddingFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.creditproductsstorefront.presentation.model.CreditProductModel;
import ru.telvoro.creditproductsstorefront.presentation.model.ProductFeatureModel;

public final class CreditProductCardLambda implements Function2 {
    public final int kind;
    public final CreditProductModel product;

    /**
     * This constructor fixes kind 0, the inline layout; the two-argument constructor at the end
     * fixes kind 1.
     */
    public CreditProductCardLambda(CreditProductModel creditProductModel) {
        this.kind = 0;
        this.product = creditProductModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CreditProductModel creditProductModel = this.product;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs only when composer.shouldExecute allows it, given bit 0 of the flags and
                // whether the low two bits differ from 2. For example, flags 2 gives false and
                // flags 0 gives true. Otherwise composer.skipToGroupEnd() is called.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    Modifier companion = j_2.b;
                    Modifier fillWidth = b3_2.d(companion, 1.0f);
                    // The value 16 is shared by every padding and spacing argument that takes
                    // spacing, so changing it moves all of them together.
                    float spacing = 16;
                    Modifier columnModifier = j2_2.q(fillWidth, 0.0f, spacing, 0.0f, 0.0f, 13);
                    MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
                    // The long composite key hash is folded to an int with Long.hashCode and later
                    // passed to k_2.i together with nodeSetter.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node is
                    // started.
                    Modifier materialized = BundleFactory.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // One node factory serves all three nodes emitted below.
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // If composer.getApplier() is null the method ends here by throwing, so no node is
                    // started.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // startReusableNode is followed by exactly one of two calls: createNode when
                    // the composer is inserting new content, or useNode when an existing node is
                    // being updated. The matching endNode comes after the node's children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The same setter constants are used for every node, so the three setup blocks
                    // differ only in the policy, locals, hash and modifier they pass.
                    k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    Integer compositeKeyHashValue = compositeKeyHash;
                    var nodeSetter = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer, compositeKeyHashValue, nodeSetter);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    var nodeSetter2 = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer, materialized, nodeSetter2);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The background color is read from ColorTokens through the composer each time
                    // this block runs.
                    Modifier cardModifier = BackgroundModifiers.background(companion, ColorTokens.backgroundColor(composer), PaddingFactory.create(4));
                    MeasurePolicy boxPolicy = s_2.d(androidx.compose.ui.b.a, false);
                    int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = BundleFactory.materializeModifier(composer, cardModifier);
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, boxPolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap2, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, compositeKeyHash2, nodeSetter); androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materialized2, nodeSetter2);
                    String name = creditProductModel.getName();
                    // The title style is the h3 entry of the typography provided through
                    // LocalViennaTypography, and its color comes from ColorTokens.textColor.
                    TextStyle titleStyle = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).h3;
                    long titleColor = ColorTokens.textColor(composer);
                    // The test tag lets UI tests find the title, so the tag string must stay in
                    // step with any test that searches for it.
                    ThemedContainer.text(name, TestTagModifier.testTag(j2_2.p(companion, spacing, 8, spacing, 10), "credit_products_storefront_product_card_title"), titleColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55288);
                    // Ends only the title node. The outer node stays open, so the feature node is
                    // added inside it as the title node's sibling.
                    composer.endNode();
                    // Both branches open and close a replace group, each with its own key. This
                    // lets the runtime tell the two shapes apart when the feature list switches
                    // between empty and non-empty, and replace the content instead of matching it
                    // against the wrong nodes.
                    if (!creditProductModel.getFeatures_yDbq390().isEmpty()) {
                        composer.startReplaceGroup(-312136990);
                        h_2 spacedBy = androidx.compose.foundation.layout.i_2.g(spacing);
                        Modifier rowModifier = j2_2.p(b3_2.d(companion, 1.0f), spacing, spacing, spacing, 20);
                        MeasurePolicy rowPolicy = v2_2.a(spacedBy, androidx.compose.ui.b.k, composer, 54);
                        int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized3 = BundleFactory.materializeModifier(composer, rowModifier);
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, rowPolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap3, ModifierDefaults.defaultPlacementScope);
                        androidx.compose.runtime.k_2.i(composer, compositeKeyHash3, nodeSetter); androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, materialized3, nodeSetter2);
                        composer.startReplaceGroup(713574446);
                        List<ProductFeatureModel> features = creditProductModel.getFeatures_yDbq390();
                        int size = features.size();
                        // The list is fetched once and read by index. Each item gets its position
                        // and the constant flags 6, and an empty list never reaches this loop.
                        for (int index = 0; index < size; index++) {
                            ProductCardViews.ProductFeatureItem(index, features.get(index), composer, 6);
                        }
                        // Matches composer.startReplaceGroup(713574446). The following i() closes the row node,
                        // and the last o() matches composer.startReplaceGroup(-312136990).
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-311404274);
                        composer.endReplaceGroup();
                    }
                    // Closes the column node, so every composer.startReusableNode() above has a matching
                    // composer.endNode().
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 discards the incoming Integer's value and passes k_2.w(7) as flags.
                CreditProductComposables.ProductCardContent(creditProductModel, composer2, k_2.w(7));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 1; the int argument does not affect the kind.
     */
    public CreditProductCardLambda(CreditProductModel creditProductModel, int i) {
        this.kind = 1;
        this.product = creditProductModel;
    }
}
