/*
 * Holds one shared ComposableBlock built from ShowcaseLambda(9), created once at class
 * initialization.
 */
package app.gift.ui2;

public abstract class CachedLambdaSingle {
    public static final app.composition.ComposableBlock lambda = new app.composition.ComposableBlock(new app.showcase.lambdas.ShowcaseLambda(9), false, -454920804);
}
