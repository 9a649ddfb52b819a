package norsavia.core;

import com.dorrarex.components.accessibility.AccessibilityHandlerType;

import java.util.ArrayList;

/**
 * A registration made of handler, filter list and type. Two entries are equal only when all three
 * match, and a null filter list equals only another null list.
 */
final public class HandlerEntry {
    public final AccessibilityEventHandler handler;
    public final ArrayList filters;
    public final AccessibilityHandlerType handlerType;

    public HandlerEntry(AccessibilityHandlerType type,
                 AccessibilityEventHandler handler,
                 ArrayList filters) {
        this.handler = handler;
        this.filters = filters;
        this.handlerType = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        HandlerEntry other = (HandlerEntry) obj;
        if (!this.handler.equals(other.handler)) return false;
        if (this.filters == null ? other.filters != null
                                 : !this.filters.equals(other.filters)) return false;
        if (this.handlerType != other.handlerType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, so equal entries hash alike; handler and
        // handlerType must not be null.
        int h = handler.hashCode();
        h = h * 31 + (filters == null ? 0 : filters.hashCode());
        h = h * 31 + handlerType.hashCode();
        return h;
    }
}
