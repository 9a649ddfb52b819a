/*
 * A flat record of one call's filtering context, passed whole to native code by
 * WhoCallsKsnProvider.sendCallFilterStatisticForCaller. createInstance fills it by storing enums
 * as their ordinals, the region as its string form, and the caller-id set and popup list as
 * arrays. The getters turn these back into enums, a Region, a Set and a List. Fields are public
 * and mutable, and equals and hashCode cover all of them, so an instance changed after being put
 * into a hash-based collection will no longer be found there.
 */
package com.dorrarex.whocalls.ksnprovider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.utils.HashUtils;
import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.whocalls.callfilterstatistics.CallType;
import com.dorrarex.whocalls.callfilterstatistics.OfflineBaseCheckInfo;
import com.dorrarex.whocalls.multiregion.Region;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import norsavia.core.SettingsStore;
import norsavia.core.StringUtils;

import calls.CallSource;

@NotObfuscated
public final class ClientsCallFilterStatistic {

    /**
     * Hex of an MD5 hash of the stored hardware hash; it comes from the same settings value for
     * every instance, so it identifies the installation rather than the call.
     */
    public String mCallFilterInstanceId;

    public String mCallerId;

    /**
     * A CallType ordinal; reordering that enum changes what stored or already sent values mean,
     * and the same holds for mCallSource and mOfflineBaseCheckInfo.
     */
    public int mCallType;

    public NetworkMetadata mNetworkMetadata;

    public int mSimCount;

    public CallMetadata mCallMetadata;

    public WhoCallsVersion mWhoCallsVersion;

    /**
     * Region.toString output; getRegion reads it back with valueOf, so the round trip works only
     * while toString returns the constant's name.
     */
    public String mRegion;

    public PartnerListOccurrenceData mPartnerListOccurrenceData;

    public int mCallSource;

    /**
     * Left null when createInstance gets no set, and getPossibleCallerIds then returns null as
     * well.
     */
    public String[] mPossibleCallerIds;

    public long mOfflineBaseUpdateTime;

    public int mOfflineBaseRevision;

    public PopupInfo[] mPopupsInfo;

    public int mOfflineBaseCheckInfo;

    public static ClientsCallFilterStatistic createInstance(
            @NonNull String callerId,
            @NonNull CallType callType,
            @NonNull NetworkMetadata networkMetadata,
            int simCount,
            @NonNull CallMetadata callMetadata,
            @Nullable WhoCallsVersion whoCallsVersion,
            @NonNull Region region,
            @NonNull PartnerListOccurrenceData partnerListOccurrenceData,
            @NonNull CallSource callSource,
            @Nullable Set<String> possibleCallerIds,
            long offlineBaseUpdateTime,
            int offlineBaseRevision,
            @NonNull List<PopupInfo> popupsInfo,
            @NonNull OfflineBaseCheckInfo offlineBaseCheckInfo
    ) {
        final ClientsCallFilterStatistic filterStatistic = new ClientsCallFilterStatistic();
        // Recomputed on each call, hashing the current hardware hash from SettingsStore.
        filterStatistic.mCallFilterInstanceId = StringUtils.toHex(
                HashUtils.hash(SettingsStore.getInstance().hardwareHash, "MD5")
        );
        filterStatistic.mCallerId = callerId;
        filterStatistic.mCallType = callType.ordinal();
        filterStatistic.mNetworkMetadata = networkMetadata;
        filterStatistic.mSimCount = simCount;
        filterStatistic.mCallMetadata = callMetadata;
        if (whoCallsVersion != null) {
            filterStatistic.mWhoCallsVersion = whoCallsVersion;
        }
        filterStatistic.mRegion = region.toString();
        filterStatistic.mPartnerListOccurrenceData = partnerListOccurrenceData;
        filterStatistic.mCallSource = callSource.ordinal();
        if (possibleCallerIds != null) {
            // The array order follows the set's iteration order.
            filterStatistic.mPossibleCallerIds = possibleCallerIds.toArray(new String[0]);
        }
        filterStatistic.mOfflineBaseUpdateTime = offlineBaseUpdateTime;
        filterStatistic.mOfflineBaseRevision = offlineBaseRevision;
        // Always non-null, since popupsInfo is required; an empty list gives an empty array.
        filterStatistic.mPopupsInfo = popupsInfo.toArray(new PopupInfo[0]);
        filterStatistic.mOfflineBaseCheckInfo = offlineBaseCheckInfo.ordinal();
        return filterStatistic;
    }

