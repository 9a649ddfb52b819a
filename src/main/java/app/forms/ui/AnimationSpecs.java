/*
 * Holds two shared ComposableLambda constants, each built from a ContentLambdas selector, a false
 * flag and a fixed key.
 */
package app.forms.ui;

import app.cache.state.ComposableLambda;
import app.navigation.compose.ContentLambdas;

public abstract class AnimationSpecs {
    public static final ComposableLambda fadeSpec = new ComposableLambda(new ContentLambdas(18), false, -7939788);
    public static final ComposableLambda slideSpec = new ComposableLambda(new ContentLambdas(19), false, -423266605);
}
