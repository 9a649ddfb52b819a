package app.forms.ui;

import app.cache.state.ComposableContent;
import app.navigation.compose.ContentLambdas;

/**
 * Shared specs built once at class load, each wrapping its own ContentLambdas variant.
 */
public abstract class AnimationSpecs {
    public static final ComposableContent fadeSpec = new ComposableContent(new ContentLambdas(18), false, -7939788);
    public static final ComposableContent slideSpec = new ComposableContent(new ContentLambdas(19), false, -423266605);
}
