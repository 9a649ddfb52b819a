/*
 * Passes invalidations to a controlled composition and catches the ones it does not take. A scope
 * and instance are offered to the composition only when it is itself a RecomposeScopeOwner. If
 * there is no result, or the result is IGNORED, the pair is appended to the pending state's f list
 * and SCHEDULED is returned instead, so callers never see IGNORED from this owner.
 */
package androidx.compose.runtime;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class v_2 implements RecomposeScopeOwner {
   public final ControlledComposition o;
   public final e1_2 p;

   public v_2(ControlledComposition composition, e1_2 pending) {
      this.o = composition;
      this.p = pending;
   }

   @Override
   public t0_2 p(a2_2 scope, Object instance) {
      ControlledComposition composition = this.o;
      RecomposeScopeOwner owner;
      if (composition instanceof RecomposeScopeOwner) {
         owner = (RecomposeScopeOwner) composition;
      } else {
         owner = null;
      }

      t0_2 ownerResult;
      if (owner != null) {
         ownerResult = owner.p(scope, instance);
      } else {
         ownerResult = null;
      }

      t0_2 result;
      if (ownerResult == null) {
         result = t0_2.IGNORED;
      } else {
         result = ownerResult;
      }

      // Invalidations the composition did not take are queued on the pending state.
      if (result == t0_2.IGNORED) {
         e1_2 pending = this.p;
         // CollectionsKt.plus returns a new list, so pending.f is replaced rather than changed in
         // place, and the pairs keep their arrival order.
         pending.f = CollectionsKt.plus(pending.f, TuplesKt.to(scope, instance));
         result = t0_2.SCHEDULED;
      }

      return result;
   }

   @Override
   public void b(a2_2 scope) {
   }

   @Override
   public void a(Object instance) {
   }
}
