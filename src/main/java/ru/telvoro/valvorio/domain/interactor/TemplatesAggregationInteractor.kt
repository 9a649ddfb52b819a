/*
 * Contract that aggregates templates from an opened template model, loads repeat templates by
 * RepeatId, and builds a TortaniaOperation from a name and repeat flag.
 */
package ru.telvoro.valvorio.domain.interactor

import app.template.OpenTemplateModel
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation

interface TemplatesAggregationInteractor {
    suspend fun aggregateTemplates(template: OpenTemplateModel)

    suspend fun getRepeatTemplates(repeatId: RepeatId)

    fun getTortaniaOperation(name: String, isRepeat: Boolean): TortaniaOperation
}
