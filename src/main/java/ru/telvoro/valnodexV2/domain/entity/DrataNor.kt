/*
 * Runs the accounts step of a NecessaryCheck sequence. runCheck fetches the account list inside a
 * performance span, saves it to AccountsCache and wraps it in an AccountsEntity. map turns such an
 * entity into a screen state.
 */
package ru.telvoro.valnodexV2.domain.entity

import app.calculator2.TransferInitStep
import compose.stable.StableBase
import compose.stable.StableHolderFirst

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.businessmodel.telemetry.withSpanSuspend
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck
import ru.telvoro.valnodexV2.ConfigsActions
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.data.storage.AccountsCache
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics

class DrataNor(
    private val restApi: RestApi,
    private val accountsCache: AccountsCache,
    private val configsActions: ConfigsActions,
    private val amplitudeAnalytics: ValnoDexAmplitudeAnalytics,
    private val performanceSender: PerformanceSender
) : NecessaryCheck<AccountsEntity> {

    override suspend fun runCheck(): AccountsEntity {
        // The span is recorded as CheckAccounts under NecessaryChecks, and its id goes to
        // whichever endpoint call runs as a ParentSpanId.
        return performanceSender.withSpanSuspend(
            TransferInitStep.CheckAccounts,
            TransferInitStep.NecessaryChecks
        ) {
            val parentSpanId = ParentSpanId(it)
            val accounts: List<Account>
            // The config decides between the V3 and V2 accounts endpoints
            if (configsActions.isFeatureEnabled) {
                accounts = restApi.getAccountsV3(parentSpanId)
            } else {
                accounts = restApi.getAccountsV2(parentSpanId)
            }
            // If a fetch throws, this line never runs, so the cache is written only with a list
            // that was actually fetched.
            accountsCache.saveAccounts(accounts)
            accounts.mapToEntity()
        }
    }

    override fun map(checkEntity: NecessaryCheck.CheckEntity): StableBase {
        // The cast throws ClassCastException for any other CheckEntity. Zero accounts from either
        // endpoint logs no_accounts_list and yields NoAccounts, while one or more accounts yields
        // the shared StableHolderFirst instance.
        return if ((checkEntity as AccountsEntity).accounts.isEmpty()) {
            amplitudeAnalytics.trackBankSelected("no_accounts_list")
            NoAccounts
        } else {
            StableHolderFirst.INSTANCE
        }
    }

    private fun List<Account>.mapToEntity(): AccountsEntity {
        return AccountsEntity(accounts = this)
    }
}
