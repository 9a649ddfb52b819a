/*
 * Turns a Compose (composer, changed) call into a call to one of thirty composables, chosen by
 * variant, and each receives the stored callback. For most variants, the stored changed value is
 * ORed with 1 and passed through updateChangedFlags as the target's flags. Variants 20 and 29
 * instead pass the stored value as a plain second argument and use fixed flag constants. In every
 * branch the incoming changedArg is only unboxed or null-checked to enforce its type. So the value
 * given at construction, not the one given to invoke, controls the flags.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.authsettings.ui.AuthorizedDevicesScreenKt;
import app.authsettings.ui.CardsForAuthScreenKt;
import calculator.CalculatorResultKt;
import bottomnav.compose.CreditCardDeliveryComponents;
import app.cardless.ui2.ConfirmExitScreens;
import ui.compose.ComposeUtils;
import app.ui.compose5.DialogDetailComposables;
import bravitro.history.ui.BraviTroDatePickerContent;
import bravitro.history.ui.ToggleEventContent;
import bravitro.esia.ui.BraviTroEsiaScreen;
import app.transactions.ui.HistoryRequestsUi;
import lounges.ui.PrivilegeSuspendedScreen;
import app.compose.screens4.MiteBexComposablesKt;
import passport.PlaceholderContent;
import prizes.ErrorStateView;
import advent.prizes.LoadingStateView;
import app.eldalin.compose.PerformActionSection;
import app.compose4.SelectBankRecipientRoutes;
import app.compose4.SelectBankRecipientScreens;
import alralix.AlraLixComposables;
import app.restructuring.ui.EmptyStateView;
import restructuring.RestructuringErrorView;
import app.savings.AccountActionsView;
import app.savings.ZenlaTorButton;
import app.ui.content2.TopUpBanksKt;
import app.transfer.ui2.TransferScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    // Selects which call site this lambda stands for
    public final int variant;

    /**
     * The changed bits given at construction. Most variants force bit 0 on before
     * updateChangedFlags, so 0 becomes 1 and 4 becomes 5. Variants 20 and 29 pass the value
     * unchanged as an argument instead.
     */
    public final int changed;

    /**
     * The one callback that every branch passes to its composable.
     */
    public final Function1 callback;

    /**
     * Putting the int first selects variant 20, whose branch forwards changed as an argument. The
     * trailing int is not stored.
     */
    public ScreenContentLambda(int changed, Function1 callback, int i) {
        this.variant = 20;
        this.changed = changed;
        this.callback = callback;
    }

    /**
     * Putting the callback first with two ints selects variant 29, which takes the default branch.
     * The trailing int is not stored.
     */
    public ScreenContentLambda(Function1 callback, int changed, int i) {
        this.variant = 29;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant outside 0 to 28, including 29 from the second constructor, takes the default
        // branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Worked example: a stored changed of 6 gives 6 | 1 = 7 as the value passed to
                // updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RalleVanComposablesKt.RalleVanTopBar(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same flag derivation as variant 0; only the target composable differs.
                ComposeUtils.ScreenWithEvents(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlaceholderContent.showLoadingPlaceholders(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 3 and 4 both call into MiteBexComposablesKt, one for scanner
                // preparation and one for the recognition error, with identical flags.
                MiteBexComposablesKt.PrepareScannerContent(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MiteBexComposablesKt.RecognitionErrorContent(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The composer cast runs inside the argument list, after the flags are computed,
                // so a composerArg of the wrong type fails only here.
                PrivilegeSuspendedScreen.showSuspended(this.callback, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DialogDetailComposables.AttachFileButton(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 7 and 8 both call a show method, for the error and the loading view,
                // with the same flag derivation.
                ErrorStateView.show(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoadingStateView.show(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 9 and 10 both call a render method, for the empty and the restructuring
                // error view.
                EmptyStateView.render(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RestructuringErrorView.render(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same type-only check of changedArg as in variant 5, then the usual flag
                // derivation.
                CalculatorResultKt.ErrorResult(this.callback, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpBanksKt.TopUpFromOtherBankButton(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 13 and 14 share HistoryRequestsUi but draw its error state and its
                // empty state respectively.
                HistoryRequestsUi.ErrorState(this.callback, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HistoryRequestsUi.EmptyState(this.callback, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Follows the same inline cast and bit-0 flag pattern as variant 5.
                ConfirmExitScreens.ConfirmExitContent(this.callback, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 16 and 17 both serve bank-recipient selection: one calls the screens
                // holder with a local composer, the other calls the routes holder with an inline
                // cast.
                SelectBankRecipientScreens.SelectRecipientScaffold(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectBankRecipientRoutes.SelectBankRecipientPane(this.callback, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 18 and 19 both call into savings views, the actions row and the
                // showcase button, with stored flags ORed with 1.
                AccountActionsView.ActionsRow(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ZenlaTorButton.ShowcaseButton(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                ((Integer) changedArg).getClass();
                // Uses the fixed constant 49 rather than the stored value for flags, since the
                // stored changed is passed on as CreditCardDeliveryDetails' own int argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                CreditCardDeliveryComponents.CreditCardDeliveryDetails(this.callback, this.changed, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same flag derivation as most variants; uses a local composer.
                BraviTroEsiaScreen.LoadingContent(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Inline-cast form, as in variant 5.
                ToggleEventContent.ToggleContent(this.callback, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Local-composer form with the usual flag derivation.
                BraviTroDatePickerContent.DatePickerContent(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Inline-cast form with the usual flag derivation.
                AuthorizedDevicesScreenKt.AuthorizedDevicesTopBar(this.callback, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 25 and 26 both come from CardsForAuthScreenKt, the empty state and the
                // error view, with the same flags.
                CardsForAuthScreenKt.EmptyState(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardsForAuthScreenKt.CardsForAuthError(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Local-composer form with the usual flag derivation.
                TransferScreenKt.NumericKeyboard(this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 28: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Last numbered variant; anything higher goes to the default branch.
                PerformActionSection.renderPerformAction(this.callback, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            // Covers variant 29 and any other unlisted value. Like variant 20, it passes the
            // stored changed as a plain argument, but its flags come from the constant 1.
            default: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AlraLixComposables.ErrorContent(this.callback, this.changed, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General form where the caller names the variant directly, so any of 0 to 28 can be reached
     * here. The trailing byte gives this overload a signature distinct from the three-argument one
     * and is not stored.
     */
    public ScreenContentLambda(Function1 callback, int changed, int variant, byte marker) {
        this.variant = variant;
        this.callback = callback;
        this.changed = changed;
    }
}
