/*
 * For job id 7, starts a new thread that sends statistics and returns true; any other id returns
 * false straight away.
 */
package norsavia.core;

import android.app.job.JobParameters;
import android.content.Context;

public final class LinStatisticsJob implements JobHandler {
    @Override
    public final boolean onStartJob(Context context, JobParameters params) {
        if (params.getJobId() == 7) {
            new Thread(new LinStatisticsTask()).start();
            return true;
        }
        return false;
    }
}
