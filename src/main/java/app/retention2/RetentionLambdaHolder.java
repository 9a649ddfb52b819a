/*
 * Creates two l_2 values once at class load, from ComposableScreenLambda kinds 1 and 2, and keeps
 * them as the shared static fields contentLambda and bannerLambda.
 */
package app.retention2;

import composables.ComposableScreenLambda;

import app.cache.state.l_2;

public abstract class RetentionLambdaHolder {
    public static final l_2 contentLambda;
    public static final l_2 bannerLambda;

    static {
        ComposableScreenLambda contentScreen = new ComposableScreenLambda(1);
        contentLambda = new l_2(contentScreen, false, 904902744);

        ComposableScreenLambda bannerScreen = new ComposableScreenLambda(2);
        bannerLambda = new l_2(bannerScreen, false, 1483668889);
    }
}
