/*
 * Performs one suspending API call chosen by an integer index. The receiver is held as Any and the
 * argument as Any?. Each call casts the receiver to one of several API interfaces and the argument
 * to that method's parameter type, then returns the result as Any?. The caller must pair each
 * receiver with indices for its own interface, because a mismatch only shows up as a
 * ClassCastException when the reference is invoked.
 */
package app.autotest.network

import ru.telvoro.talsara.domain.entity.FormCheckUserExistsEntity

/**
 * Bound reference to one API method of [receiver]; [apiIndex] selects which method is called.
 */
class RestApiFunctionReference(private val receiver: Any, private val apiIndex: Int) {

    /**
     * Being an operator, invoke lets the reference be called like a function, as ref(arg). The
     * casts are checked on every call rather than at construction, so a wrong receiver or argument
     * type fails only at that moment. All parameter types here are non-null, so a null arg fails
     * its cast.
     */
    suspend operator fun invoke(arg: Any?): Any? = when (apiIndex) {
        // Index 0 casts to the same qualanor RestApi that DemoRestApi implements, so a DemoRestApi
        // receiver works here and is routed to the mock or real API by demo mode.
        0 -> (receiver as ru.telvoro.qualanor.data.network.api.RestApi).getPortfolio(arg as String)
        // Several interfaces share the simple name RestApi across packages, so each branch names
        // its type in full. Indices 1–2 need the gartero receiver.
        1 -> (receiver as ru.telvoro.gartero.data.network.api.RestApi).getRepositDetails(arg as String)
        2 -> (receiver as ru.telvoro.gartero.data.network.api.RestApi).getRepositInfo(arg as String)
        // Index 3 is the only branch whose receiver is not a RestApi. It takes the imported
        // FormCheckUserExistsEntity as its argument.
        3 -> (receiver as ru.telvoro.talsara.data.network.api.rmcp.RmcpApi).checkUserExists(arg as FormCheckUserExistsEntity)
        // Indices 4–5 need the brarelin receiver.
        4 -> (receiver as ru.telvoro.brarelin.data.network.api.RestApi).getHistoryRequestDetails(arg as String)
        5 -> (receiver as ru.telvoro.brarelin.data.network.api.RestApi).historyPeriodRequest(arg as ru.telvoro.brarelin.data.network.dto.HistoryPeriodRequestDto)
        // Indices 6–24 need the rcapitalstrategyoperations receiver. Indices 8, 9 and 18–22 all
        // take StrategyOtpRequestDto, so the argument's type cannot pick the method and only the
        // index decides which call is made.
        6 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).confirmZalreRaSurveyResults(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.SaveProfilingSurveyResultsRequestDto)
        7 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).confirmStrategyInfo(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyInfoOtpRequestDto)
        8 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).dissolveIia(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto)
        9 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).dissolveTm(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto)
        10 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getDissolveText(arg as String)
        11 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getZalreRaSurvey(arg as String)
        12 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getZalreRaSurveyInfo(arg as String)
        13 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getPartialWithdrawInfo(arg as String)
        14 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getRefillFromBrokerTexts(arg as String)
        // Indices 15 and 16 take the same ContractRefillRequestDto but call different methods.
        15 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getRefillInfo(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.ContractRefillRequestDto)
        16 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getRefillInfoV4(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.ContractRefillRequestDto)
        17 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getWithdrawPayments(arg as String)
        18 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).openAndRefillIia(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto)
        19 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).openAndRefillTm(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto)
        20 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).partialWithdrawTm(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto)
        21 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).refillIia(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto)
        22 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).refillTm(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto)
        23 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).sendZalreRaSurveyResultsV2(arg as ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.SendProfilingSurveyResultsRequestDto)
        24 -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).sendNotificationAboutDeduction(arg as String)
        // Indices 25–29 need the brarera receiver.
        25 -> (receiver as ru.telvoro.brarera.data.network.api.RestApi).closeInstallmentTs(arg as ru.telvoro.brarera.data.network.dto.InstallmentClosingDto)
        26 -> (receiver as ru.telvoro.brarera.data.network.api.RestApi).closeInstallmentTx(arg as ru.telvoro.brarera.data.network.dto.InstallmentClosingTxDto)
        27 -> (receiver as ru.telvoro.brarera.data.network.api.RestApi).getAvailability(arg as ru.telvoro.brarera.data.network.dto.AvailabilityDto)
        // Index 28 is the last explicit branch. Every other index that no branch matches, such as
        // 29, 100 or -1, falls through to the else branch and calls getInstallmentsDebt.
        28 -> (receiver as ru.telvoro.brarera.data.network.api.RestApi).getInfo(arg as ru.telvoro.brarera.data.network.dto.AvailabilityDto)
        else -> (receiver as ru.telvoro.brarera.data.network.api.RestApi).getInstallmentsDebt(arg as ru.telvoro.brarera.data.network.dto.SernosDto)
    }
}
