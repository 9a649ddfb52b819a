/*
 * Adapts ten WebSocket-store actions and intents to one two-argument callable, with handlerId
 * chosen at construction. invoke casts the receiver to the executor scope, takes the branch for
 * the id and casts the argument to that branch's type. It then returns whatever the matching
 * static handler on PremiumWebSocketStoreFactory$create$1 returns, passing the factory, scope and
 * argument in that order. Because the cast is the only type check, an instance must only receive
 * the one message type its id names.
 */
package ru.telvoro.brivilix3.presentation.premium.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class WebSocketIntentHandler implements Function2 {
   /**
    * Values 0 to 8 select their own branches; any other value, negative ones included, falls to
    * ObserveMessagingCommands.
    */
   public final int handlerId;
   public final PremiumWebSocketStoreFactory factory;

   public WebSocketIntentHandler(PremiumWebSocketStoreFactory factory, int handlerId) {
      this.handlerId = handlerId;
      this.factory = factory;
   }

   // Routes the action or intent to the executor handler selected by handlerId.
   @Override
   public final Object invoke(Object receiver, Object argument) {
      int handlerId = this.handlerId;
      // Cast before the switch, so a receiver that is not a CoroutineExecutorScope fails on every
      // id.
      CoroutineExecutorScope scope = (CoroutineExecutorScope) receiver;
      switch (handlerId) {
         case 0:
            {
               // A wrong argument type throws ClassCastException at this cast, before any handler
               // code runs.
               PremiumWebSocketStoreFactory.Action.MarkQueuedMessagesAsRead read = (PremiumWebSocketStoreFactory.Action.MarkQueuedMessagesAsRead) argument;
               return PremiumWebSocketStoreFactory$create$1.onMarkQueuedMessagesAsRead(factory, scope, read);
            }
         case 1:
            {
               PremiumWebSocketStore.Intent.SendTextMessage message = (PremiumWebSocketStore.Intent.SendTextMessage) argument;
               return PremiumWebSocketStoreFactory$create$1.onSendTextMessage(factory, scope, message);
            }
         case 2:
            {
               PremiumWebSocketStore.Intent.SendAttachments attachments = (PremiumWebSocketStore.Intent.SendAttachments) argument;
               return PremiumWebSocketStoreFactory$create$1.onSendAttachments(factory, scope, attachments);
            }
         case 3:
            {
               PremiumWebSocketStore.Intent.SendUserTypedText text = (PremiumWebSocketStore.Intent.SendUserTypedText) argument;
               return PremiumWebSocketStoreFactory$create$1.onSendUserTypedText(factory, scope, text);
            }
         case 4:
            {
               // StartSession (id 4) and RestartSession (id 7) are separate action types, so an
               // instance built for one rejects the other at its cast.
               PremiumWebSocketStoreFactory.Action.StartSession session = (PremiumWebSocketStoreFactory.Action.StartSession) argument;
               return PremiumWebSocketStoreFactory$create$1.onStartSession(factory, scope, session);
            }
         case 5:
            {
               PremiumWebSocketStore.Intent.HandleMessageRead read = (PremiumWebSocketStore.Intent.HandleMessageRead) argument;
               return PremiumWebSocketStoreFactory$create$1.onHandleMessageRead(factory, scope, read);
            }
         case 6:
            {
               PremiumWebSocketStore.Intent.HandleButtonClick click = (PremiumWebSocketStore.Intent.HandleButtonClick) argument;
               return PremiumWebSocketStoreFactory$create$1.onHandleButtonClick(factory, scope, click);
            }
         case 7:
            {
               PremiumWebSocketStoreFactory.Action.RestartSession session = (PremiumWebSocketStoreFactory.Action.RestartSession) argument;
               return PremiumWebSocketStoreFactory$create$1.onRestartSession(factory, scope, session);
            }
         case 8:
            {
               PremiumWebSocketStoreFactory.Action.ObserveServerEvents events = (PremiumWebSocketStoreFactory.Action.ObserveServerEvents) argument;
               return PremiumWebSocketStoreFactory$create$1.onObserveServerEvents(factory, scope, events);
            }
         // Taken for id 9 and any id outside 0 to 8, such as 15 or -1, so those instances accept
         // only ObserveMessagingCommands actions.
         default:
            {
               PremiumWebSocketStoreFactory.Action.ObserveMessagingCommands commands = (PremiumWebSocketStoreFactory.Action.ObserveMessagingCommands) argument;
               return PremiumWebSocketStoreFactory$create$1.onObserveMessagingCommands(factory, scope, commands);
            }
      }
   }
}
