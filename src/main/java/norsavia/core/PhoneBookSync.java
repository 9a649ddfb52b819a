/*
 * Keeps the Contact table's phone book columns (linked contact ids, name and photo URI) in step
 * with the device contacts. execute works inside one database transaction. It passes each contact
 * changed since the stored timestamp to syncContact and each contact deleted since then to
 * unlinkContactId, then reconciles vendor-account contacts through syncVendorContacts, and finally
 * stores the new timestamp. Every helper appends the numbers it writes to a shared list, and
 * execute later evicts those numbers from the cache. Linked ids are stored as a pipe-delimited
 * string such as "|7|12|", so a LIKE on "%|id|%" matches only a whole id.
 */
package norsavia.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.common3.CommonUtils2;

import com.dorrarex.whocalls.PhoneBookInfo;
import com.dorrarex.whocalls.externalapi.PhoneNumber;
import com.dorrarex.whocalls.impl.DbHelper$Tables;
import com.dorrarex.whocalls.impl.dao.ContactManagerDao$ContactColumns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class PhoneBookSync extends PhoneBookCleanupTask {
    public PhoneBookSync(Context context, ContactDao whoCallsDatabase, ContextHolder2 contactsSource, SettingsCache2 preferences, PhoneBookCache phoneBookCache) {
        super(context, whoCallsDatabase, contactsSource, preferences, phoneBookCache);
    }

    @Override
    public final boolean execute() {
        // 0 is PackageManager.PERMISSION_GRANTED; without contact access the cached phone book is
        // cleared and the task reports false.
        if (context2.checkCallingOrSelfPermission("android.permission.READ_CONTACTS") != 0) {
            clearCachedPhoneBook();
            return false;
        }
        ArrayList<String> modifiedContacts = new ArrayList<>();
        try {
            whoCallsDatabase.startTransaction();
            try {
                // Only contacts changed after the mark saved by the previous successful run are
                // read.
                long after = preferences.getLong("LastCachedPhoneBookEntryTimestamp");
                // Taken before any reading starts, so a contact edited during this run is newer
                // than the saved mark and is read again next time.
                long before = Calendar.getInstance().getTimeInMillis();
                PhoneBookInfoIterator contacts = new PhoneBookInfoIterator(contactsSource.context, null, null, after, null);
                try {
                    while (contacts.hasMore) {
                        PhoneBookInfo contactInfo = (PhoneBookInfo) contacts.next();
                        syncContact(contactInfo, modifiedContacts);
                    }
                } catch (Throwable error) {
                    // On failure the iterator is still closed, and a close error is attached as
                    // suppressed so the original failure is the one rethrown.
                    try {
                        contacts.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                contacts.close();

                // Contacts deleted since the last sync
                Cursor deletedCursor;
                int idColumn;
                int timestampColumn;
                boolean hasNext;
                // Permission is checked again before the deleted-contacts query; if it is denied
                // or the query returns null, the loop below is skipped.
                if (context2.checkCallingOrSelfPermission("android.permission.READ_CONTACTS") == 0) {
                    deletedCursor = context2.getContentResolver().query(ContactsContract.DeletedContacts.CONTENT_URI, new String[]{"contact_id", "contact_deleted_timestamp"}, "contact_deleted_timestamp > ?", new String[]{"" + after}, null);
                    if (deletedCursor != null) {
                        idColumn = deletedCursor.getColumnIndex("contact_id");
                        timestampColumn = deletedCursor.getColumnIndex("contact_deleted_timestamp");
                        hasNext = deletedCursor.moveToNext();
                    } else {
                        timestampColumn = 0;
                        idColumn = 0;
                        hasNext = false;
                    }
                } else {
                    timestampColumn = 0;
                    idColumn = 0;
                    hasNext = false;
                    deletedCursor = null;
                }
                while (hasNext) {
                    try {
                        if (deletedCursor == null) {
                            throw new IllegalStateException("The CloseableIterator<DeletedPhoneBookInfoImpl> is closed.");
                        }
                        if (!hasNext) {
                            throw new NoSuchElementException();
                        }
                        String contactId = deletedCursor.getString(idColumn);
                        deletedCursor.getLong(timestampColumn);
                        // The cursor advances before the unlink call, and once it is exhausted it
                        // is closed and nulled so the close after the loop does not run on it
                        // again.
                        hasNext = deletedCursor.moveToNext();
                        if (!hasNext) {
                            deletedCursor.close();
                            hasNext = false;
                            deletedCursor = null;
                        }
                        unlinkContactId(contactId, modifiedContacts);
                    } catch (Throwable error) {
                        if (deletedCursor != null) {
                            try {
                                deletedCursor.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                        }
                        throw error;
                    }
                }
                if (deletedCursor != null) {
                    deletedCursor.close();
                }
                syncVendorContacts(modifiedContacts);
                // The new mark is stored only after every step above has succeeded; a failed run
                // leaves the old mark so the same window is read again.
                preferences.put("LastCachedPhoneBookEntryTimestamp", Long.toString(before));
                whoCallsDatabase.markTransactionSuccessful();
            } catch (Throwable transactionError) {
                // finishTransaction runs on both the failure and the success path, so the
                // transaction is always ended.
                whoCallsDatabase.finishTransaction();
                throw transactionError;
            }
            whoCallsDatabase.finishTransaction();
        } catch (Exception e) {
            // A failed sync is ignored; the numbers touched so far are still evicted below.
        }
        Iterator<String> it = modifiedContacts.iterator();
        while (it.hasNext()) {
            String number = it.next();
            this.cache.removeContact(number);
        }
        // Returns true even when the sync threw; only the permission check yields false.
        return true;
    }

    /**
     * Reconciles one changed contact: it updates every row linked to its id or holding one of its
     * numbers, then inserts a row for each number. Errors are swallowed, so a failure ends this
     * contact's work but not the whole sync.
     */
    public final void syncContact(PhoneBookInfo contactInfo, ArrayList<String> cachedContacts) {
        Cursor cursor = null;
        List<PhoneNumber> phoneNumbers = contactInfo.getPhoneNumbers();
        String[] e164Numbers = new String[phoneNumbers.size()];
        for (int i = 0; i < phoneNumbers.size(); i++) {
            e164Numbers[i] = phoneNumbers.get(i).getE164PhoneNumber();
        }
        // Duplicate numbers on the contact collapse here, so each number is bound and inserted
        // once.
        Set<String> phoneNumberSet = new HashSet<>(Arrays.asList(e164Numbers));
        String contactIdStr = contactInfo.getContactIdString();
        String[] columns = {ContactManagerDao$ContactColumns.E164Number.name(), ContactManagerDao$ContactColumns.PhoneBookContactIds.name()};
        // The pipes around the id stop id 1 from matching a list such as "|12|".
        String where = "(" + ContactManagerDao$ContactColumns.PhoneBookContactIds.name() + " like '%|" + contactIdStr + "|%')";
        // With no numbers, only the id clause is used, and the empty argument array below matches
        // the absence of placeholders.
        if (phoneNumberSet.size() > 0) {
            where = CommonUtils2.concatStrings(where, "or ((").append(ContactManagerDao$ContactColumns.PhoneBookContactIds.name()).append(" not like '%|").append(contactIdStr).append("|%' or ").append(ContactManagerDao$ContactColumns.PhoneBookContactIds.name()).append(" is null) and ").append(ContactManagerDao$ContactColumns.E164Number.name()).append(" in (").append(SqlBatches.placeholders(phoneNumberSet.size())).append("))").toString();
        }
        try {
            cursor = this.contactManagerDao.database.query(DbHelper$Tables.Contact, columns, where, (String[]) phoneNumberSet.toArray(new String[phoneNumberSet.size()]), null);
            while (cursor.moveToNext()) {
                String contactPhoneNumber = cursor.getString(0);
                String contactIds = cursor.getString(1);
                // A row whose number is not in the set can only have matched through the id
                // clause, so its list is non-null; the contact no longer has that number, so its
                // id is cut out: "|7|12|" minus 12 becomes "|7|".
                if (!phoneNumberSet.contains(contactPhoneNumber)) {
                    contactIds = contactIds.replace("|" + contactIdStr + "|", "|");
                } else if (StringUtils.isEmpty(contactIds)) {
                    contactIds = "|" + contactIdStr + "|";
                } else if (!contactIds.contains("|" + contactIdStr + "|")) {
                    // The list always ends in a pipe, so appending "id|" keeps the format: "|7|"
                    // plus 12 gives "|7|12|".
                    contactIds = contactIds + contactIdStr + "|";
                }
                // Splitting "|7|12|" gives "", "7" and "12"; trailing empty strings are dropped.
                String[] contactIdArray = contactIds.split("\\|", 0);
                Iterator iterator = SqlBatches.queryInBatches(contactIdArray, new ContactsBatchQuery(this.contactsSource));
                ContentValues values = new ContentValues();
                // All three columns start as null so that a number left with no linked contact is
                // fully cleared.
                values.put(ContactManagerDao$ContactColumns.PhoneBookContactIds.name(), (String) null);
                values.put(ContactManagerDao$ContactColumns.PhoneBookPhotoUri.name(), (String) null);
                values.put(ContactManagerDao$ContactColumns.PhoneBookName.name(), (String) null);
                // A list reduced to "|", as when 12 is removed from "|12|", counts as empty and
                // stays null.
                if (!StringUtils.isEmpty(contactIds) && !contactIds.equals("|")) {
                    values.put(ContactManagerDao$ContactColumns.PhoneBookContactIds.name(), contactIds);
                }
                // Each linked contact returned can overwrite the name and photo, so the last one
                // with a value wins.
                while (iterator.hasNext()) {
                    PhoneBookInfo linkedContact = (PhoneBookInfo) iterator.next();
                    if (StringUtils.hasText(linkedContact.getName())) {
                        values.put(ContactManagerDao$ContactColumns.PhoneBookName.name(), linkedContact.getName());
                    }
                    if (linkedContact.getPhotoUri() != null) {
                        values.put(ContactManagerDao$ContactColumns.PhoneBookPhotoUri.name(), linkedContact.getPhotoUri().toString());
                    }
                }
                this.contactManagerDao.database.update(DbHelper$Tables.Contact, values, "E164Number = ?", new String[]{contactPhoneNumber}, 4);
                // The contains check keeps each number in the shared list only once.
                if (!cachedContacts.contains(contactPhoneNumber)) {
                    cachedContacts.add(contactPhoneNumber);
                }
            }
            // Every current number is inserted again, whether or not its row was updated above,
            // with the contact's own name and photo; the photo is null when its URI text is empty.
            for (String number : phoneNumberSet) {
                ContentValues newValues = new ContentValues();
                String uriStr = contactInfo.getPhotoUri() != null && StringUtils.hasText(contactInfo.getPhotoUri().toString())
                        ? contactInfo.getPhotoUri().toString() : null;
                newValues.put(ContactManagerDao$ContactColumns.PhoneBookContactIds.name(), "|" + contactIdStr + "|");
                newValues.put(ContactManagerDao$ContactColumns.PhoneBookPhotoUri.name(), uriStr);
                newValues.put(ContactManagerDao$ContactColumns.PhoneBookName.name(), contactInfo.getName());
                newValues.put(ContactManagerDao$ContactColumns.E164Number.name(), number);
                newValues.put(ContactManagerDao$ContactColumns.RawNumber.name(), number);
                this.contactManagerDao.database.insert(DbHelper$Tables.Contact, newValues, 4);
                if (!cachedContacts.contains(number)) {
                    cachedContacts.add(number);
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Removes one contact id from every row that lists it and recomputes that row's name and photo
     * from the ids that remain, with the same null-reset rules as syncContact.
     */
    public final void unlinkContactId(String contactId, ArrayList<String> cachedContacts) {
        String where = ContactManagerDao$ContactColumns.PhoneBookContactIds.name() + " like '%|" + contactId + "|%'";
        Cursor cursor = null;
        try {
            cursor = this.contactManagerDao.queryNumbers(where);
            while (cursor.moveToNext()) {
                String phoneNumber = cursor.getString(0);
                String contactIds = cursor.getString(1);
                // Removing 7 from "|7|12|" leaves "|12|"; removing it from "|7|" leaves "|", which
                // the check below stores as null.
                String remainingIds = contactIds.replace("|" + contactId + "|", "|");
                String[] contactIdArray = remainingIds.split("\\|");
                Iterator iterator = SqlBatches.queryInBatches(contactIdArray, new ContactsBatchQuery(this.contactsSource));
                ContentValues values = new ContentValues();
                values.put(ContactManagerDao$ContactColumns.PhoneBookContactIds.name(), (String) null);
                values.put(ContactManagerDao$ContactColumns.PhoneBookPhotoUri.name(), (String) null);
                values.put(ContactManagerDao$ContactColumns.PhoneBookName.name(), (String) null);
                if (!StringUtils.isEmpty(remainingIds) && !remainingIds.equals("|")) {
                    values.put(ContactManagerDao$ContactColumns.PhoneBookContactIds.name(), remainingIds);
                }
                while (iterator.hasNext()) {
                    PhoneBookInfo linkedContact = (PhoneBookInfo) iterator.next();
                    if (StringUtils.hasText(linkedContact.getName())) {
                        values.put(ContactManagerDao$ContactColumns.PhoneBookName.name(), linkedContact.getName());
                    }
                    if (linkedContact.getPhotoUri() != null) {
                        values.put(ContactManagerDao$ContactColumns.PhoneBookPhotoUri.name(), linkedContact.getPhotoUri().toString());
                    }
                }
                this.contactManagerDao.database.update(DbHelper$Tables.Contact, values, "E164Number = ?", new String[]{phoneNumber}, 4);
                // Unlike syncContact, this adds without a contains check, so a number can appear
                // in the list more than once.
                cachedContacts.add(phoneNumber);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Compares the contact ids of raw contacts with one fixed account type against the list saved
     * on the previous run, and unlinks ids that have disappeared.
     */
    public final void syncVendorContacts(ArrayList<String> cachedContacts) {
        Cursor cursor = null;
        String contactIds = this.preferences.get("VendorContacts", "");
        // The saved list is pipe-separated; blank pieces are skipped, so an empty preference
        // yields an empty set.
        String[] parts = contactIds.split("\\|");
        Set<String> contactIdsSet = new HashSet<>(parts.length);
        for (String id : parts) {
            if (!StringUtils.isBlank(id)) {
                contactIdsSet.add(id);
            }
        }
        StringBuilder vendorContactIds = new StringBuilder();
        try {
            cursor = this.context2.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id", "account_type"}, "account_type = ?", new String[]{"vnd.sec.contact.phone"}, null);
            // If the query returns null, nothing is removed from the old set, so every previously
            // saved id is unlinked and an empty list is saved.
            if (cursor != null) {
                int idColumn = cursor.getColumnIndex("contact_id");
                while (cursor.moveToNext()) {
                    String contactIdStr = cursor.getString(idColumn);
                    // Ids that are still present leave the old set, so whatever remains afterwards
                    // was saved before but is gone now.
                    contactIdsSet.remove(contactIdStr);
                    if (vendorContactIds.length() != 0) {
                        vendorContactIds.append('|');
                    }
                    if (!StringUtils.isBlank(contactIdStr)) {
                        vendorContactIds.append(contactIdStr);
                    }
                }
            }
            // Vendor contacts that are gone since the last run
            for (String staleId : contactIdsSet) {
                unlinkContactId(staleId, cachedContacts);
            }
            // Saved only when nothing above threw, so after a failed run the next comparison uses
            // the older list.
            this.preferences.put("VendorContacts", vendorContactIds.toString());
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
