/*
 * Renders the manage-subscription screen as a composable Function2 that takes a Composer and an
 * int of flags. Variant 0 comes from the two-argument constructor. It emits a full-size box with a
 * background and animates between view states inside it, handing the onAction callback to the
 * content renderer. Variant 1 comes from the three-argument constructor and forwards the same
 * state and callback to ManageSubscriptionScreen.
 */
package app.quickactions.ui2;

import app.animation3.TransitionDefaults2;

import app.bundle.BundleFactory;

import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;

import app.compose6.BackgroundModifiers;

import app.data.ModifierDefaults;

import app.graphics.ShapeDefaults;

import app.ui.compose.StateContentRenderer;

import app.ui.theme2.ColorTokens;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import alledex.viewmodel.StateReducer;

import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState;

public final class ManageSubscriptionContent implements Function2 {
    public final int variant;
    public final ManageSubscriptionViewState $state;
    public final Function1 $onAction;

    public ManageSubscriptionContent(ManageSubscriptionViewState manageSubscriptionViewState, Function1 function1) {
        this.variant = 0;
        this.$state = manageSubscriptionViewState;
        this.$onAction = function1;
    }

    // The int parameter only selects the screen variant.
    public ManageSubscriptionContent(ManageSubscriptionViewState manageSubscriptionViewState, Function1 function1, int i) {
        this.variant = 1;
        this.$state = manageSubscriptionViewState;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function1 function1 = this.$onAction;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // composer.shouldExecute gets bit 0 of the flags and whether the low two bits equal 2. When it
                // refuses, composer.skipToGroupEnd() skips the group. For example, flags 2 give (0, false).
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Full-size box with a background that hosts the animated state content
                    Modifier fillModifier = b3_2.c;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    Modifier modifierT = j2_2.t(BackgroundModifiers.background(fillModifier, ColorTokens.backgroundColor(composer), ShapeDefaults.defaultShape));
                    MeasurePolicy measurePolicy = s_2.d(androidx.compose.ui.b.a, false);
                    // The hash of composer.getCompositeKeyHashCode() is stored on the node by the k_2.i call below.
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentCompositionLocalMapG = composer.getCurrentCompositionLocalMap();
                    Modifier modifierD2 = BundleFactory.materialize(composer, modifierT);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier no node can be emitted. k_2.j() is called, and if it
                    // returns, throw null raises a NullPointerException, so none of the node steps
                    // below run.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Opens the node that composer.endNode() closes at the end of this branch.
                    // Everything in between, including the AnimatedContent call, belongs to this
                    // box.
                    composer.startReusableNode();
                    // w() chooses between creating the node with composeNodeFactory and reusing
                    // the current one. The k_2 setters must run after this choice and before
                    // composer.endNode() closes the node.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, persistentCompositionLocalMapG, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, iHashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, modifierD2, ModifierDefaults.defaultLookaheadScope);
                    // The remembered slot holds Composer.Companion.getEmpty() only the first time.
                    // So StateReducer(11) is created once and stored, and later recompositions
                    // reuse the same object as the transition spec.
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new StateReducer(11);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 transitionSpec = (Function1) remembered;
                    // Wraps a StateContentRenderer that holds the onAction callback, under a fixed
                    // key, as the content lambda that AnimatedContent runs for each state.
                    ComposableLambda cachedLambda = ComposerUtils.rememberUpdatedFunction(33424333, new StateContentRenderer(function1, false, 9), composer);
                    // Called before composer.endNode(), so whatever it emits becomes the box's
                    // content. The captured state is the target and "contentAnim" is the label.
                    TransitionDefaults2.AnimatedContent(this.$state, null, transitionSpec, null, "contentAnim", null, cachedLambda, composer, 1597824, 42);
                    composer.endNode();
                } else {
                    // On this path no node is started, so there is no matching endNode() call.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // The incoming flags are ignored here. The result of k_2.w(1) is passed as the
                // changed value, together with the captured state and callback.
                ManageSubscriptionScreenKt.ManageSubscriptionScreen(this.$state, function1, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
