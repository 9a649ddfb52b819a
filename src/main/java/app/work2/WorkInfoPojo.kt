/*
 * Flat, immutable carrier for one work item's full status: its id and state, output data, timing
 * and backoff settings, constraints, attempt and period counters, generation, stop reason, and its
 * tag and progress lists. The constructor only stores its seventeen arguments. equals, hashCode
 * and toString each walk the same fields in the same order, so two instances are interchangeable
 * exactly when every field matches. Adding a field means updating all four places together, or
 * equal objects could hash differently.
 */
package app.work2

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkInfo

class WorkInfoPojo(id : String, state : WorkInfo.State, output : Data, initialDelay : Long, intervalDuration : Long, flexDuration : Long, constraints : Constraints, runAttemptCount : Int, backoffPolicy : BackoffPolicy, backoffDelayDuration : Long, lastEnqueueTime : Long, periodCount : Int, generation : Int, nextScheduleTimeOverride : Long, stopReason : Int, tags : java.util.ArrayList<*>, progress : java.util.ArrayList<*>) {
public val id : String
public val state : WorkInfo.State
public val output : Data
public val initialDelay : Long
public val intervalDuration : Long
public val flexDuration : Long
public val constraints : Constraints
public val runAttemptCount : Int
public val backoffPolicy : BackoffPolicy
public val backoffDelayDuration : Long
public val lastEnqueueTime : Long
public val periodCount : Int
public val generation : Int
public val nextScheduleTimeOverride : Long
public val stopReason : Int
/**
 * Tags and progress are kept as the caller's own list objects, with no copy, so mutating either
 * list later changes this object's equality and hash.
 */
public val tags : java.util.ArrayList<*>
public val progress : java.util.ArrayList<*>

init {
    this.id = id
    this.state = state
    this.output = output
    this.initialDelay = initialDelay
    this.intervalDuration = intervalDuration
    this.flexDuration = flexDuration
    this.constraints = constraints
    this.runAttemptCount = runAttemptCount
    this.backoffPolicy = backoffPolicy
    this.backoffDelayDuration = backoffDelayDuration
    this.lastEnqueueTime = lastEnqueueTime
    this.periodCount = periodCount
    this.generation = generation
    this.nextScheduleTimeOverride = nextScheduleTimeOverride
    this.stopReason = stopReason
    this.tags = tags
    this.progress = progress
}

/**
 * The list fields compare element by element in order, so the same tags in a different order make
 * two instances unequal.
 */
override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WorkInfoPojo) return false

    // Id and state are compared first, and any mismatch returns false at once without checking the
    // remaining fields.
    if (id != other.id) return false
    if (state != other.state) return false
    if (output != other.output) return false
    if (initialDelay != other.initialDelay) return false
    if (intervalDuration != other.intervalDuration) return false
    if (flexDuration != other.flexDuration) return false
    if (constraints != other.constraints) return false
    if (runAttemptCount != other.runAttemptCount) return false
    if (backoffPolicy != other.backoffPolicy) return false
    if (backoffDelayDuration != other.backoffDelayDuration) return false
    if (lastEnqueueTime != other.lastEnqueueTime) return false
    if (periodCount != other.periodCount) return false
    if (generation != other.generation) return false
    if (nextScheduleTimeOverride != other.nextScheduleTimeOverride) return false
    if (stopReason != other.stopReason) return false
    if (tags != other.tags) return false
    if (progress != other.progress) return false

    return true
}

/**
 * Long fields hash as their value xor its upper 32 bits, so an initialDelay of 5 contributes 5.
 * Each step multiplies the running total by 31, and Int overflow wraps silently.
 */
override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + output.hashCode()
    result = 31 * result + initialDelay.hashCode()
    result = 31 * result + intervalDuration.hashCode()
    result = 31 * result + flexDuration.hashCode()
    result = 31 * result + constraints.hashCode()
    result = 31 * result + runAttemptCount.hashCode()
    result = 31 * result + backoffPolicy.hashCode()
    result = 31 * result + backoffDelayDuration.hashCode()
    result = 31 * result + lastEnqueueTime.hashCode()
    result = 31 * result + periodCount.hashCode()
    result = 31 * result + generation.hashCode()
    result = 31 * result + nextScheduleTimeOverride.hashCode()
    result = 31 * result + stopReason.hashCode()
    result = 31 * result + tags.hashCode()
    return 31 * result + progress.hashCode()
}

/**
 * Output, constraints and the lists are printed through their own toString, so the text can grow
 * long when the progress data is large.
 */
override fun toString(): String {
    return "WorkInfoPojo(" +
        "id=$id, " +
        "state=$state, " +
        "output=$output, " +
        "initialDelay=$initialDelay, " +
        "intervalDuration=$intervalDuration, " +
        "flexDuration=$flexDuration, " +
        "constraints=$constraints, " +
        "runAttemptCount=$runAttemptCount, " +
        "backoffPolicy=$backoffPolicy, " +
        "backoffDelayDuration=$backoffDelayDuration, " +
        "lastEnqueueTime=$lastEnqueueTime, " +
        "periodCount=$periodCount, " +
        "generation=$generation, " +
        "nextScheduleTimeOverride=$nextScheduleTimeOverride, " +
        "stopReason=$stopReason, " +
        "tags=$tags, " +
        "progress=$progress" +
        ")"
}

}
