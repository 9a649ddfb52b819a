/*
 * Composable lambda with two modes chosen by constructor. One draws the rounding-replenishment nav
 * bar with a close action. The other calls RoundingReplenishmentScaffold with the same state and
 * callback. Both use the shared state and Function1, and the nav bar mode also picks which texts
 * to show from the state's type.
 */
package meldalia.rounding.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import androidx.compose.ui.text.AnnotatedString;

import app.utils.StringResources;

import meldalia.StringRes2;

import meldalia.replenishment.ui.ReplenishmentComponents;

import app.navbar.NavBarIcons;

import app.bundle.BundleFactory;

import app.daldevan.ui.EventInvoker;

import premium.benefit.PremiumUtils;

import graphics.paint.BasePainter;

import app.resources8.ViennaIconIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentState;

public final class RoundingScreenContent implements Function2 {
    /**
     * 0 from the two-argument constructor, 1 from the three-argument one. Any value other than 0
     * runs the scaffold branch.
     */
    public final int variant;
    public final RoundingReplenishmentState state;
    public final Function1 onClose;

    public RoundingScreenContent(RoundingReplenishmentState roundingReplenishmentState, Function1 function1) {
        this.variant = 0;
        this.state = roundingReplenishmentState;
        this.onClose = function1;
    }

    public RoundingScreenContent(RoundingReplenishmentState roundingReplenishmentState, Function1 function1, int i) {
        this.variant = 1;
        this.state = roundingReplenishmentState;
        this.onClose = function1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.variant;
        Function1 function1 = this.onClose;
        RoundingReplenishmentState roundingReplenishmentState = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // Runs unless the incoming flag's low two bits equal 2: a flag of 2 skips, while 0
                // or 3 draws.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean isError = roundingReplenishmentState instanceof RoundingReplenishmentState.Error;
                    AnnotatedString title = new AnnotatedString(StringResources.stringResource(composer, StringRes2.meldalia_rounding_title));
                    // In the Error state the title, and below it the subtitle, are passed as null.
                    if (isError) {
                        title = null;
                    }
                    AnnotatedString subtitle = new AnnotatedString(StringResources.stringResource(composer, StringRes2.meldalia_rounding_subtitle));
                    if (isError) {
                        subtitle = null;
                    }
                    // The Skeleton check is passed to NavBar as its third argument.
                    boolean isSkeleton = roundingReplenishmentState instanceof RoundingReplenishmentState.Skeleton;
                    BasePainter closeIcon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_closecancelx, composer, 0);
                    boolean changed = composer.changed(function1);
                    Object onCloseClick = composer.rememberedValue();
                    // A new close callback is built and stored only when the q check on function1
                    // is true or the H() slot holds Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (changed || onCloseClick == Composer.Companion.getEmpty()) {
                        // The remembered EventInvoker is later cast to Function0 for the close
                        // item, so it must implement that interface or the cast fails.
                        onCloseClick = new EventInvoker(25, function1);
                        composer.updateRememberedValue(onCloseClick);
                    }
                    // The close painter and the remembered callback go into NavBarIcons through
                    // PremiumUtils.listOfItem.
                    ReplenishmentComponents.NavBar(title, subtitle, isSkeleton, null, null, new NavBarIcons(PremiumUtils.listOfItem(null, null, (Function0) onCloseClick, closeIcon)), null, composer, 24576, 72);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The incoming flag is unused; the scaffold always receives k_2.w(1).
                RoundingReplenishmentComposablesKt.RoundingReplenishmentScaffold(roundingReplenishmentState, function1, composer2, k_2.w(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
