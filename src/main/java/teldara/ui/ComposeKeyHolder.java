/*
 * Holds one ComposableLambda, created once at class initialization from a ComposeLambda2 built
 * with 11 and shared by every reader.
 */
package teldara.ui;

import app.ui.compose.ComposeLambda2;
import app.cache.state.ComposableLambda;

public abstract class ComposeKeyHolder {
   public static final ComposableLambda key;

   static {
      ComposeLambda2 content = new ComposeLambda2(11);
      key = new ComposableLambda(content, false, 641087777);
   }
}
