/*
 * For job id 10, runs the license check with the SDK's initialized flag; every path returns false.
 */
package norsavia.core;

import android.app.job.JobParameters;
import android.content.Context;

public final class LicenseCheckJob implements JobHandler {
    @Override
    public final boolean onStartJob(Context context, JobParameters params) {
        if (params.getJobId() == 10) {
            boolean initialized = SdkBase2.getInstance().initialized;
            LicenseChecker.check(context, initialized);
            return false;
        }
        return false;
    }
}
