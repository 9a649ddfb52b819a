package app.ui.compose;

public abstract class ComposableLambdaHolder {

    /**
     * Both are built once, at class initialization, from ComposeLambda2 kinds 0 and 1, and are
     * shared afterwards.
     */
    public static final v2.l_2 firstComposable;
    public static final v2.l_2 secondComposable;

    static {
        ComposeLambda2 composeLambda2 = new ComposeLambda2(0);
        firstComposable = new v2.l_2(composeLambda2, false, -1712529958);
        ComposeLambda2 composeLambda22 = new ComposeLambda2(1);
        secondComposable = new v2.l_2(composeLambda22, false, -2020828916);
    }
}
