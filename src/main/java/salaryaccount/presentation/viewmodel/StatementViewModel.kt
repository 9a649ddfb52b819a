/*
 * Drives the salary account statement screen. Its state holds the chosen account, reason, period,
 * language and format, and view events change these values. The initial state is built from the
 * account and the injected clock, so every date is fixed relative to that clock. On an order click
 * it builds a URL from one snapshot of the state, then opens PDFs through the composed handler and
 * downloads other formats, tracking progress with isOrderInProgress. Account and reason choices
 * made on other screens come back through flows that it collects into the state.
 */
package salaryaccount.presentation.viewmodel

import accounts.getAccountLabel
import accounts.getOneDayAgoDate
import accounts.getThreeMonthsStartDate
import dates.toLocalDate
import app.animation.ComposedHandler
import kotlinx.coroutines.flow.emptyFlow
import app.notifications.core.showErrorTopDefault
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.businessmodel.filedownloader.FileDownloadState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.salaryaccount.AccountsListActions
import ru.telvoro.salaryaccount.domain.interactor.SalaryAccountInteractor
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementReason
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementState
import ru.telvoro.salaryaccount.presentation.model.StatementAccountModel
import ru.telvoro.salaryaccount.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats
import salaryaccountres.R
import state.SharedEvents
import java.math.BigDecimal
import java.time.Clock
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class StatementViewModel(
    private val salaryAccount: Account,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val salaryAccountInteractor: SalaryAccountInteractor,
    internal val accountsListActions: AccountsListActions,
    private val statementReasonStorage: SharedEvents,
    private val getStatementInteractor: ComposedHandler,
    private val notificationInteractor: NotificationInteractor,
    internal val clock: Clock
) : BaseViewModel<SalaryAccountStatementState, SalaryAccountStatementEvent>(
    initialState(salaryAccount, resourceManager, clock)
) {

    /**
     * Formats only the date part; the time is always the literal text T00:00, so both ends of the
     * period are sent as midnight.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00")

    /**
     * Supplies both the list sent on an account click and the lookup for the selected account id;
     * it starts empty.
     */
    private var allDocuments: List<Account> = listOf()


    companion object {

        // These are the starting reason, format and language of every new screen state.
        val DEFAULT_REASON = SalaryAccountStatementReason.FOR_AUTHORITIES
        val DEFAULT_FORMAT = SalaryAccountStatementState.ExportFormat.PDF
        val DEFAULT_LANGUAGE = SalaryAccountStatementState.Language.RU

        // Builds the starting state from the account and the current date.
        private fun initialState(
            salaryAccount: Account,
            resourceManager: ResourceManager,
            clock: Clock,
        ): SalaryAccountStatementState = SalaryAccountStatementState(
            salaryAccount,
            StatementAccountModel(
                getAccountLabel(salaryAccount, resourceManager::getString),
                salaryAccount.balance?.let {
                    // The balance is parsed through its string form into BigDecimal before
                    // formatting; with no balance the amount text is left blank.
                    NumberFormats.formatSignedRuble(sum = BigDecimal(it.toString()))
                } ?: ""
            ),
            DEFAULT_REASON,
            getThreeMonthsStartDate(salaryAccount, clock),
            getOneDayAgoDate(salaryAccount, clock),
            run {
                // Picks the later of three years before today and the account's open date. An
                // account opened one year ago gives its open date, one opened five years ago gives
                // the three-year limit, and an unknown open date also gives the limit.
                val maxBackDate = LocalDate.now(clock).minusYears(3)
                val openDate = salaryAccount.open?.toLocalDate()
                if (openDate != null && !maxBackDate.isAfter(openDate)) openDate else maxBackDate
            },
            LocalDate.now(clock).minusDays(1),
            DEFAULT_LANGUAGE,
            DEFAULT_FORMAT,
            false,
            false,
        )
    }

    override fun perform(viewEvent: SalaryAccountStatementEvent) {
        when (viewEvent) {
        // Two coroutines run here. One hands allDocuments to the accounts list, and the other
        // applies each account id the list later emits by finding the matching account in
        // allDocuments.
        SalaryAccountStatementEvent.AccountClick ->  {
            launchCoroutine {
                accountsListActions.emitShowAccountsEvent(allDocuments)
            }
            launchCoroutine{
                // The cast to Account requires the emitted id to match an entry in allDocuments;
                // with no match, find yields null and the cast throws.
                accountsListActions.selectedAccount.collect { accountId ->
                    updateState { state ->
                        state.copy(
                            account = allDocuments.find { it.id == accountId } as Account
                        )
                    }
                }
            }
        }
        is SalaryAccountStatementEvent.FormatClick -> updateState {
            it.copy(format = viewEvent.format)
        }
        is SalaryAccountStatementEvent.LanguageClick -> updateState {
            it.copy(language = viewEvent.language)
        }
        // This only expands the period sheet; the chosen dates arrive later as PeriodResult.
        SalaryAccountStatementEvent.PeriodClick -> {
            updateState {
                it.copy(isPeriodBottomSheetExpanded = true)
            }
        }
        // Opens the reasons screen, then collects the reason storage and copies each emitted
        // reason into the state.
        SalaryAccountStatementEvent.ReasonClick -> {
            router.openReasons()
            launchCoroutine {
                statementReasonStorage.reason.collect { reason ->
                    updateState {
                        it.copy(reason = reason)
                    }
                }
            }
        }
        SalaryAccountStatementEvent.BackClick -> {
            // Back first collapses an expanded period sheet, so the screen is left only when no
            // sheet is open.
            if (stateData.isPeriodBottomSheetExpanded) {
                updateState {
                    it.copy(isPeriodBottomSheetExpanded = false)
                }
            } else {
                router.goBack()
            }
        }

        SalaryAccountStatementEvent.OrderClick -> {
            // The lambda passed before the coroutine body clears isOrderInProgress.
            launchCoroutine({
                updateState { it.copy(isOrderInProgress = false) }
            }) {
                // The state is read once, so the URL, format and file name all come from the same
                // snapshot even if later events change the state.
                val currentStateData = stateData

                val baseUrl = getStatementInteractor.networkActions.getFullLkBaseUrl()
                // Adds a trailing slash to the base URL when it has none.
                fun String.appendOptionalSlash(): String = if (last() != '/') "$this/" else this

                // Both reasons build the same URL shape and differ only in the path segment:
                // certificate for FOR_AUTHORITIES and statement for PERSONAL. The result pairs the
                // URL with the format name. For example, format PDF and language RU end the URL in
                // transaction.PDF?from=<start>T00:00&to=<end>T00:00&language=RU.
                val (url, reporting) = when (currentStateData.reason) {

                    SalaryAccountStatementReason.FOR_AUTHORITIES -> {
                        val accountId = currentStateData.account.id.toString()
                        // The format enum name is used twice: as the URL extension, and,
                        // lowercased, as the switch below that decides between opening and
                        // downloading.
                        val reporting = currentStateData.format.name
                        val from = dateFormatter.format(currentStateData.periodStartDate)
                        val to = dateFormatter.format(currentStateData.periodEndDate)
                        val lang = currentStateData.language.name

                        val url = buildString {
                            append(baseUrl.appendOptionalSlash())
                            append("api/bk-ro-salary-account/api/v1/salary/account/certificate/")
                            append(accountId)
                            append("/transaction.")
                            append(reporting)
                            append("?from=")
                            append(from)
                            append("&")
                            append("to=")
                            append(to)
                            append("&")
                            append("language=")
                            append(lang)
                        }

                        url to reporting
                    }

                    SalaryAccountStatementReason.PERSONAL -> {
                        val accountId = currentStateData.account.id.toString()
                        val reporting = currentStateData.format.name
                        val from = dateFormatter.format(currentStateData.periodStartDate)
                        val to = dateFormatter.format(currentStateData.periodEndDate)
                        val lang = currentStateData.language.name

                        val url = buildString {
                            append(baseUrl.appendOptionalSlash())
                            append("api/bk-ro-salary-account/api/v1/salary/account/statement/")
                            append(accountId)
                            append("/transaction.")
                            append(reporting)
                            append("?from=")
                            append(from)
                            append("&")
                            append("to=")
                            append(to)
                            append("&")
                            append("language=")
                            append(lang)
                        }

                        url to reporting
                    }
                }

                val title = getStatementInteractor.resourceManager
                    .getString(R.string.salaryaccount_statement_preview_title)
                // The file name is the localized preview title, a dot and the format name exactly
                // as written in the enum.
                val fileName = title + "." + reporting

                // For pdf the document is opened directly and an empty flow is returned, so the
                // collect below receives nothing and the progress flag is not set. Other formats
                // are downloaded as an octet stream, and their flow drives the state.
                when (reporting.lowercase()) {
                    "pdf" -> {
                        getStatementInteractor.openPdf(url, title, reporting)
                        emptyFlow<FileDownloadState>()
                    }
                    else -> getStatementInteractor.fileDownloaderActions.downloadFile(
                        FileDownloadOptions(
                            url,
                            fileName,
                            headers = mapOf("Accept" to "application/octet-stream")
                        )
                    )
                }.collect { downloadState ->
                    when (downloadState) {
                        is FileDownloadState.Finished -> {
                            // Progress is cleared before the downloaded data is shown.
                            updateState {
                                it.copy(isOrderInProgress = false)
                            }
                            router.showDocument(downloadState.data)
                        }
                        is FileDownloadState.Failed -> {
                            updateState {
                                it.copy(isOrderInProgress = false)
                            }
                            // On failure, the string form of the reason is shown as a top error.
                            showErrorTopDefault(
                                notificationInteractor,
                                downloadState.reason.toString()
                            )
                        }
                        is FileDownloadState.Started -> {
                            // Started is the only download state that sets the flag; any state not
                            // matched above is ignored.
                            updateState {
                                it.copy(isOrderInProgress = true)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        is SalaryAccountStatementEvent.PeriodResult -> {
            // Both ends of the period are replaced together from the sheet's result.
            updateState {
                it.copy(
                    periodStartDate = viewEvent.startDate,
                    periodEndDate = viewEvent.endDate
                )
            }
        }
        // Keeps the flag in step when the UI closes the sheet itself, rather than through a back
        // click.
        SalaryAccountStatementEvent.OnPeriodBottomSheetCollapsed -> {
            updateState {
                it.copy(isPeriodBottomSheetExpanded = false)
            }
        }
    }
    }
}
