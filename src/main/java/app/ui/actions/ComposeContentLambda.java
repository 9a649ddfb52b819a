/*
 * Adapts thirty different composable calls to the two-argument Function2 shape, so one class can
 * serve as many content lambdas. Each instance holds one argument object, one int and a type tag
 * fixed at construction. invoke switches on the tag, casts arg to the class that branch expects
 * and calls the matching composable with the Composer passed as p1. Thirteen direct branches
 * forward changed | 1 through k_2.w. Four treat changed as an absolute item index into an interval
 * list. Cases 19 to 28 and the default hand everything to a preview restart function and return
 * its result.
 */
package app.ui.actions;

import androidx.compose.foundation.lazy.layout.h_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import com.yandex.mapkit.mapview.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose10.BelnoLorViewModel;
import androidx.compose.foundation.lazy.LazyListState;
import app.compose10.LazyListItemProviderImpl;

import app.bridge6.StaggeredGridItems;
import app.bridge6.StaggeredInterval;
import app.bridge6.StaggeredItemScope;

import app.ui.dispatch3.AccountTransfersProvider;
import app.ui.dispatch3.ItemIntervalContent;
import app.ui.dispatch3.CredentialsChanger;

import app.loan.ui.ThirdPersonDetailsComposables;

import app.lambdas3.LazyGridInterval;
import app.lambdas3.LazyGridItemProviderImpl;
import app.lambdas3.LazyGridItemScopeImpl;

import app.ui.compose9.ComposeHelpersKt;
import app.benefit.ui.ActivatedSubscriptionContent;
import app.historybar.PeriodComposables;
import app.config9.PortfolioItemComposables;
import app.ui.openloan.ProductPropositionViews;
import app.layout.SharedFunctionsKt;
import app.compose.support.ComposeSupportHelpers;
import cashback.ui3.OfferCarouselKt;
import pickerfield.ui.PickerFieldHost;

import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel;
import ru.telvoro.businessmodel.otp.OtpInformationDetail;
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment;
import ru.telvoro.brivilix3.presentation.attach.viewstate.AttachmentViewState;
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState;
import ru.telvoro.brivilix3.presentation.outbound.viewstate.OutboundDetailsViewState;
import ru.telvoro.brivilix3.screenshottesting.component.AttachmentPanelPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.component.ChatAppBarPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.component.ChatAppBarPreviewParams;
import ru.telvoro.brivilix3.screenshottesting.component.ChatSearchNavigationPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.component.ChatSearchNavigationPreviewParams;
import ru.telvoro.brivilix3.screenshottesting.component.ChatTabsAppBarPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.component.ChatTabsAppBarPreviewParams;
import ru.telvoro.brivilix3.screenshottesting.component.ChatTextInputPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.component.ChatTextInputPreviewParams;
import ru.telvoro.brivilix3.screenshottesting.component.ChatWidgetSheetPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.component.DeliveryChatAppBarPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.component.DeliveryChatAppBarPreviewParams;
import ru.telvoro.brivilix3.screenshottesting.component.EmergencyIndicatorPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.component.EmergencyIndicatorPreviewParams;
import ru.telvoro.brivilix3.screenshottesting.screen.DeliveryChatScreenRootPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.screen.DeliveryChatScreenRootPreviewParams;
import ru.telvoro.brivilix3.screenshottesting.screen.NewChatsScreenRootPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.screen.NewChatsScreenRootPreviewParams;
import ru.telvoro.brivilix3.screenshottesting.screen.OutboundDetailsScreenRootPreviewKt;
import ru.telvoro.ixberix.presentation.ui.fragment.ErrorUpdatePassportFragment;
import ru.telvoro.notification.presentation.ui.compose.internal.data.SnackbarData;
import ru.telvoro.notification.presentation.ui.compose.internal.data.TopNotificationData;
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity;
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioItems;
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState;
import ru.telvoro.dorlevan.domain.model.PeriodEntity;
import ru.telvoro.ui.view.openproduct.ProductFeatureModel;

