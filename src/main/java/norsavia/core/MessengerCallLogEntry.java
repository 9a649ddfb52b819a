/*
 * Holds one stored messenger call row and turns its integer codes back into enums.
 */
package norsavia.core;

import com.dorrarex.whocalls.CallType;

import norsavia.internal.CallSources.CallSource;
import norsavia.internal.CallStates.CallState;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class MessengerCallLogEntry extends CallRecord {
	public final int id;
	public final String phoneNumber;

	public final int callType;
	public final int callState;
	public final int callSource;
	public final String possibleNumbers;
	public final String nickname;

	public MessengerCallLogEntry(int callId, String phoneNumber, long time, long endTime, int callType, int callState,
						  int callSource, String possiblePhoneNumbers, String nickname)
	{
		// Page size and offset come from static fields last set by a MessengerCallLogTable
		// constructor; both are 0 if none was built.
		super(MessengerCallLogTable.pageSize, MessengerCallLogTable.pageOffset);
		this.id = callId;

		this.phoneNumber = phoneNumber;
		// Start time goes to offsetMillis and end time to timestampMillis, the pairing
		// toContentValues writes back.
		this.offsetMillis = time;
		this.timestampMillis = endTime;

		this.callType = callType;
		this.callState = callState;
		this.callSource = callSource;
		this.possibleNumbers = possiblePhoneNumbers;
		this.nickname = nickname;
	}

	@Override
	public final CallSource getCallSource() {
		return CallSource.values()[callSource];
	}

	@Override
	public final CallState getCallState() {
		// States 6 and 7 map to Answered and Rejected; any other value is an ordinal, and one
		// outside the enum throws ArrayIndexOutOfBoundsException.
		if (callState == 6) {
			return CallState.Answered;
		} else if (callState == 7) {
			return CallState.Rejected;
		} else {
			return CallState.values()[callState];
		}
	}

	@Override
	public final String getPhoneNumber() {
		return phoneNumber;
	}

	@Override
	public final Set<String> getPossiblePhoneNumbers() {
		if (possibleNumbers != null) {
			// Reverses the comma join used when saving, e.g. "a,b,a" yields {a, b}.
			return new HashSet<>(Arrays.asList(possibleNumbers.split(",")));
		}
		return null;
	}

	@Override
	public final CallType getCallType() {
		if(callType == -1) {
			// Type -1 is derived from the state: 6 means outgoing, any other incoming.
			return callState == 6 ? CallType.Outgoing : CallType.Incoming;
		} else {
			return CallType.fromInt(callType);
		}
	}

	@Override
	public final String getNickname() {
		return nickname;
	}
}
