/*
 * Keys of the builder's field map; build looks up each stored value or its default by one of these
 * constants.
 */
package com.dorrarex.whocalls.impl.callfilterstatistic;

enum ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField {
    CallFilterInstanceId,
    CallerId,
    CallType,
    NetworkMetadata,
    SimCount,
    CallTime,
    Duration,
    ContactListOccurrence,
    BlockListOccurrence,
    WhoCallsVersion,
    Region,
    PartnerListOccurrenceData,
    CallSource,
    PossibleCallerIds,
    OfflineBaseUpdateTime,
    OfflineBaseRevision,
    PopupsInfo,
    OfflineBaseCheckInfo
}
