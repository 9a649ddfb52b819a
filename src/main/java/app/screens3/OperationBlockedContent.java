/*
 * Re-renders part of a blocked-operation screen for a stored view state. invoke takes a composer,
 * derives flags from a constant with k_2.w, and passes state, composer and flags to a composable.
 * Id 0 targets the scaffold and any other id the content; each call returns Unit.
 */
package app.screens3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroOperationBlockedViewState;

public final class OperationBlockedContent implements Function2 {
   public final int $r8$classId;
   public final BraviTroOperationBlockedViewState $state;
   public OperationBlockedContent(BraviTroOperationBlockedViewState state, int changed, int classId) {
      this.$r8$classId = classId;
      this.$state = state;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg){
         // changedArg is cast to Number, so any other type throws here, but its value does not
         // feed the flags.
         int classId = this.$r8$classId;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // One lambda class serves both composables; the id picks which one is re-invoked
         switch (classId) {
            case 0: {
               // Both branches compute the same flags, so only the called composable differs
               // between them.
               int flags = k_2.w(1);
               BraviTroBlockedOperationKt.BlockedOperationScaffold(this.$state, composer, flags);
               return Unit.INSTANCE;
            }
            default: {
               int flags = k_2.w(1);
               BraviTroBlockedOperationKt.BlockedOperationContent(this.$state, composer, flags);
               return Unit.INSTANCE;
            }
         }
   }

}
