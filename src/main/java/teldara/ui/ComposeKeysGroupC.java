package teldara.ui;

import app.ui.compose.ComposeLambda2;
import app.cache.state.ComposableLambda;

public abstract class ComposeKeysGroupC {
   public static final ComposableLambda keyOne;
   public static final ComposableLambda keyTwo;
   public static final ComposableLambda keyThree;

   static {
      // Holds three ComposableLambda constants built once when the class initializes. They come
      // from ComposeLambda2 numbers 16, 17 and 18, which continue on from ComposeKeysGroupB's 12
      // to 15, and all pass false.
      ComposeLambda2 contentOne = new ComposeLambda2(16);
      keyOne = new ComposableLambda(contentOne, false, -1744248677);
      ComposeLambda2 contentTwo = new ComposeLambda2(17);
      keyTwo = new ComposableLambda(contentTwo, false, -1547143595);
      ComposeLambda2 contentThree = new ComposeLambda2(18);
      keyThree = new ComposableLambda(contentThree, false, 1073320182);
   }
}
