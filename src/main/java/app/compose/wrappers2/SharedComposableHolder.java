package app.compose.wrappers2;

import app.navigation6.ScreenContentLambda;

// Static wrapper for a shared composable lambda.
public abstract class SharedComposableHolder {
    /**
     * Created once when the class loads and shared by every reader of this field.
     */
    public static final v2.l_2 cachedLambda = new v2.l_2(new ScreenContentLambda(5), false, 155133429);
}
