package cashorder.ui;

import app.navigation11.ScreenContentLambda;

public abstract class CashOrderLambdas {
    public static final v2.l_2 firstContentLambda;
    public static final v2.l_2 secondContentLambda;
    public static final v2.l_2 thirdContentLambda;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(15);
        firstContentLambda = new v2.l_2(screenContentLambda, false, -723580644);
        ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(16);
        secondContentLambda = new v2.l_2(screenContentLambda2, false, 205984353);
        ScreenContentLambda screenContentLambda3 = new ScreenContentLambda(17);
        thirdContentLambda = new v2.l_2(screenContentLambda3, false, 1167063813);
    }
}
