/*
 * Assembles WithdrawalScreenData by running the repository's withdrawal-info request and the
 * translation load concurrently in the caller's scope, then waiting for both. A failure in either
 * load is sent to analytics and rethrown. After both succeed, DTOs are mapped to entities. Broker
 * balance mapping needs the translations' message map, so mapping cannot start before both results
 * arrive.
 */
package renvinor.interactor

import analytics.ActionsConfig
import broker.mapping.AccountMapper
import broker.mapping.MoneyBalanceMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import renvinor.data.RenviNorRepositoryImpl
import ru.telvoro.renvinor.domain.entity.ResidenceEntity
import ru.telvoro.renvinor.domain.entity.WithdrawalScreenData
import ru.telvoro.renvinor.domain.interactor.RenviNorInteractor
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

class RenviNorInteractorImpl(
    private val renviNorRepository: RenviNorRepositoryImpl,
    private val translationInteractor: BrokerWithdrawTranslationLoader,
    private val brokerAppWithdrawAnalytics: ActionsConfig,
    bankAccountMapper: AccountMapper,
    brokerAccountMapper: MoneyBalanceMapper
) : RenviNorInteractor {

    override suspend fun loadWithdrawalScreenData(scope: CoroutineScope): WithdrawalScreenData {
        // Параллельно запускаем загрузку данных и переводов
        val dataDeferred = scope.async { renviNorRepository.api.getWithdrawalInfo() }
        // Both async blocks are started before anything is awaited, so the two loads overlap.
        // Their lifetime follows the passed scope, not this function.
        val translationsDeferred = scope.async { translationInteractor.loadTranslations() }

        val (info, translations) = try {
            // Data is awaited first; if it throws, the translations result is not awaited here,
            // and a translations failure surfaces from its own await.
            dataDeferred.await() to translationsDeferred.await()
        } catch (e: Exception) {
            // Any Exception from either await is reported under "load_failure", including
            // CancellationException, since it is an Exception subtype.
            brokerAppWithdrawAnalytics.sendErrorEvent("load_failure", e)
            // The original exception is rethrown unchanged, so the caller sees the real cause
            // rather than a wrapper.
            throw e  // Пробрасываем дальше
        }

        // Маппинг в бизнес-модели
        val brokerBalances = info.brokerAccounts.map { dto ->
            MoneyBalanceMapper.toMoneyBalanceEntity(dto, translations.messages, BrokerMessageScreen.Withdraw)
        }

        val bankAccounts = info.bankAccounts.map { dto ->
            AccountMapper.toAccount(dto)
        }

        val residence = ResidenceEntity(info.taxResidentStatus)

        // innerTransferRules is passed through from the response without mapping.
        return WithdrawalScreenData(
            brokerBalances = brokerBalances,
            accounts = bankAccounts,
            residenceEntity = residence,
            translations = translations,
            innerTransferRules = info.innerTransferRules
        )
    }
}
