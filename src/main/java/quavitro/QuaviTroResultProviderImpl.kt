/*
 * Turns stored form input into result entities. Field values are looked up by FormFieldId in the
 * values map, and checkbox states in booleanValues; both maps are keyed by the id's value string.
 */
package quavitro

import app.lansaria.input.PersonDataFieldProvider
import ru.telvoro.lansaria.domain.entity.FormAddressEntity
import ru.telvoro.lansaria.domain.entity.FormFieldId
import ru.telvoro.lansaria.domain.entity.PersonDataEntity
import ru.telvoro.lansaria.presentation.dropdownstateprovider.AddressVariantsStateProvider
import ru.telvoro.lansaria.presentation.formeditingresult.QuaviTroResultProvider
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel

class QuaviTroResultProviderImpl(
    internal val fieldsStateProvider : PersonDataFieldProvider,
    private val personData : List<PersonDataEntity>
): QuaviTroResultProvider {
    private var values : MutableMap<String, FormFieldValueModel> = mutableMapOf()
    /**
     * Keyed by id; when ids repeat, the last entry wins.
     */
    internal val personDataById = personData.associateByTo(mutableMapOf()) { it.id }
    private val booleanValues : MutableMap<String, Boolean> = mutableMapOf()

    @Suppress("CyclomaticComplexMethod")
    fun buildAddressEntity(fieldId : FormFieldId, address : String, dropdownStateProvider : AddressVariantsStateProvider) : FormAddressEntity {
        val foundAddress = dropdownStateProvider.findAddress(fieldId.value)
        // A dropdown match keeps its other fields. Without a match, the new entity ignores the
        // checkbox and sets isChangeRegistrationAddress to false.
        return foundAddress?.copy(
            address = address,
            addressRef = fieldId.getFieldValue(),
            isChangeRegistrationAddress = fieldId.isFieldChecked()
        ) ?: FormAddressEntity(address = address, addressRef = fieldId.getFieldValue(), isChangeRegistrationAddress = false)
    }

    @Suppress("ThrowsCount")
    fun FormFieldId.getFieldValue() : String {
        // A Picker yields the first element of the chosen variant pair and a Text yields its
        // value. A missing id throws IllegalStateException, and any other model type throws
        // IllegalArgumentException.
        val result = values[value]
        return when(result) {
            is FormFieldValueModel.Picker -> result.variants[result.chosenItemIndex].first
            is FormFieldValueModel.Text -> result.value
            null -> null
            else -> throw IllegalArgumentException("Can't get value from this FormFieldValueModel")
        } ?: throw IllegalStateException("Required field was not found by id")
    }

    fun FormFieldId.isFieldChecked() : Boolean {
        // Ids with no stored state count as unchecked.
        return booleanValues[value] ?: false
    }
}
