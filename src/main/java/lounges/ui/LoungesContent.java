/*
 * Compose content for the lounges screen, where classId selects one of four pieces: the full box
 * with top bar and optional refund overlay (0), a call into LoungesScreen (1), the history block
 * (2), and the privilege block (any other value). Every piece reads the same LoungesState and
 * sends user actions to one onEvent handler. Click callbacks are wrapped in remembered instances
 * that are rebuilt only when the handler changes, and each optional element sits in its own
 * replace group.
 */
package lounges.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import premium.ui.ScreenTopBarKt;
import app.telbetec.IllustrationResources;
import app.pririnix.ui.EventForwarder;
import app.compose.screens4.ScreenContentLambda2;
import app.cache.state.ComposerUtils;
import app.ui.theme2.ColorTokens;
import app.ixtario.content.TypographyStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.telbetec.presentation.model.LoungesState;

public final class LoungesContent implements Function2 {
    public final int classId;
    public final Function1 onEvent;
    public final LoungesState state;

    /**
     * The int argument is ignored, so this constructor always yields variant 1.
     */
    public LoungesContent(LoungesState loungesState, Function1 function1, int i) {
        this.classId = 1;
        this.state = loungesState;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two flag bits are 2 and no run is forced, skipToGroupEnd keeps the
                // earlier output instead of rebuilding the box.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MeasurePolicy measurePolicy = s_2.d(androidx.compose.ui.b.a, false);
                // The key hash, locals map and materialized modifier are collected before the node
                // starts, so they can be set on it right after creation or reuse.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                Modifier materialized = BundleFactory.materialize(composer, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                Applier applier = composer.getApplier();
                // Without an applier the node cannot be attached, so this path never continues and
                // ends by throwing.
                if (applier == null) {
                    k_2.j();
                    throw null;
                }
                // startReusableNode opens a node group that endNode at the bottom must close. A
                // fresh node is created only while inserting; otherwise the existing node is
                // reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                // These five calls pass the measure policy, locals, key hash and modifier to the
                // node, each with its ModifierDefaults entry. They must follow createNode or
                // useNode.
                k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                k_2.q(composer, ModifierDefaults.defaultPointerScope);
                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                LoungesState loungesState = this.state;
                // Fee tariffs get the base illustration, and every other tariff gets the ultra
                // one.
                int illustration = loungesState.isFeeTariff() ? IllustrationResources.telbetec_lounges_base_illustration : IllustrationResources.telbetec_lounges_ultra_illustration;
                String title = loungesState.getTitle();
                LoungesState.PrivilegeState privilegeState = loungesState.getPrivilegeState();
                // A subtitle exists only for the Content privilege state; Loading or any other
                // state leaves it null. Loading also turns on the top bar's loading flag below.
                LoungesState.PrivilegeState.Content privilegeContent = null;
                if (privilegeState instanceof LoungesState.PrivilegeState.Content) {
                    privilegeContent = (LoungesState.PrivilegeState.Content) privilegeState;
                }
                String subtitle = privilegeContent != null ? privilegeContent.getSubtitle() : null;
                Function1 eventHandler = this.onEvent;
                // Rebuilt only when onEvent changes or the slot is empty, so the top bar keeps one
                // callback across recompositions.
                boolean changed = composer.changed(eventHandler);
                Object remembered = composer.rememberedValue();
                Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed || remembered == emptyMarker) {
                    remembered = new EventClickAction(11, eventHandler);
                    composer.updateRememberedValue(remembered);
                }
                ScreenTopBarKt.ScreenTopBarWithPhoto(null, title, subtitle, (Function0) remembered, BundleFactory.painter(illustration, composer, 0), false, null, loungesState.getPrivilegeState() instanceof LoungesState.PrivilegeState.Loading, null, 0.0f, ColorTokens.background, TypographyStyle.H2, "lounges_navbar_tag", ComposerUtils.rememberUpdatedFunction(-19953080, new ScreenContentLambda2(10, loungesState, eventHandler), composer), composer, 32768, 3504, 865);
                LoungesState.RefundOperation refundOperation = loungesState.getRefundOperation();
                // The refund overlay is aligned within the box and drawn only while a refund
                // operation exists. The empty group in the else branch keeps the group structure
                // balanced between both outcomes.
                if (refundOperation != null) {
                    composer.startReplaceGroup(1753653047);
                    Modifier align = androidx.compose.foundation.layout.w_2.a.g(modifierCompanion, androidx.compose.ui.b.h);
                    // Two more remembered callbacks are read in a fixed order. Each
                    // rememberedValue call reads the next slot, so adding or reordering remember
                    // calls shifts which value each one finds.
                    boolean changed2 = composer.changed(eventHandler);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new EventForwarder(6, eventHandler);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 refundAction = (Function1) remembered2;
                    boolean changed3 = composer.changed(eventHandler);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == emptyMarker) {
                        remembered3 = new EventClickAction(12, eventHandler);
                        composer.updateRememberedValue(remembered3);
                    }
                    LoungesScreenKt.RefundOperationContent(align, refundOperation, refundAction, (Function0) remembered3, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1753653046);
                    composer.endReplaceGroup();
                }
                // Closes the node opened by startReusableNode and must run on every path that
                // opened it.
                composer.endNode();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Delegates to LoungesScreen with the same state and handler; the incoming flags
                // are not used.
                LoungesScreenKt.LoungesScreen(this.state, this.onEvent, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                LoungesState loungesState2 = this.state;
                LoungesState.HistoryState historyState = loungesState2.getHistoryState();
                Function1 historyHandler = this.onEvent;
                // Three history callbacks, EventClickAction 17, 18 and 19, are each rebuilt only
                // when the handler changes. Their order is fixed for the same slot reason as in
                // the box variant.
                boolean changed4 = composer3.changed(historyHandler);
                Object remembered4 = composer3.rememberedValue();
                Object emptyMarker2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed4 || remembered4 == emptyMarker2) {
                    remembered4 = new EventClickAction(17, historyHandler);
                    composer3.updateRememberedValue(remembered4);
                }
                Function0 firstAction = (Function0) remembered4;
                boolean changed5 = composer3.changed(historyHandler);
                Object remembered5 = composer3.rememberedValue();
                if (changed5 || remembered5 == emptyMarker2) {
                    remembered5 = new EventClickAction(18, historyHandler);
                    composer3.updateRememberedValue(remembered5);
                }
                Function0 secondAction = (Function0) remembered5;
                boolean changed6 = composer3.changed(historyHandler);
                Object remembered6 = composer3.rememberedValue();
                if (changed6 || remembered6 == emptyMarker2) {
                    remembered6 = new EventClickAction(19, historyHandler);
                    composer3.updateRememberedValue(remembered6);
                }
                LoungeHistoryScreen.historyWidget(historyState, firstAction, secondAction, (Function0) remembered6, composer3, 0);
                // An extra element follows the history widget only while a refund operation
                // exists, with an empty group otherwise.
                if (loungesState2.getRefundOperation() != null) {
                    composer3.startReplaceGroup(-710856353);
                    j2_2.c(composer3, b3_2.e(j2_2.k(androidx.compose.ui.j_2.b), 144));
                    composer3.endReplaceGroup();
                } else {
                    composer3.startReplaceGroup(-710711242);
                    composer3.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Precondition: privilegeState must be Content here, because the cast throws
                // ClassCastException for Loading or any other state.
                LoungesScreenKt.PrivilegeContent((LoungesState.PrivilegeState.Content) this.state.getPrivilegeState(), this.onEvent, composer4, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * The byte argument only tells this overload apart, and the int becomes the variant.
     */
    public LoungesContent(LoungesState loungesState, Function1 function1, int i, byte b) {
        this.classId = i;
        this.state = loungesState;
        this.onEvent = function1;
    }
}
