/*
 * An abstract request over ConnectionBlock. Subclasses must supply expand, which turns an object
 * into a List of T, and resolve.
 */
package app.navigation15;

import java.util.List;

public abstract class NavigationRequest<T> extends ConnectionBlock {
    public abstract List<T> expand(Object obj);

    public abstract Object resolve();

    public NavigationRequest(boolean z) {
        super(z);
    }
}
