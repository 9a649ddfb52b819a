/*
 * Each object is a single instance with a fixed key string. Code picks a screen by object and
 * reads its key to request that screen's texts. Because the class is sealed, a when over screens
 * must cover every object, so a new screen needs an object here together with its key.
 */
package ru.telvoro.businessmodel.broker

/**
 * A broker screen whose texts come from the messages service. key is the screen query value of
 * that service and the prefix of the screen's message keys ("$key.product.<type>").
 */
sealed class BrokerMessageScreen(val key: String) {
    /**
     * Keys must match the service's screen names exactly; most are the object name with a
     * lowercase first letter.
     */
    data object Trade : BrokerMessageScreen("trade")
    data object TradeList : BrokerMessageScreen("tradeList")
    data object Withdraw : BrokerMessageScreen("withdraw")
    data object TopUp : BrokerMessageScreen("topUp")
    data object Reposit : BrokerMessageScreen("reposit")
    data object Tariff : BrokerMessageScreen("tariff")
    data object Support : BrokerMessageScreen("support")
    data object Onboarding : BrokerMessageScreen("onboarding")
    data object Entrance : BrokerMessageScreen("entrance")
    data object Portfolio : BrokerMessageScreen("portfolio")
    /**
     * This key lowercases the inner capital, giving brasavoOnboarding; the next three keys do the
     * same, and EW8BEN's key is all lowercase.
     */
    data object BrasaVoOnboarding : BrokerMessageScreen("brasavoOnboarding")
    data object BrasaVoMainCard : BrokerMessageScreen("brasavoMainCard")
    data object ValleTia : BrokerMessageScreen("valletia")
    data object BeldeTo : BrokerMessageScreen("beldeto")
    data object FundDescription : BrokerMessageScreen("fundDescription")
    data object Survey : BrokerMessageScreen("survey")
    data object EW8BEN : BrokerMessageScreen("ew8ben")
    /**
     * Detail screens of history share the historyDetails prefix, while historyList names the list
     * itself.
     */
    data object HistoryList : BrokerMessageScreen("historyList")
    data object HistoryDetailsTrade : BrokerMessageScreen("historyDetailsTrade")
    /**
     * Message keys here take the form historyDetailsTaxOfYear.product.<type>.
     */
    data object HistoryDetailsTaxOfYear : BrokerMessageScreen("historyDetailsTaxOfYear")
    data object HistoryDetailsStrategyTm : BrokerMessageScreen("historyDetailsStrategyTm")
    data object HistoryDetailsStrategyDefinitionProfile : BrokerMessageScreen("historyDetailsStrategyDefinitionProfile")
    data object HistoryDetailsReward : BrokerMessageScreen("historyDetailsReward")
    data object HistoryDetailsRepositIncome : BrokerMessageScreen("historyDetailsRepositIncome")
    data object HistoryDetailsRepositConnection : BrokerMessageScreen("historyDetailsRepositConnection")
    data object HistoryDetailsInnerTransfer : BrokerMessageScreen("historyDetailsInnerTransfer")
}
