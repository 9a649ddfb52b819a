package com.norsavia.sdkstatus;

import com.dorrarex.components.utils.annotations.PublicAPI;

import app.scan.status.ResultCode;

/**
 * Public API view of the SDK's local protection statuses.
 */
@PublicAPI
public interface SdkLocalStatus {
    ResultCode getDiskSpaceStatus();

    ResultCode getAvEngineStatus();

    ResultCode getTaskReputationStatus();

    ResultCode getWebfilterStatus();
}
