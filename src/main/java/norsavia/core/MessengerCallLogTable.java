/*
 * Turns call records into database content values for the messenger call log table and holds its
 * column names and selection strings.
 */
package norsavia.core;

import android.content.ContentValues;

import com.dorrarex.whocalls.impl.dao.MessengerCallLogDao$MessengerCallLogColumns;

import java.util.Set;

public final class MessengerCallLogTable extends SourceHolder {
	public static final String[] columnNames = WhoCallsDatabase.enumNames(
			MessengerCallLogDao$MessengerCallLogColumns.class.getEnumConstants());
	public static final String callIdSelection = MessengerCallLogDao$MessengerCallLogColumns.CallId + " = ?";
	public static final String phoneNumberSelection = MessengerCallLogDao$MessengerCallLogColumns.PhoneNumber + " = ?";

	/**
	 * Static, so each MessengerCallLogEntry built afterwards uses the values of the most recently
	 * constructed table.
	 */
	public static int pageSize;
	public static int pageOffset;

	public static ContentValues toContentValues(CallRecord entry) {
		// Only seven columns are written; the call id and call state are left out.
		ContentValues values = new ContentValues();
		values.put(MessengerCallLogDao$MessengerCallLogColumns.PhoneNumber.name(), entry.getPhoneNumber());
		values.put(MessengerCallLogDao$MessengerCallLogColumns.Time.name(), entry.offsetMillis);
		values.put(MessengerCallLogDao$MessengerCallLogColumns.EndTime.name(), entry.timestampMillis);
		values.put(MessengerCallLogDao$MessengerCallLogColumns.CallType.name(), entry.getCallType().getId());
		values.put(MessengerCallLogDao$MessengerCallLogColumns.CallSource.name(), entry.getCallSource().ordinal());
		// Possible numbers are stored comma-separated
		Set<String> possibleNumbers = entry.getPossiblePhoneNumbers();
		String joinedNumbers;
		// A null set stays null; otherwise numbers are joined in set iteration order, e.g. {a, b}
		// gives "a,b", which MessengerCallLogEntry splits back.
		if (possibleNumbers == null) {
			joinedNumbers = null;
		} else {
			StringBuilder builder = new StringBuilder();
			boolean first = true;
			for (String number : possibleNumbers) {
				if (!first) {
					builder.append(',');
				}
				builder.append(number);
				first = false;
			}
			joinedNumbers = builder.toString();
		}
		values.put(MessengerCallLogDao$MessengerCallLogColumns.PossiblePhoneNumbers.name(), joinedNumbers);
		values.put(MessengerCallLogDao$MessengerCallLogColumns.Nickname.name(), entry.getNickname());
		return values;
	}

	/**
	 * The constructor overwrites the shared page values for every table, so the last one built
	 * wins.
	 */
	public MessengerCallLogTable(WhoCallsDatabase database, int pageSize, int pageOffset) {
		super(database);
		MessengerCallLogTable.pageSize = pageSize;
		MessengerCallLogTable.pageOffset = pageOffset;
	}
}
