/*
 * Builds the contract details screen from one StrategyContractEntity and handles its taps. The
 * init block turns the entity into a single ContractDetailsState of labelled info rows and
 * document rows, reading every label through ResourceManager. perform then takes CopyClickEvent or
 * DocumentClickEvent from the view and forwards each one to Router, NotificationInteractor and
 * NetworkActions. The state is set once here, and perform never changes it.
 */
package contractdetails2

import app.capital.resources.CapitalStrings
import app.teltalia.resources.StringIds
import app.capture.formatDateLong
import app.capture.formatDayMonth
import app.capture.isCurrentYear
import app.notifications.core.showSuccessTopDefault
import app.payment2.SortComparator
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.norlafen.NetworkActions
import ru.telvoro.norlafen.presentation.navigation.Router
import ru.telvoro.norlafen.presentation.viewmodel.contractdetails.ContractDetailsEvent
import ru.telvoro.norlafen.presentation.viewmodel.contractdetails.CopyClickEvent
import ru.telvoro.norlafen.presentation.viewmodel.contractdetails.DocumentClickEvent

class ContractDetailsViewModel(
    private val router: Router,
    private val networkActions: NetworkActions,
    private val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor,
    contractEntity: StrategyContractEntity,
) : BaseViewModel() {

    init {
        // The info list has five rows in fixed order. A sixth investment period row appears only
        // when lifetime is non-null, because listOfNotNull drops the null. Documents put the
        // contract's own list ahead of the strategy's list before sorting, and sortedWith is
        // stable, so equal items keep that order. Each type is matched to a DocumentType entry by
        // name, and first throws NoSuchElementException when no entry matches, which fails
        // construction.
        updateState(ContractDetailsState(
            infoModels = listOfNotNull(
                ContractInfoModel(
                    description = resourceManager.getString(StringIds.norlafen_contract_number),
                    title = contractEntity.docNumber,
                    copyable = true,
                ),
                ContractInfoModel(
                    description = resourceManager.getString(StringIds.norlafen_issuer),
                    title = contractEntity.strategy.issuer,
                    copyable = false,
                ),
                ContractInfoModel(
                    description = resourceManager.getString(StringIds.norlafen_category_product),
                    title = when {
                        // Only StrategyType.TM gets the TM category label, and every other
                        // strategy type falls back to the IIA label.
                        contractEntity.strategy.type == StrategyType.TM ->
                            resourceManager.getString(StringIds.norlafen_category_tm)

                        else -> resourceManager.getString(StringIds.norlafen_category_iia)
                    },
                    copyable = false,
                ),
                ContractInfoModel(
                    description = resourceManager.getString(StringIds.norlafen_product_name),
                    title = contractEntity.strategy.title,
                    copyable = false,
                ),
                ContractInfoModel(
                    description = resourceManager.getString(StringIds.norlafen_open_date),
                    // Dates of the current year are shown without the year
                    title = contractEntity.dateBegin.let { dateBegin ->
                        if (dateBegin.isCurrentYear()) dateBegin.formatDayMonth() else dateBegin.formatDateLong()
                    },
                    copyable = false,
                ),
                contractEntity.lifetime?.let { period ->
                    ContractInfoModel(
                        description = resourceManager.getString(StringIds.norlafen_investment_period),
                        title = period,
                        copyable = false,
                    )
                }
            ),
            documents = (contractEntity.documents + contractEntity.strategy.documents)
                .sortedWith(SortComparator(29))
                .map { document ->
                    DocumentModel(
                        type = DocumentType.entries.first { it.name == document.type.name },
                        title = document.title,
                        url = document.url,
                    )
                }
        ))
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a ContractDetailsEvent.
        // Other ContractDetailsEvent types reach the else branch and throw
        // NoWhenBranchMatchedException.
        when (val viewEvent = event as ContractDetailsEvent) {
            is CopyClickEvent -> {
                val copiedValue = viewEvent.value
                // The notice title is the same fixed string whatever value was tapped, and it is
                // shown before the value goes to the router.
                notificationInteractor.showSuccessTopDefault(
                    title = resourceManager.getString(StringIds.norlafen_contract_number_copied)
                )

                router.openUrl(copiedValue)
            }

            is DocumentClickEvent -> {
                // Destructuring follows the property order of DocumentModel, so reordering type,
                // title and url there would silently swap these values.
                val (type, title, url) = viewEvent.model
                // This is a when over an enum subject, so adding a DocumentType entry stops it
                // compiling until a matching branch is added.
                when (type) {
                    // Both agreement types open the raw url through the help screen and ignore the
                    // title.
                    DocumentType.BROKER_AGREEMENT -> router.openHelp(url)
                    DocumentType.GENERAL_TERMS_AND_CONDITIONS -> router.openHelp(url)
                    // Strategy documents open their url unchanged as a titled link.
                    DocumentType.INVESTMENT_STRATEGIES -> router.openLink(
                        url = url,
                        title = title,
                    )

                    // The opened address comes from a formatted string resource that takes the
                    // network status as prod and the document url as mobile, so the stored url is
                    // only one part of it.
                    DocumentType.TERMS_AND_CONDITIONS_LINK -> router.openLink(
                        title = title,
                        url = resourceManager.getFormattedString(
                            id = StringIds.norlafen_strategy_account_sign_docs_url,
                            prod = networkActions.getNetworkStatus(),
                            mobile = url,
                        )
                    )

                    // Works like the link case above but uses the CapitalStrings operations
                    // template.
                    DocumentType.TERMS_AND_CONDITIONS_PSEUDO -> router.openLink(
                        title = title,
                        url = resourceManager.getFormattedString(
                            id = CapitalStrings.rcapitalcommon_operations_docs_url,
                            prod = networkActions.getNetworkStatus(),
                            mobile = url,
                        )
                    )
                }

            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
