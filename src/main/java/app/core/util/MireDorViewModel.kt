/*
 * Drives the loan payment schedule screen. For Initial params it fetches the schedule, maps it to
 * screen state and keeps the fetched entity, so that filters can always be reapplied to the full
 * payment list rather than to an already filtered state. View events become navigation, analytics
 * events, row expansion and PDF download requests. The fetched entity and the current filter
 * selection are shared mutable fields read by applyFilters, and the filters screen result is fed
 * back into applyFilters by a coroutine started when that screen is opened. Errors from the
 * loading and sharing coroutines are shown as a snackbar.
 */
package app.core.util

import app.adapters.DelegatingAdapter
import app.miredor.ui.StringResIds
import ru.telvoro.miredor.presentation.mapper.MireDorMapper
import app.util2.ListFormatter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.miredor.AmplitudeActions
import ru.telvoro.miredor.FileDownloaderActions
import ru.telvoro.miredor.NetworkActions
import ru.telvoro.miredor.domain.entity.MireDorEntity
import ru.telvoro.miredor.domain.entity.PaymentEntity
import ru.telvoro.miredor.domain.repo.MireDorRepository
import ru.telvoro.miredor.presentation.model.FiltersParams
import ru.telvoro.miredor.presentation.model.MireDorEvent
import ru.telvoro.miredor.presentation.model.MireDorParams
import ru.telvoro.miredor.presentation.model.MireDorState
import ru.telvoro.miredor.presentation.model.PaymentScheduleModel
import ru.telvoro.miredor.presentation.model.PaymentTypeModel
import ru.telvoro.miredor.presentation.model.PeriodModel
import ru.telvoro.miredor.presentation.model.SelectedFiltersModel
import ru.telvoro.miredor.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor

/**
 * ViewModel страницы графика платежей по кредиту
 */
