/*
 * Describes an account to protect as a serializable data tree: the account holds its type,
 * optional balance, product and preferences, a currency and a list of linked cards, each modelled
 * by a nested data class. Nested enums fix the allowed values for account type and for card type,
 * binding, status and payment system.
 */
package ru.telvoro.cytelix.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class ProductToProtectEntity(
    val id: Long,
    val cba: String,
    val type: AccountTypeEntity,
    val balance: BalanceEntity?,
    val isAlien: Boolean?,
    val product: ProductEntity?,
    val preferences: PreferencesEntity?,
    val currency: Currency,
    val linkedCards: List<CardEntity>
) {
    /**
     * Enum возможных типов счёта.
     */
    enum class AccountTypeValueEntity {
        CURRENT,
        SAVING,
        CREDIT,
        ESCROW,
        OTHER,
        SOCIAL
    }

    @Serializable
    data class AccountTypeEntity(
        val value: AccountTypeValueEntity,
        val name: String
    )

    @Serializable
    data class ProductEntity(
        val name: String
    )

    @Serializable
    data class BalanceEntity(
        @Contextual
        val available: BigDecimal?
    )

    @Serializable
    data class PreferencesEntity(
        val name: String?
    )

    @Serializable
    data class CardEntity(
        val cardId: Long,
        val name: String?,
        val product: String,
        val pan: String,
        val digital: Boolean,
        val typeId: CardTypeIdEntity,
        val type: String,
        val statusId: CardStatusIdEntity,
        val mainId: MainIdEntity,
        val lpc: String?,
        val gpc: String?,
        val paymentSystemId: PaymentSystemIdEntity?,
        val alien: Boolean = false
    ) {

        /**
         * Enum возможных типов карты.
         */
        enum class CardTypeIdEntity {
            /**
             * Without custom serial names, enum constants are encoded by their identifier, so
             * renaming one changes the accepted input.
             */
            DEBIT,
            CREDIT,
            SALARY,

            /**
             * Тип карты неизвестен.
             */
            UNDEFINED
        }

        /**
         * Enum возможных типов привязки карты к счёту.
         */
        enum class MainIdEntity {
            SUPPLEMENTARY,
            MAIN
        }

        /**
         * Enum возможных типов статуса карты.
         */
        enum class CardStatusIdEntity {
            TEMPORARY_BLOCKED,
            ACTIVE_MAIN,
            ACTIVE_SUPP,
            READY_TO_ACTIVATE
        }

        /**
         * Enum возможных платёжных систем.
         */
        enum class PaymentSystemIdEntity {
            EUROCARD,
            MIR,
            RBA,
            VISA
        }
    }
}
