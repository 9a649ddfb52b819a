/*
 * Decides whether one HTTP response needs OTP confirmation and, if it does, hands the parsed OTP
 * information to the launcher's SessionConfirmationLauncher. dependencies is read by position:
 * first as the Json instance, second as a Crashlytics getter. Every other outcome resolves to
 * NotApplicable.
 */
package app.otp.session

import app.data.MultiHolder
import kotlinx.serialization.json.Json
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.domain.entity.OtpType
import ru.telvoro.otpv2.domain.entity.details.init.hasContent
import vq.k0_2
import vq.t0_2

internal class OtpSignRequiredCheck(
	private val operations: OtpOperationLauncher,
	private val response: t0_2,
	private val session: k0_2,
	private val confirmFunction: suspend (OtpInformationEntity, OtpConfigsEntity) -> OtpSessionStatus<*>,
	private val dependencies: MultiHolder,
	private val configs: OtpConfigsEntity
) {

	// Only a 403 that carries a usable OTP sign request starts a confirmation session.
	suspend operator fun invoke(): OtpSessionStatus<*> {
		val launcher = operations.sessionConfirmationLauncher
		return if (response.code == 403) {
			val json: Json = dependencies.first as Json
			val body = response.body.string()
			// runCatching turns malformed JSON or decoding exceptions into null, so a 403 with an
			// unexpected body falls through to NotApplicable instead of throwing.
			val entity =
				runCatching { json.decodeFromString(OtpInformationEntity.serializer(), body) }
				.getOrNull()
				.let {
					// All four conditions must hold: for example, code "otp_sign_required" with
					// otpType UNKNOWN still yields null.
					if (it != null && it.code == "otp_sign_required" && it.otpType != OtpType.UNKNOWN && it.details.init.hasContent()) it
					else null
				}

			entity?.let {
				// Exceptions thrown by the confirmation propagate out of invoke after
				// SessionConfirmationLauncher records them.
				launcher.confirmSession(
					function = confirmFunction,
					entity = it,
					configs = configs,
					onCrash = dependencies.second as () -> Crashlytics,
					sessionId = session.url.b()
				)
			} ?: OtpSessionStatus.NotApplicable()
		} else { OtpSessionStatus.NotApplicable() }
	}

}
