/*
 * Draws an amount block as a Function2 over a Composer and an Integer. Kind 0 delegates to
 * TaxDeductionAmountBlock. Kind 1 lays the block out inline: an outer row node holds a weighted
 * column with the formatted amount title, a gap and a subtitle, then a gap and a MiniButton
 * wrapping onAction. Nodes are emitted by hand with startReusableNode, createNode or useNode, a
 * run of setter calls and endNode, so every start must be matched by an endNode.
 */
package taxdeduction.ui;

import text.TextComposables;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import subscriptions.ui.EventCallbackLambda;
import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import preconditions.PreconditionChecks;
import taxdeduction.TaxDeductionStrings;
import app.brokerage.TestTagModifier;
import app.utils.StringResources;
import app.ui.theme2.ColorTokens;
import app.ixtario.content.TypographyStyle;
import app.feature.di.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.g_2;

import ru.telvoro.taxdeduction.presentation.model.TaxDeductionViewState;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TaxDeductionAmountContent implements Function2 {
    public final int kind;
    public final TaxDeductionViewState.AmountState.Content content;
    public final Function1 onAction;

    /**
     * The two-argument constructor selects kind 1, the inline layout; the other constructor
     * selects kind 0, the delegated call.
     */
    public TaxDeductionAmountContent(Function1 function1, TaxDeductionViewState.AmountState.Content content) {
        this.kind = 1;
        this.onAction = function1;
        this.content = content;
    }

    public TaxDeductionAmountContent(TaxDeductionViewState.AmountState.Content content, Function1 function1, int i) {
        this.kind = 0;
        this.content = content;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        TaxDeductionViewState.AmountState.Content content = this.content;
        Function1 function1 = this.onAction;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                TaxDeductionScreenKt.TaxDeductionAmountBlock(content, function1, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                // Unboxing the flags throws on null; bits 0 and 1 feed the skip check below.
                int changed = (Integer) obj2;
                // skip when nothing changed and the composer allows skipping
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifierCompanion = j_2.b;
                    Modifier rowModifier = j2_2.n(modifierCompanion, 24, 20);
                    MeasurePolicy rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, composer, 48);
                    // The composite key hash is read before the node starts and written into it
                    // afterwards, along with the current composition locals.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedRowModifier = BundleFactory.resolveModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier no node can be attached, so k_2.j() is called, and if it
                    // returns, throw null ends the pass with a NullPointerException.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a node is created with the shared factory; on later
                    // passes the existing node is reused and only updated.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The policy, locals, key hash, a k_2.q call and the resolved modifier are
                    // applied in this fixed order through ModifierDefaults handles.
                    k_2.t(composer, rowPolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    Integer num = hashCode;
                    k_2.i(composer, num, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, resolvedRowModifier, ModifierDefaults.defaultLookaheadScope);
                    // The weight is the literal 1.0f, so this check always passes. coerceAtMost
                    // with Float.MAX_VALUE leaves 1.0, giving z1_2 a weight of 1.0 with flag true.
                    if (!(1.0f > 0.0)) {
                        PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    z1_2 weightModifier = new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    // The title, spacer and subtitle up to the first composer.endNode() sit in this
                    // weighted column. The spacer and button after it sit in the outer row, beside
                    // the column.
                    MeasurePolicy columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                    // The column repeats the row's node sequence with its own policy and the
                    // weighted modifier.
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedColumnModifier = BundleFactory.resolveModifier(composer, weightModifier);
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
                    k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap2, ModifierDefaults.defaultPlacementScope);
                    // One g_2.t call receives the column's hash and both handles that the row
                    // applied through k_2.i and k_2.q.
                    g_2.t(hashCode2, composer, ModifierDefaults.defaultDrawScope, composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, resolvedColumnModifier, ModifierDefaults.defaultLookaheadScope);
                    // The title string takes the formatted amount as its only format argument and
                    // is drawn in H2.
                    TextComposables.TypographyText(StringResources.getFormattedString(TaxDeductionStrings.tax_deduction_amount_title, new Object[]{content.getFormattedAmount()}, composer), TypographyStyle.H2, null, 0L, 0, 0, 0, null, null, composer, 48, 1020);
                    j2_2.c(composer, b3_2.e(modifierCompanion, 4));
                    String subtitle = StringResources.string(composer, TaxDeductionStrings.tax_deduction_amount_subtitle);
                    TypographyStyle subtitleStyle = TypographyStyle.B1_REGULAR;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The subtitle differs from the title in style, in its color from
                    // ColorTokens.dynamicColorUpperN0, and in the final flag value 1012 instead of
                    // 1020.
                    TextComposables.TypographyText(subtitle, subtitleStyle, null, ColorTokens.dynamicColorUpperN0(composer), 0, 0, 0, null, null, composer, 48, 1012);
                    // Closing the column here is what moves the next two children out of it; a
                    // later endNode would pull them inside.
                    composer.endNode();
                    j2_2.c(composer, b3_2.r(modifierCompanion, 12));
                    String buttonText = StringResources.string(composer, TaxDeductionStrings.tax_deduction_details_button);
                    // The click wrapper is remembered and rebuilt only when onAction changes or
                    // the slot is empty, so recomposing with the same callback keeps the same
                    // Function0.
                    boolean q = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (q || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new EventCallbackLambda(3, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The button carries the test tag tax_deduction_details_button_tag, so it can
                    // be found by that string.
                    UiHelpers.MiniButton(buttonText, (Function0) rememberedValue, TestTagModifier.withTag(modifierCompanion, "tax_deduction_details_button_tag"), null, false, false, false, null, composer, 384, 248);
                    // Closes the outer row, balancing the first startReusableNode.
                    composer.endNode();
                } else {
                    // Skipping keeps the previous output, and Unit is still returned below.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
