/*
 * Holds three shared ComposableBlock instances, each wrapping a ScreenLambda built with argument
 * 10, 11 or 12. All three are created once, when the class is first initialized.
 */
package app.gift.ui2;

public abstract class CachedLambdaTriple {
    public static final app.composition.ComposableBlock firstLambda;
    public static final app.composition.ComposableBlock secondLambda;
    public static final app.composition.ComposableBlock thirdLambda;

    static {
        // The static block assigns each final field exactly once, as final statics require.
        app.screens2.ScreenLambda screenLambda = new app.screens2.ScreenLambda(10);
        firstLambda = new app.composition.ComposableBlock(screenLambda, false, -644524838);
        app.screens2.ScreenLambda screenLambda2 = new app.screens2.ScreenLambda(11);
        secondLambda = new app.composition.ComposableBlock(screenLambda2, false, 1197337070);
        app.screens2.ScreenLambda screenLambda3 = new app.screens2.ScreenLambda(12);
        thirdLambda = new app.composition.ComposableBlock(screenLambda3, false, -618983418);
    }
}
