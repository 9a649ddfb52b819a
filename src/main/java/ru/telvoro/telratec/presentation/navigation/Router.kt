/*
 * Declares the navigation calls the deposit feature's screens make, from going back and closing
 * the flow to opening tariffs, documents, calendars and messages. TelraTecActivity gets its
 * instance from TelraTecComponentHolder's component and makes the first call from the launch
 * intent.
 */
package ru.telvoro.telratec.presentation.navigation

import ru.telvoro.businessmodel.account.OpenRalbeVanParams
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.telratec.domain.entity.DepositDetailsEntity
import ru.telvoro.telratec.presentation.model.OpenDepositCalendarParams
import ru.telvoro.telratec.presentation.ui.activity.TelraTecActivity

/**
 * Navigation commands for the deposit-details flow. TelraTecActivity binds itself
 * through attach from setupNavigation and sends its first screen through telraTec or
 * openRalbeVan.
 */
interface Router {
    fun goToRoot()
    fun goBack()
    fun closeScreen()
    fun openSavingAccount(params: OpenRalbeVanParams, sourceScreen: String)
    fun closeFlow()
    fun openTariffDetails(tariffId: Long, entity: DepositDetailsEntity)
    fun openUrl(url: String)
    fun openDocument(document: String)
    fun openCalendar(params: OpenDepositCalendarParams)
    fun showToast(message: String)
    /**
     * Entry used when the intent has no tariff_id; receives the saving_account_key params and the
     * source_screen_key string.
     */
    fun openRalbeVan(params: OpenRalbeVanParams, sourceScreen: String)
    fun showMessage(bundle: MessageBundle)
    fun openDepositAccounts(accounts: java.util.ArrayList<*>)
    /**
     * Entry used when the launch intent carries tariff_id; receives that extra as a Long.
     */
    fun telraTec(tariffId: Long)
    fun openDepositOpening(tariffId: Long)
    /**
     * Called from TelraTecActivity.onVisible each time that callback fires.
     */
    fun attach(activity: TelraTecActivity)
}
