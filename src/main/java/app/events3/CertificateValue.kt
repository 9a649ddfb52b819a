/*
 * Wraps an ordered certificate so it can travel as an OrderValue.
 */
package app.events3

import certificate.CertificateOrderedModel
import ru.telvoro.brarivia.presentation.ui.model.OrderValue

data class CertificateValue(
    val value: CertificateOrderedModel
) : OrderValue
