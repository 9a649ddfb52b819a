/*
 * Pairs a mutation priority with a coroutine job, both fixed at construction.
 */
package app.animation7;

import androidx.compose.foundation.MutatePriority;

import kotlinx.coroutines.Job;

public final class LazyJobHolder {
   public final MutatePriority lazyHandle;
   public final Job job;

   public LazyJobHolder(MutatePriority lazyHandle, Job job) {
      this.lazyHandle = lazyHandle;
      this.job = job;
   }
}
