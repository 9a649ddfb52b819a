/*
 * Holds the navigation graph spec for the test route and a composable that opens a test feature
 * screen chosen by enum value. renderFeatureScreen follows the Compose restart-group pattern: it
 * folds whether the type changed into its flags, either runs the body or skips to the group end,
 * and then registers a lambda that can call it again.
 */
package app.belvetro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;

import app.info.Utils2;

import app.bravitro.registration.BraviTroComponentHolder;

import app.budget.ui2.SwitchLambda;

import app.navigation21.NavHostGraphSpec;

import feedback.ui4.ComposeScreenContent;

import ru.telvoro.dalvaro.di.DalvaRoComponent;
import ru.telvoro.dalvaro.presentation.navigation.Route$TestFeatureType;

public abstract class BraviTroTestScreen {
    public static final NavHostGraphSpec componentCache;

    static {
        componentCache = new NavHostGraphSpec(TestRoute.INSTANCE, new SwitchLambda(28));
    }

    public static final void renderFeatureScreen(final Route$TestFeatureType type, final Composer composer, final int n) {
        final Composer composerImpl = composer.startRestartGroup(-22050981);
        // For unchanged input 2 is ORed in, so with n = 0 the flags are 2 and (2 & 3) == 2 allows
        // a skip; a changed type adds 4 instead, giving (4 & 3) = 0 and forcing execution.
        final int n2 = (composerImpl.changed(type.ordinal()) ? 4 : 2) | n;
        if (composerImpl.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
            final DalvaRoComponent component = BraviTroComponentHolder.INSTANCE.getComponent();
            // Each known type opens its own replace group before asking the component's SDK
            // actions for its screen; any other value reaches the default branch, which throws.
            switch (type) {
                default: {
                    throw Utils2.noWhenBranchMatched(composerImpl, 283848190, false);
                }
                case REGISTRATION: {
                    composerImpl.startReplaceGroup(209386766);
                    component.getSdkActions().registrationScreen();
                    throw null;
                }
                case C2G: {
                    composerImpl.startReplaceGroup(209712762);
                    component.getSdkActions().c2gScreen();
                    throw null;
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart lambda is set; otherwise
        // ComposeScreenContent keeps the type and the caller's original flags n.
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenContent(type, n, 29));
        }
    }
}
