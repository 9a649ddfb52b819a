/*
 * Renders the content state of a propositions list in one of two ways selected by mode. Mode 0
 * emits the layout directly as a vertically scrolling node tagged "product_list". That node holds
 * an optional credit-score banner when the content reports one is available, followed by one
 * proposition card per item. Each card gets a click action built from onItemClick and its own
 * item. Mode 1 forwards content and onItemClick to OpenLoanPropositionsScreens.showContent. Click
 * actions are kept in the composer's remembered slots and rebuilt only when their inputs change.
 */
package app.ui.openloan;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.TestTagModifier;
import app.compose6.BackgroundModifiers;
import app.compose6.ScrollState;
import app.data.ModifierDefaults;
import app.bundle.BundleFactory;
import app.infotypes.DispatchingAction;
import app.sort.SemanticsModifiers;
import app.ui.helpers2.ComposeUtils;
import cashorder.atm.ActionDispatcher;
import codeword3.ClickEventAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsState;
import ru.telvoro.ui.view.openproduct.ProductPropositionModel;
import androidx.compose.ui.layout.MeasurePolicy;

public final class OpenLoanContentLambda implements Function2 {

    /**
     * The two-argument constructor sets 0 and the three-argument one sets 1. invoke treats any
     * value other than 0 as the delegating path.
     */
    public final int mode;
    public final OpenLoanPropositionsState.Content content;
    /**
     * Wrapped in ClickEventAction and DispatchingAction objects. invoke never calls it directly.
     */
    public final Function1 onItemClick;

    public OpenLoanContentLambda(OpenLoanPropositionsState.Content content, Function1 function1) {
        this.mode = 0;
        this.content = content;
        this.onItemClick = function1;
    }

    /**
     * The int argument is not stored; this constructor always sets mode 1.
     */
    public OpenLoanContentLambda(OpenLoanPropositionsState.Content content, Function1 function1, int i) {
        this.mode = 1;
        this.content = content;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Loop index over the items, also passed to each card as its first argument.
        int i = 0;
        int i2 = this.mode;
        Composer composer = (Composer) obj;
        // The Integer is unboxed before the switch, so a null obj2 throws NullPointerException in
        // either mode.
        int intValue = ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ScrollState rememberScrollState = BackgroundModifiers.rememberScrollState(0, composer, 1);
                Modifier verticalScroll = BackgroundModifiers.verticalScroll(j_2.b, rememberScrollState, false, 14);
                OpenLoanPropositionsState.Content content = this.content;
                // The ActionDispatcher is rebuilt when content differs from the previous
                // composition, or when the slot still holds the empty marker on first composition.
                // Otherwise the stored dispatcher is reused.
                boolean changed = composer.changed(content);
                Object remembered = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                if (changed || remembered == emptyMarker) {
                    remembered = new ActionDispatcher(content, 20);
                    composer.updateRememberedValue(remembered);
                }
                // The cached dispatcher is applied through SemanticsModifiers.clickableItems on
                // top of the scroll modifier, and the "product_list" test tag is added last.
                Modifier testTag = TestTagModifier.testTag(SemanticsModifiers.clickableItems(verticalScroll, (Function1) remembered, false), "product_list");
                MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                // The composite key hash is read once here and handed to k_2.i below.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier applyModifier = BundleFactory.applyModifier(composer, testTag);
                ComposeUiNode.Companion.getClass();
                var factory = ModifierDefaults.defaultLayoutScope;
                // A null composer.getApplier() stops the render here. If k_2.j() returns normally, throw
                // null raises NullPointerException.
                if (composer.getApplier() == null) {
                    k_2.j();
                    throw null;
                }
                composer.startReusableNode();
                // Exactly one of L(factory) and h() runs, chosen by composer.w(). The matching
                // composer.endNode() is at the end of mode 0.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // These five calls pair the measure policy, local map, key hash and modifier with
                // ModifierDefaults values. They run after the node is created or reused and before
                // any child is emitted.
                k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                k_2.q(composer, ModifierDefaults.defaultPointerScope);
                k_2.t(composer, applyModifier, ModifierDefaults.defaultLookaheadScope);
                boolean isCreditScoreAvailable = content.isCreditScoreAvailable();
                Function1 function1 = this.onItemClick;
                if (isCreditScoreAvailable) {
                    // The banner and empty branches use different group keys, so the composer can
                    // distinguish which one was emitted before. The empty branch still opens and
                    // closes its own group.
                    composer.startReplaceGroup(539491606);
                    boolean changed2 = composer.changed(function1);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        // ClickEventAction with 23 wraps onItemClick as the banner's Function0. It
                        // is rebuilt only when onItemClick changes.
                        remembered2 = new ClickEventAction(23, function1);
                        composer.updateRememberedValue(remembered2);
                    }
                    ComposeUtils.OpenLoanCreditScoreBanner((Function0) remembered2, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(539647288);
                    composer.endReplaceGroup();
                }
                composer.startReplaceGroup(1125787666);
                // An empty list emits no cards, but the surrounding group is still started and
                // ended.
                List<ProductPropositionModel> items = content.getItems_yDbq390();
                int size = items.size();
                while (i < size) {
                    ProductPropositionModel productPropositionModel = items.get(i);
                    // The bitwise | makes both changed calls run for every item. Each card
                    // therefore consults the composer the same number of times, whatever the first
                    // check returns.
                    boolean changed3 = composer.changed(function1) | composer.changed(productPropositionModel);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == emptyMarker) {
                        remembered3 = new DispatchingAction(5, function1, productPropositionModel);
                        composer.updateRememberedValue(remembered3);
                    }
                    ProductPropositionViews.productPropositionCard(i, productPropositionModel, (Function0) remembered3, composer, 0);
                    i++;
                }
                // composer.endReplaceGroup closes the item group, and composer.endNode closes the node begun at
                // composer.startReusableNode.
                composer.endReplaceGroup();
                composer.endNode();
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int w = k_2.w(1);
                // Mode 1 forwards to showContent with k_2.w(1) in place of the incoming flag
                // value.
                OpenLoanPropositionsScreens.showContent(this.content, this.onItemClick, composer, w);
                return Unit.INSTANCE;
        }
    }
}
