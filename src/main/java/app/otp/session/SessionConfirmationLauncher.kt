/*
 * Runs a supplied OTP confirmation function on the IO dispatcher and returns its status unchanged.
 * onCrash is invoked only on failure, so the Crashlytics instance is fetched only when an
 * exception is recorded.
 */
package app.otp.session

import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.otpv2.data.OtpSessionConfirmationLauncher
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.infrastructure.exception.OtpConfirmationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionConfirmationLauncher : OtpSessionConfirmationLauncher {

	suspend fun confirmSession(
		function: suspend (OtpInformationEntity, OtpConfigsEntity) -> OtpSessionStatus<*>,
		entity: OtpInformationEntity,
		configs: OtpConfigsEntity,
		onCrash: () -> Crashlytics,
		sessionId: String
	): OtpSessionStatus<*> {
		// Any failure is reported to Crashlytics and then rethrown.
		return try {
			// withContext moves the call to Dispatchers.IO and returns to the caller's context
			// with the result.
			withContext(Dispatchers.IO) { function(entity, configs) }
		} catch (t: Throwable) {
			// The cause is wrapped with sessionId, so the recorded report names the request that
			// failed.
			onCrash().recordException(OtpConfirmationException(sessionId, t))
			throw t
		}
	}
}