class MireDorViewModel(
    internal val params: MireDorParams,
    private val repository: MireDorRepository,
    internal val mapper: MireDorMapper,
    private val router: Router,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    internal val networkActions: NetworkActions,
    internal val fileDownloaderActions: FileDownloaderActions,
    internal val analyticsEventHandler: DelegatingAdapter,
) : BaseViewModel<MireDorState, MireDorEvent>(
    MireDorState.Loading
) {

    /**
     * Last entity returned by the repository, or null before loading finishes or when the fetch
     * returned null; applyFilters rebuilds the list from it and returns without changing state
     * while it is null.
     */
    private var scheduleEntity: MireDorEntity? = null
    /**
     * Current filter choice, passed to the filters screen so it opens pre-filled; it starts as a
     * default SelectedFiltersModel and is replaced on every applyFilters call.
     */
    private var selectedFilters: SelectedFiltersModel = SelectedFiltersModel()

    /**
     * Loading starts as soon as the view model is created; with non-Initial params nothing is
     * fetched and the state stays Loading.
     */
    init {
        launchCoroutine(
            onError = { notificationInteractor.showSnackbar(it) }
        ) {
            if (params is MireDorParams.Initial) {
                loadSchedule(params)
            }
        }
    }

    /**
     * Загрузка графика платежей
     */
    internal suspend fun loadSchedule(params: MireDorParams.Initial) {
        // The fetched entity is stored before mapping so that later filter changes can start from
        // the complete list.
        scheduleEntity = repository.fetchSchedule(
            params.loanNumber,
            params.procurationId
        )
        // A null result leaves the state at Loading and sends no analytics event.
        scheduleEntity?.let { entity ->

            analyticsEventHandler.sendPaymentScheduleEvent(params.loanType, "success", params.isLoanCsp)

            // The "success" analytics event above is sent for any non-null entity, including
            // MireDorEntity.Error, whose mapping is left to mapper.toState.
            updateState(mapper.toState(entity, params.loanType, params.isLoanCsp))
        }
    }

    /**
     * Применение фильтров
     */
    fun applyFilters(selectedFilters: SelectedFiltersModel) {
        // The selection is stored before the state check, so it is kept and shown on the filters
        // screen even when the state is not Content and no list is rebuilt.
        this.selectedFilters = selectedFilters
        getStateData().also { state ->
            if (state is MireDorState.Content) {
                val newState = scheduleEntity?.let { entity ->
                    when (entity) {
                        is MireDorEntity.Success -> {
                            // A Success entity with a null or empty payment list throws
                            // IllegalStateException here instead of producing an empty schedule.
                            if (entity.paymentList.isNullOrEmpty()) {
                                throw IllegalStateException("paymentList can't be empty")
                            }
                            var payments = entity.paymentList.toMutableList()
                            // Payment type filter: SCHEDULE drops the two early repayment types,
                            // EARLY_REPAYMENT keeps only those two, and ALL keeps everything.
                            when (selectedFilters.selectedPaymentType) {
                                PaymentTypeModel.PaymentType.ALL -> Unit
                                PaymentTypeModel.PaymentType.SCHEDULE -> payments = payments.filter {
                                    it.type != PaymentEntity.PaymentType.PRINCIPAL_DEBT_PART_EARLY_REPAY &&
                                        it.type != PaymentEntity.PaymentType.INTEREST_DEBT_PART_EARLY_REPAY
                                }.toMutableList()
                                PaymentTypeModel.PaymentType.EARLY_REPAYMENT -> payments = payments.filter {
                                    it.type == PaymentEntity.PaymentType.PRINCIPAL_DEBT_PART_EARLY_REPAY ||
                                        it.type == PaymentEntity.PaymentType.INTEREST_DEBT_PART_EARLY_REPAY
                                }.toMutableList()
                            }
                            // Period filter: for CustomPeriod and Years, payments without a date
                            // are dropped; with AllTime undated payments stay in the list.
                            when (val selectedPeriod = selectedFilters.selectedPeriod) {
                                is PeriodModel.AllTime -> Unit
                                is PeriodModel.CustomPeriod -> payments = payments.filter {
                                    // The range is inclusive at both ends, so a payment dated
                                    // exactly on periodFrom or periodTo is kept.
                                    it.paymentDate != null &&
                                        it.paymentDate in selectedPeriod.periodFrom..selectedPeriod.periodTo
                                }.toMutableList()
                                is PeriodModel.Years -> payments = payments.filter {
                                    // For example, with years [2023, 2024] a payment dated in 2022
                                    // is dropped, while one in 2024 is kept.
                                    it.paymentDate != null && selectedPeriod.years.contains(it.paymentDate.year)
                                }.toMutableList()
                            }
                            // платежи группируются по году даты платежа
                            val paymentList = payments
                                .sortedBy { it.paymentDate }
                                .groupBy { it.paymentDate?.year }
                                .map { (year, yearPayments) ->
                                    mapper.paymentGroupMapper.map(
                                        year,
                                        yearPayments,
                                        entity.loanProperties?.nextPaymentDate,
                                        state.isLoanCsp
                                    )
                                }
                                .flatten()
                            // Sorting by date before grouping means groupBy yields the year groups
                            // in ascending order, with the null-year group first if undated
                            // payments remain; each group is mapped to a list of rows and the
                            // lists are flattened into one. scrollPosition is reset to 0 so the
                            // filtered list is shown from the top. For example, SCHEDULE with
                            // AllTime gives isFiltersApplied = true, while ALL with AllTime gives
                            // false.
                            state.copy(
                                paymentList = ListFormatter(paymentList),
                                scrollPosition = 0,
                                // фильтры считаются применёнными, если выбраны не все платежи или не весь период
                                isFiltersApplied = !(selectedFilters.selectedPaymentType == PaymentTypeModel.PaymentType.ALL &&
                                    selectedFilters.selectedPeriod == PeriodModel.AllTime())
                            )
                        }
                        is MireDorEntity.Error -> MireDorState.Error(
                            mapper.resourceManager.getString(StringResIds.miredor_empty_error_title),
                            entity.form.first()
                        )
                    }
                } ?: return

                // newState is either the filtered Content copy or an Error state built from the
                // title string and the first element of the entity's form.
                updateState(newState)
            }
        }
    }

    /**
     * Обработчик действий
     */

    override fun perform(viewEvent: MireDorEvent) {
        // Every analytics call in this method casts the adapter's delegate to AmplitudeActions, so
        // the delegate must be one for these events to be sent.
        when (viewEvent) {
            MireDorEvent.BackClicked -> {
                router.navigateBack()
            }

            is MireDorEvent.PaymentClicked -> {
                // The index refers to the flattened paymentList, which can also contain rows that
                // are not payments.
                val position = viewEvent.index
                val shouldExpand = viewEvent.isExpanded
                getStateData().also { content ->
                    if (content is MireDorState.Content) {

                        val loanType = content.loanType
                        val isLoanCsp = content.isLoanCsp

                        val map = buildMap {
                            put("action_type", "click")
                            put("credit_type", loanType)
                            put("system_code", if (isLoanCsp) "csp" else "midas")
                            put("action_element", "payment")
                        }

                        (analyticsEventHandler.delegate as AmplitudeActions).sendEvent("PL_Current_Product_Payment_Schedule", map)

                        // Only the row at the clicked index changes; for example, with index 3
                        // only element 3 gets the new expanded flag, and only if it is a matured,
                        // overdue or default payment, otherwise it is left as is.
                        val newPaymentsList = content.paymentList.mapIndexed { index, schedule ->
                            if (index == position) {
                                when (schedule) {
                                    is PaymentScheduleModel.PaymentModel.MaturedPayment -> schedule.copy(
                                        expanded = shouldExpand
                                    )
                                    is PaymentScheduleModel.PaymentModel.OverduePayment -> schedule.copy(
                                        expanded = shouldExpand
                                    )
                                    is PaymentScheduleModel.PaymentModel.DefaultPayment -> schedule.copy(
                                        expanded = shouldExpand
                                    )
                                    else -> schedule
                                }
                            } else {
                                schedule
                            }
                        }
                        updateState { content.copy(paymentList = ListFormatter(newPaymentsList)) }
                    }
                }
            }

            // Resetting to ALL with AllTime rebuilds the full list and makes isFiltersApplied
            // false.
            MireDorEvent.DiscardFiltersClicked -> {
                applyFilters(
                    SelectedFiltersModel(
                        selectedPaymentType = PaymentTypeModel.PaymentType.ALL,
                        selectedPeriod = PeriodModel.AllTime()
                    )
                )
            }


            MireDorEvent.FiltersClicked -> {
                getStateData().also {
                    if (it is MireDorState.Content) {
                        // The filters screen receives the stored selection together with the years
                        // and date bounds held by the current Content state.
                        val selectedPeriod = selectedFilters.selectedPeriod
                        val selectedPaymentType = selectedFilters.selectedPaymentType

                        router.openFilters(
                            FiltersParams(
                                selectedPaymentType = selectedPaymentType,
                                selectedPeriod = selectedPeriod,
                                years = it.years,
                                minDate = it.minDate,
                                maxDate = it.maxDate,
                                loanType = it.loanType
                            )
                        )

                        // The coroutine waits for the first value published under FILTERS_RESULT,
                        // casts it to SelectedFiltersModel and applies it; each opening of the
                        // filters screen starts its own waiting coroutine.
                        launchCoroutine {
                            val result =
                                router.waitForResult(Router.FILTERS_RESULT).first() as SelectedFiltersModel
                            applyFilters(
                                selectedFilters = result
                            )
                        }

                    }
                }
            }

            MireDorEvent.ShareClicked -> {
                // The dialog state is set to Loading before the params check, so it is set even
                // when params is not Initial.
                updateState { it.copy(dialogState = DialogState.Loading()) }
                val cp = params
                if (cp is MireDorParams.Initial) {
                    val loanType = cp.loanType
                    val map = buildMap {
                        put("action_type", "click")
                        put("credit_type", loanType)
                        put("action_element", "send_schedule")
                    }

                    (analyticsEventHandler.delegate as AmplitudeActions).sendEvent("PL_Current_Product_Payment_Schedule", map)

                    // The PDF download is requested only when the network is available; otherwise
                    // nothing further happens here.
                    launchCoroutine(onError = {
                        notificationInteractor.showSnackbar(it)
                    }) {
                        if (networkActions.isNetworkAvailable) {
                            fileDownloaderActions.requestPdfDownload()
                        }
                    }
                }
            }

            // Scrolling up only sends an analytics event, and only while the state is Content; the
            // state itself is not changed.
            MireDorEvent.ScrollUp -> {
                getStateData().also {
                    if (it is MireDorState.Content) {

                        val loanType = it.loanType
                        val isLoanCsp = it.isLoanCsp

                        val map = buildMap {
                            put("action_type", "scroll_up")
                            put("credit_type", loanType)
                            put("system_code", if (isLoanCsp) "csp" else "midas")
                        }

                        (analyticsEventHandler.delegate as AmplitudeActions).sendEvent("PL_Current_Product_Payment_Schedule", map)
                    }
                }
            }
        }

    }
}
