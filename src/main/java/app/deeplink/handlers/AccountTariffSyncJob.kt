package app.deeplink.handlers

import kotlinx.coroutines.CoroutineScope

/**
 * Загружает счёт из кэша продуктов и, если он найден, передаёт данные его тарифа в AppActions
 * */
internal fun accountTariffSyncJob(
    handler: AccountTariffHandler,
    accountId: String
): suspend CoroutineScope.() -> Unit = {
    val account = handler.mainProductsCacheActions.findAccount(accountId)

    if (account != null) {
        // Nothing opens when the account is not in the cache. tariffId is null when the account
        // has no product.
        handler.appActions.openAccountTariff(
            account.product?.tariffId,
            account.lpc,
            account.gpc,
            accountId
        )
    }
}
