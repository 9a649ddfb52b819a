package app.otp.session

import otp.core.ConstraintsChecker
import ru.telvoro.otpv2.data.OkHttpOperationLauncher
import app.data.MultiHolder
import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import vq.k0_2
import vq.t0_2

internal class OtpOperationLauncher : OkHttpOperationLauncher {
    val configsParamsParser = ConstraintsChecker()
    /**
     * Created once per instance, so every check using this object shares it.
     */
    val sessionConfirmationLauncher = SessionConfirmationLauncher()

    /**
     * Runs the OTP sign-required check for one response of request. extensions holds the json,
     * the crashlytics getter and the access-token getter, in that order.
     */
    suspend fun launch(
        response: t0_2,
        request: k0_2,
        confirmation: suspend (OtpInformationEntity, OtpConfigsEntity) -> OtpSessionStatus<*>,
        extensions: MultiHolder,
        configs: OtpConfigsEntity,
    ): OtpSessionStatus<*> {
        return OtpSignRequiredCheck(this, response, request, confirmation, extensions, configs).invoke()
    }
}
