/*
 * No-argument handler that launches a coroutine in the stored scope and returns Unit without
 * waiting for it, with the variant picking the block. Variant 0 launches a BranchingSuspendLambda
 * over the store and onEvent. Variant 1 first reports NoNecessaryLoans and then launches a
 * SheetStateLambda over the store. Any other variant launches a ThirdPersonClickEffect.
 */
package refinance.ui;

import app.coroutines.CoroutineLauncher;
import app.coroutines5.BranchingSuspendLambda;
import app.loan.ui.ThirdPersonClickEffect;
import app.compose7.AnimatedSpecModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import restructuring.ui.SheetStateLambda;

import ru.telvoro.refin.presentation.model.RefinanceLoansEvent;

public final class RefinanceLoansEffect implements Function0 {
   // Selects which coroutine is launched.
   public final int variant;
   public final CoroutineScope scope;
   public final AnimatedSpecModifier store;
   public final Function1 onEvent;

   public RefinanceLoansEffect(CoroutineScope scope, AnimatedSpecModifier store, Function1 onEvent, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.store = store;
      this.onEvent = onEvent;
   }

   /**
    * Shorthand for variant 1.
    */
   public RefinanceLoansEffect(Function1 onEvent, CoroutineScope scope, AnimatedSpecModifier store) {
      this.variant = 1;
      this.onEvent = onEvent;
      this.scope = scope;
      this.store = store;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      CoroutineScope scope = this.scope;
      switch(variant) {
         case 0:
            BranchingSuspendLambda block = new BranchingSuspendLambda(this.store, this.onEvent, null, 4);
            CoroutineLauncher.launch(scope, null, null, block, 3);
            return Unit.INSTANCE;
         case 1:
            RefinanceLoansEvent.NoNecessaryLoans event = RefinanceLoansEvent.NoNecessaryLoans.INSTANCE;
            // Delivered on the calling thread before the launch call, so onEvent receives it
            // before the sheet block is started.
            this.onEvent.invoke(event);
            // Unlike the other blocks, this one receives the store but not onEvent.
            SheetStateLambda sheetBlock = new SheetStateLambda(this.store, null, 6);
            CoroutineLauncher.launch(scope, null, null, sheetBlock, 3);
            return Unit.INSTANCE;
         default:
            ThirdPersonClickEffect clickBlock = new ThirdPersonClickEffect(this.store, this.onEvent, null);
            CoroutineLauncher.launch(scope, null, null, clickBlock, 3);
            return Unit.INSTANCE;
      }
   }
}
