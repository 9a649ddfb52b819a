/*
 * Wraps a single BrowserUrlFilter reference in a final field.
 */
package norsavia.core;

public final class UrlFilterHolder {
   public final BrowserUrlFilter manager;

   public UrlFilterHolder(BrowserUrlFilter manager) {
      this.manager = manager;
   }
}
