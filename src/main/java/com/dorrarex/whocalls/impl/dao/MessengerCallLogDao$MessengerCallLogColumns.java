/*
 * Column identifiers for messenger call log rows; CallState is marked deprecated.
 */
package com.dorrarex.whocalls.impl.dao;

public enum MessengerCallLogDao$MessengerCallLogColumns {
    CallId,
    PhoneNumber,
    Time,
    EndTime,
    CallType,
    CallSource,
    PossiblePhoneNumbers,
    Nickname,
    @Deprecated CallState,
}
