/*
 * Turns a call notification into a NotificationCall, or null when it is not a call. buildCall
 * first tries the title as a phone number in the current or default region. If that fails and
 * contacts may be read, searchNumbersForContact gathers the numbers of contacts named like the
 * title. Status comes from the chronometer flag, big text and action count.
 */
package norsavia.core;

import android.Manifest;
import android.app.Notification;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.google.i18n.phonenumbers.kl.NumberParseException;
import com.google.i18n.phonenumbers.kl.PhoneNumberUtil;
import com.dorrarex.whocalls.PhoneBookInfo;
import com.dorrarex.whocalls.externalapi.PhoneNumber;
import com.dorrarex.whocalls.messengers.MessengerCall$Status;
import com.dorrarex.whocalls.messengers.WhoCallsNotificationService;
import com.dorrarex.whocalls.multiregion.Region;

import norsavia.internal.ContactStatuses.ContactStatus;
import norsavia.internal.PhoneNumberModel.ParsedNumber;
import norsavia.internal.PhoneNumberModel.PhoneNumberType;
import norsavia.internal.PhoneNumberModel.PhoneNumberValidity;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Builds a WhatsApp call from a call notification.
 */
public abstract class CallNotificationParser {

	public static NotificationCall buildCall(WhoCallsNotificationService notificationService,
											 Notification statusBarNotification, ContextHolder2 contextHolder,
											 CallerInfoResolver callerInfoResolver) {
		// Only call-category notifications with at least one action are parsed; the action count
		// is needed later to tell outgoing from ringing.
		if (!Notification.CATEGORY_CALL.equals(statusBarNotification.category)
				|| statusBarNotification.actions == null
				|| statusBarNotification.actions.length == 0) {
			return null;
		}

		Bundle statusBarNotificationExtras = statusBarNotification.extras;
		String title = statusBarNotificationExtras.getString(Notification.EXTRA_TITLE);
		String infoText = statusBarNotificationExtras.getString(Notification.EXTRA_BIG_TEXT);
		boolean showCallDuration = statusBarNotificationExtras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER);
		String callNumberToUse = null;
		HashSet<String> callNumbers = null;
		String possibleCallNumber = null;
		// Stays true only when the title is no valid number and contacts may not be read
		boolean shouldUseFallbackNumber = true;
		// A null title, or one NormalizedPhoneNumber reports as private, skips parsing and goes
		// straight to the contact lookup.
		if (title != null && !new NormalizedPhoneNumber(title).isPrivate()) {
			PhoneNumberUtil numberUtil = PhoneNumberUtil.getInstance();
			try {
				Region region = RegionHolder.currentRegion;
				ParsedNumber parsedNumber = numberUtil.parse(title,
						(region == null ? RegionHolder.defaultRegion : region).getCountryCode());
				String nationalSignificantNumber = PhoneNumberUtil.getNationalSignificantNumber(parsedNumber);
				int countryCode = parsedNumber.countryCode;
				// Possible-number check for a fixed line or mobile number
				PhoneNumberValidity numberValidity = !numberUtil.countryCallingCodeToRegionCodeMap.containsKey(countryCode)
						? PhoneNumberValidity.INVALID_COUNTRY_CODE
						: PhoneNumberUtil.testNumberLength(nationalSignificantNumber,
								numberUtil.getMetadataForRegionOrCallingCode(countryCode,
										numberUtil.getRegionCodeForCountryCode(countryCode)),
								PhoneNumberType.FIXED_LINE_OR_MOBILE);
				// Both checks must pass; a parse failure is swallowed and treated like an invalid
				// number.
				if (numberUtil.isValidNumber(parsedNumber) && numberValidity == PhoneNumberValidity.IS_POSSIBLE) {
					callNumberToUse = title;
					shouldUseFallbackNumber = false;
				}
			} catch (NumberParseException ignore) {
			}
		}
		if (shouldUseFallbackNumber) {
			// Without the contacts permission the flag stays true and all three number fields stay
			// null, so the call carries no number.
			if (CallUtils.hasPermission(notificationService, Manifest.permission.READ_CONTACTS)) {
				callNumbers = searchNumbersForContact(contextHolder, title);
				// The title is kept as a possible number only when no contact matched, so a call
				// never has both a contact set and the raw title.
				possibleCallNumber = callNumbers != null ? null : title;
				shouldUseFallbackNumber = false;
			}
		}

		final MessengerCall$Status status;
		// Order matters: a running chronometer means connected even with big text; no big text
		// means missed; otherwise one action means outgoing and more mean ringing.
		if (showCallDuration) {
			status = MessengerCall$Status.Offhook;
		} else if (infoText == null) {
			status = MessengerCall$Status.Missed;
		} else {
			status = statusBarNotification.actions.length == 1
					? MessengerCall$Status.Outgoing
					: MessengerCall$Status.Ringing;
		}

		// A contact match skips the resolver; otherwise the resolver gets callNumberToUse, which
		// is null whenever the title was not accepted.
		return new NotificationCall(System.currentTimeMillis(), callNumberToUse, callNumbers,
				possibleCallNumber, status, shouldUseFallbackNumber,
				callNumbers != null ? ContactStatus.InContacts
						: callerInfoResolver.getPhoneBookInfo(CallUtils.toPhoneNumber(callNumberToUse)).getStatus());
	}

	/**
	 * Collects the E.164 numbers of every contact whose name equals the title exactly; same-named
	 * contacts merge and duplicates collapse. Returns null, not an empty set, on no match, which
	 * buildCall relies on.
	 */
	private static HashSet<String> searchNumbersForContact(ContextHolder2 contextHolder, String contactName) {
		HashSet<String> nums = null;
		try (ContactPhoneIterator iterator = new ContactPhoneIterator(contextHolder.context, null, null, 0L,
				ContactsContract.Data.DISPLAY_NAME)) {
			while (iterator.hasRow) {
				PhoneBookInfo info = (PhoneBookInfo) iterator.next();
				if (Objects.equals(info.getName(), contactName)) {
					for (PhoneNumber phoneNumber : (List<PhoneNumber>) info.getPhoneNumbers()) {
						if (nums == null) {
							nums = new HashSet<>();
						}
						nums.add(phoneNumber.getE164PhoneNumber());
					}
				}
			}
		}
		return nums;
	}
}
