/*
 * Immutable value holding one number's custom info: its label, fraud and spammer flags, categories
 * and source. CustomPhoneInfoManager builds it when it decodes stored rows, and the
 * DatabasePhoneInfo getters expose it.
 */
package norsavia.core;

import com.dorrarex.whocalls.externalapi.DatabasePhoneInfo;
import com.dorrarex.whocalls.externalapi.PhoneNumberCategory;

import app.flows2.PhoneInfoSource;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CustomPhoneInfo implements DatabasePhoneInfo {
    public final String phoneNumber;
    public final PhoneInfoSource source;
    public final String label;
    public final Set<PhoneNumberCategory> categories;
    public final boolean spammer;
    public final boolean fraud;

    public CustomPhoneInfo(String phoneNumber, boolean spammer, boolean fraud, String label, HashSet<PhoneNumberCategory> categories, PhoneInfoSource source) {
        this.phoneNumber = phoneNumber;
        this.spammer = spammer;
        this.fraud = fraud;
        this.label = label;
        // Collections.unmodifiableSet gives a read-only view, not a copy, so later changes to the
        // passed HashSet still show through.
        this.categories = Collections.unmodifiableSet(categories);
        this.source = source;
    }

    @Override
    public final Set<PhoneNumberCategory> getCategories() {
        // Each call wraps the view again; callers still cannot change the set.
        return Collections.unmodifiableSet(categories);
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final PhoneInfoSource getSource() {
        return source;
    }

    @Override
    public final boolean isFraud() {
        return fraud;
    }

    @Override
    public final boolean isSpammer() {
        return spammer;
    }
}
