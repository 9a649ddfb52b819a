/*
 * Supplies composable content for a loan summary, taking a Composer and an Integer of flags in
 * invoke. Instances built with the two-argument constructor (variant 0) emit an outer layout node
 * that holds two children. The first is an inner node that shows the number of checked loans as a
 * plural string and the total amount. The second is a continue button whose click handler is a
 * remembered LoanEventAction with variant 1. Instances built with the three-argument constructor
 * (variant 1) skip all of that and delegate to RefinLoansScreensKt.checkedSummaryCard with the
 * same summary and callback.
 */
package refinance.ui;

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

import app.bundle.BundleFactory;
import app.brokerage.TestTagModifier;
import app.data.ModifierDefaults;
import app.ui.compose12.UiHelpers;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;
import app.refinance.RefinPluralIds;
import app.refinance.RefinStringIds;

import preconditions.PreconditionChecks;

import java.math.RoundingMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import ru.telvoro.refin.presentation.model.CheckedSummaryModel;
import ru.telvoro.uiext.NumberFormats;
import androidx.compose.ui.layout.MeasurePolicy;

public final class LoanSummaryContent implements Function2 {

    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;

    public final CheckedSummaryModel summary;

    public final Function1 onEvent;

    /**
     * Callers choose the branch through argument order: a callback followed by a summary gives
     * variant 0.
     */
    public LoanSummaryContent(Function1 onEvent, CheckedSummaryModel summary) {
        this.variant = 0;

        this.onEvent = onEvent;
        this.summary = summary;
    }

    /**
     * Gives variant 1; the int argument is accepted but never stored or used.
     */
    public LoanSummaryContent(CheckedSummaryModel summary, Function1 function1, int i) {
        this.variant = 1;
        this.summary = summary;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips the content when the composer reports nothing to recompose.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifierCompanion = j_2.b;
                    Modifier rowModifier = b3_2.d(modifierCompanion, 1.0f);
                    // The value 16 serves as spacing for the outer node and, later, as the second
                    // padding value of the button; 24 (f2) is used as padding for both the inner
                    // node and the button.
                    float f = 16;
                    MeasurePolicy rowMeasurePolicy = v2_2.a(i_2.g(f), androidx.compose.ui.b.k, composer, 54);
                    // Long.hashCode folds the 64-bit composite key into the int that is written
                    // onto the node below through k_2.i.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRowModifier = BundleFactory.D(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Layout nodes need a non-null composer.getApplier(); otherwise k_2.j() is called, and
                    // the throw keeps execution from going on if that call returns.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Each startReusableNode must be matched by composer.endNode: the inner node
                    // closes before the button is emitted, and the outer node closes after it, so
                    // the button becomes a sibling of the inner node.
                    composer.startReusableNode();
                    // While inserting, a new node is created from the factory; during
                    // recomposition, useNode reuses the existing node in its place.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    var nodeSetter = ModifierDefaults.defaultMeasureScope;
                    // Writes the measure policy, the composition locals, the composite key and the
                    // materialized modifier onto the current node in that order, using the same
                    // setters for both nodes.
                    k_2.t(composer, rowMeasurePolicy, nodeSetter);
                    var nodeSetter2 = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer, rowLocalMap, nodeSetter2);
                    Integer compositeKey = Integer.valueOf(hashCode);
                    var nodeSetter3 = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer, compositeKey, nodeSetter3);
                    var composeNodeRef = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer, composeNodeRef);
                    var nodeSetter4 = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer, materializedRowModifier, nodeSetter4);
                    androidx.compose.foundation.layout.h_2 columnSpacing = i_2.g(4);
                    float f2 = 24;
                    Modifier columnPaddingModifier = j2_2.o(modifierCompanion, f2, 0.0f, 2);
                    if (1.0f <= 0.0d) {
                        PreconditionChecks.a("invalid weight; must be greater than zero");
                    }
                    // The weight passed to the element is 1.0f, and coerceAtMost against
                    // Float.MAX_VALUE leaves it unchanged.
                    Modifier columnModifier = columnPaddingModifier.l(new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                    MeasurePolicy columnMeasurePolicy = z_2.a(columnSpacing, androidx.compose.ui.b.m, composer, 6);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumnModifier = BundleFactory.D(composer, columnModifier);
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
                    k_2.t(composer, columnMeasurePolicy, nodeSetter);
                    k_2.t(composer, columnLocalMap, nodeSetter2);
                    androidx.compose.runtime.k_2.i(composer, hashCode2, nodeSetter3); androidx.compose.runtime.k_2.q(composer, composeNodeRef);
                    k_2.t(composer, materializedColumnModifier, nodeSetter4);
                    // getNumberOfLoans is read twice: once to choose the plural form and once as
                    // the format argument. With 3 loans, for example, the form for 3 is selected
                    // and filled with 3.
                    StringResources.t(StringResources.n0(RefinPluralIds.refin_products_plurals, this.summary.getNumberOfLoans(), new Object[]{Integer.valueOf(this.summary.getNumberOfLoans())}, composer), null, ColorTokens.dynamicColorUpperN0(composer), 0, 0, 0, null, null, ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).b2Regular, composer, 0, 506);
                    // CEILING rounding never moves the total down; any fraction that is dropped
                    // pushes a positive amount upward before it is inserted into the rubble
                    // template.
                    StringResources.t(StringResources.w0(RefinStringIds.refin_loans_redesign_rubble_template, new Object[]{NumberFormats.c(this.summary.getTotalAmount(), 0, RoundingMode.CEILING, null, 0, null, false, 52)}, composer), null, 0L, 0, 0, 0, null, null, ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).b1Medium, composer, 0, 510);
                    composer.endNode();
                    Modifier buttonPaddingModifier = j2_2.n(modifierCompanion, f2, f);
                    if (1.0f <= 0.0d) {
                        PreconditionChecks.a("invalid weight; must be greater than zero");
                    }
                    // The button takes the same weight of 1.0 as the inner node, plus a test tag
                    // that UI tests can use to locate it.
                    Modifier buttonModifier = TestTagModifier.e(buttonPaddingModifier.l(new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true)), "refin_loans_screen_loan_go_next_button");
                    String buttonText = StringResources.x0(composer, RefinStringIds.refin_loans_redesign_button_continue);
                    // Reading changed before rememberedValue keeps the composer's slot order
                    // consistent on every pass, whichever branch follows.
                    boolean changed = composer.changed(this.onEvent);
                    Object onClick = composer.rememberedValue();
                    // Reuses the remembered click handler unless the event callback changed.
                    if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Builds variant 1, which sends RefinanceLoansEvent.ConfirmChoiceClick to
                        // onEvent.
                        onClick = new LoanEventAction(1, this.onEvent);
                        composer.updateRememberedValue(onClick);
                    }
                    UiHelpers.TorleVia(buttonText, (Function0) onClick, buttonModifier, false, false, false, null, null, null, composer, 0, 1016);
                    composer.endNode();
                } else {
                    // When execution is skipped, the previously emitted nodes stay as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                RefinLoansScreensKt.checkedSummaryCard(this.summary, this.onEvent, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
