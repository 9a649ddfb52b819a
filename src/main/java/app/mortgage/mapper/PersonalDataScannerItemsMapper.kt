/*
 * Builds the extra-information form that follows the passport scan, filled from saved address and
 * personal data. The form holds a phone field, a yes/no choice on whether the name has changed
 * with three previous-name fields, the registration address, and a yes/no choice on whether the
 * actual address is the same, with an actual-address field. Each choice sets one chip checked and
 * the other unchecked, and the same flag drives the isVisible value of the fields that depend on
 * it. PassportRecognitionInfoMapper reads these ids when the form is turned into a
 * recognition-info entity.
 */
package app.mortgage.mapper

import extensions.formatPhone
import sybeza.resources.SybeZaStringIds
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sybeza.domain.entity.personaldata.AddressDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PersonalDataEntity
import ru.telvoro.sybeza.presentation.mapper.MiteBexMoreInfoModelMapper
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel

class PersonalDataScannerItemsMapper(private val resourceManager: ResourceManager) : MiteBexMoreInfoModelMapper {
    override fun map(addressData: AddressDataEntity, personalData: PersonalDataEntity): List<MiteBexItemModel> {
        // A missing flag is taken as true, so with no saved answer the same-address yes chip is
        // checked and the actual-address field starts hidden.
        val isResidenceAddressMatchesRegistrationAddress = addressData.isResidenceAddressMatchesRegistrationAddress ?: true
        // A name change is inferred only from a saved previous name being present.
        val hasNameChanged = personalData.previousNameRU != null
        val mobilePhone = personalData.mobilePhone

        return buildList<MiteBexItemModel> {
            // phoneNumber is an empty string when no phone is saved. phoneFull comes from
            // PhoneNumber.parseOrNull on the same raw value.
            add(
                MiteBexItemModel.Phone(
                    id = "phone_id",
                    phoneNumber = mobilePhone?.formatPhone() ?: "",
                    title = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_phone_field),
                    phoneFull = PhoneNumber.parseOrNull(mobilePhone)
                )
            )

            add(
                MiteBexItemModel.Chips(
                    id = "name_has_changed_id",
                    title = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_has_name_changed_chips),
                    chips = listOf(
                        MiteBexItemModel.Chips.ChipModel(
                            text = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_has_name_changed_chips_yes),
                            isChecked = hasNameChanged
                        ),
                        MiteBexItemModel.Chips.ChipModel(
                            text = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_has_name_changed_chips_no),
                            isChecked = !hasNameChanged
                        )
                    )
                )
            )

            // The three previous-name fields are added in every case. Without a saved previous
            // name they hold empty strings and are hidden.
            add(
                MiteBexItemModel.Item(
                    id = "first_name_previous_id",
                    value = personalData.previousNameRU?.firstName ?: "",
                    title = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_previous_name_field),
                    isVisible = hasNameChanged
                )
            )

            add(
                MiteBexItemModel.Item(
                    id = "last_name_previous_id",
                    value = personalData.previousNameRU?.lastName ?: "",
                    title = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_previous_surname_field),
                    isVisible = hasNameChanged
                )
            )

            add(
                MiteBexItemModel.Item(
                    id = "patronymic_previous_id",
                    value = personalData.previousNameRU?.middleName ?: "",
                    title = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_previous_patronymic_field),
                    isVisible = hasNameChanged
                )
            )

            add(
                MiteBexItemModel.Item(
                    id = "registration_address_id",
                    value = addressData.registrationAddress ?: "",
                    title = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_registration_address_field)
                )
            )

            // Uses the same title string as the actual-address field below.
            add(
                MiteBexItemModel.Chips(
                    id = "is_same_address_id",
                    title = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_actual_address_field),
                    chips = listOf(
                        MiteBexItemModel.Chips.ChipModel(
                            text = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_is_same_address_chips_yes),
                            isChecked = isResidenceAddressMatchesRegistrationAddress
                        ),
                        MiteBexItemModel.Chips.ChipModel(
                            text = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_is_same_address_chips_no),
                            isChecked = !isResidenceAddressMatchesRegistrationAddress
                        )
                    )
                )
            )

            // Prefilled with the residence address, or with the registration address when none is
            // saved, or else with an empty string. The field is hidden while the same-address flag
            // is true.
            add(
                MiteBexItemModel.Item(
                    id = "actual_address_id",
                    value = addressData.residenceAddress ?: addressData.registrationAddress ?: "",
                    title = resourceManager.getString(SybeZaStringIds.sybeza_passport_scanner_actual_address_field),
                    isVisible = !isResidenceAddressMatchesRegistrationAddress
                )
            )
        }
    }
}
