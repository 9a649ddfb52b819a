/*
 * Turns rows of a Contact table cursor into BlackListChecker objects, one per row, through the
 * CursorIterator hooks prepareRow and readRow. prepareRow finds column positions by enum name and
 * keeps them in static fields, so it must run before the first readRow. Those positions are shared
 * by every ContactCursor, and later cursors reuse them without looking them up again.
 */
package norsavia.core;

import android.database.Cursor;

import com.dorrarex.whocalls.BlackWhiteState;
import com.dorrarex.whocalls.impl.dao.ContactManagerDao$ContactColumns;

// Column enums accessed via ContactManagerDao$ContactColumns.name()
public final class ContactCursor extends CursorIterator {
    public final ContactSource source;
    /**
     * Column positions set once by prepareRow; getColumnIndex gives -1 for a column the cursor
     * does not have.
     */
    public static int e164NumberIndex;
    public static int rawNumberIndex;
    public static int localNameIndex;
    /**
     * Holds the position of the LocalComment column, whose text readRow passes on as the comment
     * argument.
     */
    public static int phoneBookIdsIndex;
    public static int userDataIndex;
    public static int blackWhiteIndex;
    // Stays true until the column indexes have been looked up once
    public static boolean columnsResolved = true;

    public ContactCursor(Cursor cursor, ContactSource source, CallerInfoResolver resolver,
                         CloudCallerInfoProvider cloudProvider, PhoneBookCache cache, ContactDao dao) {
        super(cursor);
        this.source = source;
    }

    @Override
    public final void prepareRow(Cursor cursor) {
        // The flag is cleared after the first lookup, so the getColumnIndex calls run once per
        // process and not once per row.
        if (columnsResolved) {
            e164NumberIndex = cursor.getColumnIndex(ContactManagerDao$ContactColumns.E164Number.name());
            rawNumberIndex = cursor.getColumnIndex(ContactManagerDao$ContactColumns.RawNumber.name());
            localNameIndex = cursor.getColumnIndex(ContactManagerDao$ContactColumns.LocalName.name());
            phoneBookIdsIndex = cursor.getColumnIndex(ContactManagerDao$ContactColumns.LocalComment.name());
            userDataIndex = cursor.getColumnIndex(ContactManagerDao$ContactColumns.UserData.name());
            blackWhiteIndex = cursor.getColumnIndex(ContactManagerDao$ContactColumns.InBlackOrWhiteList.name());
            columnsResolved = false;
        }
    }

    @Override
    public final Object readRow(Cursor cursor) {
        // Pairs the row's raw and E.164 strings into the one number object that the result
        // carries.
        NormalizedPhoneNumber phoneNumber = new NormalizedPhoneNumber(
            cursor.getString(rawNumberIndex),
            cursor.getString(e164NumberIndex));
        // The stored integer is decoded by BlackWhiteState.fromInt; CustomPhoneInfoManager writes
        // the enum's ordinal into this column.
        return new BlackListChecker(
            phoneNumber,
            cursor.getString(localNameIndex),
            cursor.getString(phoneBookIdsIndex),
            BlackWhiteState.fromInt(cursor.getInt(blackWhiteIndex)),
            cursor.getString(userDataIndex),
            source);
    }
}
