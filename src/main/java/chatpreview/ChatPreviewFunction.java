/*
 * Adapts thirty different two-argument calls to Kotlin's Function2 interface, so one class can
 * stand in for many small lambdas. Each instance captures a target object and an integer selector
 * when it is built, and neither changes afterwards. invoke then casts the target and both
 * arguments to the types the chosen branch expects and forwards them. Selectors 0 to 6 and 12 to
 * 15 render preview content with a composer and an integer. Selectors 7 to 11 run a store executor
 * step with a coroutine executor scope and an intent or action. Selectors 16 to 28, and every
 * other value, render a route or screen for a view model or state.
 */
package chatpreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.accountclose2.ImportantConsiderScreen;
import app.accountclose2.SuccessButtonsKt;
import app.accountclose2.SuccessContentKt;

import app.actions4.FinishViewModel;

import app.torlemex.BanksErrorViewModel;
import app.torlemex.ContactsBanksFlowViewModel;
import app.torlemex.ContactsBanksViewModel;
import app.torlemex.ContactsViewModel;

import app.chart.state.OtcTradeInfoViewModel;

import app.compose.lambda2.BanksScreensKt;
import app.compose.lambda2.ContactsBanksFlowScreens;
import app.compose.lambda2.ContactsStateScreens;
import app.compose.lambda2.ErrorScreenKt;

import app.compose13.GalroDexOfferScreen;

import app.stories.state.StoriesViewModel;
import app.stories.ui.StoryPageComposables;

import app.subscription.mapping3.GalroDexOfferViewModel;

import sydetia.presentation.viewmodel.ImportantConsiderViewModel;
import sydetia.presentation.viewmodel.SuccessViewModel;
import sydetia.presentation.viewmodel.TransferMoneyViewModel;

import dalrarel.compose.OtcTradeInfoContent;

import renbevel.BelneRixStorefrontViewModel;

import belnerix.storefront.StorefrontScreens;

import lansaria.ui.FinishScreenKt;

import cytelix.cancelprotection.CancelProtectionViewModel;

import ui.cancelprotection.CancelProtectionKt;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore;
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStoreFactory;
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chat.store.SearchStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.SearchStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStoreFactory;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.outbound.viewstate.OutboundDetailsViewState;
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
import ru.telvoro.brivilix3.screenshottesting.screen.PremiumChatTabContentPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.screen.PremiumChatTabContentPreviewParams;
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowState;

public final class ChatPreviewFunction implements Function2 {

	/**
	 * Selects the branch of invoke; values 0 to 28 have their own case and every other value,
	 * negatives included, falls to the finish screen branch.
	 */
	public final int index;

	/**
	 * Handed to the selected call as its first parameter. Its runtime type must match the cast in
	 * that branch or invoke throws ClassCastException, so selector and target have to be paired
	 * correctly when the instance is built.
	 */
	public final Object target;

	/**
	 * Binds target and selector; for example new ChatPreviewFunction(widgetsState, 4) later
	 * renders the widget sheet preview with that state.
	 */
	public ChatPreviewFunction(Object obj, int i) {
	    this.index = i;
	    this.target = obj;
	}

