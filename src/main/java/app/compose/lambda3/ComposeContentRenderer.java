/*
 * Implements a two-argument Kotlin function that receives a Composer and a boxed Integer named
 * changed, and draws one of thirty branches chosen by $r8$classId. The constructor stores that
 * selector with one captured object. invoke casts the object to the type its branch needs and
 * passes it, with the composer, to a screen or item composable. Most branches end with k_2.w(1) as
 * the last argument and return Unit.INSTANCE. Branches 2 and 20 build their UI inline and may skip
 * it, and branches 16 and 17 return their helper's result instead of Unit.INSTANCE.
 */
package app.compose.lambda3;

import androidx.camera.core.e_2;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ui.compose4.IndicatorDefaults;
import app.ui.compose4.IndicatorModel;
import app.ui.listitem.IndicatorCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState;
import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellSelectionWidgetPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.widget.OutboundMessageCellBotPreviewKt;
import ru.telvoro.privilege.presentation.model.PayrollPrivilegesModel;
import ru.telvoro.privilege.presentation.model.commission.ConditionDescriptionV2State;
import ru.telvoro.promotions.presentation.model.FaqModel;
import ru.telvoro.promotions.presentation.model.PromotionsState;
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel;
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsState;
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle;

import app.ui.compose14.RecipientsContactsScreenKt;

import app.ui.screens4.CommissionScreenKt;
import app.ui.screens4.ConditionDescriptionKt;
import app.ui.screens4.PayrollPrivilegesScreensKt;
import app.ui.screens4.PayrollScreenKt;
import app.ui.screens4.PrivilegesScreenKt;

import app.welvitro.banner.BlockReasonComposables;
import app.welvitro.banner.BlockTransactionsComposables;
import app.welvitro.banner.WelviTroComposables;
import app.welvitro.banner.WelviTroScreenKt;

import promotions.ui.ProgressScreenKt;
import promotions.ui.PromotionDetailsScreens;
import promotions.ui.PromotionFaqScreens;

import app.codeword.ui.NfcCardScreenKt;

import app.coroutines.tasks.BlockReasonViewModel;
import app.coroutines.tasks.BlockTransactionsPresenter;
import app.coroutines.tasks.DeeplinkEntryViewModel;
import app.coroutines.tasks.WelviTroViewModel;

import app.auth.state2.ScanNfcCardViewState;
import app.formatting.AmountFormatter;
import app.ui.amount.AmountViewKt;
import app.utils.StringResources;
import app.resources8.ViennaIconIds;
import app.compose.util.UiHelpers;
import app.bundle.BundleFactory;
import melrofen.CouponsContentKt;
import privilege.commission.CommissionViewModel;
import privilege.commission.ConditionDescriptionViewModel;
import privilege.commission.PrivilegeBottomSheetViewModel;
import privilege.commission.PayrollTariffViewModel;
import privilege.commission.PrivilegesViewModel;
import promotions.presentation.bonus.PromotionsProgressViewModel;
import fenvirix.bottomsheet.FenviRixBottomSheetKt;
import fenvirix.procuration.FenviRixProcurationBottomSheetKt;
import fenvirix.procurationscreen.FenviRixProcurationScreenKt;
import fenvirix.viewmodel.FenviRixBottomViewModel;
import fenvirix.viewmodel.FenviRixProcurationBottomViewModel;
import fenvirix.viewmodel.FenviRixProcurationViewModel;
import quarara.viewmodel.QuaraRaViewModel;
import quarara.viewmodel.SalaryReferenceViewModel;
import app.core.mvvm.SbpLinkViewModel;
import core.state.SubscriptionDetailsViewModel;
import subscriptions.ui.SbpLinkComposables;
import subscriptions.ui.SubscriptionScreensKt;
import androidx.compose.ui.Modifier;

