/*
 * Holds one ComposableLambda, created once at class load around a ScreenContentLambda given 7.
 */
package serialization2;

import app.cache.state.ComposableLambda;
import app.command.ScreenContentLambda;

public abstract class SerializerHolder {

    public static final ComposableLambda serializer =
            new ComposableLambda(new ScreenContentLambda(7), false, 950100367);
}
