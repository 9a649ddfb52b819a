/*
 * Shows or hides dividerTheme with slide transitions driven by the visible flag. Divider opens a
 * restart group and works out which inputs changed. It builds slide-in and slide-out tweens on the
 * default easing and hands them to AnimatedVisibilityHost.animatedVisibility. It then registers a
 * block that repeats the call.
 */
package app.call.ui;

import androidx.appcompat.widget.e1_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import animation.AnimationDefaults;
import animation.AnimationSpec4;
import animation.AnimationSpecs;

import app.animation3.AnimatedVisibilityHost;
import app.animation3.EnterTransition;
import app.animation3.TransitionSpecs;
import app.auth.mapping.CaseDispatcher;
import app.cache.state.ComposableLambda;
import app.channel.LeadRestoreDialogContent;

import kotlin.jvm.functions.Function1;

import transfers.ui.ComposableSwitchFunction;

public abstract class DividerComponents {

    /**
     * Built once at class load around ComposableSwitchFunction case 11; ComposeLambda passes it to
     * VolumeBar.
     */
    public static final ComposableLambda dividerStyle = new ComposableLambda(new ComposableSwitchFunction(11), false, -624025250);

    /**
     * Content shown inside the animated visibility host, built once around ScreenContentRenderer
     * case 0.
     */
    public static final ComposableLambda dividerTheme = new ComposableLambda(new ScreenContentRenderer(0), false, -1609326789);

    public static final void Divider(final int changed, Composer composer, Modifier modifier, final boolean visible) {
        Composer composerImpl = composer.startRestartGroup(-485140381);
        // If bits 1 and 2 of changed are clear, the composer is asked whether visible changed,
        // adding 4 if so and 2 if not; 0x30 is always added. Example: changed 0 with visible
        // changed gives 0x34, and 0x34 & 19 is 16, so the first argument below is true. Unchanged
        // gives 0x32, and 0x32 & 19 is 18, making it false.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(visible) ? 4 : 2) | changed : changed) | 0x30;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            e1_2 easing = AnimationDefaults.defaultEasing;
            AnimationSpec4 enterSpec = AnimationSpecs.tween(0, 0, easing, 3);
            // Transition parameter lambdas are remembered across recompositions.
            Object cachedEnter = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            Object caseDispatcher = cachedEnter;
            // A CaseDispatcher is created and stored with B only when H() returns Composer.Companion.getEmpty(), so later
            // passes reuse the stored one.
            if (cachedEnter == emptyMarker) {
                Object caseDispatcher2 = new CaseDispatcher(24);
                composerImpl.updateRememberedValue(caseDispatcher2);
                caseDispatcher = caseDispatcher2;
            }
            EnterTransition enterTransition = TransitionSpecs.slideIn(enterSpec, (Function1) caseDispatcher);
            AnimationSpec4 exitSpec = AnimationSpecs.tween(0, 0, easing, 3);
            // The exit dispatcher comes from the slot after the enter one, so these two remembered
            // reads must keep this order on every pass for each to get back its own object.
            Object cachedExit = composerImpl.rememberedValue();
            Object caseDispatcher3 = cachedExit;
            if (cachedExit == emptyMarker) {
                Object caseDispatcher4 = new CaseDispatcher(25);
                composerImpl.updateRememberedValue(caseDispatcher4);
                caseDispatcher3 = caseDispatcher4;
            }
            AnimatedVisibilityHost.animatedVisibility(visible, j_2.b, enterTransition, TransitionSpecs.slideOut(exitSpec, (Function1) caseDispatcher3), null, dividerTheme, composerImpl, (dirty & 14) | 0x30030, 16);
            // The incoming modifier is replaced here, so on any pass that runs the body the
            // restart block below captures j_2.b instead of the caller's value.
            modifier = j_2.b;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LeadRestoreDialogContent(visible, modifier, changed, 2));
        }
    }
}
