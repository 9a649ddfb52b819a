/*
 * Holds ten shared composable lambdas, each built once when the class loads. Each wraps a content
 * lambda chosen by an integer index (24 to 29 from StorefrontContentLambda, 0 to 3 from
 * ComposeContentLambda), together with a fixed integer key and a false flag. The fields are final,
 * so every caller shares the same lambda objects.
 */
package transactionhistory.ui;

import app.compose.adapters.StorefrontContentLambda;
import app.cache.state.ComposableLambda;

public abstract class Typography {

    public static final ComposableLambda title1;
    public static final ComposableLambda title2;
    public static final ComposableLambda body1;
    public static final ComposableLambda body2;
    public static final ComposableLambda label;
    public static final ComposableLambda caption;
    public static final ComposableLambda iconSmall;
    public static final ComposableLambda iconMedium;
    public static final ComposableLambda iconLarge;
    public static final ComposableLambda iconXLarge;

    static {
        ComposableLambda m = new ComposableLambda(new StorefrontContentLambda(24), false, -1905676632);
        title1 = m;
        ComposableLambda m2 = new ComposableLambda(new StorefrontContentLambda(25), false, -1603897836);
        title2 = m2;
        ComposableLambda m3 = new ComposableLambda(new StorefrontContentLambda(26), false, -898597871);
        body1 = m3;
        ComposableLambda m4 = new ComposableLambda(new StorefrontContentLambda(27), false, 1348016253);
        body2 = m4;
        ComposableLambda m5 = new ComposableLambda(new StorefrontContentLambda(28), false, 1674547385);
        label = m5;
        ComposableLambda m6 = new ComposableLambda(new StorefrontContentLambda(29), false, 1061102629);
        caption = m6;
        // The four icon entries wrap the other content lambda type, with indexes starting again
        // from 0.
        ComposableLambda m7 = new ComposableLambda(new ComposeContentLambda(0), false, -893186270);
        iconSmall = m7;
        ComposableLambda m8 = new ComposableLambda(new ComposeContentLambda(1), false, -2003077234);
        iconMedium = m8;
        ComposableLambda m9 = new ComposableLambda(new ComposeContentLambda(2), false, 829387606);
        iconLarge = m9;
        ComposableLambda m10 = new ComposableLambda(new ComposeContentLambda(3), false, -1799275582);
        iconXLarge = m10;
    }
}
