/*
 * Serves product, loan, statement and account data from two REST clients, converting responses to
 * domain types through the injected mappers. Several calls rethrow failures through the core
 * exception mapper, so callers get mapped exceptions, while loan loading turns any failure into an
 * empty list. syncProducts uses two feature toggles to choose between the V2 and V3 product
 * endpoints and passes V2 cards or accounts into V3 mapping when they are still needed.
 */
package dalberel.coroutines

import loan.LdpLoanDtoMapper
import app.logging2.LoggerHolder
import app.logging.DomainMapper
import app.products.mapping.ProductsEntityMapperImpl
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.products.FeatureToggleActions
import ru.telvoro.products.data.network.api.RestApi
import ru.telvoro.products.data.network.api.loan.LdpRestApi
import ru.telvoro.products.data.network.dto.AccountDto
import ru.telvoro.products.data.network.dto.CardDto
import ru.telvoro.products.data.network.dto.ProductsDto
import ru.telvoro.products.data.network.dto.StatementDto
import ru.telvoro.products.data.network.dto.StubDto
import ru.telvoro.products.domain.entity.ProductsEntity
import ru.telvoro.products.domain.entity.ReferenceEntity
import ru.telvoro.products.domain.entity.StatementEntity
import ru.telvoro.products.domain.repo.ProductsRepo
import ru.telvoro.products.infrastructure.analytics.AmplitudeAnalyticsEventHandler

internal class ProductsRepoImpl(
    private val api: RestApi,
    private val ldpRestApi: LdpRestApi,
    private val productsDtoEntityMapper: DomainMapper<ProductsDto, ProductsEntity>,
    private val productsEntityMapper: ProductsEntityMapperImpl,
    private val statementDtoEntityMapper: DomainMapper<StatementDto, StatementEntity>,
    private val ldpLoanDtoEntityMapper: LdpLoanDtoMapper,
    private val coreExceptionMapper: CoreExceptionMapper,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    private val featureToggleActions: FeatureToggleActions,
    private val clientManager: ClientManager
) : ProductsRepo {

    override suspend fun fetchProducts() = api.getBrasaVoProduct()
    
    /**
     * A failure in the request or while mapping any element returns an empty list, so callers
     * cannot tell an error from having no loans.
     */
    override suspend fun loadAllProducts(): List<Loan> = runCatching { ldpRestApi.getLoanList().map { ldpLoanDtoEntityMapper.map(it) } }
        .getOrDefault(listOf())

    /**
     * Unlike the wrapped calls, errors from this request or its mapper reach the caller unmapped.
     */
    override suspend fun loadProductById(id: Long): StatementEntity =
        statementDtoEntityMapper.map(api.getStatementForAccount(id))

    override suspend fun clearProducts(): List<AccountDto> =
        if (featureToggleActions.isRenameEnabled() && clientManager.isEmployee()) {
            try {
                api.getSalaryAccounts()
            } catch (throwable: Throwable) {
                throw coreExceptionMapper.mapException(throwable)
            }
        } else {
            emptyList()
        }

    override suspend fun saveReference(request: ReferenceEntity): Card {
        try {
            return api.getQuaraRa(request)
        } catch (throwable: Throwable) {
            throw coreExceptionMapper.mapException(throwable)
        }
    }

    override suspend fun refreshProducts(): List<StubDto> =
        api.getStubs().stubs
    
    private suspend fun getProductsV2(): ProductsEntity {
        try {
            return productsDtoEntityMapper.map(api.getProductsV2())
        } catch (t: Throwable) {
            // The raw error is logged before it is replaced by the mapped exception.
            LoggerHolder.log(t.toString())
            throw coreExceptionMapper.mapException(t)
        }
    }

    private suspend fun combineProductsV3(cards: List<CardDto>?, accounts: List<AccountDto>?): ProductsEntity {
        try {
            val productsDto = api.getProductsV3()
            // Null cards or accounts are passed through unchanged for the mapper to handle.
            return productsEntityMapper.mapToProductsEntity(productsDto, cards, accounts)
        } catch (t: Throwable) {
            LoggerHolder.log(t.toString())
            throw coreExceptionMapper.mapException(t)
        }
    }

    // Without either toggle only V2 is used; otherwise V3 is loaded and enriched with the V2 cards/accounts that are still needed.
    override suspend fun syncProducts(): ProductsEntity {
        // The analytics event fires on every sync, before any toggle is read and whether or not
        // loading later succeeds.
        amplitudeAnalyticsEventHandler.handleEvent()
        val isNotificationsEnabled = featureToggleActions.isNotificationsEnabled()
        val isLoanHidden = featureToggleActions.isLoanHidden()
        
        if (!isNotificationsEnabled && !isLoanHidden) {
            return getProductsV2()
        }
        
        // With both toggles on, no V2 cards or accounts would be kept, so V2 is not requested.
        // Otherwise a V2 failure becomes null and V3 still loads without that data.
        val productV2 = if (isNotificationsEnabled && isLoanHidden) {
            null
        } else {
            runCatching { getProductsV2() }.getOrNull()
        }
        
        // Example: notifications on and loans not hidden keeps V2 cards but drops accounts;
        // notifications off and loans hidden keeps accounts and drops cards.
        val cards = productV2?.cards?.takeIf { !isLoanHidden }
        val accounts = productV2?.accounts?.takeIf { !isNotificationsEnabled }
        
        return combineProductsV3(cards, accounts)
    }
}
