/*
 * Backs the public manager API for calls, lookups, reports and updates. The constructor keeps the
 * Context, passes the foreground request to WhoCallsService and enables the service, the incoming
 * call receiver and the call screening service. Call listeners live in a map from tag to set, and
 * collectCallListeners merges them. Each phone info lookup first asks the custom number list; on a
 * miss it queries the cloud or offline source of the SdkBase2 singleton, which must be a
 * WhoCallsSdkImpl, and repackages the answer as CustomPhoneInfo. Spam reports carry data built
 * from the black list and the custom list, and offline updates are handed to UpdateScheduler2.
 */
package com.dorrarex.whocalls.externalapi;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.whocalls.BlackWhiteState;
import com.dorrarex.whocalls.CategoriesReceiveFailedException;
import com.dorrarex.whocalls.CloudInfoException;
import com.dorrarex.whocalls.PhoneBookInfo;
import com.dorrarex.whocalls.callfilterstatistics.CallListOccurrence;
import com.dorrarex.whocalls.impl.EmptyCloudInfo;
import com.dorrarex.whocalls.ksnprovider.PartnerListOccurrenceData;
import com.dorrarex.whocalls.ksnprovider.WhoCallsKsnProvider;
import com.dorrarex.whocalls.multiregion.Region;
import com.dorrarex.whocalls.services.CallScreeningServiceImpl;
import com.dorrarex.whocalls.services.IncomingCallReceiver;
import com.dorrarex.whocalls.services.WhoCallsService;
import com.norsavia.ForegroundRequest;
import com.evvania.ksn.locator.ServiceLocator;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.flows2.PhoneInfoSource;
import app.flows2.PhoneNumberBuilder;

import norsavia.core.BlackListEntry;
import norsavia.core.CallStateTracker;
import norsavia.core.CallerInfo;
import norsavia.core.CallerInfo2;
import norsavia.core.CloudCallerInfoProvider;
import norsavia.core.CursorIterator;
import norsavia.core.CustomPhoneInfo;
import norsavia.core.CustomPhoneInfoManager;
import norsavia.core.NormalizedPhoneNumber;
import norsavia.core.OfflineDbSource;
import norsavia.core.PhoneNumberCategoryImpl;
import norsavia.core.RegionHolder;
import norsavia.core.ResultCode;
import norsavia.core.ResultMarker;
import norsavia.core.SdkBase2;
import norsavia.core.SdkComponents;
import norsavia.core.UpdateScheduler2;
import norsavia.core.WhoCallsSdkImpl;

public final class WhoCallsSdkManagerImpl implements WhoCallsSdkManager {

    /**
     * Receives this manager during field initialization, before the constructor body has assigned
     * context.
     */
    @NonNull
    public final CallStateTracker eventDispatcher = new CallStateTracker(this);
    /**
     * Each tag maps to a set, so a listener is stored once per tag but can appear under several
     * tags.
     */
    @NonNull
    public final HashMap<String, Collection<CallListener>> callListeners = new HashMap<>();
    /**
     * Consulted first by both lookup methods and by buildPartnerListOccurrence, so its entries
     * take precedence over cloud and offline answers.
     */
    @NonNull
    public final CustomPhoneInfoManager customNumberListManager = new CustomPhoneInfoManager();

    /**
     * Filled once by the static initializer; its length of four decides how many dot-separated
     * parts are parsed.
     */
    public static final int[] VERSION_PARTS = new int[4];

    static
    {
        // The dot is escaped because split takes a regex and a bare dot would match every
        // character; the literal gives four numeric parts, one per slot, and parseInt would throw
        // on a non-numeric part.
        final String[] strVerParts = "5.22.1.37".split("\\.");
        for (int i = 0; i < VERSION_PARTS.length; i++)
        {
            VERSION_PARTS[i] = Integer.parseInt(strVerParts[i]);
        }
    }

    /**
     * Only the first entry is compared by containsSpammerCategory.
     */
    public static final int[] SPAMMER_CATEGORY_IDS = {1000013};

    @NonNull
    public final Context context;

