package app.otp.session

import otp.core.ConstraintsChecker
import ru.telvoro.otpv2.data.OkHttpOperationLauncher

internal class OtpOperationLauncher : OkHttpOperationLauncher {
    val configsParamsParser = ConstraintsChecker()
    /**
     * Created once per instance, so every check using this object shares it.
     */
    val sessionConfirmationLauncher = SessionConfirmationLauncher()
}
