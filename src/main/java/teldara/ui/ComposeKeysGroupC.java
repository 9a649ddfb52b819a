package teldara.ui;

import app.ui.compose.ComposeLambda2;

public abstract class ComposeKeysGroupC {
   public static final v2.l_2 keyOne;
   public static final v2.l_2 keyTwo;
   public static final v2.l_2 keyThree;

   static {
      // Kinds 16 to 18 follow ComposeKeysGroupB's 15; all three keys are created once when the
      // class loads.
      ComposeLambda2 contentOne = new ComposeLambda2(16);
      keyOne = new v2.l_2(contentOne, false, -1744248677);
      ComposeLambda2 contentTwo = new ComposeLambda2(17);
      keyTwo = new v2.l_2(contentTwo, false, -1547143595);
      ComposeLambda2 contentThree = new ComposeLambda2(18);
      keyThree = new v2.l_2(contentThree, false, 1073320182);
   }
}
