/*
 * Runs the given suspending block in a coroutine scope of its own, built from the parent context
 * plus this object, which also acts as the scope's exception handler. c launches the block, first
 * cancelling any job still held. d and e both cancel the held job with
 * LeftCompositionCancellationException and then clear it. An uncaught error is passed to any
 * element stored under g_2.p in the failing context, then to the parent context's own handler, or
 * rethrown when the parent has none.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.tooling.g_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.coroutines12.CoroutineKey;
import app.coroutines12.CoroutineLauncher;
import app.coroutines12.CoroutineScopeUtils;
import app.coroutines12.Job2;
import app.coroutines12.JobHandle;
import app.coroutine.context.ContextScope;

public final class x0_2 implements RememberObserver, CoroutineExceptionHandler {
   public final ContextScope q;
   public final Function2 p;
   public JobHandle r;
   public final CoroutineContext o;

   public x0_2(CoroutineContext parentContext, Function2 block) {
      this.o = parentContext;
      this.p = block;
      // This object's key is CoroutineKey.INSTANCE, and plus replaces any parent element under
      // that key. That is why the parent's handler is looked up in o rather than in the scope.
      this.q = CoroutineScopeUtils.createScope(parentContext.plus(this));
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public CoroutineContext.Key getKey() {
      return CoroutineKey.INSTANCE;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   @Override
   public void c() {
      Job2 job = this.r;
      if (job != null) {
         // Only one job is kept at a time: a second c cancels the running job before launching a
         // new one.
         job.cancel(CoroutineLauncher.cancellationException("Old job was still running!", null));
      }

      this.r = CoroutineLauncher.launch(this.q, null, null, this.p, 3);
   }

   @Override
   public void d() {
      Job2 job = this.r;
      if (job != null) {
         job.cancelInternal(new LeftCompositionCancellationException());
      }

      // Clearing r means a later c launches without cancelling anything, and a repeated d or e
      // does nothing.
      this.r = null;
   }

   @Override
   public void e() {
      Job2 job = this.r;
      if (job != null) {
         job.cancelInternal(new LeftCompositionCancellationException());
      }

      this.r = null;
   }

   @Override
   public void w(Throwable e, CoroutineContext context) {
      g_2 tooling = (g_2) context.get(g_2.p);
      if (tooling != null) {
         tooling.a(this, e);
      }

      // The parent handler is found under the same key this object uses; without one, the error is
      // rethrown unchecked through sneakyThrow.
      CoroutineExceptionHandler handler = (CoroutineExceptionHandler) this.o.get(CoroutineKey.INSTANCE);
      if (handler != null) {
         handler.w(e, context);
      } else {
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
