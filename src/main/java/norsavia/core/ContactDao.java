/*
 * Builds queries on the Contact table of WhoCallsDatabase. The static block fixes the column lists
 * and WHERE fragments. queryContacts joins one "E164Number = ?" test per wanted number, appends
 * the fragment for rows holding custom data, and wraps the cursor in a ContactCursor that reads
 * those same columns. queryNumbers returns a plain cursor of numbers and phone-book contact ids
 * for a filter the caller supplies.
 */
package norsavia.core;

import app.util.CommonUtils2;

import android.content.Context;
import android.database.Cursor;

import app.info.Utils2;

import com.dorrarex.whocalls.impl.DbHelper$Tables;
import com.dorrarex.whocalls.impl.dao.ContactManagerDao$ContactColumns;

import java.util.HashSet;

public final class ContactDao extends BaseDao {
    public final Context context;
    public final CloudCallerInfoProvider cloudProvider;
    public final ContactSource source;
    public final PhoneBookCache cache;
    public final ContextHolder2 contextHolder;

    public static final String[] CONTACT_PROJECTION;
    public static final String[] PHONE_BOOK_PROJECTION;

    public static final String NUMBER_SELECTION;

    public static final String NON_EMPTY_SELECTION;

    static {
        WhoCallsDatabase.enumNames(ContactManagerDao$ContactColumns.class.getEnumConstants());
        // These are the six columns that ContactCursor.readRow reads; its prepareRow finds them by
        // name, so their order here does not matter.
        CONTACT_PROJECTION = WhoCallsDatabase.enumNames(new ContactManagerDao$ContactColumns[]{
            ContactManagerDao$ContactColumns.E164Number,
            ContactManagerDao$ContactColumns.RawNumber,
            ContactManagerDao$ContactColumns.LocalName,
            ContactManagerDao$ContactColumns.LocalComment,
            ContactManagerDao$ContactColumns.InBlackOrWhiteList,
            ContactManagerDao$ContactColumns.UserData
        });
        PHONE_BOOK_PROJECTION = WhoCallsDatabase.enumNames(new ContactManagerDao$ContactColumns[]{
            ContactManagerDao$ContactColumns.PhoneBookContactIds,
            ContactManagerDao$ContactColumns.PhoneBookName,
            ContactManagerDao$ContactColumns.PhoneBookTimestamp,
            ContactManagerDao$ContactColumns.PhoneBookPhotoUri
        });
        // Holds one placeholder; queryContacts repeats this fragment once per number and binds the
        // numbers as arguments.
        NUMBER_SELECTION = ContactManagerDao$ContactColumns.E164Number + " = ?";
        // Matches rows where LocalName is set, the list-state column is not 0, or UserData is set;
        // these are the columns CustomPhoneInfoManager writes.
        NON_EMPTY_SELECTION = "(" + ContactManagerDao$ContactColumns.LocalName + " IS NOT NULL OR "
            + ContactManagerDao$ContactColumns.LocalName + " IS NOT NULL OR "
            + ContactManagerDao$ContactColumns.InBlackOrWhiteList + " <> 0 OR "
            + ContactManagerDao$ContactColumns.UserData + " IS NOT NULL)";
    }

    public ContactDao(Context context, WhoCallsDatabase database, ContactSource source, ContextHolder2 contextHolder, CloudCallerInfoProvider cloudProvider, PhoneBookCache cache) {
        super(database);
        this.cloudProvider = cloudProvider;
        this.context = context;
        this.source = source;
        this.contextHolder = contextHolder;
        this.cache = cache;
    }

    public ContactCursor queryContacts(HashSet<String> numbers, CallerInfoResolver resolver) {
        String selection = null;
        String[] args = null;
        // A null or empty set leaves selection and args null, so the query returns every row that
        // passes NON_EMPTY_SELECTION.
        if (numbers != null && !numbers.isEmpty()) {
            selection = "";
            args = new String[numbers.size()];
            boolean first = true;
            // For example, two numbers give "E164Number = ? OR E164Number = ?", and " AND " plus
            // the non-empty fragment are appended below.
            for (String number : numbers) {
                if (!first) {
                    selection = CommonUtils2.concat(selection, " OR ");
                }
                selection = Utils2.newBuilder(selection).append(NUMBER_SELECTION).toString();
                first = false;
            }
            // toArray walks the same unchanged HashSet as the loop, so it fills exactly one
            // argument per placeholder.
            numbers.toArray(args);
        }

        String selection2 = selection != null ? selection + " AND " : "";
        String selection3 = Utils2.newBuilder(selection2).append(NON_EMPTY_SELECTION).toString();
        Cursor cursor = database.queryTable(DbHelper$Tables.Contact, CONTACT_PROJECTION, selection3, args, null);
        // Whoever consumes the returned cursor must close it; readCustomPhoneInfo does this in a
        // finally block.
        return new ContactCursor(cursor, source, resolver, cloudProvider, cache, this);
    }

    /**
     * The selection is used as given, with no bound arguments, so any values must already be
     * inside the string; the caller closes the returned cursor.
     */
    public Cursor queryNumbers(String selection) {
        return database.queryTable(DbHelper$Tables.Contact,
            new String[]{
                ContactManagerDao$ContactColumns.E164Number.name(),
                ContactManagerDao$ContactColumns.PhoneBookContactIds.name()
            },
            selection, null, null);
    }
}
