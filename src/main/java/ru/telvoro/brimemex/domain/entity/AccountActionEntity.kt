/*
 * Defines the closed set of actions a user can trigger from an account screen, each one a value
 * under a single sealed parent. Actions with no input are singletons, and actions that need input
 * carry it as data class fields. Actions that also implement Trackable supply a fixed analytics
 * event name, so code receiving an action can test it for Trackable to find out which actions
 * report an event.
 */
package ru.telvoro.brimemex.domain.entity

import ru.telvoro.brimemex.infrastructure.analytics.Trackable
import ru.telvoro.brimemex.presentation.model.CurrentPaymentTypeModel

/**
 * Sealed, so every subclass is declared here and a when over it needs no else branch once all
 * cases are covered.
 */
sealed class AccountActionEntity {

    /**
     * Both fields are nullable and paymentType defaults to null, so OpenTopUps(null) is a valid
     * value; equality compares amount and paymentType.
     */
    data class OpenTopUps(
        val amount: Double?,
        val paymentType: CurrentPaymentTypeModel? = null
    ) : AccountActionEntity()

    data object OpenTopUpC2c : AccountActionEntity()

    /**
     * Carries only the optional payment type, with no amount field, unlike OpenTopUps.
     */
    data class OpenTopUpsOld(
        val paymentType: CurrentPaymentTypeModel? = null
    ) : AccountActionEntity()

    data object OpenTopUpA2a : AccountActionEntity()

    /**
     * Equality compares both operationId and title, so the same id with a different title is a
     * different action.
     */
    data class OpenPaymentByType(
        val operationId: Int,
        val title: String
    ) : AccountActionEntity()

    data object OpenTransfer : AccountActionEntity()

    data object OpenTransferC2c : AccountActionEntity()

    data object OpenTransferA2a : AccountActionEntity()

    data object OpenPayments : AccountActionEntity()

    data object OpenQr : AccountActionEntity()

    /**
     * Declared as a plain object rather than a data object, so its toString is the default
     * class-name-and-hash form, while equality is still the identity of the single instance.
     */
    object OpenSbp : AccountActionEntity(), Trackable {
        override val eventName: String
            get() = "Account_EvlaRen"

        /**
         * Every Trackable action in this class returns an empty map here, so only eventName tells
         * their events apart.
         */
        override val eventParams: Map<String, String>
            get() = emptyMap()
    }

    data object OpenFinesTaxesPayment : AccountActionEntity()

    data object OpenCurrencyExchange : AccountActionEntity()

    object OpenCloseAccount : AccountActionEntity(), Trackable {
        override val eventName: String
            get() = "Account_Closing_Start"

        override val eventParams: Map<String, String>
            get() = emptyMap()
    }

    object OpenRename : AccountActionEntity(), Trackable {
        override val eventName: String
            get() = "Account_Info_Rename"

        override val eventParams: Map<String, String>
            get() = emptyMap()
    }

    object OpenCommission : AccountActionEntity(), Trackable {
        override val eventName: String
            get() = "Account_Info_Commission"

        override val eventParams: Map<String, String>
            get() = emptyMap()
    }

    data object OpenAccountTariffs : AccountActionEntity(), Trackable {
        override val eventName: String
            get() = "Account_Info_Requisites"

        override val eventParams: Map<String, String>
            get() = emptyMap()
    }

    data object OpenAlraLix : AccountActionEntity(), Trackable {
        override val eventName: String
            get() = "Account_Info_Requisites"

        override val eventParams: Map<String, String>
            get() = emptyMap()
    }

    object OpenInsuranceStatus: AccountActionEntity(), Trackable {
        override val eventName: String
            get() = "Account_Insurance_Click"

        override val eventParams: Map<String, String>
            get() = emptyMap()
    }

    data object OpenCashbackScreen: AccountActionEntity(), Trackable {
        override val eventName: String
            get() = "Account_Cashback_click "

        override val eventParams: Map<String, String>
            get() = emptyMap()
    }

    /**
     * This action and those after it, down to OpenOrderCertificate, do not implement Trackable and
     * report no event.
     */
    data object OpenMilesScreen: AccountActionEntity()

    data object OpenA2d : AccountActionEntity()

    data object OpenMe2Me : AccountActionEntity()

    data object OpenByPhone : AccountActionEntity()

    data object OpenYourSelfByPhone : AccountActionEntity()

    data object OpenMobilePayment : AccountActionEntity()

    data object OpenOrderCertificate : AccountActionEntity()

    object OpenChat : AccountActionEntity(), Trackable {
        override val eventName: String
            get() = "Account_Arrested_Button_Click"

        override val eventParams: Map<String, String>
            get() = emptyMap()
    }

    /**
     * As a data object it gets a generated toString naming the object, while still being a single
     * instance.
     */
    data object OpenChangeLimit: AccountActionEntity(), Trackable{
        override val eventName: String
            get() = "Account_Change_Limit"

        override val eventParams: Map<String, String>
            get() = emptyMap()
    }

    /**
     * storyId takes part in equality, but it is not added to eventParams, which stays empty.
     */
    data class OpenStory(
        val storyId: String
    ): AccountActionEntity(), Trackable {
        override val eventName: String
            get() = "Account_Story_Click"

        override val eventParams: Map<String, String>
            get() = emptyMap()
    }
}
