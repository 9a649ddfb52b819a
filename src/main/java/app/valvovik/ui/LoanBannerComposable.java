/*
 * Draws the loan application banner in one of two ways, chosen by id. With id 0, invoke emits an
 * outer layout node containing an inner node, fills the inner node with the banner header and
 * content, and then places a translucent divider after it inside the outer node. The content
 * receives two Function0 actions built from onEvent and remembered across recompositions. With id
 * 1, invoke passes the state and onEvent to LoanApplicationBannerScreen.LoanApplicationBanner.
 * Both constructors store the same state and callback; only the id differs.
 */
package app.valvovik.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import app.miverix.listeners.PhoneNumberEventAction;
import app.passport.ui.BottomSheetComponents;
import app.ui.color.ColorValue;
import app.ui.theme2.ColorTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.syridor.presentation.model.LoanApplicationBannerState;

public final class LoanBannerComposable implements Function2 {
    /**
     * Fixed by the constructor: 0 from the two-argument one, 1 from the three-argument one.
     */
    public final int id;
    public final LoanApplicationBannerState state;
    /**
     * Used by both branches: wrapped in remembered actions for id 0, and passed on unchanged for
     * id 1.
     */
    public final Function1 onEvent;

    public LoanBannerComposable(LoanApplicationBannerState loanApplicationBannerState, Function1 function1) {
        this.id = 0;
        this.state = loanApplicationBannerState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 function1 = this.onEvent;
        LoanApplicationBannerState loanApplicationBannerState = this.state;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flags and whether the low two bits differ from 2 go to composer.shouldExecute.
                // Both nodes below are emitted only when it returns true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
                    // Long.hashCode folds the 64-bit key to an int by XOR-ing its high and low
                    // halves; for 0x100000002 that gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                    // The same base modifier is materialized separately for each of the two nodes,
                    // each time against the composer's position at that point.
                    Modifier modifier = BundleFactory.materialize(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    // If getApplier() returns null, k_2.j() runs and then throw null follows,
                    // which raises a NullPointerException if k_2.j() returns. No node is started
                    // in that case.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // composer.createNode with the node constructor runs only on the composer.w() path.
                    // Otherwise composer.useNode() runs. The setters below follow in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order: measure policy, locals, key hash,
                    // onDeactivated, then modifier. The inner node below reuses the same setter
                    // objects in the same order.
                    var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
                    k_2.t(composer, measurePolicy, setMeasurePolicy);
                    var setCompositionLocals = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer, localMap, setCompositionLocals);
                    Integer keyHash = hashCode;
                    var setCompositeKeyHash = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer, keyHash, setCompositeKeyHash);
                    var onDeactivated = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer, onDeactivated);
                    var setModifier = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer, modifier, setModifier);
                    // The inner node gets its own policy from z_2.a, plus a key hash and locals
                    // read after the outer node is already open.
                    androidx.compose.foundation.layout.a0_2 columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = BundleFactory.materialize(composer, modifierCompanion);
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, columnPolicy, setMeasurePolicy);
                    k_2.t(composer, localMap2, setCompositionLocals);
                    androidx.compose.runtime.k_2.i(composer, hashCode2, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, onDeactivated);
                    k_2.t(composer, modifier2, setModifier);
                    // Header first, then content; both land in the inner node because it stays
                    // open until the first endNode.
                    LoanApplicationBannerScreen.BannerHeader(composer, 0);
                    // A new action is built only when composer.q reports true for function1, or
                    // when composer.rememberedValue() returns the androidx.compose.runtime.Composer.Companion.getEmpty() marker. Otherwise
                    // the stored instance is reused.
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    androidx.compose.runtime.g1_2 emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == emptyMarker) {
                        remembered = new PhoneNumberEventAction(23, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    // rememberedValue hands back slots in call order, so the action 23 remember
                    // must stay ahead of the action 24 remember for each to get its own stored
                    // instance back. Both actions are rebuilt whenever onEvent changes.
                    boolean changed2 = composer.changed(function1);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new PhoneNumberEventAction(24, function1);
                        composer.updateRememberedValue(remembered2);
                    }
                    // BannerContent receives the state, action 23 as its first Function0 and
                    // action 24 as its second.
                    LoanApplicationBannerScreen.BannerContent(loanApplicationBannerState, function0, (Function0) remembered2, composer, 0);
                    // The first composer.endNode() closes the column. The divider below therefore sits
                    // beside it inside the outer node, and the second call closes the outer node.
                    composer.endNode();
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The divider colour is the dynamicColorLowerE token read from the composer on
                    // each pass, copied with alpha 0.2f.
                    BottomSheetComponents.Divider(null, ColorValue.copyWithAlpha(ColorTokens.dynamicColorLowerE(composer), 0.2f), composer, 0, 1);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Id 1 does no node work itself; it forwards state and onEvent, with k_2.w(1) as
                // the last argument.
                LoanApplicationBannerScreen.LoanApplicationBanner(loanApplicationBannerState, function1, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets id 1 whatever value the int argument has, so the switch always takes its default branch
     * for instances built here.
     */
    public LoanBannerComposable(LoanApplicationBannerState loanApplicationBannerState, Function1 function1, int i) {
        this.id = 1;
        this.state = loanApplicationBannerState;
        this.onEvent = function1;
    }
}
