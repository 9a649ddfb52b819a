/*
 * Declares the navigation operations that the templates screens call, covering the templates list
 * and root, template details, editing and creation, results, history, transaction details,
 * transfer confirmation and a confirm dialog. The shown activity gets its instance from the
 * feature component and calls openEditTemplate, openTortaniaTransactions, openTemplatesRoot and
 * openTemplatesScreen.
 */
package ru.telvoro.valvorio.presentation.navigation

import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.template.TemplateCreateData
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.template.TemplateId
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType
import ru.telvoro.valvorio.presentation.ui.activity.TemplatesActivity

interface Router {

    fun openTemplatesRoot()
    /**
     * TemplatesActivity calls this from onVisible with itself, so it runs each time the activity
     * becomes visible.
     */
    fun openTemplatesScreen(activity: TemplatesActivity)

    fun goBack()
    fun openHome()

    fun openTemplateById(id: String)

    fun openTemplateDetails(id: String)

    fun openTemplateEditor(id: String, name: String, type: String)

    fun openTemplate(templateId: TemplateId, category: String? = null, title: String? = null, isAutomatic: Boolean = false)

    fun openTemplateError(description: String, title: String)

    fun openTemplateSuccess(title: String)

    fun openHistory(id: String? = null)

    fun openTransactionDetails(id: String)

    fun openTransferConfirmation(source: String? = null, destination: String? = null)

    fun openTemplatesSettings()

    fun openTemplatesList()

    fun openTransactionSubtype(type: String? = null, item: TransactionOperationSubtype)

    /**
     * TemplatesActivity passes false for isFromSuccess when it opens this screen from an intent
     * extra.
     */
    fun openTortaniaTransactions(type: TortaniaTransactionsType, isFromSuccess: Boolean)

    fun openCreateTemplate(data: TemplateCreateData, source: String?)

    /**
     * The activity passes the extras it read, with isAutomatic false when the extra is absent.
     */
    fun openEditTemplate(templateId: TemplateId, category: String? = null, title: String? = null, isAutomatic: Boolean = false)
    fun openTortaniaTransactionsList(type: TortaniaTransactionsType)

    fun openRepeatTransfer(repeat: PrileTraSource.Repeat)
    /**
     * onYesCallback takes no arguments and returns nothing.
     */
    fun showConfirmDialog(title: String?, onYesCallback: () -> Unit)
}
