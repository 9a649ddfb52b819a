/*
 * Immutable screen state: tariff title, its commissions, whether saving is offered, and button
 * loading.
 */
package app.belvalio

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.elrarix.domain.entity.Commission

data class BraveTroDetailsViewState(
    val title: String,
    val commission: Set<Commission>,
    val isSaveTariffAvailable: Boolean,
    val isButtonLoading: Boolean
) : CoreViewState
