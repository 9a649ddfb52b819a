/*
 * Creates a single ComposableLambda around ComposeLambdaDispatcher(22) at class initialisation;
 * all readers share that instance.
 */
package codeword3;

import app.cache.state.ComposableLambda;
import sybeza.insurance2.ComposeLambdaDispatcher;

public abstract class SharedSpecHolder {
    public static final ComposableLambda sharedSpec = new ComposableLambda(new ComposeLambdaDispatcher(22), false, -2105120091);
}
