/*
 * Renders one of many preview composables from a single Function2 of (Composer, Integer), chosen
 * by the kind field set at construction. Each branch casts the stored target to the type its kind
 * expects and calls that type's composable, using the stored flags. Kinds 0, 6 and 7 forward the
 * int from arg1 along with flags and return the callee's result. Kind 22 builds a layout node
 * around an icon inline. Every other branch unboxes arg1 without using it and returns
 * Unit.INSTANCE. kind and target must therefore match, or the cast in invoke throws.
 */
package ru.telvoro.brivilix3.screenshottesting.screen;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose7.IconComposable;

import app.bundle.BundleFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import search.state.LoadingState2;

import ru.telvoro.dalrarel.domain.entity.TrafficLight;
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState;
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState;
import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellSelectionWidgetPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.widget.OutboundMessageCellBotPreviewKt;
import ru.telvoro.soldetra.presentation.model.cell.CellModel;
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment;
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeRegionFragment;
import ru.telvoro.search.presentation.model.results.AccountCashbackModel;
import ru.telvoro.taxdeduction.FaqActions;

import dalrarel.compose.TrafficLightRating;

import app.ui.compose14.CashbackComposables;

import app.welvitro.banner.MoneyBlockedBannerKt;

import app.coroutines.tasks.MoneyBlockedBannerViewModel;

import melrofen.CouponsContentKt;

import app.compose.ui3.ProductCellContent;

import app.budget.ui2.BudgetWidgetKt;

import app.ui.pin.DelegatingHandler;

import app.ui.cell.BulletPointCell;
import app.ui.cell.TitleCellContent;

import bralelor.ui.BraleLorScreenKt;

import promotions.presentation.bonus.PromotionsBaseViewModel;

import promotions.ui.PromotionFaqScreens;

import taxdeduction.ui.TaxDeductionScreenKt;

import productcell.model.ProductCellModel;

import app.category.ui.LoadingStateContentKt;

import zalsavan.compose.content.SberQrScreenContentImpl;
import zalsavan.compose.content.QrV2ScreenContentImpl;

import transfer.byphone.screen.TransferScreenContentImpl;

import app.ixrania.AddressViewModel;
import app.ixrania.PassportViewModel;

import app.miverix.listeners.BraviTroScreens;

import app.livedata.RequestQueueHolder;

import zh5.DefaultViennaIconButtonDimensions;

import app.registry.NavEntry;

/**
 * kind, target and flags are final and set once, so repeated invoke calls differ only in the
 * composer and the int passed in.
 */
