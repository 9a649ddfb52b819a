/*
 * Holds a job service and its job parameters so the job can be reported as finished later. finish
 * passes the stored parameters to jobFinished with false as the second argument.
 */
package norsavia.core;

import android.app.job.JobParameters;

import com.norsavia.JobSchedulerService;

public final class JobFinisher {
    public final JobSchedulerService jobService;
    public final JobParameters jobParameters;

    public JobFinisher(JobSchedulerService jobService, JobParameters jobParameters) {
        this.jobService = jobService;
        this.jobParameters = jobParameters;
    }

    public final void finish() {
        jobService.jobFinished(jobParameters, false);
    }
}
