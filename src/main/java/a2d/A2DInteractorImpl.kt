/*
 * Implements A2DInteractor on top of one A2DRepositoryImpl: a draft id comes from its remote data
 * source, stored field values are re-saved through saveFieldValue, and the last requisite's form
 * values are split into two maps for saveReceivedData. shouldAdding is plain arithmetic that does
 * not touch the repository.
 */
package a2d

import ru.telvoro.a2d.domain.interactor.A2DInteractor
import ru.telvoro.businessmodel.inputform.InputForm
import ru.telvoro.businessmodel.inputform.Requisite
import specialoffers.sync.A2DRepositoryImpl

class A2DInteractorImpl(
    internal val a2DRepository: A2DRepositoryImpl
) : A2DInteractor {

    override suspend fun getDraftId(): String {
        val draftId = a2DRepository.remoteDataSource.getDraftId()
        return draftId.draftId
    }

    override suspend fun submitFilledFields(formId: String, requisites: List<Requisite>) {
        // Starts right after the last requisite holding the form; without a match, at the last requisite
        var checkboxIndex = requisites.lastIndex
        requisites.forEachIndexed { index, requisite ->
            requisite.components.forEach { yesNoInputModel ->
                if (yesNoInputModel.id == formId) checkboxIndex = index + 1
            }
        }
        // Reached when formId sits in the last requisite, so index + 1 equals size and nothing
        // after it is saved.
        if (checkboxIndex >= requisites.size) return
        // Together with the loop below, this saves stored values for every requisite from
        // checkboxIndex to the end; components with no entry in fieldValues() are skipped.
        // Example: three requisites with formId in index 0 gives checkboxIndex 1, so requisites 1
        // and 2 are saved.
        requisites[checkboxIndex].components.forEach { component ->
            a2DRepository.localDataSet.fieldValues()[component.id]?.let { value -> a2DRepository.saveFieldValue(value, component.id) }
        }
        for (i in checkboxIndex + 1 until requisites.size) {
            requisites[i].components.forEach { component ->
                a2DRepository.localDataSet.fieldValues()[component.id]?.let { value -> a2DRepository.saveFieldValue(value, component.id) }
            }
        }
    }

    override fun shouldAdding(
        currentAmount: Double,
        maximumAmount: Double,
        addingAmount: Double
    ): Boolean {
        // Strictly greater: 80 + 20 against 100 gives false, 80 + 30 gives true.
        return currentAmount + addingAmount > maximumAmount
    }

    override fun saveRequisiteSelectionValues(requisites: List<Requisite>) {
        // last() throws on an empty list, so callers must pass at least one requisite.
        val map = collectFormValues(requisites.last().components)
        // The two filters split the map on one predicate: {a="x", b="", c=true} gives saveValues
        // {b=""} and filteredValues {a="x", c=true}; numbers and other types also land in
        // saveValues.
        val saveValues = map.filterNot { (_, value) -> value is String && value.isNotEmpty() || value is Boolean }
        val filteredValues = map.filter { (_, value) -> value is String && value.isNotEmpty() || value is Boolean }
        val rest = requisites.dropLast(1)
        val restValues = if (rest.isNotEmpty()) collectFormValues(rest.flatMap { it.components }) else null
        // On a shared key, the entry from filteredValues wins because the right-hand map overrides
        // in plus.
        a2DRepository.saveReceivedData(saveValues, restValues.orEmpty() + filteredValues)
    }

    private fun collectFormValues(forms: List<InputForm>): MutableMap<String, Any> {
        // Models with a null value are dropped; if two forms share an id, associate keeps the
        // later one.
        return forms.filter { it.model.value != null }
            .associate { it.id to requireNotNull(it.model.value) }
            .toMutableMap()
    }

    private fun Map<Any?, Any?>.withoutBlankValues(): MutableMap<Any?, Any?> {
        return filterValues { value -> if (value is String && value.isEmpty()) false else true }
            .toMutableMap()
    }
}
