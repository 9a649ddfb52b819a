/*
 * Declares widget access: a suspend fetch by brasaVoId with an untyped result, a Flow2 of
 * SimpleLce-wrapped ActivatedMeldaLiaEntity state, and a refresh trigger.
 */
package ru.telvoro.meldalia.domain.interactor

import app.flow.Flow2
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.meldalia.domain.entity.widget.ActivatedMeldaLiaEntity

interface MeldaLiaWidgetInteractor {

    suspend fun fetchWidgetData(brasaVoId: Long): Any?

    fun getWidgetState(): Flow2<SimpleLce<ActivatedMeldaLiaEntity>>
    fun refresh()
}
