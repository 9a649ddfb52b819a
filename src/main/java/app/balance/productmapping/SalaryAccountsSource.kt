/*
 * Supplies salary accounts as a list to ProductSourceBase, matching SALARY_ACCOUNT settings
 * against account ids and wrapping every fetched account.
 */
package app.balance.productmapping

import kotlinx.coroutines.flow.Flow
import ru.telvoro.balanceV2.SalaryAccountsActions
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity.ProductType
import ru.telvoro.balanceV2.domain.entity.ProductWithSettings
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.lce.simple.SimpleLce

internal class SalaryAccountsSource(
    internal val salaryAccountsActions: SalaryAccountsActions,
) : ProductSourceBase<List<Account>>() {
    private val flow = salaryAccountsActions.accountsPager
    private val loader: suspend () -> List<Account>? =
        { salaryAccountsActions.loadSalaryAccounts() }

    override fun filterByType(
        settings: List<BalanceSettingsEntity>,
    ): ArrayList<BalanceSettingsEntity> = settings
        .filterTo(ArrayList()) { it.productType == ProductType.SALARY_ACCOUNT }

    override fun getLoader(
    ): suspend () -> List<Account>? = loader

    override fun getFlow(
    ): Flow<SimpleLce<List<Account>>> = flow

    override fun matchesProduct(
        settings: BalanceSettingsEntity,
        products: List<Account>,
    ): Boolean {
        // True when any account's id as a string equals the setting's productId; an empty list
        // never matches.
        return products
            .any {
                it.id.toString() == settings.productId
            }
    }

    override fun buildProducts(
        settings: List<BalanceSettingsEntity>,
        products: List<Account>?,
    ): List<ProductWithSettings>? {
        // The first setting's inBalance flag is applied to every account, whichever account that
        // setting names.
        val setting = settings.first { it.productType == ProductType.SALARY_ACCOUNT }
        // Null products give an empty list, not null, even when the setting is in the balance.
        if (products == null) return emptyList()
        return products
            .map { ProductWithSettings.SalaryAccountWithSettings(setting.inBalance, it) }
            .takeIf { !setting.inBalance || it.isNotEmpty() }
    }
}
