/*
 * Looks up numbers in a local database opened through Pndb3Bridge and turns each result into
 * caller info. enable clears cached contacts and opens the database; disable clears them, closes
 * it and marks it unloaded. These methods and the loaded check in getOfflineDbInfo synchronize on
 * this object, while the lookup itself runs outside the lock.
 */
package com.dorrarex.whocalls.impl;

import androidx.annotation.NonNull;

import com.dorrarex.whocalls.externalapi.PhoneNumber;
import com.dorrarex.whocalls.impl.pndb3.Pndb3Bridge;
import com.dorrarex.whocalls.impl.pndb3.Pndb3PhoneInfo;

import java.util.Collections;

import norsavia.core.CallerInfo2;
import norsavia.core.CallerInfoImpl;
import norsavia.core.NormalizedPhoneNumber;
import norsavia.core.OfflineDbSource;
import norsavia.core.PhoneBookCache;
import norsavia.core.ToggleableComponent;

/**
 * Implementation of phone numbers core database manager.
 */
public class PhoneNumbersDatabaseManagerImpl implements ToggleableComponent, OfflineDbSource {

    /**
     * Set only after init succeeds, and cleared by disable.
     */
    public volatile boolean loaded;
    @NonNull
    public final String dbPath;

    @NonNull
    public final PhoneBookCache database;

    /**
     * Constructor.
     *
     * @param cache          Cache instance.
     * @param frBaseFullPath Path to the database.
     */
    public PhoneNumbersDatabaseManagerImpl(@NonNull PhoneBookCache cache, @NonNull String frBaseFullPath) {
        database = cache;
        dbPath = frBaseFullPath;
    }

    @Override
    public final synchronized void disable() {
        database.clearContacts();
        Pndb3Bridge.deinit();
        loaded = false;
    }

    @Override
    public final synchronized void enable() {
        database.clearContacts();

        loadDatabase();
    }

    @Override
    public final CallerInfo2 getOfflineDbInfo(@NonNull PhoneNumber phone) {
        synchronized (this) {
            if (!loaded)
                return EmptyCloudInfo.NotLoaded;
        }

        // The E.164 string is reduced to its digits as a long, the key the bridge is queried with.
        // This call is outside the try, so its exceptions are not mapped to Error.
        long phoneNumber = NormalizedPhoneNumber.parseDigits(phone.getE164PhoneNumber());

        try {
            Pndb3PhoneInfo pndbInfo = Pndb3Bridge.getPhoneInfo(phoneNumber);

            // The outcome is NotLoaded before loading, NoData when no record exists, and Error
            // when the bridge or building the result throws.
            if (pndbInfo == null)
                return EmptyCloudInfo.NoData;

            // A null category becomes an empty list rather than a list holding null.
            return new CallerInfoImpl(phone, pndbInfo.getLabel(), pndbInfo.isSpam(),
                    pndbInfo.getCategory() == null ? Collections.emptyList() : Collections.singletonList(pndbInfo.getCategory()));
        } catch (Exception ex) {
            // lookup failed, reported as an error below
        }

        return EmptyCloudInfo.Error;
    }

    public final synchronized void loadDatabase() {
        try {
            Pndb3Bridge.init(dbPath);

            loaded = true;
        } catch (Exception ex) {
            // the database stays unloaded
        }
    }
}
