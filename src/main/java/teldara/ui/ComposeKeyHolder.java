package teldara.ui;

import app.ui.compose.ComposeLambda2;

public abstract class ComposeKeyHolder {
   public static final v2.l_2 key;

   static {
      // Built once when the class loads; every reader shares this key.
      ComposeLambda2 content = new ComposeLambda2(11);
      key = new v2.l_2(content, false, 641087777);
   }
}
