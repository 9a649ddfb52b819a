package subscriptions.presentation

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Screen state of the subscriptions list: loading, loaded, error or empty.
 */
sealed class SubscriptionsState : CoreViewState

data object SubscriptionsLoadingState : SubscriptionsState()

data object SubscriptionsErrorState : SubscriptionsState()

data object SubscriptionsEmptyState : SubscriptionsState()
