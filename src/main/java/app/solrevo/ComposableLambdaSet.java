/*
 * Creates three ComposableLambda constants once, when the class loads, so callers share the same
 * instances; each wraps a ContentLambda variant (15, 16 or 17) with false and its own fixed
 * integer.
 */
package app.solrevo;

import app.cache.state.ComposableLambda;
import app.compose.content.ContentLambda;

public abstract class ComposableLambdaSet {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        ContentLambda contentLambda = new ContentLambda(15);
        firstLambda = new ComposableLambda(contentLambda, false, 1604861063);
        ContentLambda contentLambda2 = new ContentLambda(16);
        secondLambda = new ComposableLambda(contentLambda2, false, 435370544);
        ContentLambda contentLambda3 = new ContentLambda(17);
        thirdLambda = new ComposableLambda(contentLambda3, false, 1334082013);
    }
}
