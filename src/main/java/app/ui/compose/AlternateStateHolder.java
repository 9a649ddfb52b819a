package app.ui.compose;

public abstract class AlternateStateHolder {
    public static final v2.l_2 defaultState = new v2.l_2(new ComposableContentLambda(3), false, -1544395017);
}
