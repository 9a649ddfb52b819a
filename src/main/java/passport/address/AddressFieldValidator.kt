/*
 * Checks the address form field against the chosen address suggestion and returns an error or a
 * valid text model. The checks run in order, and the first one that fails decides the error
 * message.
 */
package passport.address

import eltavo.PassportStrings
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.validator.AddressValidator

class AddressFieldValidator : AddressValidator {

    override fun validate(
        value: String?,
        address: Dadata.Address?
    ): FormFieldValueModel {
        // A null or empty value returns an error whose value is normalised to an empty string.
        if (value.isNullOrEmpty()) {
            return FormFieldValueModel.Error(
                value = "",
                errorTextRes = PassportStrings.passport_updating_v2_error_not_chosen_address
            )
        }
        return when {
            // The text must equal the address's string form, so editing the text after choosing a
            // suggestion fails. A null address compares as the string "null" through Kotlin's
            // nullable toString.
            value != address.toString() -> FormFieldValueModel.Error(
                value = value,
                errorTextRes = PassportStrings.passport_updating_v2_field_address_validation_error
            )
            // Either a city or a settlement is enough; for example, an empty city with a non-empty
            // settlement passes.
            address?.city.isNullOrEmpty() && address?.settlement.isNullOrEmpty() -> {
                FormFieldValueModel.Error(
                    value = value,
                    errorTextRes = PassportStrings.passport_updating_v2_field_address_settlement_validation_error
                )
            }
            // Either a house or a block is enough; only when both are empty does the house error
            // appear.
            address?.house.isNullOrEmpty() && address?.block.isNullOrEmpty() -> {
                FormFieldValueModel.Error(
                    value = value,
                    errorTextRes = PassportStrings.passport_updating_v2_field_address_house_validation_error
                )
            }
            else -> {
                FormFieldValueModel.Text(
                    value = value
                )
            }
        }
    }
}