public final class ScreenPreviewContent implements Function2 {
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Kinds 0 to 23 each have their own case. Kind 24, set by the DelegatingHandler
        // constructor, and any other value reach the default branch.
        switch (this.kind) {
            case 0: {
                PremiumChatTabContentPreviewParams params = (PremiumChatTabContentPreviewParams) this.target;
                Composer composer = (Composer) arg0;
                int i = ((Integer) arg1).intValue();
                // Unlike most branches, this one passes flags and the unboxed arg1 as separate
                // arguments and returns the callee's result rather than Unit.INSTANCE. Kinds 6 and
                // 7 follow the same pattern.
                return PremiumChatTabContentPreviewKt.renderPreviewWithRestart(params, flags, composer, i);
            }
            case 1: {
                TrafficLight light = (TrafficLight) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // arg1 is unboxed on the line above only to be discarded, so a null or non-Integer
                // still throws. The int sent on is k_2.w(flags | 1), and flags | 1 sets the low
                // bit: flags 4 gives 5, and flags 5 stays 5.
                TrafficLightRating.showScoreBars(light, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ChangeContactsFragment fragment = (ChangeContactsFragment) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Here the composable is a member of the object held as target, so target must be
                // a ChangeContactsFragment instance rather than a model. Kinds 3, 14, 15, 18, 23
                // and 24 call members of their target in the same way.
                fragment.BraleLorLabel(composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ChangeRegionFragment fragment = (ChangeRegionFragment) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                fragment.LoadingIndicator(composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                AccountCashbackModel.ItemModel item = (AccountCashbackModel.ItemModel) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                CashbackComposables.CashbackItemDetails(item, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                MoneyBlockedBannerViewModel viewModel = (MoneyBlockedBannerViewModel) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                MoneyBlockedBannerKt.MoneyBlockedBannerScreen(viewModel, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                SelectionWidgetBundle bundle = (SelectionWidgetBundle) this.target;
                Composer composer = (Composer) arg0;
                int i = ((Integer) arg1).intValue();
                // Same argument shape as kind 0: the target, flags, the composer and the raw int
                // from arg1.
                return ChatCellSelectionWidgetPreviewKt.invokePreviewRestart(bundle, flags, composer, i);
            }
            case 7: {
                ChatsContentItem.Outbound outbound = (ChatsContentItem.Outbound) this.target;
                Composer composer = (Composer) arg0;
                int i = ((Integer) arg1).intValue();
                return OutboundMessageCellBotPreviewKt.updateOutboundMessageCellBotPreview(outbound, flags, composer, i);
            }
            case 8: {
                PromotionsBaseViewModel viewModel = (PromotionsBaseViewModel) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                PromotionFaqScreens.FaqScreen(viewModel, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                QuoteDetailsBondCouponState.Content content = (QuoteDetailsBondCouponState.Content) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // This branch differs from its neighbours. flags goes in as its own argument
                // before the composer, and the int sent on is k_2.w(1), built from the constant 1
                // rather than from flags. The kind 9 constructor stores its flags parameter for
                // this call.
                CouponsContentKt.ProgressLine(content, flags, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                FaqActions actions = (FaqActions) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                TaxDeductionScreenKt.TaxDeductionFaqButtons(actions, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                ProductCellModel model = (ProductCellModel) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ProductCellContent.AccountStatusBanner(model, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                LoadingState2 state = (LoadingState2) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                LoadingStateContentKt.LoadingStateView(state, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                BudgetWidgetState.NoBudget noBudget = (BudgetWidgetState.NoBudget) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                BudgetWidgetKt.NoBudgetState(noBudget, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                SberQrScreenContentImpl screen = (SberQrScreenContentImpl) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                screen.Content(composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                QrV2ScreenContentImpl screen = (QrV2ScreenContentImpl) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                screen.Content(composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                CellModel.BulletPoint point = (CellModel.BulletPoint) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                BulletPointCell.BulletPointCell(point, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                CellModel.TitleCell cell = (CellModel.TitleCell) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                TitleCellContent.renderTitleCell(cell, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                TransferScreenContentImpl screen = (TransferScreenContentImpl) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                screen.renderPreview(composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                AddressViewModel viewModel = (AddressViewModel) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                BraviTroScreens.addressScreen(viewModel, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                PassportViewModel viewModel = (PassportViewModel) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                BraviTroScreens.passportScreen(viewModel, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                RequestQueueHolder holder = (RequestQueueHolder) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                BraleLorScreenKt.CommandEffect(holder, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                DefaultViennaIconButtonDimensions dimensions = (DefaultViennaIconButtonDimensions) this.target;
                Composer composer = (Composer) arg0;
                int i5 = ((Integer) arg1).intValue();
                // changed is false only when the low two bits of i5 are exactly 2: i5 = 2 or 6
                // gives false, while 0, 1 or 3 give true. This value and the low bit i5 & 1 are
                // what shouldExecute receives.
                boolean changed = (i5 & 3) != 2;
                // When this check fails, the else branch runs composer.skipToGroupEnd() and nothing below is
                // emitted.
                if (composer.shouldExecute(changed, i5 & 1)) {
                    Modifier baseModifier = j_2.b;
                    // The modifier is built inside out. dimensions.paddingValues is applied to the
                    // base modifier first, and then the contentWidth and contentHeight calls wrap
                    // the result, in that order.
                    Modifier modifier = b3_2.e(b3_2.r(j2_2.l(baseModifier, dimensions.paddingValues), dimensions.contentWidth), dimensions.contentHeight);
                    MeasurePolicy measurePolicy = s_2.d(androidx.compose.ui.b.e, false);
                    // The composer's long key hash is folded to an int with Long.hashCode, which
                    // XORs its high and low 32 bits, before it is passed to k_2.i below.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    // The local map and the materialized modifier are read before the node is
                    // started. They are then handed to the k_2.t calls together with the
                    // ModifierDefaults scope fields.
                    Modifier materializedModifier = BundleFactory.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // A null composer.getApplier() ends the call with an exception; nothing below runs.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // composer.startReusableNode() and composer.endNode() bracket this block. Keep everything in
                    // between, including the branch on composer.w() and the five k_2 calls, inside
                    // that bracket and in this order.
                    composer.startReusableNode();
                    // A new node is created from factory only while the composer is inserting;
                    // otherwise the existing node is reused. The k_2 calls below run in both
                    // cases.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, currentLocalMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                    // Here flags is an input to BundleFactory.resolveText rather than part of an
                    // int sent to a composable. The remaining icon arguments are constants.
                    IconComposable.icon(BundleFactory.resolveText(flags, composer, 0), null, null, 0L, composer, 56, 12);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // The executed path and the skipped path both return Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 23: {
                NavEntry entry = (NavEntry) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                entry.Content(composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
            // Besides kind 24, any kind value without a case of its own lands here. The target
            // must then be a DelegatingHandler, or the cast throws ClassCastException.
            default: {
                DelegatingHandler handler = (DelegatingHandler) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                handler.Content(composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    // Selects which preview composable invoke() renders.
    public final int kind;
    /**
     * Held as Object so one class serves every kind; its real type is fixed only by the cast in
     * the matching case.
     */
    public final Object target;
    /**
     * Most branches send k_2.w(flags | 1) on. Kinds 0, 6, 7 and 9 pass flags as its own argument,
     * and kind 22 feeds it to BundleFactory.resolveText.
     */
    public final int flags;

    /**
     * Fixes kind to 9, the bond coupon progress line, where the stored flags becomes the separate
     * argument.
     */
    public ScreenPreviewContent(QuoteDetailsBondCouponState.Content content, int flags, int i) {
        this.kind = 9;
        this.target = content;
        this.flags = flags;
    }

    /**
     * Sets kind 24, which has no case of its own and is served by the default branch.
     */
    public ScreenPreviewContent(DelegatingHandler handler, int flags) {
        this.kind = 24;
        this.target = handler;
        this.flags = flags;
    }

    /**
     * Sets kind 5, the money blocked banner branch.
     */
    public ScreenPreviewContent(MoneyBlockedBannerViewModel viewModel, int flags) {
        this.kind = 5;
        this.target = viewModel;
        this.flags = flags;
    }

    /**
     * General form for all other kinds. Nothing checks that kind and the runtime type of target
     * agree, so a mismatch shows up only as a ClassCastException when invoke runs.
     */
    public ScreenPreviewContent(Object target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }
}
