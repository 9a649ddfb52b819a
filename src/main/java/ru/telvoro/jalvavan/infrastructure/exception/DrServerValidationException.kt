/*
 * Defines an exception that carries a DrBusinessError and passes BlTag.BL with a null second
 * argument to RmException.
 */
package ru.telvoro.jalvavan.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.jalvavan.presentation.model.DrBusinessError

class DrServerValidationException(
    val errorModel: DrBusinessError
) : RmException(BlTag.BL, null) {
    /**
     * Both codes are fixed constants, so every instance reports the same identifiers.
     */
    override val moduleCode: String = "bravitro"
    override val localCode: String = "dr_validation_exception"
}
