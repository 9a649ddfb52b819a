/*
 * Builds CardModel view models for the personal info screen from user detail models. The address
 * and occupation cards are assembled here field by field, and the contact card is handed to
 * ContactCardModelMapper. Labels, titles and error texts come from the resourceManager of the
 * address or occupation mapper. One rule runs through the assembled fields: a null value is shown
 * as an empty string. A null or empty value gets an error message only when
 * isAdditionalKycCompleted is true.
 */
package prilevex

import app.personinfo.PersonInfoStringIds
import app.resources8.ViennaColorIds
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.personinfo.ConfigsActions
import ru.telvoro.personinfo.presentation.mapper.personinfov2.PersonalInfoStateV2Mapper
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel

internal class PersonalInfoStateV2MapperImpl(
    private val passportCardModelMapper: PassportCardModelMapper,
    private val contactCardModelMapper: ContactCardModelMapper,
    private val addressCardModelMapper: AddressCardModelMapper,
    private val occupationCardModelMapper: OccupationCardModelMapper,
    private val incomeSourceCardModelMapper: IncomeSourceCardModelMapper,
    private val configsActions: ConfigsActions
) : PersonalInfoStateV2Mapper {

    /**
     * Builds the address card with two fields, actual address first and postal address second, and
     * both are always editable. For example, a null postal address with KYC completed yields the
     * value "" plus an error text, while the same null with KYC not completed yields no error.
     */
    fun toAddressCard(from: AddressDetailsModel, isAdditionalKycCompleted: Boolean): CardModel {
        val actualAddress = from.actualAddress
        val postalAddress = from.postalAddress
        return CardModel(
            type = CardModel.CardType.ADDRESS,
            title = addressCardModelMapper.resourceManager.getString(PersonInfoStringIds.personinfo_card_address_title),
            fieldList = listOf(
                CardModel.FieldModel(
                    type = CardModel.FieldModel.FieldType.ACTUAL_ADDRESS,
                    label = addressCardModelMapper.resourceManager.getString(
                        PersonInfoStringIds.personinfo_field_actual_address_title
                    ),
                    value = actualAddress.orEmpty(),
                    errorMessage = if (
                        actualAddress.isNullOrEmpty() && isAdditionalKycCompleted
                    ) addressCardModelMapper.resourceManager.getString(
                        PersonInfoStringIds.personinfo_kyc_field_error_postal_address
                    )
                    else null,
                    isEditable = true,
                    canBeEdited = true
                ),
                CardModel.FieldModel(
                    type = CardModel.FieldModel.FieldType.POSTAL_ADDRESS,
                    label = addressCardModelMapper.resourceManager.getString(
                        PersonInfoStringIds.personinfo_field_postal_address_title
                    ),
                    value = postalAddress.orEmpty(),
                    errorMessage = if (
                        postalAddress.isNullOrEmpty() &&
                        isAdditionalKycCompleted
                    ) addressCardModelMapper.resourceManager.getString(
                        PersonInfoStringIds.personinfo_kyc_field_error_postal_address
                    )
                    else null,
                    isEditable = true,
                    canBeEdited = true
                )
            ),
            false
        )
    }

    /**
     * Pure delegation: ContactCardModelMapper builds the whole contact card.
     * isAdditionalKycCompleted is passed on as its isKycCompleted argument, and
     * refreshStatusEntity is forwarded unchanged, null included.
     */
    fun toContactCard(
        from: UserDetailsEntity.DetailsEntity,
        isAdditionalKycCompleted: Boolean,
        refreshStatusEntity: RefreshStatusEntity?
    ): CardModel {
        return contactCardModelMapper.buildContactCard(
            from = from,
            isKycCompleted = isAdditionalKycCompleted,
            refreshStatusEntity = refreshStatusEntity
        )
    }

    /**
     * Builds the occupation card with company name and job position fields. Unlike the address
     * card, whether these fields can be changed depends on job confirmation.
     */
    fun toOccupationCard(
        from: OccupationDetailsModel,
        isAdditionalKycCompleted: Boolean
    ): CardModel {
        val placeOfEmployment = from.placeOfEmployment
        val jobTitle = from.jobTitle
        // Comparing with true turns a null isJobConfirmed into false, so an unknown status leaves
        // both fields changeable and shows no badge.
        val isJobConfirmed = from.isJobConfirmed == true
        // A confirmed job gets a badge and its fields can no longer be edited
        val jobBadge = CardModel.BadgeModel(
            backgroundColor = ViennaColorIds.vienna_pastel_surface_oslo2,
            text = occupationCardModelMapper.resourceManager.getString(
                PersonInfoStringIds.personinfo_field_job_badge_text
            )
        )
        // isEditable stays true on both fields, while canBeEdited follows the confirmation. With
        // isJobConfirmed true, each field gets canBeEdited false and the card gets jobBadge. The
        // badge object is built on every call but attached only in that case.
        return CardModel(
            type = CardModel.CardType.OCCUPATION,
            title = occupationCardModelMapper.resourceManager.getString(
                PersonInfoStringIds.personinfo_card_occupation_title
            ),
            fieldList = listOf(
                CardModel.FieldModel(
                    type = CardModel.FieldModel.FieldType.JOB_COMPANY_NAME,
                    label = occupationCardModelMapper.resourceManager.getString(
                        PersonInfoStringIds.personinfo_field_place_of_employment_title
                    ),
                    value = placeOfEmployment.orEmpty(),
                    errorMessage = if (
                        isAdditionalKycCompleted && placeOfEmployment.isNullOrEmpty()
                    ) occupationCardModelMapper.resourceManager.getString(
                        PersonInfoStringIds.personinfo_kyc_field_error_place_of_employment
                    )
                    else null,
                    isEditable = true,
                    canBeEdited = !isJobConfirmed
                ),
                CardModel.FieldModel(
                    type = CardModel.FieldModel.FieldType.JOB_POSITION,
                    label = occupationCardModelMapper.resourceManager.getString(
                        PersonInfoStringIds.personinfo_field_job_title_title
                    ),
                    value = jobTitle.orEmpty(),
                    errorMessage = if (
                        isAdditionalKycCompleted && jobTitle.isNullOrEmpty()
                    ) occupationCardModelMapper.resourceManager.getString(
                        PersonInfoStringIds.personinfo_kyc_field_error_job_position_title
                    )
                    else null,
                    isEditable = true,
                    canBeEdited = !isJobConfirmed
                )
            ),
            badgeModel = if (isJobConfirmed) jobBadge else null
        )
    }
}
