/*
 * Implements the custom number list on top of the Contact table, fetching the ContactDao from the
 * SDK singleton on each call. Writes become ContentValues rows handed to ContactsInsertTask on the
 * DatabaseInjector worker, so they return before the database changes. Reads query synchronously
 * through ContactDao.queryContacts and decode the rows in readCustomPhoneInfo. Stored rows keep
 * the label in LocalName, the spammer flag as a list state, and the fraud flag plus category names
 * in UserData as one ';'-joined string.
 */
package norsavia.core;

import android.content.ContentValues;
import android.text.TextUtils;

import app.flows2.PhoneInfoSource;

import com.dorrarex.whocalls.BlackWhiteState;
import com.dorrarex.whocalls.externalapi.CustomNumberListManager;
import com.dorrarex.whocalls.externalapi.DatabasePhoneInfo;
import com.dorrarex.whocalls.externalapi.PhoneNumber;
import com.dorrarex.whocalls.externalapi.PhoneNumberCategory;
import com.dorrarex.whocalls.impl.dao.ContactManagerDao$ContactColumns;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CustomPhoneInfoManager implements CustomNumberListManager {

    @Override
    public final void clearAllCustomPhoneInfo() {
        File baseDir = WhoCallsSdkImpl.baseDir2;
        ContactDao dao = ((WhoCallsSdkImpl) SdkBase2.getInstance()).sdkSettings.dao;
        // Submission is asynchronous, so the rows can still be read until the worker runs the
        // task.
        ClearContactsTask clearTask = new ClearContactsTask(dao);
        AsyncWorker worker = DatabaseInjector.instance;
        worker.executor.submit(new AsyncWorkerTask(worker, clearTask));
    }

    /**
     * Wraps the single number in a set so that single and bulk clears share one path.
     */
    public final void clearCustomPhoneInfo(PhoneNumber phoneNumber) {
        HashSet<PhoneNumber> numbers = new HashSet<>(1);
        numbers.add(phoneNumber);
        clearCustomPhoneInfo(numbers);
    }

    @Override
    public final DatabasePhoneInfo getCustomPhoneInfo(PhoneNumber phoneNumber) {
        HashSet<PhoneNumber> numbers = new HashSet<>(1);
        numbers.add(phoneNumber);
        // Returns null when no decoded row has a key equal to the given number.
        return getCustomPhoneInfo(numbers).get(phoneNumber);
    }

    public final void addOrUpdateCustomPhoneInfo(PhoneNumber phoneNumber, DatabasePhoneInfo databasePhoneInfo) {
        HashMap<PhoneNumber, DatabasePhoneInfo> map = new HashMap<>(1);
        map.put(phoneNumber, databasePhoneInfo);
        addOrUpdateCustomPhoneInfo(map);
    }

    /**
     * Clears rows by writing them through the same insert task that adds use, with name, comment
     * and user data set to null and the list state set to None, rather than by deleting them.
     */
    public final void clearCustomPhoneInfo(Set<PhoneNumber> phoneNumbers) {
        File baseDir = WhoCallsSdkImpl.baseDir2;
        ContactDao dao = ((WhoCallsSdkImpl) SdkBase2.getInstance()).sdkSettings.dao;
        ContentValues[] valuesArray = new ContentValues[phoneNumbers.size()];
        int i = 0;
        for (PhoneNumber phoneNumber : phoneNumbers) {
            ContentValues values = new ContentValues();
            // Both number forms are written, so the row keeps the E164Number value that
            // queryContacts matches on.
            values.put(ContactManagerDao$ContactColumns.E164Number.name(), phoneNumber.getE164PhoneNumber());
            values.put(ContactManagerDao$ContactColumns.RawNumber.name(), phoneNumber.getRawPhoneNumber());
            values.put(ContactManagerDao$ContactColumns.LocalName.name(), (String)null);
            values.put(ContactManagerDao$ContactColumns.LocalComment.name(), (String)null);
            values.put(ContactManagerDao$ContactColumns.InBlackOrWhiteList.name(), BlackWhiteState.None.ordinal());
            values.put(ContactManagerDao$ContactColumns.UserData.name(), (String)null);
            valuesArray[i++] = values;
        }
        ContactsInsertTask task = new ContactsInsertTask(dao, valuesArray);
        AsyncWorker worker = DatabaseInjector.instance;
        worker.executor.submit(new AsyncWorkerTask(worker, task));
    }

    public final Map<PhoneNumber, DatabasePhoneInfo> getCustomPhoneInfo(Set<PhoneNumber> phoneNumbers) {
        File baseDir = WhoCallsSdkImpl.baseDir2;
        CacheRequest2 sdk = ((WhoCallsSdkImpl) SdkBase2.getInstance()).sdkSettings;
        ContactDao dao = sdk.dao;
        CallerInfoResolver resolver = sdk.resolver;
        HashSet<String> e164Numbers = new HashSet<>(phoneNumbers.size());
        for (PhoneNumber phoneNumber : phoneNumbers) {
            e164Numbers.add(phoneNumber.getE164PhoneNumber());
        }
        ClosableIterator iterator;
        // queryContacts treats an empty set as no filter, so without this check an empty request
        // would return every stored number.
        if (e164Numbers.isEmpty()) {
            iterator = new EmptyIterator();
        } else {
            iterator = dao.queryContacts(e164Numbers, resolver);
        }
        return readCustomPhoneInfo(iterator);
    }

    @Override
    public final Map<PhoneNumber, DatabasePhoneInfo> getAllCustomPhoneInfo() {
        File baseDir = WhoCallsSdkImpl.baseDir2;
        CacheRequest2 sdk = ((WhoCallsSdkImpl) SdkBase2.getInstance()).sdkSettings;
        // Passing null drops the number filter and leaves only the non-empty-row condition.
        ClosableIterator iterator = sdk.dao.queryContacts(null, sdk.resolver);
        return readCustomPhoneInfo(iterator);
    }

    @Override
    public final void addOrUpdateCustomPhoneInfo(Map<PhoneNumber, DatabasePhoneInfo> map) {
        File baseDir = WhoCallsSdkImpl.baseDir2;
        ContactDao dao = ((WhoCallsSdkImpl) SdkBase2.getInstance()).sdkSettings.dao;
        ContentValues[] valuesArray = new ContentValues[map.size()];
        int i = 0;
        for (PhoneNumber phoneNumber : map.keySet()) {
            DatabasePhoneInfo info = map.get(phoneNumber);
            ContentValues values = new ContentValues();
            values.put(ContactManagerDao$ContactColumns.E164Number.name(), phoneNumber.getE164PhoneNumber());
            values.put(ContactManagerDao$ContactColumns.RawNumber.name(), phoneNumber.getRawPhoneNumber());
            values.put(ContactManagerDao$ContactColumns.LocalName.name(), info.getLabel());
            // A false spammer flag is stored as InWhiteList, not None, and the column receives the
            // enum's ordinal.
            BlackWhiteState state = info.isSpammer() ? BlackWhiteState.InBlackList : BlackWhiteState.InWhiteList;
            values.put(ContactManagerDao$ContactColumns.InBlackOrWhiteList.name(), state.ordinal());
            // The capacity is the number of categories plus one, for the fraud flag that goes
            // first.
            ArrayList<String> parts = new ArrayList<>(info.getCategories().size() + 1);
            parts.add(String.valueOf(info.isFraud()));
            for (PhoneNumberCategory category : info.getCategories()) {
                parts.add(category.getName());
            }
            // For example, fraud false with categories Work and Taxi gives "false;Work;Taxi", with
            // categories in the set's iteration order; no categories gives just "false".
            String joined = TextUtils.join(";", parts);
            values.put(ContactManagerDao$ContactColumns.UserData.name(), joined);
            valuesArray[i++] = values;
        }
        ContactsInsertTask task = new ContactsInsertTask(dao, valuesArray);
        AsyncWorker worker = DatabaseInjector.instance;
        worker.executor.submit(new AsyncWorkerTask(worker, task));
    }

    /**
     * Drains the iterator into a map of decoded entries and always closes the iterator.
     */
    public static HashMap<PhoneNumber, DatabasePhoneInfo> readCustomPhoneInfo(ClosableIterator iterator) {
        try {
            HashMap<PhoneNumber, DatabasePhoneInfo> map = new HashMap<>();
            while (iterator.hasNext()) {
                BlackListChecker result = (BlackListChecker) iterator.next();
                // A row is decoded when any of these four fields is set; all other rows are
                // skipped.
                if (result.inputText != null || result.rawNumber != null || result.tag != null || result.listState != BlackWhiteState.None) {
                    String phoneNumber = result.request.e164Number;
                    // Element 0 is the fraud flag and the rest are category names, the same layout
                    // that addOrUpdateCustomPhoneInfo writes.
                    String[] userData = result.tag.split(";");
                    // Boolean.parseBoolean returns true only for "true", in any letter case; any
                    // other text reads as false.
                    boolean fraud = Boolean.parseBoolean(userData[0]);
                    boolean spammer;
                    int categoryStart;
                    // The number counts as a spammer if the row reports blocked or the fraud flag
                    // is set. Categories start at element 1 either way, so "true;Work" gives fraud
                    // and spammer both true and the categories {Work}.
                    if (result.isBlocked() || fraud) {
                        spammer = true;
                        categoryStart = 1;
                    } else {
                        spammer = false;
                        categoryStart = 1;
                    }
                    // The row's rawNumber field becomes the label.
                    String label = result.rawNumber;
                    HashSet<PhoneNumberCategory> categories = new HashSet<>(userData.length - 1);
                    int i = categoryStart;
                    while (i < userData.length) {
                        categories.add(new PhoneNumberCategoryImpl(userData[i]));
                        i++;
                    }
                    CustomPhoneInfo info = new CustomPhoneInfo(phoneNumber, spammer, fraud, label, categories, PhoneInfoSource.Custom);
                    // Entries are keyed by the row's number object, so a later row with an equal
                    // key replaces the earlier one.
                    map.put(result.request, info);
                }
            }
            return map;
        } finally {
            // Runs even when decoding throws, so the underlying cursor is always released.
            iterator.close();
        }
    }
}
