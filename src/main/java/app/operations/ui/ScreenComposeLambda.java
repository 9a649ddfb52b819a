/*
 * Packs twelve screen and content renderers into one Compose content function. The kind set at
 * construction chooses a branch in invoke(), which casts the stored payload to the type that
 * branch expects and draws it with the given composer. Kinds 0, 2, 4, 5, 6, 10 and the default
 * hand a view model or item straight to its composable; kinds 1, 3, 7, 8 and 9 first consult the
 * changed bits and skip their group when the composer allows it. Kind 7 also remembers a view
 * model initializer, and kind 9 reads state from a flow.
 */
package app.operations.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui6.TaxStatusChangeComponentsKt;

import app.biometric.ui.CheckDataScreenKt;

import app.compose.ui.ContactComponents;

import app.cache.state.ComposerUtils;

import calviria.presentation.CalviRiaBottomSheetViewModel;

import branezo.CalviRiaBottomSheetKt;

import extras.CreationExtrasDefaults;


import flows.FlowStates;

import graphics.paint.BasePainter;

import app.resources8.ViennaIconIds;

import app.state3.InitializerRegistry;

import cyravex.viewmodel.CyraVexViewModel;

import app.ui.lambdas3.LambdaDispatcher;

import app.talvonex.loan.LoanRemainingPaymentDetailsViewModel;

import loandetails.ui.LoanRemainingPaymentContent;

import app.compose9.ViewModelStoreOwners;

import painters.PainterLoader;

import cyravex.ui.CyraVexScreensKt;

import app.mbb.purchase.MbbPurchaseViewModel;

import app.purchase.ui.PurchaseScreenKt;

import meldalia.replenishment.RoundingReplenishmentViewModel;

import resources.TrustHandStrings;

import meldalia.rounding.ui.RoundingReplenishmentComposablesKt;

import squircle.ViennaSquircleColors;

import app.compose.util.UiHelpers;

import app.utils.StringResources;

import app.ui.vienna.ViennaUiUtils;

import app.zalvoria.viewmodel.TaxStatusChangeViewModel;

import texts.TextBlocks;

import app.ui.theme2.ColorTokens;

import cytelix.RequestWithdrawalConditionsViewModel;
import cytelix.RequestWithdrawalSuccessViewModel;

import app.compose.support.ComposeSupportHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataItemModel;
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeContent;
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusDependsContent;
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsState;
import ru.telvoro.loandetails.presentation.ui.fragment.LoanRemainingPaymentDetailsBottomSheetFragment;
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel;
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalConditionsState;
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalSuccessState;
import app.common3.CommonUtils2;

