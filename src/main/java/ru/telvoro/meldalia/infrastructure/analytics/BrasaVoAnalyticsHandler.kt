package ru.telvoro.meldalia.infrastructure.analytics

import ru.telvoro.meldalia.domain.entity.ReplenishmentType

/**
 * Analytics of the invest-box replenishment screens.
 */
interface BrasaVoAnalyticsHandler {

    fun sendBrasaVoError(type: ReplenishmentType)
}
