/*
 * Holds one shared ComposableBlock built from ShowcaseLambda(8), created once at class
 * initialization.
 */
package app.gift.ui2;

public abstract class CachedLambdaHolder {
    public static final app.composition.ComposableBlock lambda = new app.composition.ComposableBlock(new app.showcase.lambdas.ShowcaseLambda(8), false, -1152782617);
}
