/*
 * Builds one of two Compose UIs when called with a Composer and an Integer, and the constructor
 * used sets which one. Kind 0 emits an outer node holding a scrollable inner node with a drag
 * handle, labeled text, a segmented control and a cell. After the inner node closes, the outer
 * node also gets a step indicator and a text button. Any other kind forwards the six stored values
 * to BudgetDetailsComponents.Summary. Kind 0 remembers three objects in the composer's slots in a
 * fixed order: a size updater keyed on density, an offset updater keyed on density and padding,
 * and a click action keyed on the callback.
 */
package app.budget.ui;

import app.ui.compose.MagnifierSizeUpdater;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.layout.t0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.d0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import app.compose6.BackgroundModifiers;

import app.ui.theme2.ColorTokens;

import app.bundle.BundleFactory;

import app.ui.shape.ShapeTokens;

import app.ui.layout.TextValue;
import app.ui.layout.TitleFirstContent;

import app.passport.ui.BottomSheetComponents;

import garrovo.ViennaSimpleCell;

import app.utils.StringResources;

import app.galrivex.StringRes2;

import app.talbenia.ui.StatusEventClickAction;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import bottomsheet2.ButtonDefaults;

import app.swipe.math.FloatUtils;

import app.budget.ui2.BudgetDetailsComponents;

import brinenor.limitorder.LimitOrderTimeState;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState;

/**
 * The five Object fields hold different types depending on which constructor ran, and invoke casts
 * them to the types that its branch expects.
 */
