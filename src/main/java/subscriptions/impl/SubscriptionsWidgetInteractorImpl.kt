/*
 * Returns the subscription the widget shows, first calling setAutoPayEnabled with the widget's
 * flag. When that returns a subscription, it is used directly. Otherwise the use case loads all
 * data and one value is picked and saved to the repository before it is returned.
 */
package subscriptions.impl

import ru.telvoro.subscriptions.domain.entity.NoSubscriptions
import ru.telvoro.subscriptions.domain.entity.Subscription
import ru.telvoro.subscriptions.domain.interactor.GetSubscriptionsUseCase
import ru.telvoro.subscriptions.domain.interactor.SubscriptionsWidgetInteractor
import ru.telvoro.subscriptions.domain.repo.SubscriptionsRepository

class SubscriptionsWidgetInteractorImpl(
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase,
    private val subscriptionsRepository: SubscriptionsRepository
) : SubscriptionsWidgetInteractor {

    override suspend fun getWidgetSubscriptions(
        clientKey: String?,
        allowSubscription: Boolean
    ): Subscription {
        // A non-null result is returned as is, skipping both the load and the save below.
        val saved = subscriptionsRepository.setAutoPayEnabled(allowSubscription)
        return if (saved != null) {
            saved
        } else {
            val allSubscriptionsEntity = getSubscriptionsUseCase.getSubscriptions(clientKey)

            // Prefer the first regular subscription, otherwise the first SBP link
            val linkedSubscription = when {
                // NoSubscriptions is chosen when isEmpty() reports nothing. A null or empty
                // subscriptions list falls through to the first SBP link.
                allSubscriptionsEntity.isEmpty() -> NoSubscriptions
                else -> allSubscriptionsEntity.subscriptionsListEntity.subscriptions?.firstOrNull()
                    ?: allSubscriptionsEntity.sbpLinksList.first()
            }

            // The chosen value is saved even when it is NoSubscriptions.
            subscriptionsRepository.saveSubscription(linkedSubscription)
            linkedSubscription
        }
    }
}
