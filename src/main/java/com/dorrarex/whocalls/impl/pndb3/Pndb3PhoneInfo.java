/*
 * Immutable lookup result from the phone-number database: number, revision, spam flag, label and
 * an optional category.
 */
package com.dorrarex.whocalls.impl.pndb3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.util.Locale;

import norsavia.core.ResultCode;
import norsavia.core.ResultMarker;
import norsavia.core.StringUtils;

@NotObfuscated
public class Pndb3PhoneInfo {
    /**
     * Builds an entry with no category, so getCategory returns null.
     */
    public Pndb3PhoneInfo(long phoneNumber, int revision, boolean spam, @NonNull String label) {
        mPhoneNumber = phoneNumber;
        mRevision = revision;
        mSpam = spam;
        mLabel = label;
        mCategory = null;
    }

    public Pndb3PhoneInfo(
            long phoneNumber,
            int revision,
            boolean spam,
            @NonNull String label,
            int categoryCode,
            @NonNull String categoryName) {
        mPhoneNumber = phoneNumber;
        mRevision = revision;
        mSpam = spam;
        mLabel = label;
        // An empty category name means there is no category, and the code is dropped. For example,
        // code 5 with a non-empty name yields a ResultCode holding both, while code 5 with an
        // empty name yields null.
        mCategory = StringUtils.isEmpty(categoryName)
                ? null
                : new ResultCode(categoryCode, categoryName);
    }

    /**
     * Returns the category as its ResultMarker supertype. It is null when no category was given.
     */
    public ResultMarker getCategory() {
        return mCategory;
    }

    public String getLabel() {
        return mLabel;
    }

    public long getPhoneNumber() {
        return mPhoneNumber;
    }

    public int getRevision() {
        return mRevision;
    }

    public boolean isSpam() {
        return mSpam;
    }

    @Override
    @NonNull
    public String toString() {
        // Formats with the device default locale, so %d numbers use that locale's digits. A
        // missing category prints as null.
        return String.format(Locale.getDefault(),
                "Pndb3PhoneInfo{mPhoneNumber=%d, mRevision=%d, mSpam=%s, mLabel='%s', mCategory='%s'}",
                mPhoneNumber, mRevision, mSpam, mLabel, mCategory);
    }

    private final long mPhoneNumber;
    private final int mRevision;
    private final boolean mSpam;
    private final String mLabel;
    @Nullable
    private final ResultCode mCategory;
}
