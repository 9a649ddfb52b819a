package app.constraints2

import android.content.Context

/**
 * A central location to keep the relevant constraint trackers.
 *
 * The last argument of [ConstraintTracker] selects the tracked constraint.
 */
class ConstraintTrackers(
    context: Context,
    taskExecutor: aa.b
) {
    /**
     * The battery charging tracker.
     */
    val batteryChargingTracker: ConstraintTracker = ConstraintTracker(
        context.applicationContext,
        taskExecutor,
        0
    )
    /**
     * The battery not low tracker.
     */
    val batteryNotLowTracker: ConstraintTracker = ConstraintTracker(
        context.applicationContext,
        taskExecutor,
        1
    )

    /**
     * Network state has its own controller instead of being picked by an index like the other
     * trackers. All trackers get the application context.
     */
    val networkStateTracker: NetworkStateController = NetworkStateController(context.applicationContext, taskExecutor)

    /**
     * The storage not low tracker.
     */
    val storageNotLowTracker: ConstraintTracker = ConstraintTracker(
        context.applicationContext,
        taskExecutor,
        2
    )
}