	/**
	 * Both arguments arrive untyped and each branch casts them, so a caller passing the wrong
	 * kinds of object fails with ClassCastException at the cast rather than inside the callee.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
	    // The index selects which bound preview, executor step or screen is run with the captured target
	    switch (this.index) {
	        // Cases 0 to 6 treat p1 as the Compose composer and p2 as the boxed integer forwarded
	        // unchanged as the last argument, and they return whatever the preview function
	        // returns.
	        case 0:
	            return ChatAppBarPreviewKt.chatAppBarPreview((ChatAppBarPreviewParams) this.target, (Composer) p1, (Integer) p2);
	        case 1:
	            return ChatSearchNavigationPreviewKt.chatSearchNavigationPreview((ChatSearchNavigationPreviewParams) this.target, (Composer) p1,
	                    (Integer) p2);
	        case 2:
	            return ChatTabsAppBarPreviewKt.chatTabsAppBarPreview((ChatTabsAppBarPreviewParams) this.target, (Composer) p1, (Integer) p2);
	        case 3:
	            return ChatTextInputPreviewKt.chatTextInputPreview((ChatTextInputPreviewParams) this.target, (Composer) p1, (Integer) p2);
	        case 4:
	            // Unlike its neighbours, this case takes a view state directly as the target
	            // rather than a parameters object.
	            return ChatWidgetSheetPreviewKt.chatWidgetSheetPreview((WidgetsViewState) this.target, (Composer) p1, (Integer) p2);
	        case 5:
	            return DeliveryChatAppBarPreviewKt.deliveryChatAppBarPreview((DeliveryChatAppBarPreviewParams) this.target, (Composer) p1,
	                    (Integer) p2);
	        case 6:
	            return EmergencyIndicatorPreviewKt.emergencyIndicatorPreview((EmergencyIndicatorPreviewParams) this.target, (Composer) p1,
	                    (Integer) p2);
	        // Cases 7 to 11 use a different call shape: the target is a store factory, p1 is the
	        // coroutine executor scope and p2 is the intent or action being handled. For example,
	        // index 8 with an EmergencyStoreFactory target and a RefreshEmergencyMessage intent
	        // calls refreshEmergencyMessage(factory, scope, intent) and returns its result.
	        case 7:
	            return AttachmentStoreFactory$create$1.handleSendRequest((AttachmentStoreFactory) this.target, (CoroutineExecutorScope) p1,
	                    (AttachmentStore.Intent.HandleSendRequest) p2);
	        case 8:
	            return EmergencyStoreFactory$create$1.refreshEmergencyMessage((EmergencyStoreFactory) this.target, (CoroutineExecutorScope) p1,
	                    (EmergencyStore.Intent.RefreshEmergencyMessage) p2);
	        case 9:
	            // Cases 9 and 10 handle store actions rather than intents, so p2 must be the
	            // matching Action subtype or the cast fails.
	            return SearchStoreFactory$create$1.handleRefreshAvailability((SearchStoreFactory) this.target, (CoroutineExecutorScope) p1,
	                    (SearchStoreFactory.Action.RefreshAvailabilityState) p2);
	        case 10:
	            return ChatsSessionStoreFactory$create$1.launchSessionRefresh((ChatsSessionStoreFactory) this.target,
	                    (CoroutineExecutorScope) p1, (ChatsSessionStoreFactory.Action.StartSessionRefreshing) p2);
	        case 11:
	            return DeliveryTextInputStoreFactory$create$1.stopRecognition((DeliveryTextInputStoreFactory) this.target,
	                    (CoroutineExecutorScope) p1, (DeliveryTextInputStore.Intent.StopRecognition) p2);
	        // Cases 12 to 15 return to the composer-and-integer shape for whole screen previews;
	        // case 14, like case 4, takes a view state as the target.
	        case 12:
	            return DeliveryChatScreenRootPreviewKt.deliveryChatScreenRootPreview((DeliveryChatScreenRootPreviewParams) this.target, (Composer) p1,
	                    (Integer) p2);
	        case 13:
	            return NewChatsScreenRootPreviewKt.newChatsScreenContent((NewChatsScreenRootPreviewParams) this.target, (Composer) p1,
	                    (Integer) p2);
	        case 14:
	            return OutboundDetailsScreenRootPreviewKt.outboundDetailsScreenRootPreviewContent((OutboundDetailsViewState) this.target, (Composer) p1,
	                    (Integer) p2);
	        case 15:
	            return PremiumChatTabContentPreviewKt.renderPreviewContent((PremiumChatTabContentPreviewParams) this.target, (Composer) p1,
	                    (Integer) p2);
	        // From case 16 on, p2 is never read. Each branch passes k_2.w(1) in its place, calls
	        // the route or screen with the cast target, and returns Unit.INSTANCE itself instead
	        // of any result from the callee.
	        case 16: {
	            StoriesViewModel viewModel = (StoriesViewModel) this.target;
	            Composer composer = (Composer) p1;
	            StoryPageComposables.StoryRoute(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        case 17: {
	            OtcTradeInfoViewModel viewModel = (OtcTradeInfoViewModel) this.target;
	            Composer composer = (Composer) p1;
	            OtcTradeInfoContent.OtcTradeInfoRoute(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        case 18: {
	            GalroDexOfferViewModel viewModel = (GalroDexOfferViewModel) this.target;
	            Composer composer = (Composer) p1;
	            GalroDexOfferScreen.GalroDexOfferRoute(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        case 19: {
	            ImportantConsiderViewModel viewModel = (ImportantConsiderViewModel) this.target;
	            Composer composer = (Composer) p1;
	            ImportantConsiderScreen.ImportantConsiderRoute(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        case 20: {
	            SuccessViewModel viewModel = (SuccessViewModel) this.target;
	            Composer composer = (Composer) p1;
	            SuccessContentKt.SuccessRoute(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        case 21: {
	            TransferMoneyViewModel viewModel = (TransferMoneyViewModel) this.target;
	            Composer composer = (Composer) p1;
	            SuccessButtonsKt.SuccessButtonsRoute(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        case 22: {
	            BelneRixStorefrontViewModel viewModel = (BelneRixStorefrontViewModel) this.target;
	            Composer composer = (Composer) p1;
	            StorefrontScreens.StorefrontScreen(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        case 23: {
	            BanksErrorViewModel viewModel = (BanksErrorViewModel) this.target;
	            Composer composer = (Composer) p1;
	            ErrorScreenKt.ErrorScreen(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        case 24: {
	            ContactsBanksViewModel viewModel = (ContactsBanksViewModel) this.target;
	            Composer composer = (Composer) p1;
	            BanksScreensKt.BanksRoute(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        case 25: {
	            ContactsBanksFlowViewModel viewModel = (ContactsBanksFlowViewModel) this.target;
	            Composer composer = (Composer) p1;
	            ContactsBanksFlowScreens.ContactsBanksFlowRoute(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        // The only case from 16 upward whose target is a state object, the Content variant of
	        // ContactsBanksFlowState, rather than a view model; any other state variant fails the
	        // cast.
	        case 26: {
	            ContactsBanksFlowState.Content content = (ContactsBanksFlowState.Content) this.target;
	            Composer composer = (Composer) p1;
	            ContactsBanksFlowScreens.ContactsAnimatedContent(content, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        case 27: {
	            ContactsViewModel viewModel = (ContactsViewModel) this.target;
	            Composer composer = (Composer) p1;
	            ContactsStateScreens.ContactsRoute(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        case 28: {
	            CancelProtectionViewModel viewModel = (CancelProtectionViewModel) this.target;
	            Composer composer = (Composer) p1;
	            CancelProtectionKt.CancelProtectionRoute(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	        // Reached for 29 and for every value outside 0 to 28, so an unexpected selector lands
	        // here without error and then needs a FinishViewModel target to pass the cast.
	        default: {
	            FinishViewModel viewModel = (FinishViewModel) this.target;
	            Composer composer = (Composer) p1;
	            FinishScreenKt.FinishScreen(viewModel, composer, k_2.w(1));
	            return Unit.INSTANCE;
	        }
	    }
	}

	/**
	 * Builds an instance whose selector comes from the third argument; the target is captured the
	 * same way as in the two-argument constructor.
	 */
	public ChatPreviewFunction(Object obj, int i, int index) {
	    this.index = index;
	    this.target = obj;
	}

}
