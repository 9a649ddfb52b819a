/*
 * Adapts fourteen history-store actions and intents to one two-argument callable, so the same
 * class can be registered once per message type with a different handlerId. invoke casts the
 * receiver to the coroutine executor scope, then picks a branch by handlerId. That branch casts
 * the argument to the type it expects and passes the factory, scope and argument to the matching
 * static handler on PremiumHistoryStoreFactory$create$1, returning that handler's result. The id
 * chosen at construction must agree with the type of every argument later passed in, since the
 * cast is the only check.
 */
package ru.telvoro.brivilix3.presentation.premium.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class HistoryIntentHandler implements Function2 {
   /**
    * Fixed for the object's life and read only by invoke: values 0 to 12 select their own branch,
    * and every other value, negative ones included, reaches the LoadManagerData branch.
    */
   public final int handlerId;
   /**
    * Passed unchanged as the first argument of every handler call, so all branches run against
    * this one factory instance.
    */
   public final PremiumHistoryStoreFactory factory;

   public HistoryIntentHandler(PremiumHistoryStoreFactory factory, int handlerId) {
      this.handlerId = handlerId;
      this.factory = factory;
   }

   // Routes the action or intent to the executor handler selected by handlerId.
   @Override
   public final Object invoke(Object receiver, Object argument) {
      int handlerId = this.handlerId;
      // The receiver is cast before the switch, so a receiver of any other type fails with
      // ClassCastException whichever branch would have run.
      CoroutineExecutorScope scope = (CoroutineExecutorScope) receiver;
      switch (handlerId) {
         case 0:
            {
               // A mismatched argument throws ClassCastException here, before any handler runs;
               // for example, an UpdateHistory intent sent to an instance built with handlerId 0
               // fails on this cast.
               PremiumHistoryStoreFactory.Action.LoadMessagesCounter counter = (PremiumHistoryStoreFactory.Action.LoadMessagesCounter) argument;
               return PremiumHistoryStoreFactory$create$1.onLoadMessagesCounter(factory, scope, counter);
            }
         case 1:
            {
               PremiumHistoryStore.Intent.UpdateHistory history = (PremiumHistoryStore.Intent.UpdateHistory) argument;
               return PremiumHistoryStoreFactory$create$1.onUpdateHistory(factory, scope, history);
            }
         case 2:
            {
               // Action.LoadLatestHistory (id 2) and Intent.LoadLatestHistory (id 12) are distinct
               // types with distinct handlers, so only the id decides which of the two an instance
               // accepts.
               PremiumHistoryStoreFactory.Action.LoadLatestHistory history = (PremiumHistoryStoreFactory.Action.LoadLatestHistory) argument;
               return PremiumHistoryStoreFactory$create$1.onLoadLatestHistoryAction(factory, scope, history);
            }
         case 3:
            {
               PremiumHistoryStore.Intent.HandleDownloadCancel cancel = (PremiumHistoryStore.Intent.HandleDownloadCancel) argument;
               return PremiumHistoryStoreFactory$create$1.onHandleDownloadCancel(factory, scope, cancel);
            }
         case 4:
            {
               PremiumHistoryStore.Intent.LoadQuote quote = (PremiumHistoryStore.Intent.LoadQuote) argument;
               return PremiumHistoryStoreFactory$create$1.onLoadQuote(factory, scope, quote);
            }
         case 5:
            {
               PremiumHistoryStoreFactory.Action.LoadOlderHistory history = (PremiumHistoryStoreFactory.Action.LoadOlderHistory) argument;
               return PremiumHistoryStoreFactory$create$1.onLoadOlderHistory(factory, scope, history);
            }
         case 6:
            {
               PremiumHistoryStoreFactory.Action.LoadNewerHistory history = (PremiumHistoryStoreFactory.Action.LoadNewerHistory) argument;
               return PremiumHistoryStoreFactory$create$1.onLoadNewerHistory(factory, scope, history);
            }
         case 7:
            {
               PremiumHistoryStoreFactory.Action.DownloadAttachment attachment = (PremiumHistoryStoreFactory.Action.DownloadAttachment) argument;
               return PremiumHistoryStoreFactory$create$1.onDownloadAttachment(factory, scope, attachment);
            }
         case 8:
            {
               PremiumHistoryStoreFactory.Action.OpenAttachment attachment = (PremiumHistoryStoreFactory.Action.OpenAttachment) argument;
               return PremiumHistoryStoreFactory$create$1.onOpenAttachment(factory, scope, attachment);
            }
         case 9:
            {
               PremiumHistoryStoreFactory.Action.LoadPendingHistory history = (PremiumHistoryStoreFactory.Action.LoadPendingHistory) argument;
               return PremiumHistoryStoreFactory$create$1.onLoadPendingHistory(factory, scope, history);
            }
         case 10:
            {
               PremiumHistoryStoreFactory.Action.ObserveOperatorTyping typing = (PremiumHistoryStoreFactory.Action.ObserveOperatorTyping) argument;
               return PremiumHistoryStoreFactory$create$1.onObserveOperatorTyping(factory, scope, typing);
            }
         case 11:
            {
               PremiumHistoryStoreFactory.Action.LoadWidgetInfo info = (PremiumHistoryStoreFactory.Action.LoadWidgetInfo) argument;
               return PremiumHistoryStoreFactory$create$1.onLoadWidgetInfo(factory, scope, info);
            }
         case 12:
            {
               PremiumHistoryStore.Intent.LoadLatestHistory history = (PremiumHistoryStore.Intent.LoadLatestHistory) argument;
               // Shares its simple name with the action in branch 2, but this is the Intent type
               // and goes to the intent-specific handler.
               return PremiumHistoryStoreFactory$create$1.onLoadLatestHistoryIntent(factory, scope, history);
            }
         // Reached for id 13 and for any id outside 0 to 12, such as 42 or -1, all of which then
         // require a LoadManagerData intent.
         default:
            {
               PremiumHistoryStore.Intent.LoadManagerData data = (PremiumHistoryStore.Intent.LoadManagerData) argument;
               return PremiumHistoryStoreFactory$create$1.onLoadManagerData(factory, scope, data);
            }
      }
   }
}
