/*
 * Schedules work inside the current process, but only when it is the main process. Each enqueued
 * spec that is not yet running goes one of three ways: it is deferred until its computed run time,
 * it gets a constraint-tracking job, or it starts at once through the processor. Every start also
 * arms the 90-minute delayed scheduler, which is cancelled again when work stops or finishes. The
 * callbacks for constraint changes and execution results start and stop work through the shared
 * token store. The callbacks also clear the per-work delays and jobs, which the lock guards.
 */
package app.work

import android.content.Context
import android.text.TextUtils
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.b
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Scheduler
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.connectivity.ProcessUtils
import app.constraints2.ConstraintTrackers
import app.runnables.DelegatingRunnable
import app.toFeature
import app.work2.WorkConstraintsInfo
import app.work2.WorkGenerationalId
import constraints.ConstraintNotMet
import constraints.ConstraintState
import constraints.ConstraintsNotMet
import constraints.trackConstraints
import app.coroutines12.CallbackRegistry
import kotlinx.coroutines.Job
import otp.core.ConstraintsChecker
import phone.metadata.ScreenRenderer
import processing.ConstraintRegistry
import processing.StartStopToken
import kotlin.math.max

class GreedyScheduler(
    private val context: Context,
    private val configuration: b,
    constraintTrackers: ConstraintTrackers,
    private val constraintRegistry: ConstraintRegistry,
    private val processor: ScreenRenderer,
    private val taskExecutor: TaskExecutor
) : Scheduler, OnConstraintsStateChangedListener, ExecutionListener {

    private val constraintsTracker: ConstraintsChecker =
        ConstraintsChecker(constraintTrackers)

    /**
     * Holds, for each work id, the run-attempt count and the time when the id was first seen. This
     * is the baseline for the retry back-off, and it is removed in onExecuted only when no
     * reschedule is needed.
     */
    private val delays: MutableMap<WorkGenerationalId, DelayedToken> = hashMapOf()
    /**
     * Tokens for work started from here. The contains checks on this store keep the same
     * generational id from being started twice.
     */
    private val startStopTokens: ScreenRenderer = ScreenRenderer(2)
    private val delayedWorkHandler: DelayedWorkTracker?
    private val delayedWorkScheduler: DelayedWorkScheduler
    /**
     * Worked out lazily on the first schedule or cancel and then cached.
     */
    private var isMainProcess: Boolean? = null
    /**
     * One constraint-tracking job per work id, removed when that work is executed.
     */
    private val jobs: MutableMap<WorkGenerationalId, Job> = hashMapOf()
    /**
     * Makes sure this scheduler is added as a listener only once.
     */
    private var registered: Boolean = false
    private val lock: Any = Any()

    init {
        // The same runnable scheduler backs both the deferred runs and the 90-minute delayed
        // scheduler.
        val runnableScheduler = configuration.f
        delayedWorkHandler = DelayedWorkTracker(
            this,
            runnableScheduler,
            configuration.c
        )
        delayedWorkScheduler = DelayedWorkScheduler(runnableScheduler, processor)
    }

    override fun hasLimitedConcurrency(): Boolean = false

    override fun schedule(vararg workSpecs: WorkConstraintsInfo) {
        if (isMainProcess == null) {
            isMainProcess = ProcessUtils.isMainProcess(context, configuration)
        }
        // Outside the main process, schedule does nothing.
        if (!isMainProcess!!) {
            Logger.get()
            return
        }
        registerExecutionListenerIfNeeded()
        val eligibleWorkSpecs: MutableSet<WorkConstraintsInfo> =
            HashSet<WorkConstraintsInfo>()
        val eligibleIds: MutableSet<String> = HashSet()
        for (spec in workSpecs) {
            val id: WorkGenerationalId = spec.toFeature()
            // Specs that already hold a token are running and are skipped entirely.
            if (!startStopTokens.contains(id)) {
                var nextRunTime: Long
                synchronized(lock) {
                    val workGenerationalId: WorkGenerationalId = spec.toFeature()
                    var token: DelayedToken? = delays[workGenerationalId]
                    // The first sighting records the current attempt count and time, so back-off
                    // is counted from that point.
                    if (token == null) {
                        val runAttemptCount: Int = spec.runAttemptCount
                        val now: Long = System.currentTimeMillis()
                        token = DelayedToken(
                            runAttemptCount,
                            now,
                        )
                        delays[workGenerationalId] = token
                    }
                    // Once the attempts since the first sighting exceed 5, each extra attempt
                    // pushes the run 30 s later. For example, first seen at attempt 2 at time T
                    // and now at attempt 9: max(9-2-5, 0)=2, so the run time is T+60000.
                    nextRunTime =
                        token.timeMillis +
                                max((spec.runAttemptCount - token.id - WORK_RETRY_THRESHOLD), 0) *
                                WORK_RETRY_INTERVAL
                }

                // The spec's own next run time wins when it is later than the back-off time.
                nextRunTime = max(spec.calculateNextRunTime(), nextRunTime)

                val now: Long = System.currentTimeMillis()
                // Only ENQUEUED specs are handled; specs in any other state are ignored here.
                if (spec.state === WorkInfo.State.ENQUEUED) {
                    if (now < nextRunTime) {
                        // Replace any pending runnable for this work and run it at its next run time.
                        val tracker = delayedWorkHandler
                        if (tracker != null) {
                            val runnableScheduler = tracker.runnableScheduler
                            val runnables = tracker.runnables
                            // Any earlier pending runnable is cancelled, so each spec id keeps at
                            // most one deferred run.
                            val previous: Runnable? = runnables.remove(spec.id)
                            if (previous != null) {
                                runnableScheduler.cancel(previous)
                            }
                            val runnable: Runnable = DelegatingRunnable(tracker, spec, false, 23)
                            runnables[spec.id] = runnable
                            // The delay is measured against the tracker's clock, not against the
                            // now computed above.
                            runnableScheduler.scheduleWithDelay(
                                nextRunTime - tracker.clock.currentTimeMillis(),
                                runnable
                            )
                        }
                    } else if (spec.hasConstraints()) {
                        // Device-idle and content-URI constraints are not handled by this
                        // scheduler, so those specs are dropped.
                        if (spec.constraints.requiresDeviceIdle()) {
                            // Ignore requests that have an idle mode constraint.
                            Logger.get()
                        } else if (spec.constraints.hasContentUriTriggers()) {
                            // Ignore requests that have content uri triggers.
                            Logger.get()
                        } else {
                            eligibleWorkSpecs.add(spec)
                            eligibleIds.add(spec.id)
                        }
                    } else if (!startStopTokens.contains(spec.toFeature())) {
                        Logger.get()
                        val startStopToken: StartStopToken = startStopTokens.tokenFor(spec.toFeature())
                        delayedWorkScheduler.schedule(startStopToken)
                        processor.startWork(startStopToken)
                    }
                }
            }
        }
        // The check and insert on jobs happen under one lock, so the same id never gets two
        // tracking jobs.
        synchronized(lock) {
            if (!eligibleWorkSpecs.isEmpty()) {
                TextUtils.join(",", eligibleIds)
                Logger.get()
                for (spec2 in eligibleWorkSpecs) {
                    val id: WorkGenerationalId = spec2.toFeature()
                    if (!jobs.containsKey(id)) {
                        val job: CallbackRegistry = trackConstraints(
                            constraintsTracker,
                            spec2,
                            taskExecutor.a(),
                            this
                        )
                        jobs[id] = job
                    }
                }
            }
        }
    }

    /**
     * Cancels the pending deferred runnable, then stops every token held for this spec id,
     * cancelling the delayed runnable of each first.
     */
    override fun cancel(workSpecId: String) {
        if (isMainProcess == null) {
            isMainProcess = ProcessUtils.isMainProcess(context, configuration)
        }
        if (!isMainProcess!!) {
            Logger.get()
            return
        }
        registerExecutionListenerIfNeeded()
        Logger.get()
        // Remove pending runnables
        val tracker = delayedWorkHandler
        if (tracker != null) {
            val runnable: Runnable? = tracker.runnables.remove(workSpecId)
            if (runnable != null) {
                tracker.runnableScheduler.cancel(runnable)
            }
        }
        val tokens: List<StartStopToken> = startStopTokens.removeAll(workSpecId)
        for (token in tokens) {
            delayedWorkScheduler.cancel(token)
            processor.stopWork(token)
        }
    }

    override fun onConstraintsStateChanged(
        workSpec: WorkConstraintsInfo,
        state: ConstraintState
    ) {
        val id: WorkGenerationalId = workSpec.toFeature()
        // A ConstraintNotMet state starts the work if it is not running. Any other state stops
        // running work with the reason from the state.
        if (state is ConstraintNotMet) {
            if (!startStopTokens.contains(id)) {
                // No work in progress, start your engines!
                Logger.get()
                val startStopToken: StartStopToken = startStopTokens.tokenFor(id)
                delayedWorkScheduler.schedule(startStopToken)
                processor.startWork(startStopToken)
            }
        } else {
            Logger.get()
            val startStopToken: StartStopToken? = startStopTokens.remove(id)
            if (startStopToken != null) {
                delayedWorkScheduler.cancel(startStopToken)
                processor.stopWorkWithReason(startStopToken, (state as ConstraintsNotMet).reason)
            }
        }
    }

    /**
     * Drops the token and its delayed runnable, then ends the tracking job. The back-off baseline
     * is kept when needsReschedule is true, so later retries go on counting from the first
     * sighting.
     */
    override fun onExecuted(workSpecId: WorkGenerationalId, needsReschedule: Boolean) {
        val token: StartStopToken? = startStopTokens.remove(workSpecId)
        if (token != null) delayedWorkScheduler.cancel(token)
        val job: Job?

        // This needs to be synchronized because all manipulations on the
        // `jobs` map needs to be atomic.
        synchronized(lock) {
            job = jobs.remove(workSpecId)
        }
        // The job is removed under the lock but ended outside it.
        if (job != null) {
            Logger.get()
            job.b(null)
        }
        if (!needsReschedule) {
            synchronized(lock) {
                delays.remove(workSpecId)
            }
        }
    }

    private fun registerExecutionListenerIfNeeded() {
        if (!registered) {
            constraintRegistry.addListener(this)
            registered = true
        }
    }

    companion object {
        /**
         * The number of attempts after the first sighting that are allowed without any back-off.
         */
        private const val WORK_RETRY_THRESHOLD: Int = 5
        /**
         * Extra delay in milliseconds (30 s) added for each attempt beyond the threshold.
         */
        private const val WORK_RETRY_INTERVAL: Long = 30000L

        init {
            Logger.tagWithPrefix("GreedyScheduler")
        }
    }
}
