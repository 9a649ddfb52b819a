/*
 * Holds eleven static l_2 instances, built once when the class loads. Each wraps a lambda object
 * from PreviewLambdas, ScreenComposables or ComposableScreens, together with false and a fixed
 * integer. Because every field is static final, all callers share one instance per field.
 */
package app.di.viewmodel;

import app.compose.screens7.ScreenComposables;
import app.ui.previews.PreviewLambdas;

import app.cache.state.l_2;

public abstract class ComposableLambdas {
    public static final l_2 lambda1;
    public static final l_2 lambda10;
    public static final l_2 lambda11;
    public static final l_2 lambda2;
    public static final l_2 lambda3;
    public static final l_2 lambda4;
    public static final l_2 lambda5;
    public static final l_2 lambda6;
    public static final l_2 lambda7;
    public static final l_2 lambda8;
    public static final l_2 lambda9;

    static {
        // Declaration order has no effect, because each field is assigned only here: lambda10 and
        // lambda11 are declared before lambda2 but set last.
        lambda1 = new l_2(new PreviewLambdas(2), false, -1805175303);
        lambda2 = new l_2(new PreviewLambdas(3), false, 722259213);
        lambda3 = new l_2(new PreviewLambdas(4), false, 661649111);
        lambda4 = new l_2(new PreviewLambdas(5), false, -81607445);
        lambda5 = new l_2(new ScreenComposables(29), false, 2125857394);
        lambda6 = new l_2(new PreviewLambdas(6), false, -1811530377);
        lambda7 = new l_2(new PreviewLambdas(7), false, 1740180363);
        lambda8 = new l_2(new PreviewLambdas(8), false, 1980851493);
        lambda9 = new l_2(new PreviewLambdas(9), false, -1578216391);
        lambda10 = new l_2(new ComposableScreens(0), false, -1735226134);
        lambda11 = new l_2(new ComposableScreens(1), false, -88714530);
    }
}
