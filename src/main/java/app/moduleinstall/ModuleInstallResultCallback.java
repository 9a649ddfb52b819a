/*
 * Each instance serves one request kind fixed by resultCode. Code 0 answers through zae with a
 * ModuleAvailabilityResponse, 1 through zab with a null result, 2 through zad with a
 * ModuleInstallResponse, and 3 through zac with a ModuleInstallIntentResponse. For example, with
 * resultCode 2 a successful zad sets the task's result to the response, while a zae call on the
 * same instance goes to the superclass.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The result code selects which callback completes the task; all others fall back to the default handling.
 */
public final class ModuleInstallResultCallback extends zaa {
    /**
     * Values outside 0 to 3 route every callback to the superclass, and this class then never
     * touches the task.
     */
    public final int resultCode;
    public final TaskCompletionSource taskSource;

    public ModuleInstallResultCallback(int resultCode, TaskCompletionSource taskSource) {
        this.resultCode = resultCode;
        this.taskSource = taskSource;
    }

    @Override
    public void zab(Status status) {
        switch (this.resultCode) {
            case 1:
                TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
                return;
            default:
                super.zab(status);
                return;
        }
    }

    @Override
    public void zac(Status status, ModuleInstallIntentResponse response) {
        switch (this.resultCode) {
            case 3:
                TaskUtil.trySetResultOrApiException(status, response, this.taskSource);
                return;
            default:
                super.zac(status, response);
                return;
        }
    }

    @Override
    public void zad(Status status, ModuleInstallResponse response) {
        switch (this.resultCode) {
            case 2:
                TaskUtil.trySetResultOrApiException(status, response, this.taskSource);
                return;
            default:
                super.zad(status, response);
                return;
        }
    }

    @Override
    public void zae(Status status, ModuleAvailabilityResponse response) {
        switch (this.resultCode) {
            case 0:
                TaskUtil.trySetResultOrApiException(status, response, this.taskSource);
                return;
            default:
                super.zae(status, response);
                return;
        }
    }
}
