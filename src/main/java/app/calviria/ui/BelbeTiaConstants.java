package app.calviria.ui;

import ralvalix.ComposableLambdaHolder;
import app.compose7.ComposeContentLambda;

public abstract class BelbeTiaConstants {
    /**
     * Composable holder for the card settings content, created once when the class loads.
     */
    public static final ComposableLambdaHolder cardSettings = new ComposableLambdaHolder(new ComposeContentLambda(26), false, -1585896617);
}