public final class ScreenComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke(); 0 to 10 have their own cases and any other value, such as 11
     * or -1, falls to the bottom-sheet default.
     */
    public final int kind;
    /**
     * Typed only as Object; each branch casts it, so a payload that does not match its kind fails
     * with ClassCastException at the first invoke, not at construction.
     */
    public final Object payload;

    public ScreenComposeLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public ScreenComposeLambda(Object payload, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                // Direct branches like this one never unbox changedObject, so they ignore the
                // changed bits and always call the screen composable.
                final RequestWithdrawalConditionsViewModel requestWithdrawalConditionsViewModel = (RequestWithdrawalConditionsViewModel) this.payload;
                Composer composer = (Composer) composerObject;
                RequestWithdrawalConditionsContent.renderScreen(requestWithdrawalConditionsViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                RequestWithdrawalConditionsState requestWithdrawalConditionsState = (RequestWithdrawalConditionsState) this.payload;
                Composer composer = (Composer) composerObject;
                // Unboxed only inside guarded branches; a changed value of 2 gives (2 & 3) == 2,
                // so the first shouldExecute argument is false and the composer may skip, while a
                // value of 1 passes true and flag 1.
                int changed = ((Integer) changedObject).intValue();
                // Same changed-bit guard as the other content branches; when it fails,
                // composer.skipToGroupEnd() runs instead of drawing.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws one row per condition in list order; an empty conditions list leaves
                    // the group empty.
                    for (ConditionInfoModel conditionInfoModel : requestWithdrawalConditionsState.getConditions_yDbq390()) {
                        // Each row takes the condition's icon resource and text; the 0, 12, null
                        // and false arguments are the same for every row.
                        ContactComponents.clickableRow(conditionInfoModel.getIconRes(), 0, 12, composer, conditionInfoModel.getText(), null, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final RequestWithdrawalSuccessViewModel requestWithdrawalSuccessViewModel = (RequestWithdrawalSuccessViewModel) this.payload;
                Composer composer = (Composer) composerObject;
                RequestWithdrawalSuccessContent.renderScreen(requestWithdrawalSuccessViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                RequestWithdrawalSuccessState requestWithdrawalSuccessState = (RequestWithdrawalSuccessState) this.payload;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The checkmark painter, the title string resource and the subtitle from state
                    // are gathered first, then passed with the colors to StatusItem.
                    BasePainter icon = PainterLoader.load(ViennaIconIds.vienna_icon_checkmark, composer, 0);
                    String title = StringResources.getString(composer, TrustHandStrings.trust_hand_request_withdrawal_success_title);
                    String subtitle = requestWithdrawalSuccessState.getSubtitle();
                    long primaryColor = ColorTokens.primaryColor(composer);
                    long secondaryColor = ColorTokens.secondaryColor(composer);
                    long tertiaryColor = ColorTokens.tertiaryColor(composer);
                    long accentColor = ColorTokens.accentColor(composer);
                    // The colors are read as primary, secondary, tertiary, accent but passed to
                    // ViennaSquircleColors as primary, tertiary, secondary, accent; reordering
                    // these arguments changes which color lands in which slot.
                    UiHelpers.StatusItem(null, null, icon, new ViennaSquircleColors(primaryColor, tertiaryColor, secondaryColor, accentColor), null, title, subtitle, null, false, null, composer, 512, 915);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final RoundingReplenishmentViewModel roundingReplenishmentViewModel = (RoundingReplenishmentViewModel) this.payload;
                Composer composer = (Composer) composerObject;
                RoundingReplenishmentComposablesKt.RoundingReplenishmentScreen(roundingReplenishmentViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 5: {
                final CheckDataItemModel checkDataItemModel = (CheckDataItemModel) this.payload;
                Composer composer = (Composer) composerObject;
                // This branch carries a single CheckDataItemModel rather than a view model and
                // renders just that item.
                CheckDataScreenKt.CheckDataItem(checkDataItemModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                CyraVexViewModel cyraVexViewModel = (CyraVexViewModel) this.payload;
                Composer composer = (Composer) composerObject;
                CyraVexScreensKt.cyraVexScreen(cyraVexViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                final TaxStatusChangeContent taxStatusChangeContent = (TaxStatusChangeContent) this.payload;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Remembered view model initializer, recreated when the content changes
                    boolean contentChanged = composer.changed(taxStatusChangeContent);
                    Object remembered = composer.rememberedValue();
                    // The initializer is rebuilt only when the content changed or the slot still
                    // holds Composer.Companion.getEmpty(), so recompositions with equal content reuse it.
                    if (contentChanged || remembered == Composer.Companion.getEmpty()) {
                        // The initializer captures this content object, so new content yields a
                        // new initializer instead of one holding the earlier content.
                        remembered = new LambdaDispatcher(taxStatusChangeContent, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 initializer = (Function1) remembered;
                    // The store owner comes from the composition; without one the branch stops
                    // with an IllegalStateException before any view model is requested.
                    ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // obtainViewModel receives the KClass, the owner, a null argument, a factory
                    // made by createViewModel from the class, an InitializerRegistry(2) and the
                    // remembered initializer, and creation extras taken from the owner when it
                    // offers defaults or CreationExtrasDefaults.EMPTY otherwise; the resulting
                    // TaxStatusChangeViewModel goes to TaxStatusChangeScreen.
                    TaxStatusChangeComponentsKt.TaxStatusChangeScreen((TaxStatusChangeViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(TaxStatusChangeViewModel.class), owner, null,
                            CommonUtils2.createViewModel(TaxStatusChangeViewModel.class, new InitializerRegistry(2), initializer),
                            owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtrasDefaults.EMPTY, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final TaxStatusDependsContent taxStatusDependsContent = (TaxStatusDependsContent) this.payload;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the content's title and description as one text block.
                    TextBlocks.TitleWithDescription(taxStatusDependsContent.getTitle(), taxStatusDependsContent.getDescription(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final LoanRemainingPaymentDetailsBottomSheetFragment loanRemainingPaymentDetailsBottomSheetFragment = (LoanRemainingPaymentDetailsBottomSheetFragment) this.payload;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reads the fragment's view model through viewModel.getValue(), observes its
                    // state flow in this composition and takes the current value, which may be
                    // null.
                    LoanRemainingPaymentDetailsState loanRemainingPaymentDetailsState = (LoanRemainingPaymentDetailsState) FlowStates.observe(((LoanRemainingPaymentDetailsViewModel) loanRemainingPaymentDetailsBottomSheetFragment.viewModel.getValue()).state(), composer).getValue();
                    // With no state yet the sheet draws nothing; only the empty keyed group is
                    // recorded.
                    if (loanRemainingPaymentDetailsState == null) {
                        // Each branch opens its own keyed group, 395821626 or 395821627, and
                        // closes it with composer.endReplaceGroup(); keep each r call paired with o.
                        composer.startReplaceGroup(395821626);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(395821627);
                        // The loaded state is wrapped in LoanRemainingPaymentContent and passed
                        // through rememberUpdatedFunction under key -1407944115, then drawn inside
                        // viennaSurface with null, null and 0.0f leading arguments and fixed 3072
                        // and 7.
                        ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1407944115, new LoanRemainingPaymentContent(loanRemainingPaymentDetailsState), composer), composer, 3072, 7);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final MbbPurchaseViewModel mbbPurchaseViewModel = (MbbPurchaseViewModel) this.payload;
                Composer composer = (Composer) composerObject;
                PurchaseScreenKt.PurchaseScreen(mbbPurchaseViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind outside 0 to 10, so the payload must then be a
                // CalviRiaBottomSheetViewModel.
                final CalviRiaBottomSheetViewModel calviRiaBottomSheetViewModel = (CalviRiaBottomSheetViewModel) this.payload;
                Composer composer = (Composer) composerObject;
                CalviRiaBottomSheetKt.CalviRiaBottomSheet(calviRiaBottomSheetViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
