/*
 * Holds one static ComposableLambda, built once at class load over ComposableLambdaGroup 20.
 */
package app.talbenia.ui;

import app.cache.state.ComposableLambda;
import composables.ComposableLambdaGroup;

public abstract class DisputeSurveyConfigs {

    public static final ComposableLambda defaultConfig =
        new ComposableLambda(new ComposableLambdaGroup(20), false, 236045716);
}
