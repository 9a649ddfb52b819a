/*
 * Derives the license state from a parsed LicenseInfo once, in the constructor, and serves it
 * through LicenseData getters; the storage-backed getters read LicenseState live. A null info, or
 * a non-zero parseCount, marks the state as trial and keeps only an error info, with 997 for null.
 * Otherwise subscription types 6 and 7 add a grace term in days to the ticket end or to the
 * license expiration, and other types use the license expiration. active is forced false when the
 * ticket's licenseState is 1. ready is set only on this path.
 */
package norsavia.core;

import java.util.concurrent.TimeUnit;

public class LicenseState2 implements LicenseData {
	public final LicenseState storage;

	public boolean trial;
	/**
	 * Stays -1 unless the subscription path assigns it.
	 */
	public int status = -1;
	public int statusDetail = 0;
	public long expireAt;
	public boolean active;
	public boolean expired;
	public boolean supported;
	public boolean needsRenewal;
	public boolean ready;
	public long timeLeft;
	public LicenseInfo info;

	public LicenseState2(LicenseState storage, norsavia.core.LicenseInfo info) {
		this.storage = storage;
		loadResponse(info);
	}

	@Override
	public long getExpireAt() {
		return expireAt;
	}

	@Override
	public int getStatus() {
		// getStatus returns statusDetail and getStatusDetail returns status.
		return statusDetail;
	}

	@Override
	public int getStatusDetail() {
		return status;
	}

	public final void loadResponse(norsavia.core.LicenseInfo info) {
		if (info == null || info.parseCount != 0) {
			this.trial = true;
			if (info != null) {
				this.info = new LicenseResponseInfo(info.parseCount);
			} else {
				this.info = new LicenseResponseInfo(997);
			}

		} else {

			this.supported = info.ticket.licenseState == 1;

			long now = System.currentTimeMillis();

			norsavia.core.LicenseInfo.License license = info.license;

			if (now < license.usageStartTime) {
				this.trial = true;
				// usage start date lies in the future
				info.parseCount = 1024;
			}

			this.needsRenewal = license.parameters.licenseType == 6 || license.parameters.licenseType == 7;

			if (this.needsRenewal) {
				long grace = 0;
				if (license.parameters.subscriptionInfo != null) {
					grace = TimeUnit.DAYS.toMillis(license.parameters.subscriptionInfo.graceTerm);
					status = license.parameters.subscriptionInfo.state;
					statusDetail = license.parameters.subscriptionInfo.endDateType;
				} else {
					status = 0;
				}

				// With status 0, validTo T and a graceTerm of 3, expireAt is T + 259,200,000 ms.
				// Without subscription info, grace is 0 and the ticket end is used.
				if (status == 0) {
					this.expireAt = info.ticket.validTo + grace;
				} else {
					this.expireAt = license.expirationTime + grace;
				}

				this.active = now < this.expireAt;

				if (!active) {
					// After expiry, the state stays active only when
					// functionalModeAfterTicketExpiration is 2.
					active = 2 == license.functionalModeAfterTicketExpiration;
				}

			} else {
				this.expireAt = license.expirationTime;
				// A non-subscription license is active before expirationTime, or afterwards when
				// functionalModeAfterLicenseExpiration is 2.
				this.active = (now < license.expirationTime) || 2 == license.functionalModeAfterLicenseExpiration;
			}

			this.active = this.active && !this.supported;

			this.info = new LicenseResponseInfo(info);
			this.ready = true;
		}
	}

	@Override
	public boolean isLicenseSupported() {
		return this.supported;
	}

	@Override
	public long getTimeLeft() {
		return timeLeft;
	}

	@Override
	public boolean isReady() {
		return ready;
	}

	@Override
	public LicenseInfo getInfo() {
		return info;
	}

	@Override
	public boolean isTrial() {
		return trial;
	}

	@Override
	public long getStorageTime() {
		return storage.getLastUpdate();
	}

	@Override
	public long getStorageVersion() {
		return storage.getVersion();
	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public boolean isExpired() {
		return expired;
	}

	@Override
	public boolean isSupported() {
		return true;
	}

	@Override
	public boolean isRenewalDue() {
		return needsRenewal;
	}
}
