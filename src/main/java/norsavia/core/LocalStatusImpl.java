/*
 * Holds the four SDK local status values and lets one observer hear about web filter changes.
 */
package norsavia.core;

import com.norsavia.sdkstatus.SdkLocalStatus;
import com.norsavia.sdkstatus.SdkLocalStatusObserver;

import app.scan.status.ResultCode;

/**
 * The task reputation status is fixed. The disk space, AV engine and web filter statuses can change.
 */
public final class LocalStatusImpl implements SdkLocalStatus {
    public final ResultCode taskReputationStatus = ResultCode.Off;
    /**
     * Disk space and AV engine start as OK. They change only by writing these fields directly,
     * which notifies no observer.
     */
    public ResultCode diskSpaceStatus = ResultCode.OK;
    public ResultCode avEngineStatus = ResultCode.OK;
    public ResultCode webfilterStatus = ResultCode.Off;

    /**
     * There is a single observer: setting a new one replaces the old, and null turns notification
     * off.
     */
    public SdkLocalStatusObserver observer;

    public void setObserver(SdkLocalStatusObserver observer) {
        this.observer = observer;
    }

    @Override
    public ResultCode getDiskSpaceStatus() {
        return diskSpaceStatus;
    }

    @Override
    public ResultCode getAvEngineStatus() {
        return avEngineStatus;
    }

    @Override
    public ResultCode getTaskReputationStatus() {
        return taskReputationStatus;
    }

    @Override
    public ResultCode getWebfilterStatus() {
        return webfilterStatus;
    }

    public void setWebfilterStatus(ResultCode webfilterStatus) {
        // The observer is notified only on a real change, so repeating the current value is
        // silent.
        if (!this.webfilterStatus.equals(webfilterStatus)) {
            this.webfilterStatus = webfilterStatus;
            if (observer != null) {
                observer.onStatusChanged();
            }
        }
    }
}
