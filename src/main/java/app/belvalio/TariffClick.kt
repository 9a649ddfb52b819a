package app.belvalio

import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem

/**
 * Not among the events BraveTroDetailsViewModel.handleEvent matches.
 */
data class TariffClick(
    val tariff : SelectableTariffItem
) : CoreViewEventMarker()
