/*
 * Immutable pair of a coroutine Job and an arbitrary value; only the value has a getter.
 */
package compose.layout;

import kotlinx.coroutines.Job;

public final class JobValuePair {
    public final Job job;
    public final Object value;

    public JobValuePair(Job job, Object value) {
        this.job = job;
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }
}
