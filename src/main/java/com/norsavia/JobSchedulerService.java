package com.norsavia;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.dorrarex.components.statistics.AuthAction;
import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import norsavia.core.AuthActionHolder;
import norsavia.core.AutoRestartTask;
import norsavia.core.ExecutorHolder;
import norsavia.core.JobFinisher;
import norsavia.core.JobHandler;
import norsavia.core.LinStatisticsJob;
import norsavia.core.LicenseCheckJob;
import norsavia.core.ScanJobHandler;
import norsavia.core.UpdateJobService;
import norsavia.core.UpdateLauncher;

/**
 * The class represents JobScheduler wrapper.
 *
 */
@NotObfuscated
public class JobSchedulerService extends JobService {
    public static final long JOB_SCHEDULER_MIN_DELAY = 1;
    public static final long JOB_SCHEDULER_DELTA = 5000;

    /**
     * JobScheduler identifies jobs by id within the app, and scheduling an existing id replaces
     * that job. Ids 1 and 2 are taken by autorestart and autoupdate, so new ids must avoid 1
     * through 11.
     */
    public static final int JOB_ID_AGREEMENT_MANAGER = 3;
    public static final int JOB_ID_UDS_CLEANUP = 4;
    public static final int KSN_UPDATE_JOB_ID = 5;
    public static final int HARDWARE_ID_JOB_ID = 6;
    public static final int LIN_STATISTICS_JOB_ID = 7;
    public static final int FINGERPRINT_JOB_ID = 8;
    public static final int JOB_ID_SERVICE_RESTART = 9;

    public static final int JOB_ID_LICENSE_CHECK = 10;
    public static final int OFFLINE_BASES_UPDATE_JOB_ID = 11;


    /**
     * Cancel an autorestart job.
     *
     * @param context  Caller context.
     */
    public static void cancelAutoRestartJob(Context context) {
        cancelJob(context, 1);
    }

    /**
     * Cancel an autoupdate job.
     *
     * @param context  Caller context.
     */
    public static void cancelAutoupdateJob(Context context) {
        cancelJob(context, 2);
    }

    /**
     * Cancel a job.
     *
     * @param context  Caller context.
     * @param id       Job ID.
     */
    public static void cancelJob(Context context, int id) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            // Cancelling an id with no pending job has no effect.
            jobScheduler.cancel(id);
        }
    }

    /**
     * Schedule an autorestart job.
     *
     * @param context  Caller context.
     * @param interval Interval between any two consecutive restarts.
     * @return         True if the job is schedlued.
     */
    public static boolean scheduleAutoRestartJob(Context context, long interval) {
        return scheduleRepeatingJob(context, interval, 1);
    }

    /**
     * Schedule an autoupdate job.
     *
     * @param context  Caller context.
     * @param interval Interval between any two consecutive autoupdates.
     * @return         True if the job is schedlued.
     */
    public static boolean scheduleAutoupdateJob(Context context, long interval) {
        return scheduleRepeatingJob(context, interval, 2);
    }

    /**
     * Schedule a specific JobScheduler job.
     *
     * @param context  Caller context.
     * @param delay    Specifies the first run time for the job,
     *                 measured in milliseconds from the current time.
     *                 Calling this method replaces any previous run time you may have set for the job.
     * @param deadline The job must be scheduled to run before this deadline,
     *                 specified in milliseconds from the current time.
     *                 Note: The deadline is not guaranteed to be honored,
     *                 if under the maximum number of scheduled jobs or otherwise overridden by the framework.
     * @param id       Indentifies a specific JobScheduler job.
     * @return         True if the job is successfully scheduled.
     */
    public static boolean scheduleJob(Context context, long delay, long deadline, int id) {
        if (context == null)
            return false;

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null)
            return false;

        // The delay and deadline are milliseconds from now. Example: scheduleJob(ctx, 2000, 7000,
        // id) runs between 2 s and 7 s later and replaces any pending job with the same id.
        JobInfo jobInfo = new JobInfo.Builder(id, new ComponentName(context, JobSchedulerService.class))
                .setMinimumLatency(delay)
                .setOverrideDeadline(deadline)
                .build();

        int resultCode;
        try {
            // schedule returns RESULT_SUCCESS (1) or RESULT_FAILURE (0). A rejected JobInfo throws
            // IllegalArgumentException, which is reported as false.
            resultCode = jobScheduler.schedule(jobInfo);
            if (resultCode > 0)
                return true;
        }
        catch (IllegalArgumentException e) {
        }
        return false;
    }

    /**
     * Install a repeatable JobScheduler job unless one with the same id is pending.
     *
     * @param context  Caller context.
     * @param period   Time between any two consequent executions of the job.
     * @param id       Indentifies a specific JobScheduler job.
     * @return         True if the job is successfully scheduled.
     */
    @SuppressLint("MissingPermission")
    public static boolean scheduleRepeatingJob(Context context, long period, int id) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null)
            return false;

        // A pending job with this id is kept as it is, so a changed period only takes effect after
        // cancelJob.
        List<JobInfo> jobs = jobScheduler.getAllPendingJobs();
        for (JobInfo job: jobs) {
            if (job.getId() == id) {
                return false;
            }
        }

        // The platform raises periods below its minimum of 15 minutes up to that minimum.
        JobInfo.Builder builder = new JobInfo.Builder(id, new ComponentName(context, JobSchedulerService.class)).setPeriodic(period);
        // A persisted job without RECEIVE_BOOT_COMPLETED is rejected by schedule, so persistence
        // is requested only when the permission is held.
        if (context.checkPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED)
            builder = builder.setPersisted(true);
        JobInfo jobInfo = builder.build();

        int resultCode;
        try {
            resultCode = jobScheduler.schedule(jobInfo);
            if (resultCode > 0)
                return true;
        }
        catch (IllegalArgumentException e) {
        }
        return false;
    }

    /**
     * Job ids not matched in onStartJob are offered to each of these handlers in order.
     */
    private final ArrayList handlers = new ArrayList(
            Arrays.asList(
                    new LinStatisticsJob(),
                    new UpdateJobService(),
                    new ScanJobHandler(),
                    new LicenseCheckJob()
            )
    );

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        int id = jobParameters.getJobId();

        if (id == JOB_ID_AGREEMENT_MANAGER) {
            AuthAction authAction = AuthActionHolder.getInstance().authAction;
            if (authAction != null) {
                // The pending flag is set before the task is queued, so the task sees it when it
                // runs.
                authAction.pending.set(true);
                authAction.executor.execute(authAction.task);
            }
        }
        else if (id == 1) {
            ExecutorService executor = (ExecutorService) ExecutorHolder.executor.get();
            // The job is reported finished by the false below while the restart work still runs on
            // the executor.
            executor.submit(new AutoRestartTask(this));
        }
        else if (id == 2) {
            JobFinisher jobFinisher = new JobFinisher(this, jobParameters);
            UpdateLauncher updateLauncher = (UpdateLauncher) UpdateLauncher.factory.get();
            // Only autoupdate can keep the job open. A true result means jobFinisher must later
            // call jobFinished.
            boolean result = updateLauncher.tryUpdate(jobFinisher);
            return result;
        }
        else if (id != JOB_ID_SERVICE_RESTART) {
            for (JobHandler handler : (ArrayList<JobHandler>) handlers) {
                handler.onStartJob(getApplicationContext(), jobParameters);
            }
        }

        // False tells JobScheduler that the job is already complete.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False means a stopped job is not rescheduled.
        return false;
    }
}
