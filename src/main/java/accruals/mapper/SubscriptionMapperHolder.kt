/*
 * Holds a mapper from SubscriptionEntity to SubscriptionUiModel as a public constructor property.
 */
package accruals.mapper

import ru.telvoro.accruals.domain.entity.SubscriptionEntity
import ru.telvoro.accruals.presentation.model.SubscriptionUiModel
import ru.telvoro.core.mapper.CoreMapper

class SubscriptionMapperHolder(
    val subscriptionUiModelMapper: CoreMapper<SubscriptionEntity, SubscriptionUiModel>
)
