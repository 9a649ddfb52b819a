/*
 * A single shared error for delivery cities that failed to load, identified by its module and
 * local codes.
 */
package ru.telvoro.talsara.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

object DeliveryCitiesLoadingException : RmException(BlTag.BL, null) {
    override val moduleCode: String = "talsara"
    override val localCode: String = "delivery_cities_not_loaded"
}