    public WhoCallsSdkManagerImpl(@NonNull final Context context, @NonNull final ForegroundRequest foregroundRequest) {
        this.context = context;
        // Set through a static method on WhoCallsService, so the request is not held by this
        // instance.
        WhoCallsService.setForegroundRequest(foregroundRequest);

        // Make sure the SDK's call handling components are enabled
        final String packageName = context.getPackageName();
        // setComponentEnabledSetting forces each component to enabled whatever its manifest
        // default, and DONT_KILL_APP keeps the app process alive while the state changes.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(packageName, WhoCallsService.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        final String receiverPackageName = context.getPackageName();
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(receiverPackageName, IncomingCallReceiver.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        // The screening service is enabled through the application context's package manager;
        // within one app both contexts report the same package name.
        final Context applicationContext = context.getApplicationContext();
        final String applicationPackageName = applicationContext.getPackageName();
        applicationContext.getPackageManager().setComponentEnabledSetting(
                new ComponentName(applicationPackageName, CallScreeningServiceImpl.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    // All listeners registered under any tag
    @NonNull
    public static HashSet<CallListener> collectCallListeners(@NonNull final WhoCallsSdkManagerImpl manager) {
        // Sized by the number of tags, not listeners; a listener registered under several tags
        // ends up in the set only once.
        final HashSet<CallListener> listeners = new HashSet<>(manager.callListeners.size());
        for (final Collection<CallListener> collection : manager.callListeners.values()) {
            listeners.addAll(collection);
        }
        return listeners;
    }

    @Override
    public final boolean addCallListener(@NonNull final CallListener callListener) {
        // Listeners added this way all share the "DefaultTag" bucket, so
        // removeCallListenersByTag("DefaultTag") drops every one of them.
        return addCallListener("DefaultTag", callListener);
    }

    /**
     * Creates the tag's set on first use; it returns false when the listener is already in this
     * tag's set, even though registering it under a different tag would succeed.
     */
    public final boolean addCallListener(@NonNull final String tag, @NonNull final CallListener callListener) {
        Collection<CallListener> listeners = callListeners.get(tag);
        if (listeners == null) {
            listeners = new HashSet<>(1);
            callListeners.put(tag, listeners);
        }
        return listeners.add(callListener);
    }

    /**
     * On Android Q (API 29) and later it reports whether the call screening role exists on the
     * device; earlier versions always get false, so callScreeningNeedsDefaultDialer returns true
     * there.
     */
    public final boolean callScreeningNeedsRole() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final RoleManager roleManager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
            return roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING);
        }
        return false;
    }

    /**
     * Exact complement of callScreeningNeedsRole: true before Q, and on Q or later when the
     * screening role is unavailable.
     */
    public final boolean callScreeningNeedsDefaultDialer() {
        return !callScreeningNeedsRole();
    }

    @NonNull
    public final String[] getNecessaryPermissions() {
        // A new array is built on each call, so a caller can change it without affecting later
        // results.
        return new String[]{
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_CALL_LOG
        };
    }

    @NonNull
    public final String[] getPhoneBookPermissions() {
        return new String[]{
        Manifest.permission.READ_CONTACTS
        };
    }

    @NonNull
    public final PhoneNumberBuilder createPhoneNumberBuilder() {
        return new PhoneNumberBuilder(0);
    }

    @Override
    @NonNull
    public final CustomNumberListManager getCustomNumberListManager() {
        // Returns the same instance the lookup methods consult, so entries added through it
        // replace cloud and offline answers for those numbers.
        return customNumberListManager;
    }

    @Override
    public final long getLastSuccessfulUpdateTime() {
        long lastUpdateTime;
        // The cached value is read under the UpdateScheduler2 class lock. A value of 0 means
        // nothing is cached yet, so the stored "updateTime" preference is read instead; it also
        // defaults to 0 when never written, which matches the interface's rule of 0 for no update.
        synchronized (UpdateScheduler2.class) {
            lastUpdateTime = UpdateScheduler2.lastSuccessfulUpdateTime;
            if (lastUpdateTime == 0L) {
                // Nothing cached yet, fall back to the stored value
                return UpdateScheduler2.getPreferences(context).getLong("updateTime", 0L);
            }
        }
        return lastUpdateTime;
    }

    public final boolean removeCallListener(@NonNull final CallListener callListener) {
        boolean result = false;
        // Removes the listener from every tag's set. The |= operator does not short-circuit, so
        // each set is still visited after the first hit, and the result is true if the listener
        // was in at least one set. Sets left empty remain in the map under their tag.
        for (final Iterator<Collection<CallListener>> iterator = callListeners.values().iterator(); iterator.hasNext(); ) {
            result |= iterator.next().remove(callListener);
        }
        return result;
    }

    public final void removeCallListenersByTag(@NonNull final String tag) {
        // Drops the tag's whole set; an unknown tag changes nothing.
        callListeners.remove(tag);
    }

    @Override
    public final void reportNumber(@NonNull final PhoneNumber phoneNumber, final boolean isSpam, @NonNull final String comment) {
        String correctComment = comment;
        // A null comment is turned into an empty string so the length check and the report below
        // still work.
        if (null == correctComment) {
            correctComment = "";
        }
        // Both limits are checked before anything is sent, so an invalid call reports nothing. The
        // 20-character limit applies to the E164 form: a 21-character E164 string throws even when
        // the raw number is shorter.
        if (phoneNumber.getE164PhoneNumber().length() > 20) {
            throw new IllegalArgumentException("Phone number " + phoneNumber.getE164PhoneNumber() + " is longer then 20 symbols");
        }
        if (correctComment.length() > 1000) {
            throw new IllegalArgumentException("Comment is longer then 1000 symbols");
        }
        try {
            // Both branches build partner list data and fall back to RegionHolder.defaultRegion
            // when no current region is set; only the spam branch passes a category array, and
            // that array is empty.
            if (isSpam) {

                final PartnerListOccurrenceData partnerListOccurrence = buildPartnerListOccurrence(phoneNumber);
                // no category IDs are reported
                final int[] categoryIDs = new int[0];
                final Region currentRegion = RegionHolder.currentRegion;
                final Region region = currentRegion == null ? RegionHolder.defaultRegion : currentRegion;
                WhoCallsKsnProvider.sendSpammerInfoToKsn(ServiceLocator.getInstance().nativeHandle,
                        phoneNumber.getE164PhoneNumber(), categoryIDs, correctComment,
                        CloudCallerInfoProvider.toKsnNumber(phoneNumber), region.toString(),
                        CloudCallerInfoProvider.toKsnPartnerListData(partnerListOccurrence));
            }
            else
            {
                final PartnerListOccurrenceData partnerListOccurrence = buildPartnerListOccurrence(phoneNumber);
                final Region currentRegion = RegionHolder.currentRegion;
                final Region region = currentRegion == null ? RegionHolder.defaultRegion : currentRegion;
                WhoCallsKsnProvider.sendNotSpamInfoToKsn(ServiceLocator.getInstance().nativeHandle,
                        phoneNumber.getE164PhoneNumber(), correctComment,
                        CloudCallerInfoProvider.toKsnNumber(phoneNumber), region.toString(),
                        CloudCallerInfoProvider.toKsnPartnerListData(partnerListOccurrence));
            }
        } catch (final IOException ignored) {
            // a failed report is dropped silently
        }
    }

    @Override
    @NonNull
    public final PhoneBookInfo requestPhoneBookInfo(@NonNull final PhoneNumber phoneNumber) {
        // The cast throws ClassCastException if the SdkBase2 singleton is not a WhoCallsSdkImpl;
        // the same cast is used by the other lookup and report paths.
        return ((WhoCallsSdkImpl) SdkBase2.getInstance()).components.infoProvider.requestPhoneBookInfo(phoneNumber);
    }

    /**
     * Wraps a raw number in NormalizedPhoneNumber and takes the cloud path, so custom list entries
     * still take precedence; a null number throws IllegalStateException.
     */
    @NonNull
    public final DatabasePhoneInfo requestPhoneNumberInfo(@Nullable String rawPhoneNumber) throws DatabaseCategoriesReceiveFailedException, DatabaseRequestFailedException {
        if(rawPhoneNumber == null)
        {
            throw new IllegalStateException("Need to provide raw phone number or E164 phone number");
        }
        else
        {
            return requestPhoneNumberInfoFromCloud(new NormalizedPhoneNumber(rawPhoneNumber));
        }
    }

    @Override
    @NonNull
    public final DatabasePhoneInfo requestPhoneNumberInfoFromCloud(@NonNull final PhoneNumber phoneNumber)
            throws DatabaseCategoriesReceiveFailedException, DatabaseRequestFailedException {
        // A custom entry ends the lookup here, so no cloud request is made and no cloud exception
        // can be thrown for that number.
        DatabasePhoneInfo info = customNumberListManager.getCustomPhoneInfo(phoneNumber);
        if (info == null) {
            // The checked CloudInfoException and CategoriesReceiveFailedException raised inside
            // this block are rethrown below as the public exception types, with the original kept
            // as the cause.
            try {
                CallerInfo callerInfo = ((WhoCallsSdkImpl) SdkBase2.getInstance()).components.infoProvider
                        .requestOnlineGlobalInfo(phoneNumber);
                List<ResultMarker> categories = callerInfo.getCategoriesSync();

                String phoneNumberString = phoneNumber.getE164PhoneNumber();
                boolean isGlobalSpammer = callerInfo.isGlobalSpammer();
                // The spammer flag comes from the category list and is separate from the global
                // spammer flag; for example, a list holding a marker with code 1000013 gives true.
                boolean isSpammer = containsSpammerCategory(categories);
                String label = callerInfo.getLabel();
                Set<PhoneNumberCategory> numberCategories = new HashSet<>(categories.size());
                for (ResultMarker category : categories) {
                    // Each marker is cast to ResultCode, and only its message becomes the category
                    // name.
                    numberCategories.add(new PhoneNumberCategoryImpl(((ResultCode) category).message));
                }
                // An EmptyCloudInfo answer is labelled None instead of Cloud.
                PhoneInfoSource source = (callerInfo instanceof EmptyCloudInfo) ? PhoneInfoSource.None : PhoneInfoSource.Cloud;

                info = new CustomPhoneInfo(phoneNumberString, isGlobalSpammer, isSpammer, label, numberCategories, source);
            } catch (CloudInfoException exception) {
                // The cloud error code goes into the message, and the original exception becomes
                // the cause.
                throw new DatabaseRequestFailedException("Database request failed with error " + exception.getErrorCode(), exception);
            } catch (CategoriesReceiveFailedException exception) {
                throw new DatabaseCategoriesReceiveFailedException("Database categories receive failed", exception);
            }
        }
        return info;
    }

    @Override
    @NonNull
    public final DatabasePhoneInfo requestPhoneNumberInfoFromOfflineDatabase(@NonNull final PhoneNumber phoneNumber) {
        // Uses the same custom-list-first rule as the cloud lookup, but this path declares no
        // checked exceptions.
        DatabasePhoneInfo info = customNumberListManager.getCustomPhoneInfo(phoneNumber);
        if (info == null) {
            // Expects the info provider's offlineSource to be an OfflineDbSource; otherwise the
            // cast throws ClassCastException.
            CallerInfo2 offlineDbInfo = ((OfflineDbSource) ((WhoCallsSdkImpl) SdkBase2.getInstance()).components
                    .infoProvider.offlineSource).getOfflineDbInfo(phoneNumber);
            String phoneNumberString = phoneNumber.getE164PhoneNumber();
            boolean isGlobalSpammer = offlineDbInfo.isGlobalSpammer();
            boolean isSpammer = containsSpammerCategory(offlineDbInfo.getCategoriesList());
            String label = offlineDbInfo.getLabel();
            Collection<ResultMarker> categories = offlineDbInfo.getCategoriesList();
            Set<PhoneNumberCategory> numberCategories = new HashSet<>(categories.size());
            for (ResultMarker category : categories) {
                numberCategories.add(new PhoneNumberCategoryImpl(((ResultCode) category).message));
            }
            // The source is OfflineDb unless the answer is an EmptyCloudInfo, mirroring the cloud
            // path.
            PhoneInfoSource source = (offlineDbInfo instanceof EmptyCloudInfo) ? PhoneInfoSource.None : PhoneInfoSource.OfflineDb;

            info = new CustomPhoneInfo(phoneNumberString, isGlobalSpammer, isSpammer, label, numberCategories, source);
        }
        return info;
    }

    @Override
    public final void updateOfflineBases(@Nullable final UpdateListener updateListener) {
        // Passes null for both the URL and the certificate file; the overloads below let callers
        // supply them.
        UpdateScheduler2.startUpdate(context, null, null, updateListener);
    }

    public final void updateOfflineBases(@Nullable final String updaterURL, @Nullable final UpdateListener updateListener) {
        UpdateScheduler2.startUpdate(context, updaterURL, null, updateListener);
    }

    public final void updateOfflineBases(@Nullable final String updaterURL, @Nullable final File rootCertificatesFile, @Nullable final UpdateListener updateListener) {
        UpdateScheduler2.startUpdate(context, updaterURL, rootCertificatesFile, updateListener);
    }

    @NonNull
    public final PartnerListOccurrenceData buildPartnerListOccurrence(@NonNull final PhoneNumber phoneNumber) {
        final SdkComponents components = ((WhoCallsSdkImpl) SdkBase2.getInstance()).components;
        // The loop stops at the first entry that has a number, label or comment, or a state other
        // than None. The cursor is closed in the finally block even when iteration or the
        // BlackListEntry cast throws.
        final CursorIterator entries = components.blackList.query(null, components.infoProvider);
        // Without any filled black list entry the occurrence stays undefined
        boolean hasBlackListEntries = false;
        try {
            while (entries.hasMore) {
                final BlackListEntry entry = (BlackListEntry) entries.next();
                if (entry.number != null || entry.label != null || entry.comment != null
                        || entry.state != BlackWhiteState.None) {
                    hasBlackListEntries = true;
                    break;
                }
            }
        } finally {
            entries.close();
        }
        // Without any such black list entry, undefined data is returned and the custom list is not
        // consulted.
        if (!hasBlackListEntries) {
            return PartnerListOccurrenceData.createUndefinedPartnerListOccurrenceData();
        }

        final DatabasePhoneInfo customPhoneInfo = customNumberListManager.getCustomPhoneInfo(phoneNumber);
        final PartnerListOccurrenceData data = new PartnerListOccurrenceData();
        // Present when the number has a custom entry, Missed otherwise. The enum's ordinal is what
        // gets stored, so reordering the CallListOccurrence constants changes the value sent.
        data.mPartnerListOccurrence = (customPhoneInfo == null ? CallListOccurrence.Missed : CallListOccurrence.Present).ordinal();
        // The label keeps the object's default unless the custom entry has a non-null label.
        if (customPhoneInfo != null && customPhoneInfo.getLabel() != null) {
            data.mLabel = customPhoneInfo.getLabel();
        }
        data.mIsSpammer = customPhoneInfo != null && customPhoneInfo.isSpammer();
        data.mIsFraud = customPhoneInfo != null && customPhoneInfo.isFraud();
        // Names are copied in the set's iteration order; without a custom entry an empty array is
        // stored instead of null.
        if (customPhoneInfo == null) {
            data.mCategories = new String[0];
        } else {
            data.mCategories = new String[customPhoneInfo.getCategories().size()];
            int i = 0;
            for (PhoneNumberCategory phoneNumberCategory : customPhoneInfo.getCategories()) {
                data.mCategories[i] = phoneNumberCategory.getName();
                i++;
            }
        }
        return data;
    }

    /**
     * result becomes true once a marker's code equals the first spammer ID. After a match, the
     * !result guard skips further casts and comparisons, although the loop still runs to the end.
     * An empty list gives false, and a marker that is not a ResultCode throws ClassCastException
     * if it comes before a match.
     */
    public static boolean containsSpammerCategory(@NonNull final List<ResultMarker> categories) {
        boolean result = false;
        for (final ResultMarker category : categories) {
            result |= !result &&
                (((ResultCode) category).code == SPAMMER_CATEGORY_IDS[0]);
        }
        return result;
    }
}
