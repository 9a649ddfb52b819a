/*
 * Runnable that disables and then re-enables a BrowserUrlFilter while holding the filter's
 * monitor, so other code that synchronizes on that filter cannot see the disabled state in
 * between.
 */
package norsavia.core;

public final class FilterRefresher implements Runnable {
   public final BrowserUrlFilter filter;

   public FilterRefresher(BrowserUrlFilter filter) {
      this.filter = filter;
   }

   @Override
   public final void run() {
      BrowserUrlFilter filter = this.filter;
      synchronized (filter) {
         filter.setEnabled(false);
         filter.setEnabled(true);
      }
   }
}
