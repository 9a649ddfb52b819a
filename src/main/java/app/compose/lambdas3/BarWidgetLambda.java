/*
 * Packs a bar widget's view state and click callback into a two-argument composable body, and the
 * constructor that ran fixes which branch it takes. Case 0 builds a clickable row step by step: a
 * rounded background, a clickable modifier that calls onClick, then a layout node holding a
 * 20-unit icon and, when the view state has a subscription indicator, a 16-unit subscription
 * image. Case 1 hands the same state and callback to CustomBarWidgetKt.BarWidgetContent instead.
 * Both branches cast the first argument to Composer and the second to Integer, and both return
 * Unit.
 */
package app.compose.lambdas3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.compose6.BackgroundModifiers;
import app.compose7.IconComposable;
import app.coroutine.context.DeepLinkArgs;
import app.data.ModifierDefaults;
import app.profile.ProfileDrawables;
import app.ui.padding.PaddingFactory;
import app.ui.padding.PaddingValues2;
import app.ui.theme2.ColorTokens;
import brimemex.compose.ClickableBanner;
import graphics.paint.BasePainter;
import app.resources8.ViennaIconIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.profile.presentation.model.MainCustomBarWidgetViewState;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BarWidgetLambda implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats every value other than
     * 0 as case 1.
     */
    public final int caseIndex;
    public final MainCustomBarWidgetViewState viewState;
    /**
     * Called from the clickable modifier in case 0, and passed on unchanged in case 1.
     */
    public final Function0 onClick;

    public BarWidgetLambda(Function0 function0, MainCustomBarWidgetViewState mainCustomBarWidgetViewState) {
        this.caseIndex = 0;
        this.onClick = function0;
        this.viewState = mainCustomBarWidgetViewState;
    }

    /**
     * The int parameter is never read; it only tells this overload apart from the first one, and
     * the result is caseIndex 1.
     */
    public BarWidgetLambda(MainCustomBarWidgetViewState mainCustomBarWidgetViewState, Function0 function0, int i) {
        this.caseIndex = 1;
        this.viewState = mainCustomBarWidgetViewState;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.caseIndex;
        MainCustomBarWidgetViewState viewState = this.viewState;
        Function0 onClick = this.onClick;
        switch (i2) {
            case 0: {
                Composer composer = (Composer) obj;
                // The Integer cast throws ClassCastException for a non-Integer and
                // NullPointerException for null before anything is composed.
                int intValue = ((Integer) obj2).intValue();
                // The row is drawn only when A() accepts the low flag bit and the low two bits are
                // not 2; otherwise only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long backgroundColor = ColorTokens.backgroundColor(composer);
                    // This one value of 20 sets both the corner size of the background shape and
                    // the icon's size modifier.
                    float iconSize = 20;
                    PaddingValues2 shape = PaddingFactory.rounded(iconSize);
                    Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                    Modifier background = BackgroundModifiers.background(modifierCompanion, backgroundColor, shape);
                    // The theme background colour is read a second time and used as the indication
                    // colour of the clickable banner.
                    long indicationColor = ColorTokens.backgroundColor(composer);
                    // A value already stored in the composition slot is reused as the interaction
                    // source; a new one is made through DeepLinkArgs.createInteractionSource only
                    // when the slot holds the empty sentinel.
                    Object remembered = composer.rememberedValue();
                    // The clickable banner wraps the background modifier, so onClick is attached
                    // to the same chain that draws the rounded fill.
                    Modifier clickable = j2_2.m(ClickableBanner.clickableBanner$default(background, indicationColor,
                            (MutableInteractionSource) (remembered == androidx.compose.runtime.Composer.Companion.getEmpty() ? DeepLinkArgs.createInteractionSource(composer) : remembered),
                            false, null, onClick, 12), 10);
                    MeasurePolicy rowMeasurePolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.k, composer, 48);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                    // upper and lower halves.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // BundleFactory.resolveModifier receives the composer together with the
                    // clickable chain, and its result is the modifier that is set on the node.
                    Modifier materialized = BundleFactory.resolveModifier(composer, clickable);
                    ComposeUiNode.Companion.getClass();
                    var nodeConstructor = ModifierDefaults.defaultLayoutScope;
                    // Row layout node
                    if (composer.getApplier() == null) {
                        k_2.j();
                        // throw null raises a NullPointerException, so the node is never created
                        // or reused without an applier.
                        throw null;
                    }
                    // Every start here is closed by endNode after the children, so the icon and
                    // the optional subscription calls between them become this node's children.
                    composer.startReusableNode();
                    // During insertion a fresh node is built from nodeConstructor; on
                    // recomposition the existing node is kept through useNode.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // These property updates run after the node is created or reused and before
                    // any child is emitted.
                    k_2.t(composer, rowMeasurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    // The icon has no content description, and its tint comes from the theme icon
                    // colour.
                    BasePainter icon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_man_ring, composer, 0);
                    long iconTint = ColorTokens.iconColor(composer);
                    IconComposable.Icon(icon, null, b3_2.m(modifierCompanion, iconSize), iconTint, composer, 440, 0);
                    // The subscription flag is checked twice. Each branch of each check opens a
                    // replace group with its own key, so switching the flag swaps groups instead
                    // of reusing the other branch's slots, and the empty else groups keep the
                    // group sequence the same shape either way.
                    if (viewState.getHasSubscriptionIndicator()) {
                        composer.startReplaceGroup(-217091090);
                        // Runs only with the indicator: a call with a 4-unit size modifier placed
                        // before the 16-unit image.
                        j2_2.c(composer, b3_2.m(modifierCompanion, 4));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-217034391);
                        composer.endReplaceGroup();
                    }
                    if (viewState.getHasSubscriptionIndicator()) {
                        composer.startReplaceGroup(-216978095);
                        // The subscription image is 16 units square in size and has no content
                        // description.
                        BackgroundModifiers.image(BundleFactory.painterResource(ProfileDrawables.profile_icv_subscription_16, composer, 0), null, b3_2.m(modifierCompanion, 16), null, null, 0.0f, null, composer, 440, 120);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-216739767);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    // Reached when the low two bits of the Integer equal 2 or shouldExecute
                    // declines; nothing is emitted.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CustomBarWidgetKt.BarWidgetContent(viewState, onClick, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
