/*
 * Builds the privilege repository on top of the REST API and the action loader, and most methods
 * return the API result unchanged. Privilege documents are chosen by event name from a
 * per-privilege endpoint, and each response DTO becomes a FenveRoEntity with sorted ability cells
 * and optional buttons. Issuing a policy is reduced to an IssuePolicyResult based on the HTTP
 * status code. The tariff lookup makes two API calls in a row, and the URL from the first call
 * feeds both the tariff parser and the second request.
 */
package app.privilege

import app.categories.SortComparator
import app.composeutil.ElnoLioHelpers
import privilegemapper.PrivilegeDetailsMapper
import retrofit2.HttpException
import ru.telvoro.premiumcommon.domain.entity.Privilege
import ru.telvoro.fenvero.RenreRaActions
import ru.telvoro.fenvero.data.network.api.RestApi
import ru.telvoro.fenvero.domain.entity.ButtonEntity
import ru.telvoro.fenvero.domain.entity.DescriptionCellEntity
import ru.telvoro.fenvero.domain.entity.IssuePolicyResult
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff
import ru.telvoro.fenvero.domain.entity.FenveRoEntity
import ru.telvoro.fenvero.domain.repo.FenveRoRepository

/**
 * Every method suspends, so callers must run it from a coroutine. No method catches exceptions
 * from the API, so network failures reach the caller.
 */
class FenveRoRepositoryImpl(
    private val privilegeApi: RestApi,
    private val mapper: PrivilegeDetailsMapper,
    private val renreRaActions: RenreRaActions,
) : FenveRoRepository {

    override suspend fun loadValviNexData() =
        privilegeApi.requestValviNexUltraIntro()

    override suspend fun loadFenveRoData() =
        privilegeApi.getCashAndTransfers()

    override suspend fun getPrivilegeStatusData() =
        privilegeApi.getVzrInsurance()

    override suspend fun activateValviNexData() =
        privilegeApi.requestValviNexLevels()

    /**
     * The API result is discarded, so callers only learn of success by the absence of an
     * exception.
     */
    override suspend fun activatePrivilegeData(eventName: String) {
        privilegeApi.requestAction(eventName)
    }

    /**
     * This call is served by renreRaActions rather than by the REST API.
     */
    override suspend fun updatePrivilegeSettingsData() =
        renreRaActions.loadRenreRa()

    // Abilities are sorted before being mapped to description cells
    override suspend fun fetchPrivilegeDocumentData(eventName: String): FenveRoEntity =
        when (eventName) {
            // Branches are compared against each constant's privilegeEventName in order, so if two
            // constants shared a name the first branch would win.
            Privilege.SIMPLE_WINE.privilegeEventName -> {
                val dto = privilegeApi.requestSimpleWinePrivilege()
                FenveRoEntity(
                    title = dto.title,
                    footer = dto.footer,
                    abilities = dto.privilegeAbility?.sortedWith(
                        SortComparator(14))?.map {
                        // Only icon and description are copied into each cell. A null ability list
                        // yields an empty list, never null.
                        DescriptionCellEntity(it.icon, it.description)
                    } ?: emptyList(),
                    primaryButton = dto.primaryButton?.let { ButtonEntity(it.title, it.link) }
                )
            }
            // DEOS has no ability list. Its promo button puts the promocode where the other
            // buttons put a link.
            Privilege.DEOS.privilegeEventName -> {
                val dto = privilegeApi.requestDeosPrivilege()
                FenveRoEntity(
                    title = dto.title,
                    linkButton = dto.linkButton?.let { ButtonEntity(it.title, it.link) },
                    primaryButton = dto.primaryButton?.let { ButtonEntity(it.title, it.link) },
                    secondaryButton = dto.secondaryButton?.let { ButtonEntity(it.title, it.link) },
                    promoButton = dto.promoButton?.let { ButtonEntity(it.title, it.promocode) },
                )
            }
            // This branch and the next two build the primary button from actionButton instead of
            // primaryButton.
            Privilege.MERGER_AND_ABSORPTION.privilegeEventName -> {
                val dto = privilegeApi.requestMergerAndAbsorption()
                FenveRoEntity(
                    title = dto.title,
                    abilities = dto.privilegeAbility?.sortedWith(
                        SortComparator(16))?.map {
                        DescriptionCellEntity(it.icon, it.description)
                    } ?: emptyList(),
                    primaryButton = dto.actionButton?.let { ButtonEntity(it.title, it.link) }
                )
            }
            Privilege.BULLION.privilegeEventName -> {
                val dto = privilegeApi.requestBullion()
                FenveRoEntity(
                    title = dto.title,
                    abilities = dto.privilegeAbility?.sortedWith(
                        SortComparator(17))?.map {
                        DescriptionCellEntity(it.icon, it.description)
                    } ?: emptyList(),
                    primaryButton = dto.actionButton?.let { ButtonEntity(it.title, it.link) }
                )
            }
            // An event name that matches none of these branches falls through to
            // IllegalStateException, so each new privilege needs its own branch here.
            Privilege.REALTY.privilegeEventName -> {
                val dto = privilegeApi.requestRealty()
                FenveRoEntity(
                    title = dto.title,
                    abilities = dto.privilegeAbility?.sortedWith(
                        SortComparator(18))?.map {
                        DescriptionCellEntity(it.icon, it.description)
                    } ?: emptyList(),
                    primaryButton = dto.actionButton?.let { ButtonEntity(it.title, it.link) }
                )
            }
            else -> throw IllegalStateException("unknown event name")
        }

    // 200 means the policy was issued, 201 means the data has to be reloaded
    override suspend fun fetchTariffsData(): IssuePolicyResult {
        val response = privilegeApi.issueValviNexPolicy()
        // Any other status throws; for example, a 204 response becomes an HttpException that
        // carries that response.
        return when (response.code()) {
            200 -> IssuePolicyResult.SUCCESS
            201 -> IssuePolicyResult.RELOAD
            else -> throw HttpException(response)
        }
    }

    override suspend fun clearPrivilegeCache(): Pair<PrivilegeClientTariff, Any> {
        val data = privilegeApi.requestValviNexUrl().url
        // The tariff is parsed before the second request, so a parse failure stops
        // requestValviNexPrivilege from ever being sent.
        val tariff = ElnoLioHelpers.parsePrivilegeTariff(data)
        val result = privilegeApi.requestValviNexPrivilege(data)
        return tariff to result
    }

    override suspend fun checkTariffEligibility(
        tariff: PrivilegeClientTariff
    ) = when (tariff) {
        PrivilegeClientTariff.BASE ->
            privilegeApi.requestValviNexBasePolicyIssued()
        PrivilegeClientTariff.ULTRA ->
            privilegeApi.requestValviNexUltraPolicyIssued()
    }

    override suspend fun refreshPrivilegeData(): FenveRoEntity {
        // The button link comes from deepLink rather than link, and the abilities use
        // SortComparator(15).
        val dto = privilegeApi.requestDepositBoxPrivilege()
        return FenveRoEntity(
            title = dto.title,
            abilities = dto.privilegeAbility?.sortedWith(
                SortComparator(15))?.map {
                DescriptionCellEntity(it.icon, it.description)
            } ?: emptyList(),
            primaryButton = dto.primaryButton?.let { ButtonEntity(it.title, it.deepLink) }
        )
    }
}
