/*
 * Turns a click into an event for onEvent: the stored caseIndex picks one of thirty branches each
 * time the no-argument lambda runs. Indices 0 to 19 delegate to helper functions that receive
 * onEvent and return their result. Indices 20 onward invoke onEvent directly with a singleton
 * event and return Unit.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component;

import torvavo.SignEventMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.stories.state.RefinanceBannerEventOpen;
import stories.StoriesEvent;

import ru.telvoro.dalrarel.presentation.model.list.QuotesEvent;
import ru.telvoro.brivilix3.presentation.delivery.ui.DeliveryChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenRootKt;
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContentKt;
import ru.telvoro.quickactions.presentation.model.QuickActionsEvent;
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewEvent;

/**
 * Click handler that forwards a fixed event to onEvent; caseIndex selects the event.
 */
public final class ClickEventLambda implements Function0 {
    /**
     * Any value above 28 or below 0 takes the default branch.
     */
    public final int caseIndex;
    /**
     * The same callback is used by every branch; only the event or helper differs.
     */
    public final Function1 onEvent;

    /**
     * Nothing limits caseIndex, so an unknown index sends confirmInstance rather than failing.
     */
    public ClickEventLambda(final int caseIndex, final Function1 onEvent) {
        this.caseIndex = caseIndex;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            // The helpers in cases 0 to 19 are given onEvent itself, so the event they send is
            // chosen inside them, not here.
            case 0: return ChatTabsAppBarKt.sendPremiumActionModeCanceled(onEvent);
            case 1: return ChatTabsAppBarKt.sendPremiumReplyClicked(onEvent);
            case 2: return ChatTabsAppBarKt.sendPremiumCopyClicked(onEvent);
            case 3: return ChatTabsAppBarKt.sendActionModeCanceled(onEvent);
            case 4: return ChatTextInputKt.invokeButtonKeyboardClick(onEvent);
            case 5: return ChatTextInputKt.invokeButtonSendClick(onEvent);
            case 6: return QuotedContentKt.onQuoteCanceled(onEvent);
            case 7: return SearchNavigationAndTextInputKt.onNextButtonPress(onEvent);
            case 8: return SearchNavigationAndTextInputKt.onPrevButtonPress(onEvent);
            case 9: return DeliveryChatScreenRootKt.onCopyButtonClicked(onEvent);
            case 10: return DeliveryChatScreenRootKt.onActionModeCanceled(onEvent);
            case 11: return DeliveryChatScreenRootKt.retryHistoryLoading(onEvent);
            case 12: return OutboundDetailsScreenRootKt.emitCopyOutboundClicked(onEvent);
            case 13: return OutboundDetailsScreenRootKt.emitCopyCancelClicked(onEvent);
            case 14: return PremiumChatTabContentKt.olderHistoryRequested(onEvent);
            case 15: return PremiumChatTabContentKt.newerHistoryRequested(onEvent);
            case 16: return PremiumChatTabContentKt.historyScrolled(onEvent);
            case 17: return PremiumChatTabContentKt.retryHistoryLoading(onEvent);
            case 18: return PremiumChatTabContentKt.quoteCanceled(onEvent);
            case 19: return PremiumChatTabContentKt.sendAndCancelQuote(onEvent);
            case 20: {
                // Each branch from here passes a shared singleton instance, so repeated clicks
                // deliver the same object.
                onEvent.invoke(QuotesEvent.CloseOTCTooltip.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                onEvent.invoke(StoriesEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                onEvent.invoke(RefinanceBannerEventOpen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                onEvent.invoke(QuickActionsEvent.CloseTooltip.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                // Indices 24, 26 and 27 all send BackClick; changing the event in one of them
                // leaves the other two as they are.
                onEvent.invoke(GalroDexOfferViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                onEvent.invoke(GalroDexOfferViewEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                onEvent.invoke(GalroDexOfferViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                onEvent.invoke(GalroDexOfferViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                // Index 28 and the default branch both send confirmInstance.
                onEvent.invoke(SignEventMarker.confirmInstance);
                return Unit.INSTANCE;
            }
            default: {
                onEvent.invoke(SignEventMarker.confirmInstance);
                return Unit.INSTANCE;
            }
        }
    }
}
