/*
 * Maps a disk-space flag to ResultCode OK or InsufficientDiskSpace, stores it in the
 * LocalStatusImpl held by ComponentPaths.pathResolver, and calls the registered observer, if there
 * is one, after a change.
 */
package com.norsavia.sdkstatus;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import norsavia.core.ComponentPaths;
import norsavia.core.LocalStatusImpl;

import app.scan.status.ResultCode;

@NotObfuscated
public final class SdkDiskSpaceStatusJni {
    public static void setEnoughMemory(boolean enoughMemory) {
        LocalStatusImpl localStatus = ComponentPaths.pathResolver;
        ResultCode diskSpaceStatus = enoughMemory ? ResultCode.OK : ResultCode.InsufficientDiskSpace;
        // Notify the observer only when the status actually changes
        if (localStatus.diskSpaceStatus != diskSpaceStatus) {
            localStatus.diskSpaceStatus = diskSpaceStatus;
            SdkLocalStatusObserver observer = localStatus.observer;
            if (observer != null) {
                observer.onStatusChanged();
            }
        }
    }
}
