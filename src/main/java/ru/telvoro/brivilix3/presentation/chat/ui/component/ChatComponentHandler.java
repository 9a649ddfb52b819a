/*
 * Sends one argument to one of thirty static targets, picked by a fixed index, across the chat,
 * chats-list, delivery and operator screens. The targets take integer and boolean values, list
 * items, view events, store bootstrap scopes, an executor factory, a float and an animated-content
 * scope. invoke casts the argument to the type the chosen target takes and returns that target's
 * result unchanged. Because the index is set once, an instance always calls the same target, and
 * callers must pass the matching argument type.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapperScope;

import zenmetix.CoroutineExecutorFactory;

import kotlin.jvm.functions.Function1;

import textlayout.ClickableTextLayout;

import ru.telvoro.brivilix3.domain.model.ChatsListItem;
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo;
import ru.telvoro.brivilix3.framework.base.MviView;
import ru.telvoro.brivilix3.presentation.chats.NewChatsScreenRootKt;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.chats.ui.ChatsTabContentKt;
import ru.telvoro.brivilix3.presentation.chats.ui.cell.ChatItemCellKt;
import ru.telvoro.brivilix3.presentation.chats.ui.part.OutboundPinActionKt;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.delivery.ui.DeliveryChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ChatsClickableTextKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.component.DeliveryChatMessageListKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileScreenKt;

// Single-argument function dispatching to a callback, store bootstrapper or transition chosen by index
public final class ChatComponentHandler implements Function1 {
    /**
     * Values 0 to 28 have their own cases in invoke, and every other value, negatives included,
     * takes the default.
     */
    public final int index;

    public ChatComponentHandler(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each cast must match what the caller passes. For example, index 8 expects a Long, and an
        // Integer there throws ClassCastException before any target runs.
        switch (index) {
            case 0: return EmergencyIndicatorKt.echoFirstInt((Integer) arg);
            case 1: return EmergencyIndicatorKt.echoSecondInt((Integer) arg);
            case 2: return QuotedContentKt.echoSecondInt((Integer) arg);
            case 3: return QuotedContentKt.echoFirstInt((Integer) arg);
            case 4: return VoiceInputIndicatorKt.passThroughCount((Integer) arg);
            case 5: return VoiceInputIndicatorKt.passThroughIndex((Integer) arg);
            case 6: return NewChatsScreenRootKt.negateInitialOffset((Integer) arg);
            case 7: return NewChatsScreenRootKt.onBooleanChange((Boolean) arg);
            case 8: return NewChatsScreenRootKt.ignoreLong((Long) arg);
            case 9: return NewChatsScreenRootKt.ignoreChatItem((ChatsListItem) arg);
            case 10: return NewChatsScreenRootKt.ignorePelbeZoInfo((PelbeZoInfo) arg);
            case 11: return NewChatsScreenRootKt.identityTargetOffset((Integer) arg);
            case 12: return NewChatsScreenRootKt.identityInitialOffset((Integer) arg);
            case 13: return NewChatsScreenRootKt.negateTargetOffset((Integer) arg);
            case 14: return NewChatsScreenRootKt.ignoreViewEvent((MviView.ViewEvent) arg);
            // Cases 15, 22 and 23 take a CoroutineBootstrapperScope and case 21 takes a
            // CoroutineExecutorFactory, unlike the screen-callback cases around them.
            case 15: return ChatsSessionStoreFactory$create$1.bootstrap((CoroutineBootstrapperScope) arg);
            case 16: return ChatsTabContentKt.ignoreItemClick((ChatsListItem) arg);
            case 17: return ChatsTabContentKt.ignoreViewEvent((MviView.ViewEvent) arg);
            case 18: return ChatsTabContentKt.ignoreItemSelect((ChatsListItem) arg);
            // This is the only case that takes a Float, so an Integer passed here fails the cast.
            case 19: return ChatItemCellKt.scaleByDragFraction((Float) arg);
            // Receives the AnimatedContentTransitionScope and returns whatever object the target
            // builds from it.
            case 20: return OutboundPinActionKt.createPinTransition((AnimatedContentTransitionScope) arg);
            case 21: return DeliveryActionModeStoreFactory$create$1.configureExecutor((CoroutineExecutorFactory) arg);
            case 22: return DeliveryHistoryStoreFactory$create$1.bootstrap((CoroutineBootstrapperScope) arg);
            case 23: return DeliveryMessagingStoreFactory$create$1.bootstrap((CoroutineBootstrapperScope) arg);
            case 24: return DeliveryChatScreenRootKt.ignoreViewEvent((MviView.ViewEvent) arg);
            case 25: return ChatsClickableTextKt.ignoreTextLayout((ClickableTextLayout) arg);
            case 26: return ChatsClickableTextKt.ignoreClickIndex((Integer) arg);
            case 27: return ChatsClickableTextKt.ignoreChatTextLayout((ClickableTextLayout) arg);
            case 28: return DeliveryChatMessageListKt.ignoreViewEvent((MviView.ViewEvent) arg);
            // Index 29 and any value outside 0 to 28 end up here, so a wrong index reaches this
            // target without an error.
            default: return OperatorProfileScreenKt.noOpIntCallback((Integer) arg);
        }
    }
}
