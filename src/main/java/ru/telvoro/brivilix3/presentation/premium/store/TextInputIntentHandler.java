/*
 * Adapts four text-input actions and intents to one two-argument callable chosen by handlerId.
 * invoke casts the receiver to the executor scope and the argument to the type of the selected
 * branch. It then returns the result of the matching static handler on
 * PremiumTextInputStoreFactory$create$1, called with the factory first.
 */
package ru.telvoro.brivilix3.presentation.premium.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class TextInputIntentHandler implements Function2 {
   /**
    * Ids 0, 1 and 2 select their own branches; every other value, including negative ones, selects
    * the ObserveForTypedText branch.
    */
   public final int handlerId;
   public final PremiumTextInputStoreFactory factory;

   public TextInputIntentHandler(PremiumTextInputStoreFactory factory, int handlerId) {
      this.handlerId = handlerId;
      this.factory = factory;
   }

   // Routes the action or intent to the executor handler selected by handlerId.
   @Override
   public final Object invoke(Object receiver, Object argument) {
      int handlerId = this.handlerId;
      CoroutineExecutorScope scope = (CoroutineExecutorScope) receiver;
      switch (handlerId) {
         case 0:
            {
               // An argument of another type throws ClassCastException here, before the handler is
               // called.
               PremiumTextInputStoreFactory.Action.RestoreMessageDraft draft = (PremiumTextInputStoreFactory.Action.RestoreMessageDraft) argument;
               return PremiumTextInputStoreFactory$create$1.onRestoreMessageDraft(factory, scope, draft);
            }
         case 1:
            {
               PremiumTextInputStore.Intent.SaveMessageDraft draft = (PremiumTextInputStore.Intent.SaveMessageDraft) argument;
               return PremiumTextInputStoreFactory$create$1.onSaveMessageDraft(factory, scope, draft);
            }
         case 2:
            {
               PremiumTextInputStore.Intent.HandleSendButtonClick click = (PremiumTextInputStore.Intent.HandleSendButtonClick) argument;
               return PremiumTextInputStoreFactory$create$1.onHandleSendButtonClick(factory, scope, click);
            }
         // Catches id 3 and any id outside 0 to 2, so such an instance must only ever receive
         // ObserveForTypedText intents.
         default:
            {
               PremiumTextInputStore.Intent.ObserveForTypedText text = (PremiumTextInputStore.Intent.ObserveForTypedText) argument;
               return PremiumTextInputStoreFactory$create$1.onObserveForTypedText(factory, scope, text);
            }
      }
   }
}
