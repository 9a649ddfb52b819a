/*
 * Display data for a single order: texts, an icon id, status, flags and the underlying OrderValue.
 */
package app.events3

import ru.telvoro.businessmodel.certificate.CertificateStatusEnum
import ru.telvoro.brarivia.presentation.ui.model.OrderValue

data class OrderToDisplay(
    val title: String,
    val subtitle: String,
    val iconId: Int,
    val status: CertificateStatusEnum,
    val isAllBtnEnabled: Boolean,
    val isRead: Boolean,
    val orderValue: OrderValue
)
