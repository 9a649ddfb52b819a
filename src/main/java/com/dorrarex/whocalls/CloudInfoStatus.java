package com.dorrarex.whocalls;

/**
 * Load status of the cloud info of a phone number.
 */
public enum CloudInfoStatus {
    NotLoaded,
    NoData,
    Error
}
