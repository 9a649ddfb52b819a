/*
 * Turns a loan notification entity into its screen model: title and text are copied as they are,
 * and the image address is built from the provider's base URL.
 */
package loan.notification.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.UrlProviderActions
import ru.telvoro.sybeza.domain.entity.LoanNotificationEntity
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationModel

class LoanNotificationMapper constructor(
    val urlProviderActions: UrlProviderActions
) : CoreMapper<LoanNotificationEntity, LoanNotificationModel> {

    /**
     * Fetched once when the mapper is constructed and reused by every map call.
     */
    val baseUrl = urlProviderActions.getUrl()

    override fun map(from: LoanNotificationEntity): LoanNotificationModel {
        return LoanNotificationModel(
            title = from.title,
            text = from.text,
            imageUrl = "$baseUrl/import/product/loan/loan.${from.image}.jpg"
        )
    }
}
