package app.budget.ui2;

import feedback.ui4.ComposeLambda2;

public abstract class ComposableLambdasC {
    /**
     * Shared static instances, each with a distinct lambda argument and its own int constant.
     */
    public static final v2.l_2 lambdaA = new v2.l_2(new ComposeLambda2(11), false, 1405314604);
    public static final v2.l_2 lambdaB = new v2.l_2(new ComposeLambda2(12), false, 1864532705);
    public static final v2.l_2 lambdaC = new v2.l_2(new ComposeLambda2(13), false, 175641980);
    public static final v2.l_2 lambdaD = new v2.l_2(new ComposeLambda2(14), false, 2096815461);
}
