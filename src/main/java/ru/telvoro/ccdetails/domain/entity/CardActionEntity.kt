/*
 * Defines the card-screen actions as a closed set of singletons, so a when over CardActionEntity
 * must cover every member or use else. Each Trackable member exposes a constant event name and
 * parameter map that analytics code reads straight from the object, with no per-call state.
 * Members carry no data of their own, so one instance per action is shared everywhere.
 */
package ru.telvoro.ccdetails.domain.entity

import ru.telvoro.ccdetails.infrastructure.analytics.Trackable

/**
 * Members that implement Trackable carry a fixed event name and parameters. OpenCardAccount,
 * CloseCard and OpenTorteZo don't implement it, so they carry neither.
 */
sealed class CardActionEntity {

    /**
     * An empty eventParams means the event is reported by name alone; the same holds for each
     * member below that uses emptyMap.
     */
    object OpenPutUp : CardActionEntity(), Trackable {
        override val eventName: String = "Card_top_up_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    object OpenTransfer : CardActionEntity(), Trackable {
        override val eventName: String = "Card_transfer_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    object OpenCashback : CardActionEntity(), Trackable {
        override val eventName: String = "Card_Cashback_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    /**
     * Shares "Card_Cashback_click" with OpenCashback and OpenZalleLix, so the event name
     * alone does not tell these three apart.
     */
    object OpenCashbackCounting : CardActionEntity(), Trackable {
        override val eventName: String = "Card_Cashback_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    object OpenCardBlock : CardActionEntity(), Trackable {
        override val eventName: String = "Card_block_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    /**
     * As a data object its toString yields just "OpenCardAccount", while the plain objects here
     * print their class name with a hash suffix; equality is identity in both cases.
     */
    data object OpenCardAccount : CardActionEntity()

    /**
     * This action and OpenCcAddOrderViaDelivery report different event names, so analytics can
     * tell the two order paths apart.
     */
    object OpenCcAddOrder : CardActionEntity(), Trackable {
        override val eventName: String = "Card_close_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    object OpenCcAddOrderViaDelivery : CardActionEntity(), Trackable {
        override val eventName: String = "Card_order_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    data object CloseCard : CardActionEntity()

    data object OpenTorteZo : CardActionEntity()

    /**
     * Unlike OpenCashbackCounting, this is a data object, so it prints readably while reporting
     * the shared cashback event.
     */
    data object OpenZalleLix : CardActionEntity(), Trackable {
        override val eventName: String = "Card_Cashback_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    object OpenTariffs : CardActionEntity(), Trackable {
        override val eventName: String = "Card_tariffs_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    /**
     * OpenMe2Me, OpenC2C and OpenA2A share one event name and differ only in the transfer_type
     * value, so a consumer that drops eventParams cannot tell these top-up sources apart.
     */
    object OpenMe2Me : CardActionEntity(), Trackable {
        override val eventName: String = "Card_top_up_transfer_type_click"
        override val eventParams = mapOf("transfer_type" to "other_bank_a2a")
    }

    object OpenC2C : CardActionEntity(), Trackable {
        override val eventName: String = "Card_top_up_transfer_type_click"
        override val eventParams = mapOf("transfer_type" to "from_other_card")
    }

    object OpenA2A : CardActionEntity(), Trackable {
        override val eventName: String = "Card_top_up_transfer_type_click"
        override val eventParams = mapOf("transfer_type" to "my_account_own_a2a")
    }

    object OpenSetPin : CardActionEntity(), Trackable {
        override val eventName: String = "Card_PIN_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    object OpenChangePin : CardActionEntity(), Trackable {
        override val eventName: String = "Card_change_PIN_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    object OpenRename : CardActionEntity(), Trackable {
        override val eventName: String = "Card_rename_card_click"
        override val eventParams: Map<String, String> = emptyMap()
    }

    /**
     * This is the only event name here without the "Card_" prefix, so filtering events by that
     * prefix would miss this action.
     */
    object OpenRestructuring : CardActionEntity(), Trackable {
        override val eventName: String = "Borrower_assistance_click"
        override val eventParams: Map<String, String> = emptyMap()
    }
}
