package norsavia.core;

import norsavia.core.SdkStatusTypes.ProtectionStatus;

import com.norsavia.sdkstatus.SdkLocalStatus;
import com.norsavia.sdkstatus.SdkLocalStatusObserver;

/**
 * Task reputation and disk space statuses are fixed. Only the AV engine and web filter statuses
 * can change.
 */
public final class LocalStatusImpl implements SdkLocalStatus {
    public final ProtectionStatus taskReputationStatus = ProtectionStatus.Off;
    public final ProtectionStatus diskSpaceStatus = ProtectionStatus.OK;
    public ProtectionStatus avEngineStatus = ProtectionStatus.OK;
    public ProtectionStatus webfilterStatus = ProtectionStatus.Off;

    public SdkLocalStatusObserver mObserver;

    public void setObserver(SdkLocalStatusObserver observer) {
        mObserver = observer;
    }

    @Override
    public ProtectionStatus getDiskSpaceStatus() {
        return diskSpaceStatus;
    }

    @Override
    public ProtectionStatus getAvEngineStatus() {
        return avEngineStatus;
    }

    @Override
    public ProtectionStatus getTaskReputationStatus() {
        return taskReputationStatus;
    }

    @Override
    public ProtectionStatus getWebfilterStatus() {
        return webfilterStatus;
    }

    /**
     * Notifies the observer on the calling thread, and only when the status really changes.
     * Assigning avEngineStatus directly notifies nobody.
     */
    public void setWebfilterStatus(ProtectionStatus webfilterStatus) {
        if (!this.webfilterStatus.equals(webfilterStatus)) {
            this.webfilterStatus = webfilterStatus;
            if (mObserver != null) {
                mObserver.onStatusChanged();
            }
        }
    }
}
