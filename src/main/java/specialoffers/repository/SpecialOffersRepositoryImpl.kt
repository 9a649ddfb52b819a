/*
 * Fetches special offers of one type from the REST API and converts each proposition list into
 * domain entities, with a separate mapper for each category. The common and loan lists are
 * filtered before mapping, so their mappers never receive the excluded items. The credit card,
 * insurance and asset management lists are mapped without filtering. The SMS code length is read
 * from preferences and sent with every fetch.
 */
package specialoffers.repository

import proposition.entitymapping.AssetManagementPropositionDtoEntityMapperImpl
import proposition.entitymapping.CommonPropositionDtoEntityMapperImpl
import proposition.entitymapping.CreditCardPropositionMapper
import proposition.entitymapping.InsurancePropositionMapper
import proposition.entitymapping.VelleLinMapper
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.specialoffers.data.network.api.RestApi
import ru.telvoro.specialoffers.domain.entity.SpecialOffersPackEntity
import ru.telvoro.specialoffers.domain.entity.proposition.PropositionState
import ru.telvoro.specialoffers.domain.repo.SpecialOffersRepository
import ru.telvoro.specialoffers.presentation.model.OfferType
import ru.telvoro.specialoffers.presentation.model.ProductTypeNames

internal class SpecialOffersRepositoryImpl(
    private val api: RestApi,
    private val commonPropositionDtoEntityMapper: CommonPropositionDtoEntityMapperImpl,
    private val creditCardPropositionDtoEntityMapper: CreditCardPropositionMapper,
    private val velleLinDtoEntityMapper: VelleLinMapper,
    private val insurancePropositionDtoEntityMapper: InsurancePropositionMapper,
    private val assetManagementPropositionDtoEntityMapper: AssetManagementPropositionDtoEntityMapperImpl,
    private val corePrefs: CorePreferences,
) : SpecialOffersRepository {

    /**
     * The response of offerRead is discarded, so callers learn only whether the call finished or
     * threw.
     */
    override suspend fun getOfferById(offerId: Int) {
        api.offerRead(id = offerId)
    }

    override suspend fun fetchOffers(type: OfferType): SpecialOffersPackEntity {
        // The SMS code length is read from preferences on each call rather than cached, so a
        // changed preference applies to the next fetch.
        val specialOffers = api.getSpecialOffers(
            smsCodeLength = corePrefs.getSmsCodeLength(),
            offerType = type.typeKey
        )
        return SpecialOffersPackEntity(
            // Accepted personal loan propositions are left out.
            commonActivePropositionList = specialOffers.commonActivePropositionList.filter {
                val isPersonalLoan = ProductTypeNames.get(it.productType) == ProductTypeNames.PERSONAL_LOAN
                val isAccepted = PropositionState.valueOf(it.stateId) == PropositionState.ACCEPTED
                // An item is dropped only when both conditions hold. For example, an accepted
                // personal loan is removed, while a personal loan in another state, or an accepted
                // item of another product type, is kept.
                !(isPersonalLoan && isAccepted)
            }.map { commonPropositionDtoEntityMapper.map(from = it) },
            creditCardActivePropositionList = specialOffers.creditCardActivePropositionList.map {
                creditCardPropositionDtoEntityMapper.map(from = it)
            },
            loanActivePropositionList = specialOffers.loanActivePropositionList.filter {
                // Unlike the common list, this drops every accepted loan proposition, whatever its
                // product type.
                PropositionState.valueOf(it.stateId) != PropositionState.ACCEPTED
            }.map {
                velleLinDtoEntityMapper.map(from = it)
            },
            insuranceActivePropositionList = specialOffers.insuranceActivePropositionList.map {
                insurancePropositionDtoEntityMapper.map(from = it)
            },
            assetManagementActivePropositionList = specialOffers.assetManagementActivePropositionList.map {
                assetManagementPropositionDtoEntityMapper.map(from = it)
            },
        )
    }
}
