/*
 * Calls the reflected height method on the owner's InputMethodManager and maps the returned height
 * to a window state code.
 */
package norsavia.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveVisibilityProbe implements VisibilityProbe {
    public final InputMethodHeightSource owner;
    public final Method method;

    public ReflectiveVisibilityProbe(InputMethodHeightSource owner, Method method) {
        this.owner = owner;
        this.method = method;
    }

    public int getVisibleHeight()
    {
        Integer h;
        try {
            Object height = method.invoke(owner.inputMethodManager);

            if (height instanceof Integer) {
                h = ((Integer)height);
                // A height of 0 gives 1 (hidden), and any other height, such as 640, gives 2
                // (shown). A non-Integer result or a failed invocation falls through to 0
                // (unknown).
                return h != 0 ? 2 : 1;
            }

        }
        catch (IllegalAccessException | InvocationTargetException ignored) {
        }

        return 0;
    }
}
