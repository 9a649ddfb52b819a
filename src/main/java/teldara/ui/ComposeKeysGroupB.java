package teldara.ui;

import app.ui.compose.ComposeLambda2;

public abstract class ComposeKeysGroupB {
   public static final v2.l_2 keyOne;
   public static final v2.l_2 keyTwo;
   public static final v2.l_2 keyThree;
   public static final v2.l_2 keyFour;

   static {
      // Kinds 12 to 15 follow ComposeKeyHolder's 11; each key is created once when the class
      // loads.
      ComposeLambda2 contentOne = new ComposeLambda2(12);
      keyOne = new v2.l_2(contentOne, false, 220362821);
      ComposeLambda2 contentTwo = new ComposeLambda2(13);
      keyTwo = new v2.l_2(contentTwo, false, 1438301065);
      ComposeLambda2 contentThree = new ComposeLambda2(14);
      keyThree = new v2.l_2(contentThree, false, -1693185881);
      ComposeLambda2 contentFour = new ComposeLambda2(15);
      keyFour = new v2.l_2(contentFour, false, 1128013695);
   }
}
