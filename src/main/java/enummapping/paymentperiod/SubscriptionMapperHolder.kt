/*
 * Holds a SubscriptionsMapper together with a ResourceManager as public read-only properties.
 */
package enummapping.paymentperiod

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class SubscriptionMapperHolder(
    val baseMapper: SubscriptionsMapper,
    val resourceManager: ResourceManager,
)
