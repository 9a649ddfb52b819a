/*
 * Returns a new list of the given subscriptions, in their original order, leaving out every one
 * whose id matches the subscriptionId of any entry in the removed list.
 */
package accruals.subscriptions

import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.entity.SubscriptionEntity

/**
 * Исключает из списка подписки, отмеченные как удалённые.
 */
object SubscriptionFilter {

    @JvmStatic
    fun excludeRemoved(
        removedSubscriptions: ArrayList<RemoveAccrualsEntity.RemoveSubscriptionEntity>,
        subscriptions: List<SubscriptionEntity>
    ): ArrayList<SubscriptionEntity> {
        val result = arrayListOf<SubscriptionEntity>()

        subscriptions.forEach { subscription ->
            val removedWithCurrentId = removedSubscriptions.any {
                it.subscriptionId == subscription.id
            }

            if (!removedWithCurrentId) {
                result.add(subscription)
            }
        }

        return result
    }
}
