/*
 * Turns a product type code string into the string resource id of its section title. The code is
 * first resolved to a ProductType2 entry by ProductTypeResolver, and then each entry is matched to
 * a fixed resource.
 */
package app.proposition.mapping2

import app.component.StringRes2 as StringRes
import app.proposition.mapping2.ProductType2 as ProductType
import app.resources11.StringResources
import ru.telvoro.core.mapper.CoreMapper

class ProductTypeMapper : CoreMapper<String, Int> {

    companion object {
        /**
         * The when covers every entry without an else branch, so a new ProductType2 entry must get
         * a branch here before this compiles. An unmatched code resolves to EMPTY and yields -1.
         */
        fun toTitleResId(from: String): Int = when (ProductTypeResolver.findProductType(from)) {
            ProductType.DEBIT_CARD -> StringRes.tellarex_type_debit_card
            ProductType.CREDIT_CARD -> StringRes.tellarex_type_credit_card
            ProductType.SAVING_ACCOUNT -> StringRes.tellarex_type_saving_account
            ProductType.DEPOSIT -> StringRes.tellarex_type_deposit
            ProductType.PERSONAL_LOAN -> StringRes.tellarex_type_personal_loan
            ProductType.MORTGAGE -> StringRes.tellarex_type_mortgage
            ProductType.INSURANCE -> StringRes.tellarex_type_insurance
            ProductType.SUBSCRIPTION -> StringRes.tellarex_type_subscriptions
            ProductType.BUNDLE -> StringRes.tellarex_type_bundle
            ProductType.BUNDLE_PREMIUM -> StringRes.tellarex_type_bundle_premium
            ProductType.BUNDLE_DIRECT -> StringRes.tellarex_type_bundle_direct
            // These four types all share the generic "other" title.
            ProductType.OTHER, ProductType.OTHER_WO_DATE, ProductType.MGM,
            ProductType.INVESTMENT -> StringRes.tellarex_type_other

            // Only CC_INSTALLMENT takes its title from StringResources rather than StringRes2.
            ProductType.CC_INSTALLMENT -> StringResources.account
            ProductType.EMPTY -> -1
        }
    }

    override fun map(from: String): Int = toTitleResId(from)

}
