/*
 * Wraps a boolean in an AtomicBoolean so that threads can read and change it atomically. It is
 * false unless the constructor is given true.
 */
package app.toggle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ToggleFlag {
    public final AtomicBoolean flag;

    public ToggleFlag() {
        this.flag = new AtomicBoolean(false);
    }

    public ToggleFlag(boolean enabled) {
        this.flag = new AtomicBoolean(enabled);
    }
}