// Отрисовывает composable-содержимое, выбранное по $r8$classId
public final class ComposeContentRenderer implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 each have a case, and any other value, negative ones
     * included, falls to the default SubscriptionDetailsScreen branch.
     */
    public final int $r8$classId;
    /**
     * The single object the chosen branch draws, kept as Object and cast only in invoke. Its
     * runtime class must match the branch for $r8$classId, for example a CommissionViewModel for
     * 4, or invoke throws ClassCastException.
     */
    public final Object $content;

    /**
     * Nothing here checks that content fits classId, so a mismatched pair is accepted and only
     * fails once invoke runs.
     */
    public ComposeContentRenderer(Object content, int classId) {
        $r8$classId = classId;
        $content = content;
    }

    /**
     * Fills the same two fields as the two-argument constructor, so invoke behaves identically for
     * either form.
     */
    public ComposeContentRenderer(Object content, int flags, int classId) {
        $r8$classId = classId;
        $content = content;
    }

    /**
     * composerObject must be a Composer and changed an Integer, since every branch casts both, and
     * a wrong type throws ClassCastException. A null changed throws NullPointerException in every
     * branch that unboxes it, which is all but 16 and 17.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        int classId = $r8$classId;
        Object target = $content;
        switch (classId) {
            case 0:
                QuaraRaViewModel quaraRaViewModel = (QuaraRaViewModel) target;
                ((Integer) changed).intValue();

                // changed is unboxed just above, which throws if it is null, yet the screen
                // receives k_2.w(1) rather than changed. This shape repeats in every branch except
                // 2, 16, 17, 20 and 23.
                Composer composer = (Composer) composerObject;
                QuaraRaScreenKt.QuaraRaScreen(quaraRaViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                // Same shape as branch 0; the content must be a SalaryReferenceViewModel.
                SalaryReferenceViewModel salaryReferenceViewModel = (SalaryReferenceViewModel) target;
                ((Integer) changed).intValue();

                Composer composer2 = (Composer) composerObject;
                SalaryReferenceScreenKt.SalaryReferenceScreen(salaryReferenceViewModel, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                // Branch 2 draws an IndicatorCell's optional indicator itself, opening and closing
                // composer groups by hand instead of delegating to one screen function.
                IndicatorCell indicatorCell = (IndicatorCell) target;
                Composer indicatorComposer = (Composer) composerObject;
                int intValue = ((Integer) changed).intValue();
                // With changed = 2, 2 & 3 = 2 makes the first argument false, and if shouldExecute
                // then returns false the else branch skips the group. With changed = 1, 1 & 3 = 1
                // marks the parameters as changed and the body runs.
                if (indicatorComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Every startReplaceGroup in this branch has exactly one matching
                    // endReplaceGroup on each path, including this empty pair, because the
                    // composer requires starts and ends to balance.
                    indicatorComposer.startReplaceGroup(592911051);
                    indicatorComposer.endReplaceGroup();
                    indicatorComposer.startReplaceGroup(592995403);
                    IndicatorModel indicator = indicatorCell.indicator;
                    // A null indicator draws nothing but still opens and closes a group, under a
                    // key distinct from the non-null path, so the composer can tell the two paths
                    // apart between recompositions.
                    if (indicator == null) {
                        indicatorComposer.startReplaceGroup(592995402);
                        indicatorComposer.endReplaceGroup();
                    } else {
                        indicatorComposer.startReplaceGroup(592995403);
                        ViennaIndicatorStyle style = indicatorCell.indicatorStyle;
                        // With no indicatorStyle on the cell, IndicatorDefaults.style builds a
                        // default style inside its own group. A supplied style enters a group with
                        // another key that makes no calls, and both groups close at the shared
                        // endReplaceGroup below.
                        if (style == null) {
                            indicatorComposer.startReplaceGroup(-1782930128);
                            style = IndicatorDefaults.style(0L, 0L, null, null, 0L, indicatorComposer, 127);
                        } else {
                            indicatorComposer.startReplaceGroup(-1782931647);
                        }
                        indicatorComposer.endReplaceGroup();
                        // The indicator and the style chosen above go to e_2.o together with the
                        // composer.
                        e_2.o(null, indicator, style, indicatorComposer, 0, 1);
                        indicatorComposer.endReplaceGroup();
                    }
                    // Closes the outer group opened before the null check; both the null and the
                    // non-null paths reach it.
                    indicatorComposer.endReplaceGroup();
                } else {
                    // Leaves the previously composed content of this group in place without
                    // running the body.
                    indicatorComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Here the content is a state object, not a view model, and
                // NoReadContactsPermissionItem draws it.
                RecipientsTransfersModel.NoReadContactsPermission noReadContactsPermission = (RecipientsTransfersModel.NoReadContactsPermission) target;
                ((Integer) changed).intValue();

                Composer composer3 = (Composer) composerObject;
                RecipientsContactsScreenKt.NoReadContactsPermissionItem(noReadContactsPermission, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                CommissionViewModel commissionViewModel = (CommissionViewModel) target;
                ((Integer) changed).intValue();

                Composer composer4 = (Composer) composerObject;
                CommissionScreenKt.CommissionScreen(commissionViewModel, composer4, k_2.w(1));
                return Unit.INSTANCE;
            // The bottom sheet composable for this id lives in ConditionDescriptionKt, next to the
            // content drawn by branch 6.
            case 5:
                PrivilegeBottomSheetViewModel privilegeBottomSheetViewModel = (PrivilegeBottomSheetViewModel) target;
                ((Integer) changed).intValue();

                Composer composer5 = (Composer) composerObject;
                ConditionDescriptionKt.PrivilegeBottomSheet(privilegeBottomSheetViewModel, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                ConditionDescriptionV2State.Content content = (ConditionDescriptionV2State.Content) target;
                ((Integer) changed).intValue();

                Composer composer6 = (Composer) composerObject;
                ConditionDescriptionKt.ConditionDescriptionContent(content, composer6, k_2.w(1));
                return Unit.INSTANCE;
            // A ConditionDescriptionViewModel is drawn by PayrollPrivilegesScreen here; the id,
            // not the type name, decides which composable runs.
            case 7:
                ConditionDescriptionViewModel conditionDescriptionViewModel = (ConditionDescriptionViewModel) target;
                ((Integer) changed).intValue();

                Composer composer7 = (Composer) composerObject;
                PayrollPrivilegesScreensKt.PayrollPrivilegesScreen(conditionDescriptionViewModel, composer7, k_2.w(1));
                return Unit.INSTANCE;
            // Branches 7 and 8 both call into PayrollPrivilegesScreensKt: 7 passes a view model to
            // the screen, and 8 passes a PayrollPrivilegesModel to the content composable.
            case 8:
                PayrollPrivilegesModel payrollPrivilegesModel = (PayrollPrivilegesModel) target;
                ((Integer) changed).intValue();

                Composer composer8 = (Composer) composerObject;
                PayrollPrivilegesScreensKt.PayrollPrivilegesContent(payrollPrivilegesModel, composer8, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                PayrollTariffViewModel payrollTariffViewModel = (PayrollTariffViewModel) target;
                ((Integer) changed).intValue();

                Composer composer9 = (Composer) composerObject;
                PayrollScreenKt.PayrollTariffScreen(payrollTariffViewModel, composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                PrivilegesViewModel privilegesViewModel = (PrivilegesViewModel) target;
                ((Integer) changed).intValue();

                Composer composer10 = (Composer) composerObject;
                PrivilegesScreenKt.PrivilegesScreen(privilegesViewModel, composer10, k_2.w(1));
                return Unit.INSTANCE;
            // Ids 11 to 13 reach three different composable holders, so each needs its own view
            // model type as content.
            case 11:
                DeeplinkEntryViewModel deeplinkEntryViewModel = (DeeplinkEntryViewModel) target;
                ((Integer) changed).intValue();

                Composer composer11 = (Composer) composerObject;
                WelviTroComposables.DeeplinkEntryScreen(deeplinkEntryViewModel, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                BlockReasonViewModel blockReasonViewModel = (BlockReasonViewModel) target;
                ((Integer) changed).intValue();

                Composer composer12 = (Composer) composerObject;
                BlockReasonComposables.BlockReasonScreen(blockReasonViewModel, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                WelviTroViewModel welviTroViewModel = (WelviTroViewModel) target;
                ((Integer) changed).intValue();

                Composer composer13 = (Composer) composerObject;
                WelviTroScreenKt.WelviTroScreen(welviTroViewModel, composer13, k_2.w(1));
                return Unit.INSTANCE;
            // Ids 14 and 15 share BlockTransactionsComposables: 14 draws one DateModel row, and 15
            // draws the whole screen from a BlockTransactionsPresenter.
            case 14:
                BlockTransactionsState.TransactionItemModel.DateModel dateModel = (BlockTransactionsState.TransactionItemModel.DateModel) target;
                ((Integer) changed).intValue();

                Composer composer14 = (Composer) composerObject;
                BlockTransactionsComposables.DateItem(dateModel, composer14, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                BlockTransactionsPresenter blockTransactionsPresenter = (BlockTransactionsPresenter) target;
                ((Integer) changed).intValue();

                Composer composer15 = (Composer) composerObject;
                BlockTransactionsComposables.BlockTransactionsScreen(blockTransactionsPresenter, composer15, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                SelectionWidgetBundle selectionWidgetBundle = (SelectionWidgetBundle) target;
                Composer composer16 = (Composer) composerObject;
                // Returns selectionWidgetContent's own result and passes it the boxed changed
                // directly, so this branch need not yield Unit.INSTANCE and does not unbox
                // changed.
                return ChatCellSelectionWidgetPreviewKt.selectionWidgetContent(selectionWidgetBundle, composer16, (Integer) changed);
            case 17:
                ChatsContentItem.Outbound outbound = (ChatsContentItem.Outbound) target;
                Composer composer17 = (Composer) composerObject;
                // Same pattern as branch 16, for an Outbound chat item.
                return OutboundMessageCellBotPreviewKt.outboundMessageContent(outbound, composer17, (Integer) changed);
            case 18:
                PromotionsProgressViewModel promotionsProgressViewModel = (PromotionsProgressViewModel) target;
                ((Integer) changed).intValue();

                Composer composer18 = (Composer) composerObject;
                ProgressScreenKt.PromotionsProgressScreen(promotionsProgressViewModel, composer18, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                // The content is the Details state object itself rather than a view model.
                PromotionsState.Details details = (PromotionsState.Details) target;
                ((Integer) changed).intValue();

                Composer composer19 = (Composer) composerObject;
                PromotionDetailsScreens.PromotionDetailsContent(details, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                // Branch 20 renders the CannotTakePart error inline as a status item, using the
                // same shouldExecute test and skip as branch 2.
                PromotionsState.Error.CannotTakePart cannotTakePart = (PromotionsState.Error.CannotTakePart) target;
                Composer composer20 = (Composer) composerObject;
                int intValue2 = ((Integer) changed).intValue();
                if (composer20.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier layoutScope = b3_2.c;
                    // The message is resolved from the resource id held by the error state, using
                    // the composer in scope.
                    String text = StringResources.getString(composer20,
                            cannotTakePart.getTextResId()
                    );
                    // Only the modifier, the broken-heart icon painter, the text and a false flag
                    // are given. The other optional slots receive null, and 518 and 954 follow the
                    // composer as the last two arguments.
                    UiHelpers.StatusItem(
                            layoutScope,
                            null,
                            BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer20, 0),
                            null,
                            null,
                            null,
                            text,
                            null,
                            false,
                            null,
                            composer20,
                            518,
                            954
                    );
                } else {
                    // Reached when shouldExecute returns false, so nothing in the status item is
                    // rebuilt.
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                FaqModel.Item item = (FaqModel.Item) target;
                ((Integer) changed).intValue();

                Composer composer21 = (Composer) composerObject;
                PromotionFaqScreens.FaqItem(item, composer21, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                AmountFormatter amountFormatter = (AmountFormatter) target;
                ((Integer) changed).intValue();

                Composer composer22 = (Composer) composerObject;
                AmountViewKt.AmountView(amountFormatter, composer22, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                ScanNfcCardViewState scanNfcCardViewState = (ScanNfcCardViewState) target;
                ((Integer) changed).intValue();

                Composer nfcComposer = (Composer) composerObject;
                // This is the only screen call that receives k_2.w(7) instead of k_2.w(1).
                NfcCardScreenKt.ScanNfcCardScreen(scanNfcCardViewState, nfcComposer, k_2.w(7));
                return Unit.INSTANCE;
            case 24:
                QuoteDetailsBondCouponState.Content content2 = (QuoteDetailsBondCouponState.Content) target;
                ((Integer) changed).intValue();

                Composer composer23 = (Composer) composerObject;
                CouponsContentKt.CouponsContent(content2, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                FenviRixBottomViewModel fenviRixBottomViewModel = (FenviRixBottomViewModel) target;
                ((Integer) changed).intValue();

                Composer composer24 = (Composer) composerObject;
                FenviRixBottomSheetKt.FenviRixBottomSheet(fenviRixBottomViewModel, composer24, k_2.w(1));
                return Unit.INSTANCE;
            // Ids 25 to 27 take three different FenviRix view model types, so passing one of them
            // with a neighbouring id would compile yet throw when invoked.
            case 26:
                FenviRixProcurationBottomViewModel fenviRixProcurationBottomViewModel = (FenviRixProcurationBottomViewModel) target;
                ((Integer) changed).intValue();

                Composer composer25 = (Composer) composerObject;
                FenviRixProcurationBottomSheetKt.FenviRixProcurationBottomSheet(fenviRixProcurationBottomViewModel, composer25, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                FenviRixProcurationViewModel fenviRixProcurationViewModel = (FenviRixProcurationViewModel) target;
                ((Integer) changed).intValue();

                Composer composer26 = (Composer) composerObject;
                FenviRixProcurationScreenKt.FenviRixProcurationScreen(fenviRixProcurationViewModel, composer26, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                SbpLinkViewModel sbpLinkViewModel = (SbpLinkViewModel) target;
                ((Integer) changed).intValue();

                Composer composer27 = (Composer) composerObject;
                SbpLinkComposables.SbpLinkScreen(sbpLinkViewModel, composer27, k_2.w(1));
                return Unit.INSTANCE;
            default:
                // Every $r8$classId outside 0 to 28 lands here, so an unknown id is not ignored:
                // its content must be a SubscriptionDetailsViewModel or the cast throws.
                SubscriptionDetailsViewModel subscriptionDetailsViewModel = (SubscriptionDetailsViewModel) target;
                ((Integer) changed).intValue();

                Composer composer28 = (Composer) composerObject;
                SubscriptionScreensKt.SubscriptionDetailsScreen(subscriptionDetailsViewModel, composer28, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
