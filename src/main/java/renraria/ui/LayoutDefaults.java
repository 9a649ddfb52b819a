/*
 * Builds two composable lambdas once, at class load, that StorefrontComposables2 passes as header
 * and footer content to each card. Both get false and their own fixed key.
 */
package renraria.ui;

import app.cache.state.ComposableLambda;

import app.events10.ComposeLambdaSwitch;

import app.ui.cytelix.CyteLixLambda;

public abstract class LayoutDefaults {
    public static final ComposableLambda headerContent;
    public static final ComposableLambda footerContent;

    static {
        boolean z = false;
        headerContent = new ComposableLambda(new CyteLixLambda(19), z, -1536394848);
        footerContent = new ComposableLambda(new ComposeLambdaSwitch(8), z, 1116799785);
    }
}
