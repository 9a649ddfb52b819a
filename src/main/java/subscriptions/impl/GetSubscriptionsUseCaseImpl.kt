/*
 * Loads two results for one client key from the repository and returns them together as an
 * AllSubscriptionsEntity. The first is the subscriptions list and the second is a list of SBP
 * links. The two calls run one after the other inside coroutineScope. A failure in either call is
 * caught and replaced with an empty value, and its error is stored beside it, so one failure does
 * not stop the other result.
 */
package subscriptions.impl

import kotlinx.coroutines.coroutineScope
import ru.telvoro.subscriptions.domain.entity.AllSubscriptionsEntity
import ru.telvoro.subscriptions.domain.entity.SubscriptionsListEntity
import ru.telvoro.subscriptions.domain.interactor.GetSubscriptionsUseCase
import ru.telvoro.subscriptions.domain.repo.SubscriptionsRepository

class GetSubscriptionsUseCaseImpl(
    private val subscriptionsRepository: SubscriptionsRepository
) : GetSubscriptionsUseCase {

    override suspend fun getSubscriptions(clientKey: String?): AllSubscriptionsEntity {
        return coroutineScope {
            // Each load falls back to an empty value and keeps its error separately
            var subscriptionError: Throwable? = null
            val subscriptions = runCatching {
                subscriptionsRepository.fetchPaymentHistory(clientKey)
            }.getOrElse {
                subscriptionError = it
                SubscriptionsListEntity()
            }
            var paymentError: Throwable? = null
            val sbpLinkedList = runCatching {
                subscriptionsRepository.fetchPaymentDetails(clientKey)
            }.getOrElse {
                paymentError = it
                listOf()
            }
            // Both errors stay null when both loads succeed, so callers can use them to tell an
            // empty result from a failed load.
            AllSubscriptionsEntity(
                subscriptions,
                sbpLinkedList,
                subscriptionError,
                paymentError
            )
        }
    }
}
