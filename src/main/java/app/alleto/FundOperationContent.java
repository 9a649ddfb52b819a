/*
 * Renders a fund operation as composable content, and kind chooses among three forms. Kind 0,
 * which the two-argument constructor sets, builds a scrolling node that holds a drag handle, the
 * operation details and a nested node with a themed background. The nested node lists every
 * showcase item as a cell and, when the entity has messages, shows a tip with the first one. Kind
 * 1 delegates to OperationSurface, and any other kind delegates to OperationDetails alone. All
 * forms pass the stored operation and onDetailsClick on unchanged.
 */
package app.alleto;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b;
import androidx.compose.ui.c_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.passport.ui.BottomSheetComponents;
import app.shapes.PaddingFactory;
import app.ui.layout.DescriptionFirstContent;
import app.ui.layout.TextValue;
import app.ui.theme2.ColorTokens;
import app.vienna.tips.ViennaTipKt;

import java.util.ArrayList;
import java.util.List;

import garrovo.ViennaSimpleCell;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.rcapitalcommon.domain.entity.history.ShowcaseItemEntity;
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity;
import androidx.compose.ui.layout.MeasurePolicy;

public final class FundOperationContent implements Function2 {
    public final int kind;
    public final FundOperationEntity operation;
    public final Function0 onDetailsClick;

    public FundOperationContent(FundOperationEntity fundOperationEntity, Function0 function0) {
        this.kind = 0;
        this.operation = fundOperationEntity;
        this.onDetailsClick = function0;
    }

    /**
     * Unlike the two-argument form, this constructor takes kind from its last argument, so 1
     * selects OperationSurface and 2 selects OperationDetails.
     */
    public FundOperationContent(FundOperationEntity fundOperationEntity, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.operation = fundOperationEntity;
        this.onDetailsClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function0 function0 = this.onDetailsClick;
        FundOperationEntity fundOperationEntity = this.operation;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless composer.shouldExecute declines. With changed & 3 equal to 2 it may
                // decline, and then composer.skipToGroupEnd() is called instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = BackgroundModifiers.scroll(b3_2.d(j_2.b, 1.0F), BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14);
                    // This arrangement and alignment are reused for the inner node's measure
                    // policy, so both nodes get their policy from the same inputs.
                    e_2 arrangement = i_2.c;
                    c_2 alignment = b.m;
                    MeasurePolicy measurePolicy = z_2.a(arrangement, alignment, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its two halves. For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    var defaultLayoutScope = ModifierDefaults.defaultLayoutScope;
                    // When composer.getApplier() is null, k_2.j() is called and nothing below runs. The
                    // inner layout repeats this check.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is created; otherwise the existing node is used.
                    // Both branches are followed by the same setup calls.
                    if (composer.getInserting()) {
                        composer.createNode(defaultLayoutScope);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash and materialized modifier are passed
                    // for the current node in this order, each with its own ModifierDefaults
                    // entry. The inner node repeats the same sequence.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    Integer num = hashCode;
                    k_2.i(composer, num, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    // The drag handle is emitted first, so it comes before the details and the
                    // showcase in the outer node.
                    BottomSheetComponents.DragHandle(null, 0L, composer, 0, 3);
                    OperationScreens.OperationDetails(fundOperationEntity, function0, composer, 6);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The inner node gets the theme background color, read through the composer
                    // each time the body runs, and a PaddingFactory value built from 12, 12, 0 and
                    // 0.
                    long color = ColorTokens.backgroundColor(composer);
                    float f = 12;
                    Modifier backgroundModifier = BackgroundModifiers.background(j_2.b, color, PaddingFactory.create(f, f, 0, 0, 12));
                    MeasurePolicy measurePolicy2 = z_2.a(arrangement, alignment, composer, 0);
                    int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = BundleFactory.materialize(composer, backgroundModifier);
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultLayoutScope);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, measurePolicy2, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap2, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, hashCode1, ModifierDefaults.defaultDrawScope); androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materialized2, ModifierDefaults.defaultLookaheadScope);
                    // This j2_2.c call with a 16 argument opens the inner content. It is repeated
                    // around the tip and once more before the nodes close.
                    j2_2.c(composer, b3_2.e(j_2.b, ((float)16)));
                    // The loop runs inside its own replace group, which opens here and closes
                    // after the loop. The group stays balanced even when the showcase is empty and
                    // no cell is emitted.
                    composer.startReplaceGroup(-585931349);
                    Iterable showcase = fundOperationEntity.getShowcase();
                    List results = new ArrayList(CollectionsKt.n(showcase));
                    for(Object item: showcase) {
                        // Each showcase item becomes one cell, with its title as the first text
                        // and its text as the second. The results list only gathers one Unit per
                        // item.
                        ViennaSimpleCell.CellWithError(new DescriptionFirstContent(new TextValue(((ShowcaseItemEntity)item).getTitle()), new TextValue(((ShowcaseItemEntity)item).getText())), null, null, false, false, null, null, null, null, composer, 0, 510);
                        results.add(Unit.INSTANCE);
                    }
                    composer.endReplaceGroup();
                    // Only the first message is shown. An empty message list makes firstOrNull
                    // return null, which takes the empty-group branch.
                    String message = (String)CollectionsKt.firstOrNull(fundOperationEntity.getMessages());
                    if(message == null) {
                        // The two branches pass different integers to composer.startReplaceGroup, so keep those
                        // values distinct.
                        composer.startReplaceGroup(-983574741);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-983574740);
                        j2_2.c(composer, b3_2.e(j_2.b, ((float)16)));
                        ViennaTipKt.ViennaTipWithDefaults(j2_2.o(j_2.b, ((float)16), 0.0f, 2), null, message, null, null, null, null, null, null, composer, 6, 1018);
                        j2_2.c(composer, b3_2.e(j_2.b, ((float)16)));
                        composer.endReplaceGroup();
                    }
                    j2_2.c(composer, b3_2.e(j_2.b, ((float)16)));
                    // The first endNode closes the inner node and the second closes the outer one,
                    // matching the two startReusableNode calls. Dropping or reordering one would
                    // leave the node tree unbalanced.
                    composer.endNode();
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1: {
                Composer composer1 = (Composer)obj;
                ((Integer)obj2).getClass();
                OperationScreens.OperationSurface(fundOperationEntity, function0, composer1, k_2.w(1));
                return Unit.INSTANCE;
            }
            // Any other kind, such as 2, shows only OperationDetails, without the drag handle,
            // background node, showcase or tip that kind 0 adds.
            default: {
                Composer composer2 = (Composer)obj;
                ((Integer)obj2).getClass();
                OperationScreens.OperationDetails(fundOperationEntity, function0, composer2, k_2.w(7));
                return Unit.INSTANCE;
            }
        }
    }
}
