/*
 * Keeps the OTP activation status in memory, starting at NotStarted; outside code changes it only
 * through setStatus because the setter is private.
 */
package otp.impl

import ru.telvoro.otpv2.domain.entity.OtpActivationStatus
import ru.telvoro.otpv2.domain.repo.OtpActivationStatusRepository

class ActivationStatusHolder : OtpActivationStatusRepository {

    override var status: OtpActivationStatus = OtpActivationStatus.NotStarted
        private set

    override fun setStatus(status: OtpActivationStatus) {
        this.status = status
    }

}
