/*
 * Mutable holder of task counters and flags. The three-argument constructor sets mode to 1 and
 * count to 0, while the no-argument one leaves every field at zero or false.
 */
package norsavia.core;

public final class TaskState2 {
    public int flags;
    public int mode;
    public int count;
    public int limit;
    public boolean enabled;
    public int priority;

    public TaskState2() {
    }

    public TaskState2(int priority, int limit, boolean enabled) {
        this.mode = 1;
        this.count = 0;
        this.limit = limit;
        this.enabled = enabled;
        this.priority = priority;
    }
}
