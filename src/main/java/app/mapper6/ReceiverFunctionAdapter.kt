/*
 * Wraps one receiver and an integer code as a suspend function of one argument, so a single call
 * reaches one of many methods. Each call casts the receiver, and usually the argument, to the
 * types its code expects; a mismatch throws ClassCastException. Codes 2 to 13 and 24 to 28 ignore
 * the argument and call parameterless API methods. The other codes pass the cast argument to a
 * view model handler or a string lookup, and the method's result is returned as Any?.
 */
package app.mapper6

import addressdetails.AddressDetailsViewModelImpl
import app.carddelivery4.ReleaseFailureInfoViewModel
import app.carddetails.presentation.CardDetailsViewModel
import app.brinolin.strategy.AllaTorViewModel
import account.transfers.collect.AccountDetailsViewModel
import accounttransfers2.TransferEvent2
import valnovia.presentation.viewmodel.ErrorTemplateViewModel
import carddelivery.events.CloseEvent
import cashorder.atm.CashOrderFinalViewModel
import brasavo.viewmodel.BrasaVoWithdrawalViewModel
import norleren.transfer.viewmodel.FundsListViewModel
import norleren.transfer.viewmodel.InfoViewModel
import norleren.transfer.viewmodel.MainInfoViewModel
import norleren.transfer.viewmodel.TransferViewModel
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateEvent
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalEvent
import ru.telvoro.carddeliverytracking.presentation.event.CardReleaseFailureInfoViewEvent
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent
import ru.telvoro.cashorder.presentation.model.finalscreen.CashOrderFinalEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails.AddressDetailsEvent
import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.norleren.presentation.model.FundsListEvent
import ru.telvoro.norleren.presentation.model.InfoEvent
import ru.telvoro.norleren.presentation.model.MainInfoEvent
import ru.telvoro.norleren.presentation.model.TransferEvent
import ru.telvoro.norlafen.presentation.viewmodel.about.AllaTorEvent

/**
 * Receiver and member are set once, so every invoke on one instance targets the same method.
 */
class ReceiverFunctionAdapter(val receiver: Any, val member: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        // Codes are not in order: 0 sits near the end, and any unlisted code, negative or above
        // 28, falls to BrasaVoWithdrawalViewModel.
        when (member) {
            // The handler names differ (handleEvent, perform, handleViewEvent, onViewEvent), but
            // each one receives p1 cast to its own event type.
            1 -> return (receiver as AddressDetailsViewModelImpl).handleEvent(p1 as AddressDetailsEvent)
            // Codes 2 through 13 call methods on the same imported RestApi type, and p1 is never
            // cast, so any value, including null, is accepted.
            2 -> return (receiver as RestApi).getActiveOperationPersonalDataAgreement()
            3 -> return (receiver as RestApi).getActivityAreas()
            4 -> return (receiver as RestApi).getDealInfo()
            5 -> return (receiver as RestApi).getDefaultMilaRel()
            6 -> return (receiver as RestApi).getEsiaInfo()
            7 -> return (receiver as RestApi).getInterestRates()
            8 -> return (receiver as RestApi).getInterestRatesEmployee()
            9 -> return (receiver as RestApi).getPromoDetails()
            10 -> return (receiver as RestApi).getPromoDetailsEmployee()
            11 -> return (receiver as RestApi).getRecommendedAppraiserCompanyList()
            12 -> return (receiver as RestApi).getRegions()
            13 -> return (receiver as RestApi).getSecuredLoanInfo()
            14 -> {
                // Shadowing p1 with the cast value lets the when below check its subtype; a null
                // or mistyped argument throws here, before the view model is touched.
                val p1 = p1 as CardReleaseFailureInfoViewEvent
                (receiver as ReleaseFailureInfoViewModel).run {
                    // The when is returned from invoke as an expression, so the result of the
                    // router call becomes the adapter's result; CloseEvent is the only branch
                    // listed.
                    return@invoke when (p1) {
                        is CloseEvent -> router.close()
                    }
                }
            }

            15 -> return (receiver as AllaTorViewModel).handleEvent(p1 as AllaTorEvent)
            16 -> return (receiver as CardDetailsViewModel).perform(p1 as CardDetailsEvent)
            17 -> return (receiver as CashOrderFinalViewModel).handleViewEvent(p1 as CashOrderFinalEvent)
            18 -> return (receiver as FundsListViewModel).perform(p1 as FundsListEvent)
            19 -> {
                // This case follows the same pattern as code 14: cast once, then match on the
                // event subtype inside the view model's scope.
                val p1 = p1 as InfoEvent
                (receiver as InfoViewModel).run {
                    return@invoke when (p1) {
                        is InfoEvent.LinkClick -> {
                            // The link carried by the event goes to the router unchanged.
                            router.openLink(p1.link)
                        }
                    }
                }
            }

            20 -> return (receiver as MainInfoViewModel).perform(p1 as MainInfoEvent)
            21 -> return (receiver as TransferViewModel).handleViewEvent(p1 as TransferEvent)
            22 -> return (receiver as ErrorTemplateViewModel).perform(p1 as ErrorTemplateEvent)
            23 -> return (receiver as AccountDetailsViewModel).perform(p1 as TransferEvent2)
            // Any Number is accepted and truncated by toInt before the string lookup, so 3.9
            // becomes 3 and a Long beyond Int range wraps.
            0 -> return (receiver as ResourceManager).getString((p1 as Number).toInt())
            // Codes 24 to 28 use RestApi types from other packages, written in full because the
            // simple name RestApi already means the imported one.
            24 -> return (receiver as ru.telvoro.ccdetails.data.network.api.rest.RestApi).getRubTransferAccountsV2()
            25 -> return (receiver as ru.telvoro.zalvoria.data.network.api.RestApi).getBrokerInfo()
            26 -> return (receiver as ru.telvoro.zalvoria.data.network.api.RestApi).getNotificationsSettings()
            27 -> return (receiver as ru.telvoro.zalvoria.data.network.api.RestApi).getQuikStatus()
            28 -> return (receiver as ru.telvoro.zalvoria.data.network.api.RestApi).getTaxStatus()
            else -> return (receiver as BrasaVoWithdrawalViewModel).onViewEvent(p1 as BrasaVoWithdrawalEvent)
        }
    }
}
