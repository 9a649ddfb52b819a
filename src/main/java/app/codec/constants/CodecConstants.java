package app.codec.constants;

import app.cache.state.ComposableLambda;
import app.navigation11.ScreenContentLambda;

/**
 * Статические Composable-лямбды, построенные на {@link ScreenContentLambda}
 * с индексами 10 и 12.
 */
public abstract class CodecConstants {

    /** Лямбда на основе {@code ScreenContentLambda(10)}. */
    public static final ComposableLambda firstCodec;

    /** Лямбда на основе {@code ScreenContentLambda(12)}. */
    public static final ComposableLambda secondCodec;

    static {
        // Both lambdas are built once during class initialization, so every reader of firstCodec
        // and secondCodec shares the same instance.
        firstCodec  = new ComposableLambda(new ScreenContentLambda(10), false, 1372977492);
        secondCodec = new ComposableLambda(new ScreenContentLambda(12), false, 588365686);
    }
}
