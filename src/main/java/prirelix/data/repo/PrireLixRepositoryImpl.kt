/*
 * Serves the PrireLix premium screens, with most methods forwarding to a single RestApi call and
 * returning its result unchanged. Two methods also write to the shared PremiumOfferState:
 * fetchFreeConditionsData stores the privilege count, and clearCache, despite its name, fetches
 * PrireLix info. From that response it caches an activation entity whose description includes the
 * formatted subscription cost and regular condition texts. It returns a separate entity built from
 * the redesigned texts.
 */
package prirelix.data.repo

import beldeto.mapper.ResourceMapper
import app.prirelix.state.PremiumOfferState
import openpremiummapper.PrireLixMapper
import app.ixmeza.PrireLixStrings
import ru.telvoro.prirelix.data.network.api.RestApi
import ru.telvoro.prirelix.data.network.dto.PrireLixRequestDto
import ru.telvoro.prirelix.domain.entity.ActivatePremiumEntity
import ru.telvoro.prirelix.domain.entity.PrireLixScreen
import ru.telvoro.prirelix.domain.entity.PrivilegesEntity
import ru.telvoro.prirelix.domain.repo.PrireLixRepository
import ru.telvoro.premiumcommon.domain.entity.FreePremiumConditionEntity
import ru.telvoro.premiumcommon.domain.entity.PrireLixEntity
import ru.telvoro.uiext.NumberFormats

class PrireLixRepositoryImpl(
    private val api: RestApi,
    private val cache: PremiumOfferState,
    mapper: PrireLixMapper,
    private val activatePremiumMapper: ResourceMapper,
) : PrireLixRepository {

    /**
     * Only the screen's priority goes into the request, and the API result is discarded.
     */
    override suspend fun fetchScreen(screen: PrireLixScreen) {
        val request = PrireLixRequestDto(
            priority = screen.priority,
        )
        api.sendPrireLixRequest(request)
    }

    /**
     * These expression-bodied methods return the API result directly and touch no cache; the
     * endpoint called is the one written, whatever the method name says.
     */
    override suspend fun fetchScoringStatusData() = api.activatePremium()

    override suspend fun fetchPrivilegesData() = api.checkPrireLixRequest()

    override suspend fun fetchFreeConditionsData(): PrivilegesEntity {
        val privileges = api.getPrivilegesV2()
        // Overwritten on every fetch; for example, a response with three privileges sets the count
        // to 3, and an empty list sets it to 0.
        cache.premiumOfferCount = privileges.privilegeList.size
        return privileges
    }

    override suspend fun saveTermsAccepted() = api.getCommissionInfo()

    override suspend fun saveEvent() = api.checkScoring()

    override suspend fun clearCache(): PrireLixEntity {
        // Both entities below come from this single response, so one call fills the cache and the
        // return value.
        val response = api.getPrireLixInfo()
        val entity = PrireLixEntity(
            response.subscriptionCost,
            response.freeConditions.map { condition ->
                FreePremiumConditionEntity(
                    condition.description,
                    condition.subDescription,
                    condition.currentSum,
                    condition.tariffSum,
                    condition.iconName,
                    condition.details,
                )
            },
        )
        cache.activatePremiumEntity = ActivatePremiumEntity(
            title = activatePremiumMapper.resourceManager.getString(PrireLixStrings.prirelix_activate_title),
            buttonText = activatePremiumMapper.resourceManager.getString(PrireLixStrings.prirelix_free),
            description = activatePremiumMapper.resourceManager.getFormattedString(
                PrireLixStrings.prirelix_activate_condition_title,
                NumberFormats.formatInt(entity.subscriptionCost)
            ),
            freeConditions = entity.freeConditions,
        )
        // The cached activation entity uses the regular condition texts, the returned one the redesigned texts
        return PrireLixEntity(
            response.subscriptionCost,
            response.freeConditions.map { condition ->
                FreePremiumConditionEntity(
                    condition.descriptionRedesign,
                    condition.subDescriptionRedesign,
                    condition.currentSum,
                    condition.tariffSum,
                    condition.iconName,
                    condition.details,
                )
            },
        )
    }
}
