/*
 * Rebuilds the phone book columns of the Contact table from the device contacts. execute groups
 * contacts by phone number and merges each group into one row holding contact ids, photo, name and
 * both number forms. It applies those rows in one transaction, stores the vendor contact list and
 * region code, then evicts stale and refreshed numbers from the in-memory cache.
 */
package norsavia.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.dorrarex.whocalls.PhoneBookInfo;
import com.dorrarex.whocalls.collections.LongHashSet;
import com.dorrarex.whocalls.externalapi.PhoneNumber;
import com.dorrarex.whocalls.impl.DbHelper$Tables;
import com.dorrarex.whocalls.impl.dao.ContactManagerDao$ContactColumns;
import com.dorrarex.whocalls.multiregion.Region;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PhoneBookCacheUpdater extends PhoneBookCleanupTask {
    public PhoneBookCacheUpdater(Context context, ContactDao contactDao, ContextHolder2 contactsSource, SettingsCache2 settingsCache, PhoneBookCache cache) {
        super(context, contactDao, contactsSource, settingsCache, cache);
    }

    /**
     * Stores the contact ids of raw contacts with the queried account type as one '|'-separated
     * string under VendorContacts. A null cursor stores an empty string.
     */
    public final void cacheVendorContacts() {
        Cursor cursor = null;
        StringBuilder contactsBuilder = new StringBuilder();
        try {
            cursor = this.context2.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id", "account_type"}, "account_type = ?", new String[]{"vnd.sec.contact.phone"}, null);
            if (cursor != null) {
                int contactIdIndex = cursor.getColumnIndex("contact_id");
                while (cursor.moveToNext()) {
                    String vendorContactId = cursor.getString(contactIdIndex);
                    // The separator is added before the blank check, so a blank id leaves an empty
                    // segment: ids 5, blank and 7 give "5||7".
                    if (contactsBuilder.length() != 0) {
                        contactsBuilder.append('|');
                    }
                    if (!StringUtils.isBlank(vendorContactId)) {
                        contactsBuilder.append(vendorContactId);
                    }
                }
            }
            // This write is reached only if the query succeeded. Any exception skips it and is
            // swallowed, which keeps the previous value.
            this.settingsCache.put("VendorContacts", contactsBuilder.toString());
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final boolean execute() {
        // clearCachedPhoneBook runs before the permission check, so it runs even when the method
        // returns false.
        clearCachedPhoneBook();
        int permission = this.context2.checkCallingOrSelfPermission("android.permission.READ_CONTACTS");
        boolean regionChanged = false;
        // 0 is PackageManager.PERMISSION_GRANTED. Without contacts permission, nothing is rebuilt.
        if (permission != 0) {
            return false;
        }
        System.currentTimeMillis();
        ContactPhoneIterator contactIterator = new ContactPhoneIterator(this.contactsSource.context, null, null, 0L, null);
        // Each value is a single PhoneBookInfo or, once a second contact shares the number, an
        // ArrayList of all of them; two contacts with the same number become a list of two.
        HashMap contactsCache = new HashMap(128);
        try {
            while (contactIterator.hasRow) {
                PhoneBookInfo phoneBookContact = (PhoneBookInfo) contactIterator.next();
                for (PhoneNumber phoneNumber : (List<PhoneNumber>) phoneBookContact.getPhoneNumbers()) {
                    Object contactsByPhoneNumberElement = contactsCache.get(phoneNumber);
                    if (contactsByPhoneNumberElement == null) {
                        contactsCache.put(phoneNumber, phoneBookContact);
                    } else if (contactsByPhoneNumberElement instanceof PhoneBookInfo) {
                        ArrayList<PhoneBookInfo> contactsList = new ArrayList<>();
                        contactsList.add((PhoneBookInfo) contactsByPhoneNumberElement);
                        contactsList.add(phoneBookContact);
                        contactsCache.put(phoneNumber, contactsList);
                    } else {
                        ((ArrayList) contactsByPhoneNumberElement).add(phoneBookContact);
                    }
                }
            }
        } finally {
            contactIterator.close();
        }
        ArrayDeque<String[]> queue = new ArrayDeque<>(contactsCache.size());
        long lastContactId = 0;
        for (PhoneNumber phoneNumber2 : (Set<PhoneNumber>) contactsCache.keySet()) {
            Object contactsByPhoneNumberElement2 = contactsCache.get(phoneNumber2);
            LongHashSet contactIds = new LongHashSet();
            Uri photoUri = null;
            String name = null;
            if (contactsByPhoneNumberElement2 instanceof PhoneBookInfo) {
                PhoneBookInfo contactInfo = (PhoneBookInfo) contactsByPhoneNumberElement2;
                Uri photoUri2 = contactInfo.getPhotoUri() != null ? contactInfo.getPhotoUri() : null;
                String str = contactInfo.getName() != null ? contactInfo.getName() : null;
                long currentContactId2 = 0;
                // Only PhoneBookContact entries carry a contact id. Others count as 0 and never
                // raise lastContactId, which ends as the largest id seen across all numbers.
                if (contactInfo instanceof PhoneBookContact) {
                    currentContactId2 = ((PhoneBookContact) contactInfo).contactId;
                }
                if (currentContactId2 > lastContactId) {
                    lastContactId = currentContactId2;
                }
                contactIds.addAll(contactInfo.getContactIds());
                name = str;
                photoUri = photoUri2;
            } else {
                ArrayList<PhoneBookInfo> contactInfoList = (ArrayList<PhoneBookInfo>) contactsByPhoneNumberElement2;
                // For shared numbers, the last entry with a non-null photo or name wins, so list
                // order decides whose details are stored.
                for (PhoneBookInfo contactInfo2 : contactInfoList) {
                    if (contactInfo2.getPhotoUri() != null) {
                        photoUri = contactInfo2.getPhotoUri();
                    }
                    if (contactInfo2.getName() != null) {
                        name = contactInfo2.getName();
                    }
                    long currentContactId = 0;
                    if (contactInfo2 instanceof PhoneBookContact) {
                        currentContactId = ((PhoneBookContact) contactInfo2).contactId;
                    }
                    if (currentContactId > lastContactId) {
                        lastContactId = currentContactId;
                    }
                    contactIds.addAll(contactInfo2.getContactIds());
                }
            }
            // The row holds ids, photo, name, E.164 number and raw number. The ids are wrapped in
            // separators on both sides, so ids 3 and 8 give "|3|8|".
            queue.offer(new String[]{"|" + StringUtils.join("|", contactIds.toLongArray()) + "|", photoUri == null ? null : photoUri.toString(), name, phoneNumber2.getE164PhoneNumber(), phoneNumber2.getRawPhoneNumber()});
        }
        this.helper.beginTransaction();
        try {
            while (true) {
                String[] contact = queue.poll();
                if (contact == null) {
                    break;
                }
                SourceHolder holder = this.database;
                // Rows for which check returns a non-negative value are skipped and not updated.
                if (holder.source.check(contact) >= 0L) {
                    continue;
                }
                // The update statement takes the raw number before the E.164 number
                if (contact.length >= 4) {
                    String[] contactToUpdate = Arrays.copyOf(contact, contact.length);
                    String tmp = contactToUpdate[3];
                    contactToUpdate[3] = contactToUpdate[4];
                    contactToUpdate[4] = tmp;
                    contact = contactToUpdate;
                }
                // UPDATE OR IGNORE changes only existing rows with that E.164 number. Numbers
                // without a Contact row are left untouched.
                holder.source.execute("UPDATE OR IGNORE Contact SET PhoneBookContactIds = ?, PhoneBookPhotoUri = ?, PhoneBookName = ?, RawNumber = ? WHERE E164Number = ?", contact);
            }
            // The loop above ends only when poll returns null, so the queue is empty whenever this
            // point is reached.
            if (queue.isEmpty()) {
                ContentValues values = new ContentValues();
                ContactManagerDao$ContactColumns column = ContactManagerDao$ContactColumns.PhoneBookContactIds;
                // Contact rows still holding NULL phone book ids get an empty value, so no row
                // keeps NULL there.
                values.put(column.name(), "");
                this.helper.update(DbHelper$Tables.Contact, values, column + " is NULL", null, 4);
                // The stored value only grows: with 120 stored and a new maximum of 95, 120 stays.
                if (lastContactId > this.settingsCache.getLong("LastCachedPhoneBookEntryTimestamp")) {
                    this.settingsCache.put("LastCachedPhoneBookEntryTimestamp", Long.toString(lastContactId));
                }
            }
            // The transaction is marked successful before the vendor and region writes, so it
            // commits even if those later steps throw.
            this.helper.setTransactionSuccessful();
            cacheVendorContacts();
            String region = this.settingsCache.get("PhoneBookRegionCode", "");
            Region currentRegion = RegionHolder.currentRegion;
            String code = (currentRegion == null ? RegionHolder.DEFAULT_REGION : currentRegion).toString();
            // Writes the region when the stored and current codes differ. Both empty writes
            // nothing, exactly one empty writes, and two non-empty codes write only if unequal;
            // stored "A" with current "B" stores "B".
            if (!StringUtils.isEmpty(region) || !StringUtils.isEmpty(code)
                    ? !StringUtils.isEmpty(region) && StringUtils.isEmpty(code)
                    || StringUtils.isEmpty(region) && !StringUtils.isEmpty(code)
                    ? true : !region.equals(code) : regionChanged) {
                Region currentRegion2 = RegionHolder.currentRegion;
                this.settingsCache.put("PhoneBookRegionCode", (currentRegion2 == null ? RegionHolder.DEFAULT_REGION : currentRegion2).toString());
            }
        } finally {
            this.helper.endTransaction();
        }
        PhoneBookCache phoneBookCache = this.cache;
        // Under the PhoneBookInfo class lock, drops cache entries that are null or whose status is
        // Unknown.
        synchronized (PhoneBookInfo.class) {
            for (Map.Entry entry : (Set<Map.Entry>) phoneBookCache.entries.entrySet()) {
                PhoneBookInfo value = (PhoneBookInfo) entry.getValue();
                if (value != null && value.getStatus() != ContactStatus.Value.Unknown) {
                    continue;
                }
                phoneBookCache.remove((String) entry.getKey());
            }
        }
        // Every number seen in this pass is evicted by its E.164 key, so later lookups read the
        // refreshed data.
        for (PhoneNumber phoneNumber3 : (Set<PhoneNumber>) contactsCache.keySet()) {
            this.cache.remove(phoneNumber3.getE164PhoneNumber());
        }
        return true;
    }
}
