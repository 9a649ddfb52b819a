/*
 * Finds Android contact ids for a phone number through the platform contacts provider.
 * lookupContactIds reduces the number to at most its last ten digits and asks the PhoneLookup
 * filter URI for matches, retrying with the number as given if none come back. collectContactIds
 * turns each matching lookup key into contact ids by querying the Data table.
 */
package norsavia.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import java.util.HashSet;

public final class PhoneLookup extends ContactLookupHolder {

    public final HashSet<Long> lookupContactIds(Context context, String phoneNumber) {
        String digits = null;
        if (phoneNumber != null) {
            // Keeps the network portion, then scans from the end, keeps only ISO digits and
            // prepends each one, stopping at ten. For example, "+4915112345678" has 13 digits and
            // yields "5112345678".
            String extracted = PhoneNumberUtils.extractNetworkPortion(phoneNumber);
            StringBuffer builder = new StringBuffer();
            int length = extracted.length() - 1;
            while (true) {
                if (length < 0) break;
                char c = extracted.charAt(length);
                if (PhoneNumberUtils.isISODigit(c)) {
                    builder.insert(0, c);
                    if (builder.length() == 10) break;
                }
                length--;
            }
            digits = builder.toString();
        }
        // A null number, or one with no digits, returns an empty set without querying the
        // provider.
        if (digits == null || digits.length() == 0) {
            return new HashSet<>();
        }
        Uri phoneLookupUri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;
        Uri filterUri = Uri.withAppendedPath(phoneLookupUri, digits);
        Cursor cursor = context.getContentResolver().query(filterUri,
            new String[]{"display_name", "lookup"}, null, null, null);
        HashSet<Long> contactIds = collectContactIds(context, cursor);
        if (contactIds.isEmpty()) {
            // The fallback query passes the original string, separators included, after the
            // ten-digit form found nothing.
            Uri fallbackUri = Uri.withAppendedPath(phoneLookupUri, phoneNumber);
            Cursor cursor2 = context.getContentResolver().query(fallbackUri,
                new String[]{"display_name", "lookup"}, null, null, null);
            contactIds = collectContactIds(context, cursor2);
        }
        return contactIds;
    }

    public static HashSet<Long> collectContactIds(Context context, Cursor cursor) {
        HashSet<Long> contactIds = new HashSet<>();
        try {
            if (cursor.moveToFirst()) {
                do {
                    // Column 1 is "lookup" in the projection the caller used, so both calling
                    // queries must keep that column order.
                    String lookup = cursor.getString(1);
                    Uri dataUri = ContactsContract.Data.CONTENT_URI;
                    Cursor dataCursor = context.getContentResolver().query(
                        dataUri,
                        new String[]{"_id", "data1", "contact_id"},
                        "lookup=?",
                        new String[]{lookup},
                        null);
                    try {
                        if (dataCursor.moveToFirst()) {
                            do {
                                // contact_id is column 2 of the Data projection; it is read as an
                                // int and widened to long.
                                long contactId = dataCursor.getInt(2);
                                contactIds.add(contactId);
                            } while (dataCursor.moveToNext());
                        }
                    } finally {
                        dataCursor.close();
                    }
                } while (cursor.moveToNext());
            }
        } catch (NullPointerException unused) {
            // A null cursor from the provider shows up here as a NullPointerException and gives an
            // empty set. Any other NullPointerException ends the scan early and falls through to
            // close the cursor and return the ids gathered so far.
            if (cursor == null) return contactIds;
        } catch (Throwable cursorToClose) {
            // Any other failure closes the outer cursor before it is rethrown.
            if (cursor != null) {
                cursor.close();
            }
            throw cursorToClose;
        }
        // On the normal path the outer cursor is closed here, while each Data cursor is closed in
        // its own finally block.
        cursor.close();
        return contactIds;
    }
}
