/*
 * Compose restart lambda that redraws one of seventeen composables: sixteen numbered cases plus a
 * default, each taking two no-argument callbacks. A constructor fixes the final variant. invoke
 * then receives the Composer as its first argument and sends the two stored actions and a mask
 * rebuilt from the stored int to the chosen composable. Because every field is final, an instance
 * always redraws the same target with the same actions.
 */
package app.compose.screens4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.accountclose2.SuccessButtonsKt;
import app.selvirel.ui.ErrorStateKt;
import app.prinolin.MireLixScaffolds;
import app.events10.RewardComposables;
import app.welvitro.banner.WelviTroComposables;
import app.miverix.listeners.BraviTroAddPhoneScreens;
import app.eldalin.compose.ErrorScreenKt;
import app.pririnix.ui.CategoriesScreenContent;
import app.tordefen.compose.HomeBannersKt;
import app.tordefen.compose.WorkingUcardButtons;
import app.ui.bank.TorteZoScreens;
import nordelor.ui.NordeLorScreenKt;
import belbevik.ui.MelvoLioDialogs;
import fenvero.ui.FenveRoScaffold;
import ui.blockcard.SuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-invokes one of several two-callback composables, chosen by variant.
public final class ComposableDispatch implements Function2 {

    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * For every variant except 2 this is the caller's Compose changed mask. In variant 2 it is
     * passed as ErrorScreen's own first parameter instead.
     */
    public final int changed;

    /**
     * The three-argument form always sets variant 15, so it can only draw aboutRewardCards.
     */
    public ComposableDispatch(final Function0 firstAction, final Function0 secondAction, final int changed) {
        this.variant = 15;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    /**
     * The fourth argument is discarded. This form always yields variant 2, the ErrorScreen branch
     * where changed is data rather than a mask.
     */
    public ComposableDispatch(final Function0 firstAction, final Function0 secondAction, int changed, int ignored) {
        this.variant = 2;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    /**
     * The variant is used as given, and the byte is never read. Only this constructor can reach
     * variants other than 2 and 15, including the default branch.
     */
    public ComposableDispatch(final Function0 firstAction, final Function0 secondAction, int changed, int variant, byte marker) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        // The second invoke argument is never read.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                // OR-ing with 1 sets bit 0 of the stored mask before updateChangedFlags processes
                // it. Every branch except 2 repeats this step; for example, a stored 4 becomes
                // updateChangedFlags(5).
                ActionButtonsKt.ActionButtons(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                CategoriesScreenContent.ActionButtons(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Here changed is the first argument and the mask comes from 1 alone. For example,
                // new ComposableDispatch(a, b, 7, 0) ends up calling ErrorScreen(7, a, b,
                // composer, updateChangedFlags(1)).
                ErrorScreenKt.ErrorScreen(this.changed, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                MelvoLioDialogs.OrderOptionsSheet(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                NordeLorScreenKt.SuggestBanner(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                HomeBannersKt.RestartBanner(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                HomeBannersKt.TurnOnBanner(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                WorkingUcardButtons.renderButtons(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                FenveRoScaffold.ScaffoldContent(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                TorteZoScreens.BlockingOldCards(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                SuccessScreenKt.VerticalButtons(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                SuccessButtonsKt.SuccessButtons(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                WelviTroComposables.CallBackTopBar(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                BraviTroAddPhoneScreens.addPhoneTopBar(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                MireLixScaffolds.ErrorScreen(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                RewardComposables.aboutRewardCards(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Any variant outside 0–15, such as 16 or -1, lands here, and only the five-argument
            // constructor can produce one.
            default: {
                ErrorStateKt.ErrorScreen(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
