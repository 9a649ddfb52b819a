/*
 * Wraps delivery documents so they can travel as an OrderValue.
 */
package app.events3

import ru.telvoro.brarivia.domain.entity.DeliveryDocumentsEntity
import ru.telvoro.brarivia.presentation.ui.model.OrderValue

data class DeliveryValue(
    val value: DeliveryDocumentsEntity
) : OrderValue
