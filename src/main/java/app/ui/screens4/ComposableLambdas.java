/*
 * Creates seven shared ComposableLambda constants once, in the static initializer. Each one wraps
 * a ComposableLambdaFactory picked by an index from 6 to 12, together with a fixed integer key.
 * Every constant gets the same false flag.
 */
package app.ui.screens4;

import app.bottomsheet4.ComposableLambdaFactory;
import app.cache.state.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda buttonStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda footnoteStyle;
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda overlineStyle;
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda bodyStyle;

    static {
        // z is never changed, so the last five lambdas get the same false flag that the first two
        // receive as a literal.
        boolean z = false;
        titleStyle = new ComposableLambda(new ComposableLambdaFactory(6), false, -232959886);
        bodyStyle = new ComposableLambda(new ComposableLambdaFactory(7), false, -431719379);
        captionStyle = new ComposableLambda(new ComposableLambdaFactory(8), z, -1700389458);
        buttonStyle = new ComposableLambda(new ComposableLambdaFactory(9), z, -1561395403);
        labelStyle = new ComposableLambda(new ComposableLambdaFactory(10), z, 1952212559);
        overlineStyle = new ComposableLambda(new ComposableLambdaFactory(11), z, -1156455624);
        footnoteStyle = new ComposableLambda(new ComposableLambdaFactory(12), z, -202327924);
    }
}
