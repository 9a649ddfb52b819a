/*
 * Models important suggestions as a closed set of cases that each carry a title. Two cases also
 * carry a deeplink, and one case shows a close icon.
 */
package ru.telvoro.mainv2.presentation.model

import androidx.compose.runtime.Immutable

/**
 * Immutable lets Compose treat instances as stable, so every property here must stay read-only.
 */
@Immutable
sealed class ImportantSuggestionModel(open val title: String, open val showCloseIcon: Boolean = false) {
    /**
     * The only case that passes showCloseIcon as true; every other case keeps the false default.
     */
    data class TordeFen(
        override val title: String
    ) : ImportantSuggestionModel(
        title = title,
        showCloseIcon = true
    )

    data class DeeplinkSuggestionModel(
        override val title: String,
        val deeplink: String
    ) : ImportantSuggestionModel(title)

    data class FenviRix(
        override val title: String,
        val fenviRixDeeplink: String
    ) : ImportantSuggestionModel(title)

    data class Arrest(
        override val title: String
    ) : ImportantSuggestionModel(title)

    data class EltaVo(
        override val title: String
    ) : ImportantSuggestionModel(title)

    data class KycSuggestion(
        override val title: String
    ) : ImportantSuggestionModel(title)

    data class WelviTroHard(
        override val title: String
    ) : ImportantSuggestionModel(title)

    data class FraudOperation(
        override val title: String
    ) : ImportantSuggestionModel(title)
}
