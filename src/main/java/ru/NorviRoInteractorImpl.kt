/*
 * Holds the input-form rules behind InputInteractor: it validates text against a pattern, filters
 * text through a mask, and turns form relationships into change records. Loading a value is passed
 * straight to NorviRoRepository. The other three methods are pure and keep no state.
 */
package ru

import ru.telvoro.lantato.domain.entity.FormRelationshipsEntity
import ru.telvoro.lantato.domain.interactor.InputInteractor
import ru.telvoro.lantato.domain.repo.NorviRoRepository
import ru.telvoro.businessmodel.inputform.InputForm
import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData

internal class NorviRoInteractorImpl(
    private val repository: NorviRoRepository
) : InputInteractor {

    /**
     * Returns whatever repository.fetchForm gives for this endpoint and field, unchanged.
     */
    override suspend fun fetchValue(endpoint: String, fieldId: String): Any? {
        return repository.fetchForm(endpoint, fieldId)
    }

    /**
     * matches needs the whole value to fit regExp. Because && binds tighter than ||, an empty
     * value also passes when the field is not required. Example: with "\\d+", "12a" fails, and ""
     * passes only if isRequired is false.
     */
    override fun isValueValid(value: String, regExp: String, isRequired: Boolean): Boolean {
        return regExp.toRegex().matches(value) || !isRequired && value.isEmpty()
    }

    override fun buildRelationships(forms: List<*>, formRelationships: FormRelationshipsEntity):
        ArrayList<CustomDetailChangedData> {
        // Each element must be an InputForm, or the cast throws. Forms with no relationship, or
        // whose looked-up value is null or missing, are dropped.
        return forms
            .map {
                it as InputForm
                var value: String? = null
                it.relationship?.let { relationship ->
                    val fieldId = relationship.depends.substringAfterLast(".")
                    // The cast throws if the stored value is not a String.
                    value = formRelationships.values[fieldId] as String?
                }
                Pair(it.id, value)
            }
            .mapNotNull {
                it.second?.let { value ->
                    CustomDetailChangedData.CustomStringDetailChangedData(it.first, value, true)
                }
            }
            .toCollection(ArrayList<CustomDetailChangedData>())
    }

    // Keeps only the characters of value that stand where the pattern has a '*'.
    override fun formatValue(value: String, pattern: String): String {
        // The star positions are worked out again for every character. Characters past the end of
        // the pattern are always dropped. Example: "1234" with "*-**" keeps indices 0, 2 and 3 and
        // gives "134".
        return value.filterIndexed { index, _ -> pattern.indices
            .filter { pattern[it] == '*' }
            .contains(index) }
    }
}
