/*
 * Builds the analytics parameter map for an account. It records the account type name, then either
 * the product code or, when that code is null or empty, the lpc and gpc pair, and then one field
 * that depends on the type.
 */
package accountclose.usecase

import extensions.isNotNullOrEmpty
import ru.telvoro.accountclose.domain.interactor.CreateDefaultAnalyticParamsInteractor
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType

class DefaultAnalyticParams : CreateDefaultAnalyticParamsInteractor {
    override fun createAnalyticParams(account: Account): Map<String, Any?> {
        return buildMap<String, Any?> {
            put("account_type", account.typeId.name)

            val productCode: String? = account.product?.productCode
            if (productCode.isNotNullOrEmpty()) {
                put("product_code", productCode)
            } else {
                put("lpc", account.lpc)
                put("gpc", account.gpc)
            }

            // Saving accounts add their subtype and current accounts add the currency short name;
            // other types add neither, and null values are still put into the map.
            if (account.typeId == AccountType.SAVING) {
                put("savings_account_name", account.subtype)
            } else if (account.typeId == AccountType.CURRENT) {
                put("currency", account.currency?.shortName)
            }
        }
    }
}
