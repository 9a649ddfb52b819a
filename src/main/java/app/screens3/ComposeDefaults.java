/*
 * Builds one shared l_2 at class load around a route content and a false flag.
 */
package app.screens3;

import app.cache.state.l_2;

public abstract class ComposeDefaults {
   public static final l_2 defaultParams;

   static {
      ScreenRouteContent content = new ScreenRouteContent(0);
      defaultParams = new l_2(content, false, 2146044434);
   }
}
