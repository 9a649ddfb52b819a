/*
 * Bottom-sheet view model that puts an appraiser company's details into its initial state. It
 * answers each user event with one router call, passing a value taken from those details or from
 * the event.
 */
package sybeza.bottomsheet

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity
import ru.telvoro.sybeza.presentation.model.bottomsheet.appraisercompanyinfo.AppraiserCompanyInfoEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.appraisercompanyinfo.AppraiserCompanyInfoState
import ru.telvoro.sybeza.presentation.navigation.Router

class AppraiserCompanyInfoViewModel(
    val companyInfo: AppraiserCompanyInfoEntity,
    val router: Router
) : BaseViewModel(AppraiserCompanyInfoState(companyInfo)) {

    /**
     * Phone, email and address are converted with toString() before they are handed to the router.
     */
    fun handleAppraiserEvent(viewEvent: AppraiserCompanyInfoEvent) {
        when (viewEvent) {
            is AppraiserCompanyInfoEvent.CallToPhoneEvent -> {
                router.openInfoScreen(companyInfo.phone.toString())
            }
            is AppraiserCompanyInfoEvent.SendMailToEvent -> {
                router.openPromoScreen(companyInfo.email.toString())
            }
            is AppraiserCompanyInfoEvent.OpenAddressOnMapEvent -> {
                val address = companyInfo.address.toString()
                // The same address string is both passed on and checked with canOpenUrl, and that
                // answer goes along as the flag.
                router.openLoginWithFlag(address, router.canOpenUrl(address))
            }
            is AppraiserCompanyInfoEvent.CopyToClipboardEvent -> {
                // Copy uses the text carried by the event, not a field of companyInfo.
                router.openDetails(viewEvent.text)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException if an event of any other type reaches this model.
        handleAppraiserEvent(event as AppraiserCompanyInfoEvent)
    }
}
