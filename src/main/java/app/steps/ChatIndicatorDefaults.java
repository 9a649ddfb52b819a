package app.steps;

import app.bravanix.compose.LambdaDispatcher;

public abstract class ChatIndicatorDefaults {

    /**
     * This is created once during class initialization and shared by every reader.
     */
    public static final v2.l_2 defaultSpec;

    static {
        LambdaDispatcher dispatcher = new LambdaDispatcher(11);
        defaultSpec = new v2.l_2(dispatcher, false, 576565749);
    }
}
