/*
 * Copies selected fields of a parsed LicenseInfo into a flat LicenseData.LicenseInfo, or keeps
 * only an error code. A null info, or the int constructor, goes through setError. setError clears
 * the message, state and timestamp and leaves the other fields at their defaults.
 */
package norsavia.core;

public class LicenseResponseInfo implements LicenseData.LicenseInfo {
	public String message;
	public int code;
	public int state;
	public long timestamp;
	public String source;
	public String detail;
	public long expiry;
	public long ticketTime;

	public LicenseResponseInfo(norsavia.core.LicenseInfo info) {
		if (info == null) {
			setError(997);
		} else {
			this.message = info.ticket.licenseId;
			this.code = info.parseCount;
			this.state = info.license.parameters.licenseType;
			this.timestamp = info.ticket.validTo;
			this.source = info.ticket.activationCodeHash;
			// detail stays null when there is no subscription info.
			if (info.license.parameters.subscriptionInfo != null) {
				this.detail = info.license.parameters.subscriptionInfo.providerUrl;
			}
			this.expiry = info.license.expirationTime;
			this.ticketTime = info.license.usageStartTime;
		}
	}

	public LicenseResponseInfo(int code) {
		setError(code);
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public int getCode() {
		// getCode returns the field filled from licenseType, while getState below returns the
		// parse count or error code.
		return state;
	}

	@Override
	public int getState() {
		return code;
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public String getSource() {
		return source;
	}

	@Override
	public String getDetail() {
		return detail;
	}

	@Override
	public long getExpiry() {
		return expiry;
	}

	@Override
	public long getTicketTime() {
		return ticketTime;
	}

	public final void setError(int code) {
		this.message = "";
		this.code = code;
		this.state = 0;
		this.timestamp = 0;
	}

}
