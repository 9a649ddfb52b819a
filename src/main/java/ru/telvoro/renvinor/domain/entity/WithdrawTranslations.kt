/*
 * Groups the broker messages used for withdrawals into one immutable value, with named fields for
 * the fixed entries and a string-keyed map for any others.
 */
package ru.telvoro.renvinor.domain.entity

import ru.telvoro.businessmodel.broker.BrokerMessage

/**
 * Nothing has a default, so every message and the map must be supplied when it is built. Equality,
 * hashing and copy() come from the data class and cover all fields, including the map.
 */
data class WithdrawTranslations(
    val confirmation: BrokerMessage,

    val residentCheckbox: BrokerMessage,
    val residentMessage: BrokerMessage,
    val nonResidentCheckbox: BrokerMessage,
    val nonResidentMessage: BrokerMessage,
    val undefinedResidentMessage: BrokerMessage,
    val taxSumGross: BrokerMessage,
    val taxSumNet: BrokerMessage,
    val taxFeeRub: BrokerMessage,
    val taxFeeNoRub: BrokerMessage,
    val taxErrorRub: BrokerMessage,
    val taxErrorNoRub: BrokerMessage,
    val taxTooltipTitle: BrokerMessage,
    val taxTooltipDescription: BrokerMessage,

    val openAccountTipsTitle: BrokerMessage,
    val openAccountTipsBody: BrokerMessage,
    val openAccountTipsButton: BrokerMessage,
    val successScreenTitle: BrokerMessage,
    val successScreenDestinationPattern: BrokerMessage,
    val availableAmountPattern: BrokerMessage,

    val availableAmountTooltipTitle: BrokerMessage,
    val availableAmountTooltipDescription: BrokerMessage,

    val noTaxForBrokerTransfers: BrokerMessage,
    val transferNotAllowed: BrokerMessage,

    val fromAccountTitle: BrokerMessage,
    val toAccountTitle: BrokerMessage,

    val messages: Map<String, BrokerMessage>
)
