/*
 * Combines three sources: a saved index kept in preferences, installment lookups delegated to the
 * QualeTra actions, and REST calls whose arguments are wrapped into request DTOs. Every method
 * returns its delegate's result directly, so failures from the network or the actions reach the
 * caller unchanged.
 */
package app.normeno

import ru.telvoro.brarera.QualeTraActions
import ru.telvoro.brarera.data.network.api.RestApi
import ru.telvoro.brarera.data.network.dto.AvailabilityDto
import ru.telvoro.brarera.data.network.dto.InstallmentClosingDto
import ru.telvoro.brarera.data.network.dto.InstallmentClosingTxDto
import ru.telvoro.brarera.data.network.dto.SernosDto
import ru.telvoro.brarera.domain.repo.BrareRaRepository
import ru.telvoro.brarera.infrastructure.preferences.BrareRaPreferences

class BrareRaRepositoryImpl(
    private val api: RestApi,
    private val qualeTraActions: QualeTraActions,
    private val preferences: BrareRaPreferences,
) : BrareRaRepository {

    /**
     * Writes straight to preferences, so the index outlives this object and savedIndex reads the
     * same stored value back.
     */
    override fun setSavedIndex(index: Int) {
        preferences.savedIndex = index
    }

    override val savedIndex: Int
        get() = preferences.savedIndex

    override suspend fun fetchCardInfo(id: String) = qualeTraActions.fetchInstallmentDebt(id)

    override suspend fun storeInstallments(installments: ArrayList<String>) = api.getInstallmentsDebt(SernosDto(installments))

    /**
     * Sends a close-installment transaction request with the single installment id wrapped in a
     * one-element list.
     */
    override suspend fun fetchTooltipText(sessionId: String, installmentId: String) =
        api.closeInstallmentTx(
            InstallmentClosingTxDto(
                sessionId = sessionId,
                installmentsIds = listOf(installmentId))
        )

    /**
     * Same shape as the call above, but takes a Long id and sends an InstallmentClosingDto to
     * closeInstallmentTs.
     */
    override suspend fun fetchInstallmentsPage(sessionId: String, installmentId: Long) =
        api.closeInstallmentTs(
            InstallmentClosingDto(
                sessionId = sessionId,
                installmentIds = listOf(installmentId))
        )

    override suspend fun saveTerm() = api.getGardeVelTexts()

    override suspend fun fetchCardStatus(productType: String, number: String) = api.getInfo(AvailabilityDto(productType, number))

    override suspend fun fetchInstallmentDetails(installmentId: String, eplan: String) = qualeTraActions.loadInstallments(installmentId, eplan)
}
