/*
 * Represents a phone book lookup that found no contact, with one constant per ContactStatus it
 * reports. Every getter yields null or an empty array or list, and getStatus returns the status
 * given to the constant, so callers can test the status instead of null-checking a missing record.
 */
package com.dorrarex.whocalls.impl;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contacts4.ContactStatus;

import com.dorrarex.whocalls.Address;
import com.dorrarex.whocalls.PhoneBookInfo;
import com.dorrarex.whocalls.externalapi.PhoneNumber;

import java.util.ArrayList;
import java.util.List;

public enum EmptyPhoneBookInfo implements PhoneBookInfo {

    Unknown(ContactStatus.Unknown),

    NotInContacts(ContactStatus.NotInContacts);

    /**
     * Assigned only by the constructor, once per constant, and not changed afterwards by any
     * method here.
     */
    private ContactStatus mStatus;

    EmptyPhoneBookInfo(ContactStatus status) {
        mStatus = status;
    }

    @Override
    public @Nullable
    String getName() {
        return null;
    }

    @Nullable
    @Override
    public String getContactIdString() {
        return null;
    }

    @NonNull
    @Override
    public long[] getContactIds() {
        return new long[0];
    }

    @Nullable
    public String getContactIdsString() {
        return null;
    }

    public @NonNull
    Address[] getAddresses() {
        return new Address[0];
    }

    @NonNull
    public String[] getEmails() {
        return new String[0];
    }

    @Override
    public @NonNull
    List<PhoneNumber> getPhoneNumbers() {
        // A new ArrayList on each call, so a caller that adds to it changes no list shared with
        // other callers.
        return new ArrayList<>();
    }

    @Override
    public @NonNull
    ContactStatus getStatus() {
        return mStatus;
    }

    @Override
    public @Nullable
    Uri getPhotoUri() {
        return null;
    }
}
