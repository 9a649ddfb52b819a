/*
 * Holds four ComposableLambda constants, each built once at class initialization. Each comes from
 * a ComposeLambda2 with its own number, 12 to 15, plus false and a distinct int.
 */
package teldara.ui;

import app.ui.compose.ComposeLambda2;
import app.cache.state.ComposableLambda;

public abstract class ComposeKeysGroupB {
   public static final ComposableLambda keyOne;
   public static final ComposableLambda keyTwo;
   public static final ComposableLambda keyThree;
   public static final ComposableLambda keyFour;

   static {
      // Each field keeps its own pair of arguments; keyOne, for example, always gets 12 and
      // 220362821. If you reorder the fields, keep each pair with its field.
      ComposeLambda2 contentOne = new ComposeLambda2(12);
      keyOne = new ComposableLambda(contentOne, false, 220362821);
      ComposeLambda2 contentTwo = new ComposeLambda2(13);
      keyTwo = new ComposableLambda(contentTwo, false, 1438301065);
      ComposeLambda2 contentThree = new ComposeLambda2(14);
      keyThree = new ComposableLambda(contentThree, false, -1693185881);
      ComposeLambda2 contentFour = new ComposeLambda2(15);
      keyFour = new ComposableLambda(contentFour, false, 1128013695);
   }
}
