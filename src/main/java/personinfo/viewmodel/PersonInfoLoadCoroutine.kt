/*
 * Builds the person-info screen content in one suspend pass. It loads regions and email status,
 * reads the user details and gathers three flags into AdditionalDataEntity. It then maps each card
 * through the view model's state mapper and hands one PersonInfoV2State.Content to the view model.
 * The active KYC request flag picks the settings mode and goes to the four card mappers, while
 * config and income-source flags decide which optional cards are null.
 */
package personinfo.viewmodel

import app.personinfo.PersonInfoStringIds
import prilevex.AddressDetailsModel
import prilevex.AdditionalDataEntity
import prilevex.OccupationDetailsModel
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State

internal class PersonInfoLoadCoroutine(
    private val viewModel: PersonInfoViewModel,
) {
    /**
     * Each suspend call finishes before the next starts, so details are read only after regions
     * and email status have loaded.
     */
    suspend fun load() {
        viewModel.regionRepository.loadRegions()
        viewModel.userDetailsRepository.loadEmailStatus()
        // The cast requires the DetailsEntity subtype; any other result throws ClassCastException
        // and no state is set.
        val details = viewModel.userDetailsRepository.clearUserDetails() as UserDetailsEntity.DetailsEntity
        val additionalData = AdditionalDataEntity(
            hasActiveEsiaConsent = viewModel.ixberixActions.fetchStatus(true),
            hasActiveKycRequest = viewModel.kycVerificationInteractor.submitKycData(),
            isIncomeSourceRequired = viewModel.kycVerificationInteractor.checkKycStatus(),
        )
        val mapper = viewModel.personInfoStateMapper
        val configsActions = mapper.configsActions
        val kycActualization = additionalData.hasActiveKycRequest
        // An active KYC request selects KycActualization, otherwise PersonalData.
        val generalSettings = if (kycActualization) {
            PersonInfoV2State.Content.GeneralSettings.KycActualization
        } else {
            PersonInfoV2State.Content.GeneralSettings.PersonalData
        }
        val personalDataCard = mapper.personalDataCardMapper.map(
            details,
            additionalData.hasActiveEsiaConsent,
            kycActualization,
        )
        val contactsCard = mapper.contactsCardMapper.map(details, kycActualization, null)
        val addressCard = mapper.mapAddressCard(
            AddressDetailsModel(details.actualAddress, details.postalAddress),
            kycActualization,
        )
        // The address card is mapped even when the config disables it; a null card in Content is
        // not shown.
        val shownAddressCard = if (configsActions.isAddressCardEnabled()) addressCard else null
        val occupationCard = mapper.mapOccupationCard(
            OccupationDetailsModel(details.jobCompanyName, details.jobPositionName, details.employee),
            kycActualization,
        )
        val shownOccupationCard = if (configsActions.isOccupationCardEnabled()) occupationCard else null

        // The income source field always starts empty, so it is shown with its error text
        val incomeSource = ""
        // The income source card is built here directly, using the resource manager of the income
        // source mapper.
        val resourceManager = mapper.incomeSourceCardMapper.resourceManager
        val incomeSourceErrorTitle =
            resourceManager.getString(PersonInfoStringIds.personinfo_kyc_field_error_income_source_title)
        val incomeSourceError = if (incomeSource.isBlank()) incomeSourceErrorTitle else null
        val incomeSourceFields = listOf(
            CardModel.FieldModel(
                CardModel.FieldModel.FieldType.INCOME_SOURCE,
                resourceManager.getString(PersonInfoStringIds.personinfo_field_income_type_title),
                incomeSource,
                incomeSourceError,
                true,
                true,
            ),
        )
        val incomeSourceCard = CardModel(
            CardModel.CardType.INCOME_SOURCE,
            resourceManager.getString(PersonInfoStringIds.personinfo_card_income_source_title),
            incomeSourceFields,
            false,
        )
        // Shown only when checkKycStatus reports that an income source is required.
        val shownIncomeSourceCard = if (additionalData.isIncomeSourceRequired) incomeSourceCard else null

        // State is updated once at the end, so observers never see a partly built Content.
        viewModel.updateState(
            PersonInfoV2State.Content(
                personalDataCard,
                contactsCard,
                shownAddressCard,
                shownOccupationCard,
                shownIncomeSourceCard,
                generalSettings,
            ),
        )
    }
}
