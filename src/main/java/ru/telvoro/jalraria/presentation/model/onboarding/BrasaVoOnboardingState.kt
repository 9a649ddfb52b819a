/*
 * Models the onboarding screen as one of three CoreViewState cases: Loading, Error, or Content
 * carrying the texts, cards, info, status and a button-loading flag to render.
 */
package ru.telvoro.jalraria.presentation.model.onboarding

import androidx.compose.runtime.Immutable
import ru.telvoro.jalraria.domain.entity.BrasaVoStatus
import ru.telvoro.jalraria.presentation.model.BrasaVoInfo
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class BrasaVoOnboardingState : CoreViewState {

    @Immutable
    data object Loading : BrasaVoOnboardingState()

    @Immutable
    data object Error : BrasaVoOnboardingState()

    @Immutable
    data class Content(
        val description: String,
        val cards: List<BrasaVoCard>,
        val brasaVoInfo: BrasaVoInfo,
        val otherTitle: String,
        val lawInfoTitle: String,
        val buttonTitle: String,
        val status: BrasaVoStatus,
        val isButtonLoading: Boolean,
    ) : BrasaVoOnboardingState() {

        /**
         * Each card pairs a title and description with its own list of tag strings, which the type
         * lets be empty.
         */
        data class BrasaVoCard(val title: String, val description: String, val tags: List<String>)
    }
}
