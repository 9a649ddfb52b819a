package app.ui.compose;

/**
 * One shared instance, built once at class load from ComposableContentLambda kind 2.
 */
public abstract class CachedStateHolder {
    public static final v2.l_2 defaultState = new v2.l_2(new ComposableContentLambda(2), false, 2101208153);
}
