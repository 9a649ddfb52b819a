package app.chat.compose;

import app.bravanix.compose.LambdaDispatcher;

import state.ComposableBlock;

public abstract class ThemeHolder {
    public static final ComposableBlock theme;

    static {
        // Created once when the class loads and shared by every reader.
        theme = new ComposableBlock(new LambdaDispatcher(22), false, -1434592969);
    }
}
