package app.talbenia.ui;

import composelambda.ComposableBlock;
import composables.ComposableLambdaGroup;

public abstract class DisputeSurveyConfigs {

    /**
     * This is one shared instance, built at class load and reused by every reader.
     */
    public static final ComposableBlock defaultConfig =
        new ComposableBlock(new ComposableLambdaGroup(20), false, 236045716);
}
