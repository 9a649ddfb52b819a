package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose scope of one restart group. c is the anchor of the group in the slot table, shared by
 * the scopes of the same group; d is the block that runs the group's composable again with the
 * arguments it captured. While the scope has an owner, invalidate() reports it to the owner; d()
 * releases the scope, after which it is no longer valid.
 */
public final class a2_2 implements RecomposeScope {
   /** Called with this scope when it is invalidated; null once the scope is released. */
   public Function1<? super a2_2, Unit> a;
   public Anchor c;
   public Function2 d;

   public a2_2(Function1<? super a2_2, Unit> owner) {
      this.a = owner;
   }

   /** True while the scope has an owner and its anchor still points into the slot table. */
   public boolean b() {
      Anchor anchor = this.c;
      return this.a != null && anchor != null && anchor.getValid();
   }

   /** Releases the scope: the owner is dropped, so later invalidations go nowhere. */
   public void d() {
      this.a = null;
   }

   @Override
   public void invalidate() {
      Function1<? super a2_2, Unit> owner = this.a;
      if (owner != null) {
         owner.invoke(this);
      }
   }
}
