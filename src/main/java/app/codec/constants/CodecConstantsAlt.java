package app.codec.constants;

import app.cache.state.ComposableLambda;
import app.navigation11.ScreenContentLambda;

/**
 * Статическая Composable-лямбда на основе {@link ScreenContentLambda} с индексом 11.
 */
public abstract class CodecConstantsAlt {

    public static final ComposableLambda codec;

    static {
        // Built once at class initialization, so every reader shares this single instance.
        codec = new ComposableLambda(new ScreenContentLambda(11), false, 1863104470);
    }
}
