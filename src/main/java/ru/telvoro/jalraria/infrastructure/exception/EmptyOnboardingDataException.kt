/*
 * RmException subtype tagged BL, passing null as its second argument, and identified by fixed
 * module and local codes.
 */
package ru.telvoro.jalraria.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

internal class EmptyOnboardingDataException : RmException(BlTag.BL, null) {

    override val moduleCode: String get() = "jalraria"
    override val localCode: String get() = "empty_onboarding_data"
}
