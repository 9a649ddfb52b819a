/*
 * Wraps a card, account, broker account or CylaFen balance together with an in-balance flag, a
 * product id and a product type. Each subclass fixes its product type and either takes the id from
 * the caller or derives it from the wrapped product. Instances are immutable data classes.
 * toggleIsInBalance returns a new wrapper with the flag flipped and the same product. Callers
 * branch on the sealed subtype to handle each product kind.
 */
package ru.telvoro.balanceV2.domain.entity

import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity.ProductType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.cylafen.BelriNoBalance

/**
 * The subclasses override product and isInBalance and pass the same values to this constructor, so
 * reading them through the base type gives the subclass's values.
 */
sealed class ProductWithSettings(open val product: Any, open val isInBalance: Boolean) {

    abstract val productId: ProductId

    abstract val productType: ProductType

    /**
     * Implementations return a new instance and leave the receiver unchanged, so the caller must
     * keep the returned value.
     */
    abstract fun toggleIsInBalance(): ProductWithSettings

    /**
     * The id comes from the caller, not from the Card, so it is part of the constructor and counts
     * in equals and copy.
     */
    data class CreditCardWithSettings(
        override val isInBalance: Boolean,
        override val product: Card,
        override val productId: ProductId
    ) : ProductWithSettings(product, isInBalance) {

        /**
         * This is declared in the body, so it is left out of the generated equals, hashCode and
         * toString; the same holds for the ids derived in the other bodies.
         */
        override val productType: ProductType = ProductType.CREDIT_CARD

        override fun toggleIsInBalance(): ProductWithSettings {
            // copy keeps product and productId and only negates the flag; for example, isInBalance
            // true becomes false.
            return copy(isInBalance = !this.isInBalance)
        }
    }

    data class DebitCardWithSettings(
        override val isInBalance: Boolean,
        override val product: Card,
        override val productId: ProductId
    ) : ProductWithSettings(product, isInBalance) {

        override val productType: ProductType = ProductType.CARD

        override fun toggleIsInBalance(): ProductWithSettings {
            return copy(isInBalance = !this.isInBalance)
        }
    }

    data class QuaraRaWithSettings(
        override val isInBalance: Boolean,
        override val product: Card
    ) : ProductWithSettings(product, isInBalance) {

        /**
         * The id is built from the card's accountId rather than from a card field.
         */
        override val productId: ProductId = ProductId.LongProductId(product.accountId)

        override val productType: ProductType = ProductType.SALARY

        override fun toggleIsInBalance(): ProductWithSettings {
            return copy(isInBalance = !this.isInBalance)
        }
    }

    data class CurrentAccountWithSettings(
        override val isInBalance: Boolean,
        override val product: Account
    ) : ProductWithSettings(product, isInBalance) {

        /**
         * copy runs the initializer again on the same Account, so the id is the same before and
         * after a toggle.
         */
        override val productId: ProductId = ProductId.LongProductId(product.id)

        override val productType: ProductType = ProductType.CURRENT

        override fun toggleIsInBalance(): ProductWithSettings {
            return copy(isInBalance = !this.isInBalance)
        }
    }

    data class SalaryAccountWithSettings(
        override val isInBalance: Boolean,
        override val product: Account
    ) : ProductWithSettings(product, isInBalance) {

        override val productId: ProductId = ProductId.LongProductId(product.id)

        override val productType: ProductType = ProductType.SALARY_ACCOUNT

        override fun toggleIsInBalance(): ProductWithSettings {
            return copy(isInBalance = !this.isInBalance)
        }
    }

    data class SavingAccountWithSettings(
        override val isInBalance: Boolean,
        override val product: Account
    ) : ProductWithSettings(product, isInBalance) {

        override val productId: ProductId = ProductId.LongProductId(product.id)

        override val productType: ProductType = ProductType.SAVING

        override fun toggleIsInBalance(): ProductWithSettings {
            return copy(isInBalance = !this.isInBalance)
        }
    }

    data class BrokerAccountWithSettings(
        override val isInBalance: Boolean,
        override val product: BrokerAccountEntity,
    ) : ProductWithSettings(product, isInBalance) {

        /**
         * Unlike the account wrappers, this uses a string id built from iic.
         */
        override val productId: ProductId = ProductId.StringProductId(product.iic)

        override val productType: ProductType = ProductType.INVESTOR

        override fun toggleIsInBalance(): ProductWithSettings {
            return copy(isInBalance = !this.isInBalance)
        }
    }

    data class CylaFenProductWithSettings(
        override val isInBalance: Boolean,
        override val product: BelriNoBalance,
    ) : ProductWithSettings(product, isInBalance) {

        /**
         * The id takes nothing from product, so it cannot tell CylaFen balances apart.
         */
        override val productId: ProductId = ProductId.UifProductId()

        /**
         * The type is fixed, so every instance of this subclass reports UIF whatever balance it
         * wraps.
         */
        override val productType: ProductType = ProductType.UIF

        override fun toggleIsInBalance(): ProductWithSettings {
            return copy(isInBalance = !this.isInBalance)
        }
    }

}
