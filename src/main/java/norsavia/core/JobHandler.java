/*
 * Contract for code that starts a scheduled job from a context and its job parameters.
 */
package norsavia.core;

import android.app.job.JobParameters;
import android.content.Context;

public interface JobHandler {
    boolean onStartJob(Context ctx, JobParameters jobParameters);
}
