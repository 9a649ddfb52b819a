/*
 * View events for the BrasaVo card, sealed so a when expression over them must cover every variant
 * or add an else branch; each click variant is a data object, so its toString prints just its
 * name.
 */
package ru.telvoro.jalraria.presentation.model.card

import androidx.lifecycle.Lifecycle
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BrasaVoCardEvent : CoreViewEvent {

    /**
     * The only variant carrying state, a Lifecycle; equality compares that value.
     */
    data class ShowOnboarding(val lifecycle: Lifecycle) : BrasaVoCardEvent()

    data object TopUpClick : BrasaVoCardEvent()

    data object WithdrawClick : BrasaVoCardEvent()

    data object RetryClick : BrasaVoCardEvent()

    data object CloseBrasaVoClick : BrasaVoCardEvent()

    data object BackClick : BrasaVoCardEvent()

    data object FAQClick : BrasaVoCardEvent()

    data object LegalInfoClick : BrasaVoCardEvent()

    data object HowItWorksClick : BrasaVoCardEvent()
}
