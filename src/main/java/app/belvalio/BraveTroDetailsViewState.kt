package app.belvalio

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Built from the tariff; afterwards only isButtonLoading is changed.
 */
internal data class BraveTroDetailsViewState(
    val title: String,
    val commission: Set<CommissionUI>,
    val isSaveTariffAvailable: Boolean,
    val isButtonLoading: Boolean
) : CoreViewState
