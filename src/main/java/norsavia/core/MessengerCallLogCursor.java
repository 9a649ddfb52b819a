/*
 * Reads messenger call log rows from a cursor into MessengerCallLogEntry objects. prepareRow looks
 * up the nine column indexes by enum name once and caches them in static fields shared by every
 * instance, and readRow reads each row through those cached indexes.
 */
package norsavia.core;

import android.database.Cursor;

import com.dorrarex.whocalls.impl.dao.MessengerCallLogDao$MessengerCallLogColumns;

public final class MessengerCallLogCursor extends CursorIterator {
	public static int callIdColumn;
	public static int phoneNumberColumn;
	public static int timeColumn;
	public static int endTimeColumn;
	public static int callTypeColumn;
	public static int callStateColumn;
	public static int callSourceColumn;
	public static int possiblePhoneNumbersColumn;
	public static int nicknameColumn;
	/**
	 * Set after the first lookup and never cleared here, so every later cursor must place the
	 * columns where the first one did.
	 */
	public static boolean columnsResolved;

	public MessengerCallLogCursor(Cursor cursor) {
		super(cursor);
	}

	@Override
	public final Object readRow(Cursor cursor) {
		// Argument order must match the MessengerCallLogEntry constructor; a column missing from
		// the first cursor keeps the index -1 that getColumnIndex returns.
		return new MessengerCallLogEntry(
				cursor.getInt(callIdColumn),
				cursor.getString(phoneNumberColumn),
				cursor.getLong(timeColumn),
				cursor.getLong(endTimeColumn),
				cursor.getInt(callTypeColumn),
				cursor.getInt(callStateColumn),
				cursor.getInt(callSourceColumn),
				cursor.getString(possiblePhoneNumbersColumn),
				cursor.getString(nicknameColumn));
	}

	@Override
	public final void prepareRow(Cursor cursor) {
		if (columnsResolved)
			return;
		callIdColumn = cursor.getColumnIndex(MessengerCallLogDao$MessengerCallLogColumns.CallId.name());
		phoneNumberColumn = cursor.getColumnIndex(MessengerCallLogDao$MessengerCallLogColumns.PhoneNumber.name());
		timeColumn = cursor.getColumnIndex(MessengerCallLogDao$MessengerCallLogColumns.Time.name());
		endTimeColumn = cursor.getColumnIndex(MessengerCallLogDao$MessengerCallLogColumns.EndTime.name());
		callTypeColumn = cursor.getColumnIndex(MessengerCallLogDao$MessengerCallLogColumns.CallType.name());
		callStateColumn = cursor.getColumnIndex(MessengerCallLogDao$MessengerCallLogColumns.CallState.name());
		callSourceColumn = cursor.getColumnIndex(MessengerCallLogDao$MessengerCallLogColumns.CallSource.name());
		possiblePhoneNumbersColumn = cursor.getColumnIndex(MessengerCallLogDao$MessengerCallLogColumns.PossiblePhoneNumbers.name());
		nicknameColumn = cursor.getColumnIndex(MessengerCallLogDao$MessengerCallLogColumns.Nickname.name());
		columnsResolved = true;
	}
}
