/*
 * Immutable display model for one ordered certificate, combining descriptive texts, status and
 * decline reason with its attached files and an icon id; as a data class it has value equality and
 * copy.
 */
package certificate

import java.util.Date
import ru.telvoro.businessmodel.certificate.CertificateStatusEnum
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity

data class CertificateOrderedModel(
    val id: Long,
    val name: String,
    val isRead: Boolean,
    val duration: String,
    val durationDetail: String,
    val durationDetailDescription: String,
    val createDate: Date,
    val category: String,
    val status: CertificateStatusEnum,
    val declineReason: String,
    val attachFile: List<OrderedCertificateEntity.AttachFileEntity>,
    val iconId: Int
)
