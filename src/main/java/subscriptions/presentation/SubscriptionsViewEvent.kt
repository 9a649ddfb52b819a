package subscriptions.presentation

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events the subscriptions screen sends to SubscriptionsViewModel.
 */
sealed class SubscriptionsViewEvent : CoreViewEvent

data object BackClickEvent : SubscriptionsViewEvent()

data object ReloadSubscriptionsEvent : SubscriptionsViewEvent()

data object ResultsReadyEvent : SubscriptionsViewEvent()
