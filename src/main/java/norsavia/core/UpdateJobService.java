/*
 * For job id 11, starts the update on a new thread and returns true; any other job id returns
 * false and does no work.
 */
package norsavia.core;

import android.app.job.JobParameters;
import android.content.Context;

public final class UpdateJobService implements JobHandler
{
    @Override
    public final boolean onStartJob(Context context, JobParameters parameters)
    {
        if (parameters.getJobId() == 11) {
            new Thread(new UpdateRunnable(context)).start();
            return true;
        }
        return false;
    }
}
