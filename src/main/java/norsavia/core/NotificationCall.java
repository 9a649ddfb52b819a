/*
 * Describes one call as read from a notification by CallNotificationParser.buildCall. The number
 * can come from three sources: a title accepted as a number, a set of contact numbers, or the raw
 * title kept as fallback; getPhoneNumber picks the first non-null one. The state follows the
 * notification status unless cachedCallState is set.
 */
package norsavia.core;

import com.dorrarex.whocalls.externalapi.Call;
import com.dorrarex.whocalls.externalapi.PhoneNumber;
import com.dorrarex.whocalls.messengers.MessengerCall$Status;

import norsavia.internal.CallSources.CallSource;
import norsavia.internal.CallStates.CallState;
import norsavia.internal.ContactStatuses.ContactStatus;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class NotificationCall implements Call {
	public final long timestamp;
	public final String phoneNumber;
	public final HashSet<String> phoneNumbers;
	public final String fallbackNumber;
	public final MessengerCall$Status status;
	/**
	 * True only when the title was no valid number and contacts could not be read, so no number is
	 * known.
	 */
	public final boolean numberUnknown;

	public CallState cachedCallState;
	public final ContactStatus phoneBookInfoStatus;

	public NotificationCall(
			long timestamp,
			String phoneNumber,
			HashSet<String> phoneNumbers,
			String fallbackNumber,
			MessengerCall$Status status,
			boolean numberUnknown,
			ContactStatus phoneBookInfoStatus
	) {
		this.timestamp = timestamp;
		this.phoneNumber = phoneNumber;
		this.phoneNumbers = phoneNumbers;
		this.fallbackNumber = fallbackNumber;
		this.status = status;
		this.numberUnknown = numberUnknown;
		this.phoneBookInfoStatus = phoneBookInfoStatus;
	}

	public final boolean isNumberUnknownBecauseOfInsufficientPermissions() {
		return numberUnknown;
	}
	@Override
	public final String getPhoneNumber() {
		if (phoneNumber != null) return phoneNumber;
		// Returns an arbitrary element, since HashSet order is unspecified; null when all three
		// sources are null.
		if (phoneNumbers != null) return phoneNumbers.iterator().next();

		return fallbackNumber;
	}

	public final Set<String> getPhoneNumbers() {
		return phoneNumbers;
	}

	public final PhoneNumber getPhoneNumberInstance() {
		return new NormalizedPhoneNumber(getPhoneNumber());
	}

	public final boolean isPrivate() {
		return false;
	}

	public final CallSource getCallSource() {
		return CallSource.WhatsApp;
	}

    public final ContactStatus getPhoneBookInfoStatus() {
        return phoneBookInfoStatus;
    }

    @Override
	public final CallState getCallState() {
		// Outgoing notifications also report Ringing, so the state alone cannot tell the two
		// apart.
		if(cachedCallState == null) {
			switch (status) {
				case Missed:
					return CallState.Missed;

				case Offhook:
					return CallState.Offhook;

				case Ringing:
				case Outgoing:
					return CallState.Ringing;

				default:
					return CallState.Ringing;
			}
		}
		return cachedCallState;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		NotificationCall that = (NotificationCall) o;
		// Equality and hash cover timestamp, numbers and status only; the unknown flag, cached
		// state and contact status are ignored.
		return timestamp == that.timestamp &&
				java.util.Objects.equals(phoneNumber, that.phoneNumber) &&
				java.util.Objects.equals(phoneNumbers, that.phoneNumbers) &&
				java.util.Objects.equals(fallbackNumber, that.fallbackNumber) &&
				status == that.status;
	}

	@Override
	public final int hashCode() {
		int result = (int) (timestamp ^ (timestamp >>> 32));
		result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
		result = 31 * result + (phoneNumbers != null ? phoneNumbers.hashCode() : 0);
		result = 31 * result + (fallbackNumber != null ? fallbackNumber.hashCode() : 0);
		// status must be non-null here; buildCall sets it in every branch.
		result = 31 * result + status.hashCode();
		return result;
	}
}
