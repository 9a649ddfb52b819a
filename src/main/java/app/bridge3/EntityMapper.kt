/*
 * Converts entities between the deposit, products, cache and transfer modules, with kind choosing
 * the one conversion that map applies. Each conversion copies fields one to one into a new object
 * of the target type; only the statement conversion changes values, turning its dates into
 * LocalDate.
 */
package app.bridge3

import app.capture.toLocalDate
import ru.telvoro.accounttransfers.domain.entity.AccountPaymentTypeEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.depositdetails.domain.entity.DepositEntity
import ru.telvoro.mainproductscache.domain.entity.DepositEntity as CacheDepositEntity
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity
import ru.telvoro.mainproductscache.domain.entity.StatementEntity
import ru.telvoro.mainv2.domain.entity.DepositEntity as MainV2DepositEntity
import ru.telvoro.products.domain.entity.ProductsEntity
import ru.telvoro.products.domain.entity.StatementEntity as ProductsStatementEntity
import ru.telvoro.transfersv2.domain.entity.PaymentOnlineTypeEntity

class EntityMapper(@JvmField val kind: Int) : CoreMapper<Any?, Any?> {

    /**
     * The input is cast without checks, so an object of the wrong type for the kind throws
     * ClassCastException; any kind below 0 or above 4 maps a products statement. Example: kind 0
     * turns a PaymentOnlineTypeEntity into an AccountPaymentTypeEntity with the same operationId
     * and name.
     */
    override fun map(o: Any?): Any? = when (kind) {
        0 -> (o as PaymentOnlineTypeEntity).let { AccountPaymentTypeEntity(it.operationId, it.name) }
        // The list cast is unchecked, so a list of other elements fails only when
        // toCacheDepositList reads an element.
        1 -> toCacheDepositList(o as List<DepositEntity>)
        2 -> toDepositEntity(o as CacheDepositEntity)
        3 -> toMainV2DepositEntity(o as CacheDepositEntity)
        4 -> (o as ProductsEntity).let { MainProductsEntity(it.cards, it.accounts) }
        else -> toStatementEntity(o as ProductsStatementEntity)
    }

    fun toCacheDepositList(list: List<DepositEntity>): List<CacheDepositEntity> =
        list.map { CacheDepositEntity(it.id, it.productName, it.isFavorite, it.rate, it.currentAmount, it.currency) }

    companion object {
        /**
         * A null dueDate stays null, while endDate is always converted.
         */
        @JvmStatic
        fun toStatementEntity(from: ProductsStatementEntity): StatementEntity = StatementEntity(
            from.accountId,
            from.totalDebt,
            from.minAmount,
            from.overdueAmount,
            from.interest,
            from.dueDate?.toLocalDate(),
            from.endDate.toLocalDate(),
            from.phActivated,
            from.ownFunds
        )

        @JvmStatic
        fun toDepositEntity(from: CacheDepositEntity): DepositEntity = DepositEntity(
            from.id,
            from.productName,
            from.isFavorite,
            from.rate,
            from.currentAmount,
            from.currency
        )

        @JvmStatic
        fun toMainV2DepositEntity(from: CacheDepositEntity): MainV2DepositEntity = MainV2DepositEntity(
            from.id,
            from.productName,
            from.isFavorite,
            from.rate,
            from.currentAmount,
            from.currency
        )
    }
}
