/*
 * Dispatches scheduled jobs by id. Only job 5 does any work: once the proxy is initialized, it
 * submits a cache refresh task to the SDK's thread pool.
 */
package norsavia.core;

import android.app.job.JobParameters;
import android.content.Context;

public final class ScanJobHandler implements JobHandler {
    public ScanJobHandler() {
    }

    @Override
    public boolean onStartJob(Context ctx, JobParameters jobParameters) {
        switch (jobParameters.getJobId()) {
            // Job 5 refreshes the categories cache
            case 5:
                // Every branch returns true, including an uninitialized proxy and unknown job ids.
                if (!ProxyInitChecker.isProxyInitialized())
                    return true;

                CacheRequest2 sdkSettings = ((WhoCallsSdkImpl)SdkBase2.getInstance()).sdkSettings;
                sdkSettings.threadPool.executor.submit(new CacheRefreshTask(sdkSettings));
                return true;
        }

        return true;
    }
}
