/*
 * Registers PrivilegeList as a route destination whose content comes from
 * DestinationContentLambda(5).
 */
package privilege;

import navcontent.DestinationContentLambda;
import navgraph.RouteDestination;

public abstract class PrivilegeNavigation {
    public static final RouteDestination routeNavigator = new RouteDestination(PrivilegeList.INSTANCE, new DestinationContentLambda(5));
}
