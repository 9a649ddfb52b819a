/*
 * Wraps three one-argument WebSocket-store callbacks that each take a Unit. Unlike the
 * two-argument handlers, it captures the executor scope at construction and does not receive it
 * per call. invoke picks the callback by handlerId, casts the argument to Unit and calls the
 * matching static method on PremiumWebSocketStoreFactory$create$1 with scope first, then factory.
 */
package ru.telvoro.brivilix3.presentation.premium.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebSocketUnitHandler implements Function1 {
   /**
    * Ids 0 and 1 select the first and second callbacks; any other value selects the third.
    */
   public final int handlerId;
   /**
    * Captured once, so every call on this instance runs against the same scope.
    */
   public final CoroutineExecutorScope scope;
   public final PremiumWebSocketStoreFactory factory;

   public WebSocketUnitHandler(CoroutineExecutorScope scope, PremiumWebSocketStoreFactory factory, int handlerId) {
      this.handlerId = handlerId;
      this.scope = scope;
      this.factory = factory;
   }

   // Forwards the signal to the callback selected by handlerId.
   @Override
   public final Object invoke(Object argument) {
      switch (this.handlerId) {
         case 0:
            {
               PremiumWebSocketStoreFactory factory = this.factory;
               // A non-Unit argument throws ClassCastException here; scope and factory are passed
               // in the reverse order from the intent handlers.
               Unit unit = (Unit) argument;
               return PremiumWebSocketStoreFactory$create$1.onFirstSignal(scope, factory, unit);
            }
         case 1:
            {
               PremiumWebSocketStoreFactory factory = this.factory;
               Unit unit = (Unit) argument;
               return PremiumWebSocketStoreFactory$create$1.onSecondSignal(scope, factory, unit);
            }
         default:
            {
               PremiumWebSocketStoreFactory factory = this.factory;
               Unit unit = (Unit) argument;
               return PremiumWebSocketStoreFactory$create$1.onThirdSignal(scope, factory, unit);
            }
      }
   }
}