    public CallSource getCallSource() {
        // An ordinal outside the enum's range, for example a field set directly to -1, makes this
        // throw ArrayIndexOutOfBoundsException; the same holds for the other two enum getters.
        return CallSource.values()[mCallSource];
    }

    public CallType getCallType() {
        return CallType.values()[mCallType];
    }

    public OfflineBaseCheckInfo getOfflineBaseCheckInfo() {
        return OfflineBaseCheckInfo.values()[mOfflineBaseCheckInfo];
    }

    public List<PopupInfo> getPopupsInfo() {
        // Returns a new list on every call, so changing the result leaves mPopupsInfo untouched.
        final ArrayList<PopupInfo> targetList = new ArrayList<>(mPopupsInfo.length);
        Collections.addAll(targetList, mPopupsInfo);
        return targetList;
    }

    /**
     * A new set on every call; duplicate ids in the array collapse into one entry.
     */
    public Set<String> getPossibleCallerIds() {
        if (mPossibleCallerIds != null) {
            final HashSet<String> targetSet = new HashSet<>(mPossibleCallerIds.length);
            Collections.addAll(targetSet, mPossibleCallerIds);
            return targetSet;
        }

        return null;
    }

    public Region getRegion() {
        // valueOf throws IllegalArgumentException when mRegion is not a constant name, and
        // NullPointerException when it is null.
        return Region.valueOf(mRegion);
    }

    @Override
    public int hashCode() {
        // The arrays are left out here because Objects.hash would hash them by identity; they are
        // folded in below by content, using the same multiplier of 31.
        int result = Objects.hash(
                mCallFilterInstanceId, mCallerId, mCallType, mNetworkMetadata, mSimCount, mCallMetadata, mWhoCallsVersion,
                mRegion, mPartnerListOccurrenceData, mCallSource, mOfflineBaseUpdateTime, mOfflineBaseRevision,
                mOfflineBaseCheckInfo
        );
        result = 31 * result + Arrays.hashCode(mPossibleCallerIds);
        result = 31 * result + Arrays.hashCode(mPopupsInfo);
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final ClientsCallFilterStatistic other = (ClientsCallFilterStatistic)obj;
        // The primitive fields are compared first because that is cheap; the plain equals calls
        // below expect this instance's fields to be non-null, as createInstance leaves them, while
        // mWhoCallsVersion and both arrays are compared in a null-tolerant way.
        return mCallType == other.mCallType
            && mSimCount == other.mSimCount
            && mCallSource == other.mCallSource
            && mOfflineBaseUpdateTime == other.mOfflineBaseUpdateTime
            && mOfflineBaseRevision == other.mOfflineBaseRevision
            && mOfflineBaseCheckInfo == other.mOfflineBaseCheckInfo

            && mCallFilterInstanceId.equals(other.mCallFilterInstanceId)
            && mCallerId.equals(other.mCallerId)
            && mNetworkMetadata.equals(other.mNetworkMetadata)
            && mCallMetadata.equals(other.mCallMetadata)
            && Objects.equals(mWhoCallsVersion, other.mWhoCallsVersion)
            && mRegion.equals(other.mRegion)
            && mPartnerListOccurrenceData.equals(other.mPartnerListOccurrenceData)
            && Arrays.equals(mPossibleCallerIds, other.mPossibleCallerIds)
            && Arrays.equals(mPopupsInfo, other.mPopupsInfo);
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}
