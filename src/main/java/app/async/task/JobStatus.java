/*
 * Declares three job states, pending, running and finished, in that declaration order.
 */
package app.async.task;

public enum JobStatus {
    PENDING,
    RUNNING,
    FINISHED
}
