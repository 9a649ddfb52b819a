/*
 * Is the abstract base for the subscription states in this package and owns six shared
 * ComposableLambda values. The static block builds them once, when the class is first initialized,
 * which Java also does before any subclass such as ActivatedState or ManageState is initialized.
 * Each pairs a RouteScreenDispatcher with a false flag and its own integer.
 */
package app.keyboard2;

import app.authentication.navigation.RouteScreenDispatcher;
import app.cache.state.ComposableLambda;

public abstract class SubscriptionState {
    public static final ComposableLambda stateFactory1;
    public static final ComposableLambda stateFactory2;
    public static final ComposableLambda stateFactory3;
    public static final ComposableLambda stateFactory4;
    public static final ComposableLambda stateFactory5;
    public static final ComposableLambda stateFactory6;

    static {
        // Dispatcher arguments follow field order: stateFactory1 gets 18, rising by one up to
        // stateFactory6 with 23.
        RouteScreenDispatcher routeScreenDispatcher = new RouteScreenDispatcher(18);
        stateFactory1 = new ComposableLambda(routeScreenDispatcher, false, 2096580201);
        RouteScreenDispatcher routeScreenDispatcher2 = new RouteScreenDispatcher(19);
        stateFactory2 = new ComposableLambda(routeScreenDispatcher2, false, -487108728);
        RouteScreenDispatcher routeScreenDispatcher3 = new RouteScreenDispatcher(20);
        stateFactory3 = new ComposableLambda(routeScreenDispatcher3, false, 1884011332);
        RouteScreenDispatcher routeScreenDispatcher4 = new RouteScreenDispatcher(21);
        stateFactory4 = new ComposableLambda(routeScreenDispatcher4, false, -1598560595);
        RouteScreenDispatcher routeScreenDispatcher5 = new RouteScreenDispatcher(22);
        stateFactory5 = new ComposableLambda(routeScreenDispatcher5, false, 112717772);
        RouteScreenDispatcher routeScreenDispatcher6 = new RouteScreenDispatcher(23);
        stateFactory6 = new ComposableLambda(routeScreenDispatcher6, false, 1823996139);
    }
}
