/*
 * Declares a RawDataOperationLauncher implementation built from five collaborators. Only
 * crashlytics is declared with val, so it alone becomes a readable property.
 */
package app.otp.session

import app.service.TokenCache
import otp.success.SuccessScreenMapper
import kotlinx.serialization.json.Json
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.otpv2.data.RawDataOperationLauncher

class RawDataOperationLauncherImpl(
    json: Json,
    val crashlytics: Crashlytics,
    sessionManager: TokenCache,
    sessionLauncher: SessionConfirmationLauncher,
    successScreenMapper: SuccessScreenMapper
) : RawDataOperationLauncher
