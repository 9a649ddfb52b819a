/*
 * Holds six shared ComposableLambda instances, each created once during class initialisation. Each
 * wraps a ScreenContentLambda built with its own id from 10 to 15, passes the same false flag and
 * has its own integer key. The class is abstract and has only static fields, so it is not meant to
 * be instantiated.
 */
package app.navigation.route;

import app.command.ScreenContentLambda;
import app.cache.state.ComposableLambda;

public abstract class ServiceRegistry {
    public static final ComposableLambda firstLoader = new ComposableLambda(new ScreenContentLambda(10), false, -198776081);
    public static final ComposableLambda secondLoader = new ComposableLambda(new ScreenContentLambda(11), false, -1916602856);
    public static final ComposableLambda thirdLoader = new ComposableLambda(new ScreenContentLambda(12), false, -1666501577);
    public static final ComposableLambda fourthLoader = new ComposableLambda(new ScreenContentLambda(13), false, -1416400298);
    public static final ComposableLambda fifthLoader = new ComposableLambda(new ScreenContentLambda(14), false, -1166299019);
    public static final ComposableLambda sixthLoader = new ComposableLambda(new ScreenContentLambda(15), false, -916197740);
}
