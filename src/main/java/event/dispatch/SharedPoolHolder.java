/*
 * Builds one l_2 at class load from a ScreenContent(16), and every reader of shared gets that same
 * instance.
 */
package event.dispatch;

import mitebex.ui.ScreenContent;

import app.cache.state.l_2;

public abstract class SharedPoolHolder {
   public static final l_2 shared;

   static {
      ScreenContent content = new ScreenContent(16);
      shared = new l_2(content, false, -1835506679);
   }
}
