/*
 * Four composable lambdas shared app-wide, built once at class load. They wrap SheetContentLambda
 * variants 13 through 16 in order, each with its own fixed key and the given false flag.
 */
package navigation.serializers;

import app.lambdas.SheetContentLambda;
import app.cache.state.ComposableLambda;

public abstract class SerializerConstants {
    public static final ComposableLambda serializerA = new ComposableLambda(new SheetContentLambda(13), false, 1841216480);
    public static final ComposableLambda serializerB = new ComposableLambda(new SheetContentLambda(14), false, 1015333782);
    public static final ComposableLambda serializerC = new ComposableLambda(new SheetContentLambda(15), false, -625092493);
    public static final ComposableLambda serializerD = new ComposableLambda(new SheetContentLambda(16), false, -1963265009);
}
