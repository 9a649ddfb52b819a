/*
 * Creates two ComposableLambda constants once, when the class loads, each wrapping a
 * ComposeContentLambda chosen by id 8 or 9 under its own fixed key.
 */
package carddelivery.ui;

import app.cache.state.ComposableLambda;
import transactionhistory.ui.ComposeContentLambda;

public abstract class SpecHolder {

    public static final ComposableLambda standardSpec;
    public static final ComposableLambda fastSpec;

    static {
        ComposeContentLambda lambda1 = new ComposeContentLambda(8);
        standardSpec = new ComposableLambda(lambda1, false, 1126697031);
        ComposeContentLambda lambda2 = new ComposeContentLambda(9);
        fastSpec = new ComposableLambda(lambda2, false, -245679693);
    }
}
