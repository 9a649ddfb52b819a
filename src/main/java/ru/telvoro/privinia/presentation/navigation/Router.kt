/*
 * Declares the routes of the privinia loan screens: back and close, the option packs, the submit
 * screen, a web page and an error message.
 */
package ru.telvoro.privinia.presentation.navigation

import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.privinia.presentation.model.PriviNiaSubmitModel
import ru.telvoro.privinia.presentation.ui.activity.LoanFragmentsActivity
import ru.telvoro.ui.view.openproduct.ProductModel

/**
 * Navigation of the privinia screens, as ProductRouter2 carries it.
 */
interface Router {
    fun navigateBack()

    /**
     * Receives the LoanFragmentsActivity that hosts the screens as its routerHandler.
     */
    fun priviNia(routerHandler: LoanFragmentsActivity)

    fun showOptionPacks(model: OptionPacksModel)

    fun close()

    /**
     * The submit screen gets both the filled-in submit data and the product it belongs to.
     */
    fun openSubmitScreen(submitModel: PriviNiaSubmitModel, productModel: ProductModel)

    fun openWebPage(url: String)

    fun showErrorMessage(message: String)
}
