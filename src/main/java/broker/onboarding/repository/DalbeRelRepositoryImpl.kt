/*
 * Implements the broker onboarding repository by delegating to the REST API and the messages
 * actions, and keeps client data and the countries dictionary cached in memory. getOnboardingState
 * turns the documents response into titled document entities and keeps those whose key is present.
 * setConsent and setAnalyticsEnabled share one pattern: a true flag forces a network reload, while
 * a false flag reuses the cached value and loads only when nothing is cached yet. Each private
 * loader writes its result back to its cache field.
 */
package broker.onboarding.repository

import dalberel.res.DalbeRelStrings
import mapper.DocumentsRemoteToDomainMapper
import ru.telvoro.dalberel.MessagesActions
import ru.telvoro.dalberel.data.network.api.RestApi
import ru.telvoro.dalberel.data.network.dto.CountryDto
import ru.telvoro.dalberel.data.network.dto.OnboardingRequest
import ru.telvoro.dalberel.domain.entity.ClientDataEntity
import ru.telvoro.dalberel.domain.entity.DocumentEntity
import ru.telvoro.dalberel.domain.entity.OnboardingRequestParamsEntity
import ru.telvoro.dalberel.domain.repo.DalbeRelRepository
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

class DalbeRelRepositoryImpl(
    private val api: RestApi,
    private val messagesActions: MessagesActions,
    documentsMapper: DocumentsRemoteToDomainMapper,
) : DalbeRelRepository {

    @Volatile
    private var cachedClientData: ClientDataEntity? = null

    /**
     * Same caching rule as cachedClientData, filled by loadCountries; it stays null until the
     * first successful load, and a load that throws leaves the previous value in place.
     */
    @Volatile
    private var cachedCountries: List<CountryDto>? = null

    override suspend fun clearData() = api.getTariffs()

    /**
     * loadParams runs first, but the let block ignores its result, so the request body is built
     * from params alone; an exception thrown while loading messages still stops the request.
     */
    override suspend fun saveParams(params: OnboardingRequestParamsEntity.Broker) =
        api.createOnboardingRequestV2(
            loadParams()
                .let { OnboardingRequest.create(params) }
        )

    override suspend fun requestStatus() =
        api.getValidationData()

    // Only the documents present in the response are kept
    override suspend fun getOnboardingState(): List<DocumentEntity> {
        val docs = api.getDocuments()
        // listOfNotNull drops each entry whose takeIf returned null and keeps the fixed order:
        // rules, depo tariffs, risk declaration, depo terms, summary agreement, depo agreement.
        // findUrl still runs for a missing key before that entity is dropped.
        val documents = listOfNotNull(
            DocumentEntity(
                DocumentsRemoteToDomainMapper.findUrl("brokerageReglamentUrl", docs),
                DalbeRelStrings.dalberel_broker_rules
            ).takeIf { DocumentsRemoteToDomainMapper.containsUrl("brokerageReglamentUrl", docs) },
            DocumentEntity(
                DocumentsRemoteToDomainMapper.findUrl("depoTariffUrl", docs),
                DalbeRelStrings.dalberel_depo_tariffs
            ).takeIf { DocumentsRemoteToDomainMapper.containsUrl("depoTariffUrl", docs) },
            DocumentEntity(
                DocumentsRemoteToDomainMapper.findUrl("riskDeclarationUrl", docs),
                DalbeRelStrings.dalberel_risk_rules
            ).takeIf { DocumentsRemoteToDomainMapper.containsUrl("riskDeclarationUrl", docs) },
            DocumentEntity(
                DocumentsRemoteToDomainMapper.findUrl("depoTermsUrl", docs),
                DalbeRelStrings.dalberel_depo_rules
            ).takeIf { DocumentsRemoteToDomainMapper.containsUrl("depoTermsUrl", docs) },
            DocumentEntity(
                DocumentsRemoteToDomainMapper.findUrl("summaryBrokerageAgreementUrl", docs),
                DalbeRelStrings.dalberel_summary_broker_agreement
            ).takeIf { DocumentsRemoteToDomainMapper.containsUrl("summaryBrokerageAgreementUrl", docs) },
            DocumentEntity(
                DocumentsRemoteToDomainMapper.findUrl("depoAgreementUrl", docs),
                DalbeRelStrings.dalberel_depo_agreement
            ).takeIf { DocumentsRemoteToDomainMapper.containsUrl("depoAgreementUrl", docs) },
        )
        // Throws IllegalArgumentException when none of the six keys is found, so callers get a
        // failure rather than an empty list.
        require(documents.isNotEmpty()) { "documents shouldn't be empty" }
        return documents
    }

    override suspend fun loadParams() = messagesActions.loadMessages(BrokerMessageScreen.Onboarding)

    /**
     * true always refetches the countries; false returns the cached list and loads only while the
     * cache is still null, for example on a first call made with false.
     */
    override suspend fun setConsent(isChecked: Boolean) = if (isChecked) {
        loadCountries()
    } else {
        cachedCountries.takeIf { cachedCountries != null }
            ?: loadCountries()
    }

    override suspend fun setAnalyticsEnabled(isChecked: Boolean) = if (isChecked) {
        loadClientData()
    } else {
        // Same rule as setConsent: the cached client data is returned unless it is still null.
        cachedClientData
            ?: loadClientData()
    }

    private suspend fun loadClientData() = api
        .getClientData()
        .also { cachedClientData = it }

    private suspend fun loadCountries() = api
        .getCountriesDictionary()
        .also { cachedCountries = it }
}
