/*
 * Builds the fund details screen once, in init, as a list of spacer, title, account and document
 * items and publishes it as FundDocumentsState. Clicks on document cells come back through
 * perform, which opens that document through the router.
 */
package app.funddetails

import app.dispatch9.CoroutinesDispatcherProvider
import app.investments.res.StringRes2
import app.resources8.ViennaIconIds
import investmentaccount.FundDocumentItem
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.torravan.presentation.navigation.Router
import ru.telvoro.uiext.Spacing
import ui.cells.IconDetailCellItem
import ui.cells.TitleItem
import ui.spacing.VerticalSpaceItem

class FundDetailsViewModel(
    fundDetails: FundDetailsEntity,
    private val router: Router,
    private val resourceManager: ResourceManager,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel(dispatcherProvider = dispatcherProvider) {

    init {
        val dataItems = arrayListOf<Any>()
        dataItems.add(VerticalSpaceItem(Spacing.S4))
        // The account row is added only when there is a portfolio with at least one account, and
        // only the first account's name is shown.
        fundDetails.portfolio?.let { portfolio ->

            portfolio.accounts?.firstOrNull()?.also { accountNameItem ->
                val accountNameTitle =
                    resourceManager.getString(StringRes2.investment_fund_details_account_name_title_text)
                dataItems.add(
                    FundDocumentItem(
                        title = accountNameTitle,
                        value = accountNameItem.name
                    )
                )
            }

        }
        dataItems.add(VerticalSpaceItem(Spacing.S8))
        val contractDocumentsTitle =
            resourceManager.getString(StringRes2.rcdetails_strategy_contract_documents)
        dataItems.add(TitleItem(title = contractDocumentsTitle))
        dataItems.add(VerticalSpaceItem(Spacing.S3))
        // Each document becomes a download-icon cell whose click event carries the document
        // itself, so the click handler can open it later by title and url.
        val documentsItems = fundDetails.documents.map {
            IconDetailCellItem(
                title = it.title,
                iconRes = ViennaIconIds.vienna_icon_download,
                onClickEvent = FundDocumentClickEvent(it)
            )
        }
        dataItems.addAll(documentsItems)
        // The state is set a single time; nothing here rebuilds the list afterwards.
        updateState(FundDocumentsState(dataItems))
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a ViewEventBase makes this cast throw ClassCastException.
        handleViewEvent(event as ViewEventBase)
    }

    private fun handleViewEvent(viewEvent: ViewEventBase) = when (viewEvent) {
        is FundDocumentClickEvent -> {
            with(viewEvent.fundDocument) {
                router.openDocument(title, url)
            }
        }
    }
}
