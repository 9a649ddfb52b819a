/*
 * Turns rows of a phone-book cursor into either a PhoneBookContact or the NotInContacts marker.
 * prepareRow looks up the four column indices once and keeps them in static fields. readRow then
 * uses those fields on each row. Every instance shares these indices, so all cursors read here
 * must use the same column layout as the first one prepared.
 */
package norsavia.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dorrarex.whocalls.impl.EmptyPhoneBookInfo;
import com.dorrarex.whocalls.impl.dao.ContactManagerDao.ContactColumns;

public final class PhoneBookInfoCursor extends CursorIterator {
    public final Context context;
    public final ContextHolder2 persistence;
    public final NormalizedPhoneNumber normalizedPhoneNumber;

    /**
     * Static, so only the first prepareRow call in the process looks up the indices; later
     * instances reuse them without checking their own cursor.
     */
    public static boolean checkFlag = true;
    /**
     * All four indices stay 0 until prepareRow has run, and hold -1 for any column the first
     * cursor lacked.
     */
    public static int contactIdsIndex;
    public static int nameIndex;
    public static int timestampIndex;
    public static int photoUriIndex;

    public PhoneBookInfoCursor(Context context, Cursor cursor, ContextHolder2 persistence, NormalizedPhoneNumber normalized) {
        super(cursor);
        this.context = context;
        this.persistence = persistence;
        this.normalizedPhoneNumber = normalized;
    }

    @Override
    public void prepareRow(Cursor cursor) {
        if (checkFlag) {
            contactIdsIndex = cursor.getColumnIndex(ContactColumns.PhoneBookContactIds.name());
            nameIndex = cursor.getColumnIndex(ContactColumns.PhoneBookName.name());
            timestampIndex = cursor.getColumnIndex(ContactColumns.PhoneBookTimestamp.name());
            photoUriIndex = cursor.getColumnIndex(ContactColumns.PhoneBookPhotoUri.name());
            checkFlag = false;
        }
    }

    @Override
    public Object readRow(Cursor cursor) {
        // A row without contact ids is treated as not in the contacts.
        if (cursor.isNull(contactIdsIndex)) {
            return EmptyPhoneBookInfo.NotInContacts;
        }

        // A row that has ids but no name, timestamp or photo URI is also reported as not in the
        // contacts.
        if (cursor.isNull(nameIndex)
                && cursor.isNull(timestampIndex)
                && cursor.isNull(photoUriIndex)
                && !cursor.isNull(contactIdsIndex)) {
            return EmptyPhoneBookInfo.NotInContacts;
        }

        String contactIds = cursor.getString(contactIdsIndex);
        String name = cursor.getString(nameIndex);
        long time = cursor.getLong(timestampIndex);
        String parsedUri = cursor.getString(photoUriIndex);
        // A null photo column gives a null Uri rather than parsing an empty value.
        Uri photoUri = parsedUri != null ? Uri.parse(parsedUri) : null;

        return new PhoneBookContact(
                this.context,
                contactIds,
                name,
                photoUri,
                time,
                this.persistence,
                this.normalizedPhoneNumber);
    }
}
