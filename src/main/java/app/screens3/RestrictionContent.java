/*
 * Re-renders part of the restriction details screen for a stored view state. invoke casts the
 * composer, builds flags with k_2.w(1) and calls the details scaffold when the id is 0, or the
 * details content for any other id; each call returns Unit.
 */
package app.screens3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionViewState;

public final class RestrictionContent implements Function2 {
   /**
    * Fixed at construction; every value other than 0 falls to the content branch.
    */
   public final int $r8$classId;
   public final BraviTroRestrictionViewState $state;
   public RestrictionContent(BraviTroRestrictionViewState state, int changed, int classId) {
      this.$r8$classId = classId;
      this.$state = state;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg){
         // changedArg must be a Number or its cast throws, though its value is not used for the
         // flags.
         int classId = this.$r8$classId;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         switch (classId) {
            case 0: {
               int flags = k_2.w(1);
               RestrictionDetailsScreenKt.RestrictionDetailsScaffold(this.$state, composer, flags);
               return Unit.INSTANCE;
            }
            default: {
               int flags = k_2.w(1);
               RestrictionDetailsScreenKt.RestrictionDetailsContent(this.$state, composer, flags);
               return Unit.INSTANCE;
            }
         }
   }

}
