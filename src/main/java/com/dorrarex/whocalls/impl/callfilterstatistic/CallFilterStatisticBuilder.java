/*
 * Collects call-statistic fields in a map keyed by a field enum and turns them into a
 * ClientsCallFilterStatistic. Each setter stores one value and returns the builder for chaining.
 * Network metadata and version are wrapped into their objects at set time. Calling a setter again
 * replaces the earlier value. build reads every field back, substitutes a default for most missing
 * ones, and combines call time, duration and the two list occurrences into a CallMetadata. build
 * leaves the map in place, so it can be called again and yields a statistic from the same values.
 */
package com.dorrarex.whocalls.impl.callfilterstatistic;

import androidx.annotation.NonNull;

import com.dorrarex.whocalls.callfilterstatistics.CallListOccurrence;
import com.dorrarex.whocalls.callfilterstatistics.CallType;
import com.dorrarex.whocalls.callfilterstatistics.OfflineBaseCheckInfo;
import com.dorrarex.whocalls.ksnprovider.CallMetadata;
import com.dorrarex.whocalls.ksnprovider.ClientsCallFilterStatistic;
import com.dorrarex.whocalls.ksnprovider.NetworkMetadata;
import com.dorrarex.whocalls.ksnprovider.PartnerListOccurrenceData;
import com.dorrarex.whocalls.ksnprovider.WhoCallsVersion;
import com.dorrarex.whocalls.multiregion.Region;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import norsavia.core.RegionHolder;
import pm.CallSource;

public final class CallFilterStatisticBuilder {
    /**
     * Holds only values that were set, and a missing key is what makes build pick the default. The
     * map is public, so keys that have no setter here, such as the offline base fields and popups
     * info, can only be filled by writing to it directly.
     */
    public final HashMap<ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField, Object> fieldValues = new HashMap<>();

    /**
     * Returns the stored value or the given default. Objects.requireNonNull throws
     * NullPointerException only when a key was mapped to null or the default itself is null, since
     * HashMap does not enforce the non-null annotations.
     */
    @NonNull
    public Object getFieldValue(@NonNull ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField field, @NonNull Object defaultValue) {
        return Objects.requireNonNull(fieldValues.getOrDefault(field, defaultValue));
    }

    @NonNull
    public CallFilterStatisticBuilder setCallerId(@NonNull String callerId) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.CallerId, callerId);
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setCallType(@NonNull CallType callType) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.CallType, callType);
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setNetworkMetadata(int mcc, int mnc, int roaming) {
        // The NetworkMetadata object is created at set time, so build reuses it as stored.
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.NetworkMetadata,
                NetworkMetadata.createInstance(mcc, roaming, mnc));
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setSimCount(int simCount) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.SimCount, simCount);
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setCallTime(long callTime) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.CallTime, callTime);
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setDuration(int duration) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.Duration, duration);
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setContactListOccurrence(
            @NonNull CallListOccurrence contactListOccurrence) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.ContactListOccurrence, contactListOccurrence);
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setBlockListOccurrence(
            @NonNull CallListOccurrence blockListOccurrence) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.BlockListOccurrence, blockListOccurrence);
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setWhoCallsVersion(int major, int minor, int patch, int build) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.WhoCallsVersion,
                WhoCallsVersion.createInstance(major, minor, patch, build));
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setRegion(@NonNull Region region) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.Region, region);
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setPartnerListOccurrenceData(
            @NonNull PartnerListOccurrenceData partnerListOccurrenceData) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.PartnerListOccurrenceData,
                partnerListOccurrenceData);
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setCallSource(@NonNull CallSource callSource) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.CallSource, callSource);
        return this;
    }

    @NonNull
    public CallFilterStatisticBuilder setPossibleCallerIds(@NonNull Set<String> possibleCallerIds) {
        fieldValues.put(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.PossibleCallerIds, possibleCallerIds);
        return this;
    }

    @NonNull
    public ClientsCallFilterStatistic build() {
        String callerId = (String) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.CallerId, "");
        // Defaults when unset are an accepted incoming call, one SIM, call time and duration 0,
        // and both list occurrences Undefined.
        CallType callType = (CallType) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.CallType, CallType.AcceptedIncomingCall);
        NetworkMetadata networkMetadata = (NetworkMetadata) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.NetworkMetadata, new NetworkMetadata());
        // These casts unbox Integer and Long. A value of another boxed type written directly into
        // the public map would fail here with ClassCastException.
        int simCount = (int) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.SimCount, 1);
        long callTime = (long) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.CallTime, 0L);
        int duration = (int) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.Duration, 0);
        CallListOccurrence contactListOccurrence = (CallListOccurrence) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.ContactListOccurrence, CallListOccurrence.Undefined);
        CallListOccurrence blockListOccurrence = (CallListOccurrence) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.BlockListOccurrence, CallListOccurrence.Undefined);
        CallMetadata callMetadata = CallMetadata.createInstance(callTime, duration, contactListOccurrence, blockListOccurrence);
        // Unlike the fields around it, this is read with a plain get, so the version is null when
        // setWhoCallsVersion was never called. The possible caller ids below work the same way.
        WhoCallsVersion whoCallsVersion = (WhoCallsVersion) fieldValues.get(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.WhoCallsVersion);
        // The region fallback is resolved on each build, not at set time: the holder's current
        // region if one is set, otherwise its default region. A value from setRegion wins over
        // both.
        Region currentRegion = RegionHolder.currentRegion;
        if(currentRegion == null) {
            currentRegion = RegionHolder.DEFAULT_REGION;
        }
        Region region = (Region) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.Region, currentRegion);
        // Partner list data defaults to its undefined instance and the call source to Telephony.
        PartnerListOccurrenceData partnerListOccurrenceData =
                (PartnerListOccurrenceData) getFieldValue(
                        ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.PartnerListOccurrenceData,
                        PartnerListOccurrenceData.createUndefinedPartnerListOccurrenceData());
        CallSource callSource = (CallSource) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.CallSource, CallSource.Telephony);
        Set<String> possibleCallerIds = (Set<String>) fieldValues.get(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.PossibleCallerIds);
        // No setter exists for these offline base fields. Unless written to the map directly, they
        // come out as update time 0, revision -1 and check info NotCheckedProductScenario.
        long offlineBaseUpdateTime= (long) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.OfflineBaseUpdateTime, 0L);
        int offlineBaseRevision = (int) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.OfflineBaseRevision, -1);
        // putIfAbsent stores the empty list in the map rather than only returning it, so repeated
        // build calls read the same list object.
        fieldValues.putIfAbsent(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.PopupsInfo, new ArrayList<>());
        List<Integer> popupsInfo = (List<Integer>) Objects.requireNonNull(fieldValues.get(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.PopupsInfo));
        OfflineBaseCheckInfo offlineBaseCheckInfo = (OfflineBaseCheckInfo) getFieldValue(ClientsCallFilterStatisticBuilderImpl$CallFilterStatisticField.OfflineBaseCheckInfo, OfflineBaseCheckInfo.NotCheckedProductScenario);
        return ClientsCallFilterStatistic.createInstance(
                callerId,
                callType,
                networkMetadata,
                simCount,
                callMetadata,
                whoCallsVersion,
                region,
                partnerListOccurrenceData,
                callSource,
                possibleCallerIds,
                offlineBaseUpdateTime,
                offlineBaseRevision,
                popupsInfo,
                offlineBaseCheckInfo);
    }
}