public final class BudgetContentLambda implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke runs the Summary branch for
     * any value other than 0.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In kind 0 it is a remember key and is captured by the t0_2 updater. In kind 1 it is the
     * second argument to Summary.
     */
    public final float padding;
    public final Object fourth;
    public final Object fifth;

    /**
     * The first state (fourth) must hold a FloatUtils, because invoke reads its value for the step
     * indicator and MagnifierSizeUpdater captures it. The second state (fifth) must also hold a
     * FloatUtils: its value goes to StepIndicator and the t0_2 updater captures it.
     */
    public BudgetContentLambda(Density density, LimitOrderTimeState limitOrderTimeState, Function1 function1, float f, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.first = density;
        this.second = limitOrderTimeState;
        this.third = function1;
        this.padding = f;
        this.fourth = mutableState;
        this.fifth = mutableState2;
    }

    /**
     * The trailing int i is not stored. Fields are filled so that first, padding, second, third,
     * fourth and fifth line up with Summary's first six parameters in that order.
     */
    public BudgetContentLambda(BigDecimal bigDecimal, float f, BigDecimal bigDecimal2, String str, String str2, BudgetDetailsState.StatusBadgeState statusBadgeState, int i) {
        this.kind = 1;
        this.first = bigDecimal;
        this.padding = f;
        this.second = bigDecimal2;
        this.third = str;
        this.fourth = str2;
        this.fifth = statusBadgeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Dispatches on the value fixed at construction. Both branches return Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if obj2 is null.
                int intValue = (Integer) obj2;
                // Only the low two bits of the Integer are used. For example, 2 gives (0, false)
                // and 3 gives (1, true). When this is false, the else branch calls composer.skipToGroupEnd()
                // and nothing below is emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier fillModifier = b3_2.c;
                    MeasurePolicy measurePolicy = s_2.d(androidx.compose.ui.b.a, false);
                    // The long composite key hash is folded to an int with Long.hashCode and
                    // passed to k_2.i below. The inner node repeats this with hashCode2.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node starts,
                    // so any composition locals it reads are the ones in scope here.
                    Modifier modifier = BundleFactory.materialize(composer, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // If composer.getApplier() is null, k_2.j() runs and null is thrown, which is a
                    // NullPointerException, so no node is started.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // The column below repeats this same factory and setter sequence. The two
                    // later composer.endNode() calls follow these two sequences in reverse order, so
                    // moving either breaks the pairing.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    var nodeSetter = ModifierDefaults.defaultMeasureScope;
                    k_2.t(composer, measurePolicy, nodeSetter);
                    var nodeSetter2 = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer, localMap, nodeSetter2);
                    var nodeSetter3 = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer, Integer.valueOf(hashCode), nodeSetter3);
                    var composeNodeRef = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer, composeNodeRef);
                    var nodeSetter4 = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer, modifier, nodeSetter4);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long dynamicColorLowerA = ColorTokens.dynamicColorLowerA(composer);
                    // The background color is read from ColorTokens on each run. The scroll state
                    // comes from rememberScrollState, so the scroll position survives
                    // recomposition.
                    Modifier scrollModifier = BackgroundModifiers.verticalScroll(BackgroundModifiers.background(androidx.compose.ui.j_2.b, dynamicColorLowerA, ShapeTokens.defaultShape), BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14);
                    w_2 boxScope = w_2.a;
                    Modifier alignedModifier = boxScope.g(scrollModifier, androidx.compose.ui.b.b);
                    Density density = (Density) this.first;
                    // changed, then rememberedValue, then updateRememberedValue when needed, reads
                    // and writes slots in order. These calls must run the same way on every
                    // composition or later slots would be read at the wrong position.
                    boolean densityChanged = composer.changed(density);
                    Object sizeUpdater = composer.rememberedValue();
                    // This single empty marker is compared against all three remembered values
                    // below.
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The size updater is rebuilt only when composer.changed(density) is true or
                    // composer.rememberedValue() returned the empty marker. Otherwise the stored instance is
                    // reused along with the density and fourth state it captured.
                    if (densityChanged || sizeUpdater == emptyMarker) {
                        sizeUpdater = new MagnifierSizeUpdater(density, (MutableState) this.fourth, 9);
                        composer.updateRememberedValue(sizeUpdater);
                    }
                    // Whatever composer.rememberedValue() returned must be a Function1, or this cast throws
                    // ClassCastException.
                    Modifier columnModifier = d0_2.h(alignedModifier, (Function1) sizeUpdater);
                    // The inner node's policy is computed fresh on each run with composer and 0,
                    // unlike the remembered updaters.
                    MeasurePolicy columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnContentModifier = BundleFactory.materialize(composer, columnModifier);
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
                    k_2.t(composer, columnPolicy, nodeSetter);
                    k_2.t(composer, columnLocalMap, nodeSetter2);
                    androidx.compose.runtime.k_2.i(composer, hashCode2, nodeSetter3); androidx.compose.runtime.k_2.q(composer, composeNodeRef);
                    k_2.t(composer, columnContentModifier, nodeSetter4);
                    // The drag handle is the inner node's first child and passes null and 0L for
                    // its own options.
                    BottomSheetComponents.DragHandle(null, 0L, composer, 0, 3);
                    LimitOrderTimeState limitOrderTimeState = (LimitOrderTimeState) this.second;
                    // Title and description both come from the same LimitOrderTimeState, which is
                    // read once from second and reused below.
                    LoanComponents.LabeledText(limitOrderTimeState.getTitle(), limitOrderTimeState.getDescription(), composer, 0);
                    Function1 function1 = (Function1) this.third;
                    // The same function1 is passed to SegmentedControl and StepIndicator, and the
                    // click action wraps it, so all three report through one callback.
                    LoanComponents.SegmentedControl(limitOrderTimeState.getSelectedFilter(), function1, composer, 0);
                    // Only the selected-days title and description are supplied; every other
                    // CellWithError parameter is null or false.
                    ViennaSimpleCell.CellWithError(new TitleFirstContent(new TextValue(limitOrderTimeState.getSelectedDaysTitle()), new TextValue(limitOrderTimeState.getSelectedDaysDescription())), null, null, false, false, null, null, null, null, composer, 48, 508);
                    // Closes the inner node. StepIndicator and the button that follow become
                    // children of the outer node.
                    composer.endNode();
                    // Reads the current value of both states on every run. For example, if fourth
                    // holds a FloatUtils whose value is 12, 12.0f becomes the second argument to
                    // j2_2.q while the other three floats stay 0.0f.
                    LoanComponents.StepIndicator(j2_2.q(androidx.compose.ui.j_2.b, 0.0f, ((FloatUtils) ((MutableState) this.fourth).getValue()).value, 0.0f, 0.0f, 13), limitOrderTimeState.getSelectedFilter(), limitOrderTimeState.getSelectedDays(), ((FloatUtils) ((MutableState) this.fifth).getValue()).value, function1, composer, 0);
                    Modifier buttonModifier = j2_2.k(boxScope.g(b3_2.d(androidx.compose.ui.j_2.b, 1.0f), androidx.compose.ui.b.h));
                    boolean densityChanged2 = composer.changed(density);
                    float padding = this.padding;
                    // A bitwise | is used, so composer.changed(padding) is always called, even when
                    // composer.changed(density) already returned true.
                    boolean changed = densityChanged2 | composer.changed(padding);
                    Object offsetUpdater = composer.rememberedValue();
                    if (changed || offsetUpdater == emptyMarker) {
                        // Captures density, padding and the fifth state. A new updater replaces
                        // the stored one whenever either key changes.
                        Object updater = new t0_2(density, padding, (MutableState) this.fifth, 1);
                        composer.updateRememberedValue(updater);
                        offsetUpdater = updater;
                    }
                    Modifier measuredButtonModifier = d0_2.h(buttonModifier, (Function1) offsetUpdater);
                    // The label is resolved through the composer, so it follows the current
                    // resources.
                    String buttonText = StringResources.stringResource(composer, StringRes2.brinenor_order_limit_select_time_button);
                    boolean actionChanged = composer.changed(function1);
                    Object clickAction = composer.rememberedValue();
                    // The click action is rebuilt only when function1 changes or the slot was
                    // empty. It must be a Function0 for the TorleViaModel cast.
                    if (actionChanged || clickAction == emptyMarker) {
                        // The click action is built with 24 and function1, so a new callback gives
                        // a new action.
                        clickAction = new StatusEventClickAction(24, function1);
                        composer.updateRememberedValue(clickAction);
                    }
                    // The model pairs the label with the remembered click action. The button is
                    // drawn with measuredButtonModifier and a container style built here with
                    // default arguments.
                    TalvaTraKt.TextTalvaTra(new TorleViaModel(buttonText, (Function0) clickAction, false, false, null, 60), measuredButtonModifier, false, ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer, 31), null, composer, 0, 20);
                    // Closes the outer node opened by the first startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The value passed to Summary comes from k_2.w(1) alone, not from obj2.
                int changed2 = k_2.w(1);
                // Each cast matches the type stored by the second constructor.
                BudgetDetailsComponents.Summary((BigDecimal) this.first, this.padding, (BigDecimal) this.second, (String) this.third, (String) this.fourth, (BudgetDetailsState.StatusBadgeState) this.fifth, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
