/*
 * Creates two shared ComposableLambda constants when the class loads, wrapping ContentLambda
 * variants 13 and 14, each with false and its own fixed integer.
 */
package app.solrevo;

import app.cache.state.ComposableLambda;
import app.compose.content.ContentLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        ContentLambda contentLambda = new ContentLambda(13);
        firstLambda = new ComposableLambda(contentLambda, false, 439309672);
        ContentLambda contentLambda2 = new ContentLambda(14);
        secondLambda = new ComposableLambda(contentLambda2, false, 1509040994);
    }
}
