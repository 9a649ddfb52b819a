/*
 * RmException subtype tagged BL with null as its second argument, told apart from the module's
 * other errors only by its fixed local code.
 */
package ru.telvoro.jalraria.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

internal class BrasaVoOnboardingOtpFailedException : RmException(BlTag.BL, null) {

    override val moduleCode: String get() = "jalraria"
    override val localCode: String get() = "invest_box_onboarding_otp_failed"
}