/**
 * Instances cannot change after construction, since all three fields are final and set only in the
 * constructors, so a given instance always runs the same branch with the same argument.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Held as Object and cast inside each branch. A value whose runtime class does not match the
     * branch chosen by type fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object arg;
    /**
     * Its role depends on the branch. Most pass changed | 1 to k_2.w, and cases 2, 7, 12 and 14
     * use it as an absolute item index. Case 10 passes it as the first argument of
     * productFeatureItem, and case 15 passes it as the second argument of OfferCarouselDots.
     */
    public final int changed;
    // Selects which composable content this lambda invokes
    public final int type;

    /**
     * The third parameter is ignored and type is always 10. The int comes first here, which keeps
     * this signature distinct from the general (Object, int, int) constructor.
     */
    public ComposeContentLambda(int changed, ProductFeatureModel arg, int ignored) {
        this.type = 10;
        this.changed = changed;
        this.arg = arg;
    }

    /**
     * General constructor, and any type outside 0 to 28 selects the default preview branch. Java
     * picks the most specific overload, so a call whose first argument is statically a
     * LazyListState resolves to the constructor below and gets type 15 whatever third value is
     * given. Cast the argument to Object to reach this one.
     */
    public ComposeContentLambda(Object arg, int changed, int type) {
        this.type = type;
        this.arg = arg;
        this.changed = changed;
    }

    /**
     * Fixes type to 15 and drops the third parameter, so this path can only reach the
     * OfferCarouselDots branch.
     */
    public ComposeContentLambda(LazyListState arg, int changed, int ignored) {
        this.type = 15;
        this.arg = arg;
        this.changed = changed;
    }

    /**
     * Fixes type to 17; changed is still forwarded as changed | 1 in that branch.
     */
    public ComposeContentLambda(PickerFieldViewModel arg, int changed) {
        this.type = 17;
        this.arg = arg;
        this.changed = changed;
    }

    /**
     * p1 must be a Composer and p2 an Integer. In the direct branches, the otherwise unused
     * intValue or getClass call on p2 makes a null or non-Integer value throw before any
     * composable runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The composable receives changed with its lowest bit set, passed through k_2.w.
                // The same pattern repeats in most single-argument branches below.
                TopNotificationKt.TopNotification((TopNotificationData) this.arg, composer, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                SnackbarKt.Snackbar((SnackbarData) this.arg, composer2, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                // Unlike the forwarding branches, the value of p2 is read here as flags, and it
                // decides whether the item body runs at all.
                int flags3 = (Integer) p2;
                // shouldExecute receives whether bits 0 and 1 differ from 2, and bit 0 itself.
                // With flags 2 these are false and 0, so the composer may skip and skipToGroupEnd
                // runs instead. With flags 3 they are true and 1.
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    LazyListItemProviderImpl listProvider = (LazyListItemProviderImpl) this.arg;
                    // changed serves as the absolute item index here. It is handed to b on the
                    // provider's intervals, and the a field of the result is subtracted from it on
                    // the next line.
                    h_2 listInterval = listProvider.state.intervals.b(this.changed);
                    // Example: changed 7 with a equal to 5 gives local index 2. The interval's
                    // content receives this local index, not the absolute one, together with the
                    // provider's intervalContent and 0.
                    int listLocalIndex = this.changed - listInterval.a;
                    ((BelnoLorViewModel) listInterval.c).content.invoke(listProvider.intervalContent, Integer.valueOf(listLocalIndex), composer3, 0);
                } else {
                    // Reached when shouldExecute returns false, so the item's content is not
                    // invoked on this pass.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                PeriodComposables.PeriodDate((PeriodEntity) this.arg, composer4, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                // arg is the fragment itself, and its own mapViewContent method is called rather
                // than a static composable. Case 13 does the same with the Content method.
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                ((PointSelectionFragment) this.arg).mapViewContent(composer5, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                ComposeHelpersKt.OtpInformationItem((OtpInformationDetail) this.arg, composer6, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p1;
                ((Integer) p2).intValue();
                ActivatedSubscriptionContent.SubscriptionStatusTexts((ActivatedSubscriptionViewState.Data) this.arg, composer7, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p1;
                // Same flag test and index translation as case 2, but for a grid provider. The
                // content's receiver is the single LazyGridItemScopeImpl instance, and it gets 6
                // rather than 0 as its last argument.
                int flags8 = (Integer) p2;
                if (composer8.shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
                    h_2 gridInterval = ((LazyGridItemProviderImpl) this.arg).gridState.intervals.b(this.changed);
                    int gridLocalIndex = this.changed - gridInterval.a;
                    ((LazyGridInterval) gridInterval.c).content.invoke(LazyGridItemScopeImpl.INSTANCE, Integer.valueOf(gridLocalIndex), composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p1;
                ((Integer) p2).intValue();
                PortfolioItemComposables.ProductTitle((PortfolioItems.ProductTitle) this.arg, composer9, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p1;
                ((Integer) p2).intValue();
                PortfolioItemComposables.VerticalSpace((PortfolioItems.VerticalSpace) this.arg, composer10, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) p1;
                ((Integer) p2).getClass();
                // changed goes in as the first argument, and k_2.w always receives the constant 55
                // instead of a value derived from changed. The flags passed on are therefore the
                // same for every instance of this branch.
                ProductPropositionViews.productFeatureItem(this.changed, (ProductFeatureModel) this.arg, composer11, k_2.w(55));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) p1;
                ((Integer) p2).intValue();
                SharedFunctionsKt.OperationStatusItem((StrategyOperationEntity) this.arg, composer12, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) p1;
                int flags13 = (Integer) p2;
                if (composer13.shouldExecute((flags13 & 3) != 2, flags13 & 1)) {
                    // Staggered-grid form of the same lookup. The receiver is
                    // StaggeredItemScope.INSTANCE, and the last argument is again 6.
                    h_2 staggeredInterval = ((StaggeredGridItems) this.arg).itemsSource.intervals.b(this.changed);
                    int staggeredLocalIndex = this.changed - staggeredInterval.a;
                    ((StaggeredInterval) staggeredInterval.c).content.invoke(StaggeredItemScope.INSTANCE, Integer.valueOf(staggeredLocalIndex), composer13, 6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) p1;
                ((Integer) p2).intValue();
                ((ErrorUpdatePassportFragment) this.arg).Content(composer14, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) p1;
                int flags15 = (Integer) p2;
                if (composer15.shouldExecute((flags15 & 3) != 2, flags15 & 1)) {
                    // Here the interval list comes from a getIntervals call on source rather than
                    // a field. The interval's block, not a content field, is then invoked with
                    // AccountTransfersProvider.INSTANCE and 0.
                    h_2 sourceInterval = ((CredentialsChanger) this.arg).source.getIntervals().b(this.changed);
                    int sourceLocalIndex = this.changed - sourceInterval.a;
                    ((ItemIntervalContent) sourceInterval.c).block.invoke(AccountTransfersProvider.INSTANCE, Integer.valueOf(sourceLocalIndex), composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) p1;
                ((Integer) p2).getClass();
                // changed is the second argument, and k_2.w always gets 1, so this branch never
                // forwards caller-derived flags.
                OfferCarouselKt.OfferCarouselDots((LazyListState) this.arg, this.changed, composer16, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) p1;
                ((Integer) p2).intValue();
                // arg must be a MapView instance; it is passed straight to MapCameraEffect with
                // changed | 1.
                ComposeSupportHelpers.MapCameraEffect((MapView) this.arg, composer17, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) p1;
                ((Integer) p2).getClass();
                PickerFieldHost.hostPickerField((PickerFieldViewModel) this.arg, composer18, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) p1;
                ((Integer) p2).intValue();
                // The cast expects the nested Content.Confirm state, so any other
                // ThirdPersonDetailsState subtype stored in arg throws here.
                ThirdPersonDetailsComposables.renderConfirmedDetails((ThirdPersonDetailsState.Content.Confirm) this.arg, composer19, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                // From here on, each branch returns the preview function's result directly instead
                // of Unit.INSTANCE. The branch forwards arg, changed, the Composer and p2, and the
                // cast lets a null p2 through instead of failing here.
                return AttachmentPanelPreviewKt.rerunAttachmentPanelPreview((AttachmentViewState) this.arg, this.changed, (Composer) p1, (Integer) p2);
            case 20:
                return ChatAppBarPreviewKt.rerunChatAppBarPreview((ChatAppBarPreviewParams) this.arg, this.changed, (Composer) p1, (Integer) p2);
            case 21:
                return ChatSearchNavigationPreviewKt.rerunChatSearchNavigationPreview((ChatSearchNavigationPreviewParams) this.arg, this.changed, (Composer) p1, (Integer) p2);
            case 22:
                return ChatTabsAppBarPreviewKt.recomposeChatTabsAppBarPreview((ChatTabsAppBarPreviewParams) this.arg, this.changed, (Composer) p1, (Integer) p2);
            case 23:
                return ChatTextInputPreviewKt.recomposeChatTextInputPreview((ChatTextInputPreviewParams) this.arg, this.changed, (Composer) p1, (Integer) p2);
            case 24:
                return ChatWidgetSheetPreviewKt.ChatWidgetSheetPreviewRestart((WidgetsViewState) this.arg, this.changed, (Composer) p1, (Integer) p2);
            case 25:
                return DeliveryChatAppBarPreviewKt.DeliveryChatAppBarPreviewRestart((DeliveryChatAppBarPreviewParams) this.arg, this.changed, (Composer) p1, (Integer) p2);
            case 26:
                return EmergencyIndicatorPreviewKt.EmergencyIndicatorPreviewRecompose((EmergencyIndicatorPreviewParams) this.arg, this.changed, (Composer) p1, (Integer) p2);
            case 27:
                return DeliveryChatScreenRootPreviewKt.recomposeDeliveryChatPreview((DeliveryChatScreenRootPreviewParams) this.arg, this.changed, (Composer) p1, (Integer) p2);
            case 28:
                return NewChatsScreenRootPreviewKt.recomposeNewChatsPreview((NewChatsScreenRootPreviewParams) this.arg, this.changed, (Composer) p1, (Integer) p2);
            // Catches every type not matched above, including negative values and anything above
            // 28, so a mistyped tag lands here and then fails on the OutboundDetailsViewState cast
            // if arg is of another class.
            default:
                return OutboundDetailsScreenRootPreviewKt.restartOutboundDetailsScreenRootPreview((OutboundDetailsViewState) this.arg, this.changed, (Composer) p1, (Integer) p2);
        }
    }
}
