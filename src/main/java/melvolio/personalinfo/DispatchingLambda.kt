/*
 * Runs one of thirty behaviours chosen by caseId, casting the two captured values and the call
 * argument to whatever types that branch expects. Some branches reduce a screen state and return a
 * modified copy (personal info, map, transfer, salary statement, bond card, onboarding). Others
 * forward a click, text or permission result to a view model or callback and return Unit, fill a
 * Compose LazyListScope with rows, or set up an effect. No state is kept between calls, so the
 * result depends only on the caseId fixed at construction and the values passed in. If caseId and
 * argument types disagree, the branch fails with a ClassCastException at its first cast.
 */
package melvolio.personalinfo

import address.resources.AddressStringIds
import address.search.DefaultSearchResultState
import ru.telvoro.addressv2.infrastructure.model.SearchSuccessState
import app.map2.MapViewModel
import android.Manifest
import android.content.Context
import android.location.Location
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.d0_2
import androidx.lifecycle.LifecycleOwner
import androidx.sqlite.SQLiteConnection
import app.jalraria.JalraRiaStrings
import app.capture.SnackbarBuilder
import app.capture.toLocalDate
import app.messages.api.MockApiProvider
import app.notification.ApplyTariffConfirmationViewModel
import app.renraria.db.ValbeVanDaoImpl
import banner2.BannersViewModel
import oblatia.findBrokerMessage
import app.belvalio.BraveTroChangeViewModel
import pelbedex.ui.TariffItem
import pelbedex.ui.TariffsHeader
import app.auth.mapping.NoCameraAccessViewModel
import cameraevents.CameraPermissionChecked
import actions2.NoOpEffectResult
import gardevel.GardeVelContent
import gardevel.GardeVelViewModel
import brasavo.viewmodel.BrasaVoOnboardingViewModel
import brasavo.BrasaVoPointsHintViewModel
import java.math.BigDecimal
import java.time.LocalDate
import lifecycle.observer.ScreenLifecycleObserver
import loanschedule.ui.PaymentScheduleFooter
import loanschedule.ui.PaymentScheduleItem
import loanschedule.ui.ResetFiltersItem
import app.common.ui.toLocation
import offsets.OffsetMath
import app.coroutines3.Orientation
import permissions.hasPermission
import permissions.state.PermissionState
import reorder.ReorderState
import retrofit2.Response
import ru.telvoro.belbevik.presentation.model.InputType
import ru.telvoro.belbevik.presentation.model.PersonalInfoEvent
import ru.telvoro.belbevik.presentation.model.PersonalInfoState
import ru.telvoro.addressv2.domain.entity.MapClustersInfo
import ru.telvoro.addressv2.infrastructure.model.SearchResultState
import ru.telvoro.addressv2.presentation.model.BankIconPath
import ru.telvoro.addressv2.presentation.model.MapSearchResult
import ru.telvoro.addressv2.presentation.model.MapSearchResultState
import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.banner.presentation.model.BannersViewEvent
import ru.telvoro.fennolia.infrastructure.exception.BeldeToEmptyException
import ru.telvoro.fennolia.presentation.model.screener.BondCardModel
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.jalraria.domain.entity.BrasaVoStatus
import ru.telvoro.jalraria.presentation.model.BrasaVoInfo
import ru.telvoro.jalraria.presentation.model.hint.BrasaVoPointsHintState
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingState
import ru.telvoro.pelbedex.presentation.model.BraveTroChangeViewState
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.brarera.domain.entity.GardeVelTextsEntity
import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelState
import ru.telvoro.core.exception.RmException
import ru.telvoro.miredor.presentation.model.MireDorState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.evbeto.presentation.model.NotificationsTariff
import ru.telvoro.evbeto.presentation.model.NotificationsTariffType
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryEvent
import ru.telvoro.sybeza.presentation.model.loanrequest.NextButtonItemType
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanMilaRelFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanRequestSummaryFragment
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState
import ru.telvoro.rcapitalstorefrontv2.presentation.model.SumRangeFilterModel
import ru.telvoro.rmobile.pojo.obj.statement.StatementDate
import ru.telvoro.rmobile.view.card.CardDetailsInfoView
import ru.telvoro.rmobile.view.card.PeriodicCreditStatementView
import ru.telvoro.salaryaccount.domain.entity.SalaryAccountTermsEntity
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementReason
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementState
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountTermsState
import ru.telvoro.uiext.normalizeNumber
import ru.telvoro.uiext.setShownState
import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate
import ru.telvoro.alrazo.widget.ViennaChips
import salaryaccount.presentation.viewmodel.SalaryAccountTermsViewModel
import salaryaccount.presentation.viewmodel.StatementViewModel
import statementdates.statementEndDate
import statementdates.threeMonthsStartDate
import transfer.TransferViewModel
import app.resources13.DrawableResources
import auth.mapping.UsernameViewState
import io.reactivex.Observable

/**
 * caseId selects the branch, and every value other than 0 to 28 falls through to the tariff list
 * builder at the end. firstArg and secondArg are captured once and reinterpreted per branch, so
 * the same slot can hold a view model in one case and a callback or a date in another.
 */
class DispatchingLambda(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : (Any?) -> Any? {
    /**
     * Branches that only cause effects return Unit, case 7 returns a NoOpEffectResult, and case 28
     * returns whatever onDispose returns; callers must cast the result to what their case
     * produces.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val input0 = firstArg as PersonalInfoEvent.InputChangeEvent
                val self0 = secondArg as PersonalInfoViewModel
                val receiver0 = p1 as PersonalInfoState
                // The when is an expression over InputType, so it has to cover every enum value; a
                // new input type will not compile until a branch is added here.
                return when (input0.inputType) {
                    InputType.PASSPORT -> {
                        // Only the PASSPORT branch clears isSubmitting on the view model, and it
                        // does so before the new state is built and returned.
                        self0.isSubmitting = false
                        receiver0.copy(passport = receiver0.dateOfBirth.copy(input0.value, null, null))
                    }

                    InputType.FULL_NAME -> receiver0.copy(fullName = receiver0.dateOfBirth.copy(input0.value, null, null))
                    InputType.BIRTH_DATE -> receiver0.copy(dateOfBirth = receiver0.dateOfBirth.copy(input0.value, null, null))
                }
            }

            1 -> {
                val input0 = firstArg as MapClustersInfo
                val self0 = secondArg as MapViewModel
                val receiver0 = p1 as MapState
                val color = input0.zoomFactorToClusters
                val allowedBanks = input0.uniqueBankIds
                // associateWith keys the map by bank id, so repeated ids collapse into one entry
                // and an empty id set gives an empty map. Each bank gets three strings from the
                // same format resource that differ only in the last argument: for a bank id b the
                // calls are formatted with baseUrl, b and DEFAULT, SELECTED or SQUIRCLE in turn.
                return receiver0.copy(
                    clusterColorsByZoomFactor = color,
                    bankIconPaths = allowedBanks.associateWith { bankId ->
                        BankIconPath(
                            default = self0.resourceManager.getFormattedString(
                                resId = AddressStringIds.address_v2_bank_icon_rest_path,
                                self0.networkActions.baseUrl,
                                bankId,
                                "DEFAULT"
                            ),
                            selected = self0.resourceManager.getFormattedString(
                                resId = AddressStringIds.address_v2_bank_icon_rest_path,
                                self0.networkActions.baseUrl,
                                bankId,
                                "SELECTED"
                            ),
                            squircle = self0.resourceManager.getFormattedString(
                                resId = AddressStringIds.address_v2_bank_icon_rest_path,
                                self0.networkActions.baseUrl,
                                bankId,
                                "SQUIRCLE"
                            ),
                        )
                    }
                )
            }

            2 -> {
                val self0 = firstArg as MapViewModel
                val result0 = secondArg as SearchResultState
                val receiver0 = p1 as MapState
                // A blank query skips result0 entirely and resets the result to Default. A
                // non-blank query maps a success with no results to Empty, a success with results
                // to Success, and DefaultSearchResultState to Error.
                val res = if (receiver0.searchQuery.isNotBlank()) {
                    when (result0) {
                        is SearchSuccessState -> {
                            // Each search result keeps its name and description. A result without
                            // a point gets a null MapPoint and passes null as the destination to
                            // formatDistance, and the same happens for the origin when
                            // currentLocation is null.
                            if (result0.searchResults.isEmpty()) MapSearchResultState.Empty else MapSearchResultState.Success(
                                searchResults = result0.searchResults.map { result ->
                                    MapSearchResult(
                                        title = result.name,
                                        description = result.description,
                                        point = result.point?.let { MapPoint(it.latitude, it.longitude) },
                                        distanceTo = self0.searchResultStateMapper.resourceMapper.formatDistance(
                                            receiver0.currentLocation?.toLocation(), result.point?.let {
                                                // formatDistance takes android Location objects, so
                                                // a Location is built from the result point with
                                                // only latitude and longitude set.
                                                Location("YANDEX_POINT").apply {
                                                    latitude = it.latitude
                                                    longitude = it.longitude
                                                }
                                            }
                                        )
                                    )
                                }
                            )
                        }

                        is DefaultSearchResultState -> MapSearchResultState.Error
                    }
                } else return receiver0.copy(searchResultState = MapSearchResultState.Default)
                return receiver0.copy(searchResultState = res)
            }

            3 -> {
                val input0 = firstArg as SumRangeFilterModel
                val param0 = secondArg as (BigDecimal?) -> Unit
                val input = p1 as String
                // normalizeNumber is applied twice with the same arguments: first to check the
                // length, then to parse.
                val normalizedLength = normalizeNumber(input, false).length
                // Input whose normalized form is too long is dropped without calling the callback.
                // With inputMaxLength 5, a normalized form of six characters is ignored, while
                // "12345" reaches param0 as BigDecimal 12345. Text that does not parse as a number
                // reaches the callback as null.
                if (normalizedLength <= input0.inputMaxLength) {
                    val bigDecimalOrNull = normalizeNumber(input, false).toBigDecimalOrNull()
                    param0.invoke(bigDecimalOrNull)
                }
                return Unit
            }

            4 -> {
                val option0 = firstArg as ViennaChips
                val option1 = secondArg as MortgageLoanMilaRelFragment
                val chipListener0 = p1 as LoanMilaRelModel.UseMaternityCapitalField
                // A true value selects chip index 0 and false selects index 1; the caption and the
                // chips are then shown or hidden together from the same visible flag.
                option0.setActiveChip(if (chipListener0.value) 0 else 1)
                setShownState(
                    viewBinding = option1.viewBinding().useMaternityCapitalTextView,
                    isShown = chipListener0.visible
                )
                setShownState(
                    viewBinding = option1.viewBinding().useMaternityCapitalChips,
                    isShown = chipListener0.visible
                )
                return Unit
            }

            5 -> {
                val button0 = firstArg as NextButtonItemType
                val fragment0 = secondArg as MortgageLoanRequestSummaryFragment
                val view = p1 as View
                // The clicked View is not used; only the button type decides which event reaches
                // the fragment's view model.
                fragment0.viewModel().let { viewModel ->
                    when (button0) {
                        // The branches that carry an id pass it as the first argument,
                        // coBorrowerId in the named calls, and the trailing true is isFirstClick.
                        NextButtonItemType.SendToBankButton -> viewModel.onViewEvent(LoanRequestSummaryEvent.SendToBank)
                        NextButtonItemType.FillPersonalDataButton -> viewModel.onViewEvent(
                            LoanRequestSummaryEvent.PersonalDataItemClick(null, true)
                        )

                        NextButtonItemType.FillDocumentsButton -> viewModel.onViewEvent(
                            LoanRequestSummaryEvent.DocumentsItemClick(null, true)
                        )

                        NextButtonItemType.AddSpouseButton -> viewModel.onViewEvent(LoanRequestSummaryEvent.AddSpouseClick)
                        is NextButtonItemType.FillCoBorrowerDocumentsButton -> viewModel.onViewEvent(
                            LoanRequestSummaryEvent.DocumentsItemClick(
                                coBorrowerId = button0.unfilledCoBorrowerId,
                                isFirstClick = true
                            )
                        )

                        is NextButtonItemType.FillCoBorrowerPersonalDataButton -> {
                            viewModel.onViewEvent(LoanRequestSummaryEvent.PersonalDataItemClick(
                                coBorrowerId = button0.unfilledCoBorrowerId,
                                isFirstClick = true
                            ))
                        }
                        is NextButtonItemType.FillCoBorrowerWorkInfoButton -> viewModel.onViewEvent(
                            LoanRequestSummaryEvent.WorkInfoItemClick(
                            coBorrowerId = button0.unfilledCoBorrowerId
                        ))
                        // The borrower's own work info passes null in the slot where co-borrower
                        // and spouse branches pass their id.
                        NextButtonItemType.FillBorrowerWorkInfoButton -> viewModel.onViewEvent(
                            LoanRequestSummaryEvent.WorkInfoItemClick(null)
                        )
                        NextButtonItemType.FillBorrowerFamilyInfoButton -> viewModel.onViewEvent(
                            LoanRequestSummaryEvent.BorrowerFamilyInfoClick
                        )
                        NextButtonItemType.FillMilaRelButton -> viewModel.onViewEvent(
                            LoanRequestSummaryEvent.SelectTermsClick
                        )
                        is NextButtonItemType.FillSpousePersonalDataButton -> viewModel.onViewEvent(
                            LoanRequestSummaryEvent.PersonalDataItemClick(
                            button0.spouseId,
                            true
                        ))
                        is NextButtonItemType.FillSpouseDocumentsButton -> viewModel.onViewEvent(
                            LoanRequestSummaryEvent.DocumentsItemClick(
                            button0.spouseId,
                            true
                        ))
                        is NextButtonItemType.FillSpouseWorkInfoButton -> viewModel.onViewEvent(
                            LoanRequestSummaryEvent.WorkInfoItemClick(
                                button0.spouseId
                            )
                        )
                    }
                }
                return Unit
            }

            6 -> {
                val input0 = firstArg as ViennaSimpleScreenRecyclerTemplate
                val param0 = secondArg as MortgageLoanRequestSummaryFragment
                val it = p1 as Int
                // p1 is a string resource id, resolved through the fragment before it becomes the
                // template title.
                input0.setTitle(param0.getString(it))
                return Unit
            }

            7 -> {
                val activityForPermissions = firstArg as NoCameraAccessViewModel
                val param0 = secondArg as Context
                // p1 is ignored; the permission is checked against the captured Context each time,
                // and the result goes to the view model as CameraPermissionChecked with true or
                // false.
                if (param0.hasPermission(Manifest.permission.CAMERA)) {
                    activityForPermissions.handleViewEvent(CameraPermissionChecked(true))
                } else activityForPermissions.handleViewEvent(CameraPermissionChecked(false))
                return NoOpEffectResult()
            }

            8 -> {
                val input0 = firstArg as UsernameViewState
                val param0 = secondArg as MutableState<Any?>
                val it = p1
                // p1 is stored without a cast, so any value is accepted; outside the
                // already-client flow the update is dropped and the state keeps its old value.
                if (input0.isAlreadyClientFlow) param0.value = it
                return Unit
            }

            9 -> {
                val input0 = firstArg as CardDetailsInfoView
                val param0 = secondArg as Int?
                val it = p1 as SnackbarBuilder
                // The snackbar gets the card view as its content, a message resource that may be
                // null, and the fixed info background icon.
                it.contentView = input0
                it.setMessageRes(param0)
                it.setIconRes(DrawableResources.ui_v2_bg_snackbar_info)
                return Unit
            }

            10 -> {
                val input0 = firstArg as PeriodicCreditStatementView
                val input1 = secondArg as List<StatementDate>
                val param0 = p1 as Int
                val it = param0
                // Work happens only when the chosen position differs from the current one.
                // selectedPosition is updated before positionSubject emits, so the view already
                // holds the new position when the emission goes out. The position must be a valid
                // index into input1, or input1[it] throws.
                if (it != input0.selectedPosition) {
                    input0.selectedPosition = it
                    input0.positionSubject.onNext(param0)
                    val date = input1[it]
                    input0.choosePeriodFilterView.setTitle(
                        input0.formatPeriod(
                            date.startDate.toLocalDate(),
                            date.endDate.toLocalDate()
                        )
                    )
                }
                // The dismiss runs in both cases, so choosing the already selected period just
                // closes the holder without emitting or retitling.
                input0.appCompatHolder?.dismiss()
                return Unit
            }

            11 -> {
                val receiver0 = firstArg as ReorderState
                val param0 = secondArg as (Int) -> Unit
                val it = p1 as OffsetMath
                var newTargetIndex: Int? = null

                // Find item by coordinates; x and y are float bits packed in the high and low 32 bits
                val targetItem = receiver0.lazyListState.j().g().find { item ->
                    when (receiver0.orientation) {
                        // Vertical lists test the low 32 bits and horizontal lists the high 32
                        // bits, truncated to Int. For a low half holding 250.7f, the value 250
                        // falls in an item with offset 200 and size 60, since 200..260 includes
                        // both ends. A coordinate exactly on a boundary can match two neighbouring
                        // items, and find keeps the first in iteration order.
                        Orientation.Vertical -> Float.fromBits((it.packedValue and 0xffffffffL).toInt()).toInt() in
                            (item.offset..item.offset + item.size)
                        Orientation.Horizontal -> Float.fromBits((it.packedValue shr 32).toInt()).toInt() in
                            (item.offset..item.offset + item.size)
                    }
                }

                targetItem?.let {
                    // Only indexes from targetIndex + 1 up to scrollLimit, excluding scrollLimit
                    // itself, can be targets, and none of ignoredIndexes. With targetIndex 2 and
                    // scrollLimit 8, indexes 3 to 7 qualify.
                    val fixedTargetIndex = receiver0.targetIndex + 1
                    newTargetIndex = if (
                        targetItem.index in fixedTargetIndex until
                        receiver0.scrollLimit &&
                        targetItem.index !in receiver0.ignoredIndexes
                    ) {
                        // A qualifying item still triggers nothing unless its index is at least
                        // itemIndex; below that, newTargetIndex stays null.
                        val triggerReorder = targetItem.index >= receiver0.itemIndex

                        if (triggerReorder) {
                            // draggedIndex is written before getDraggedIndex is called, and that
                            // call's result becomes the reported index.
                            receiver0.draggedIndex.value = targetItem.index
                            receiver0.autoScroll.i(targetItem.offset)
                            receiver0.getDraggedIndex()
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                // The callback runs only when a target was found and passed every check; otherwise
                // this call has no effect.
                newTargetIndex?.let { param0.invoke(it) }
                return Unit
            }

            12 -> {
                val input0 = firstArg as TransferViewModel
                val param0 = secondArg as List<*>
                val it = p1 as Int
                // The load is started on a coroutine and this returns at once, so the data arrives
                // later and not within this call.
                input0.launchCoroutine { input0.loadData(param0, it) }
                return Unit
            }

            13 -> {
                val input0 = firstArg as TransferViewModel
                val param0 = secondArg as ContactEntity
                val it = p1 as TransferViewState
                // The Content base is read from the view model's stateData, not from p1. p1 is
                // only the fallback, returned unchanged when stateData is not Content.
                return (input0.stateData as? TransferViewState.Content)?.let { content ->
                    content.copy(
                        contact = param0
                    )
                } ?: it
            }

            14 -> {
                val input0 = firstArg as TransferViewModel
                val param0 = secondArg as PaymentProvidersEntity.ProviderEntity
                val it = p1 as TransferViewState
                // Both mappers are called only when stateData is Content. The color is keyed by
                // provider id and the icon by the provider's icon field.
                return (input0.stateData as? TransferViewState.Content)?.let { content ->
                    val color = input0.providerColorMapper.mapColor(param0.id)
                    val icon = input0.providerIconMapper.mapIcon(param0.icon)

                    content.copy(
                        icon = icon,
                        color = color
                    )
                } ?: it
            }

            15 -> {
                val input0 = firstArg as (ElbeVelEntity) -> Unit
                val input1 = secondArg as ElbeVelEntity
                val input = p1 as LayoutCoordinates
                val height = input.size.height
                // A layout with zero or negative height never reports, which also skips the
                // threshold test for views not yet measured.
                if (height <= 0) return Unit
                val top = input.v(Offset.Zero).y

                // Reports the banner once 80% of its height lies above the bottom of the root bounds
                if (height * 0.8f + top < d0_2.c(d0_2.e(input), true).d) {
                    input0(input1)
                }
                return Unit
            }

            16 -> {
                val param0 = firstArg as (ElbeVelEntity) -> Unit
                val self0 = secondArg as BannersViewModel
                val it = p1 as ElbeVelEntity
                // The captured callback gets the entity before the view model receives BannerShown
                // for it.
                param0(it)
                self0.perform(BannersViewEvent.BannerShown(it))
                return Unit
            }

            17 -> {
                val startDate = firstArg as LocalDate
                val endDate = secondArg as LocalDate
                val input = p1 as SalaryAccountStatementState

                // Only the date range and the loading flag change; every other field of the
                // statement state carries over from input.
                return input.copy(
                    startDate = startDate,
                    endDate = endDate,
                    isLoading = false
                )
            }

            18 -> {
                val param0 = firstArg as SalaryAccountStatementReason
                val self0 = secondArg as StatementViewModel
                val receiver0 = p1 as SalaryAccountStatementState

                // The account is read from the view model's current stateData, not from receiver0,
                // and that cast throws if stateData is any other type.
                val startLocalDate = threeMonthsStartDate(
                    salaryAccountEntity = (self0.stateData as SalaryAccountStatementState).account,
                    clock = self0.clock
                )
                val endLocalDate = when (param0) {
                    SalaryAccountStatementReason.INSTALLMENT_DETAILS -> {
                        // Today, or the account opening date when it is not before today
                        val today = LocalDate.now(self0.clock)
                        val openDate = (self0.stateData as SalaryAccountStatementState).account.open?.toLocalDate()
                        // A missing opening date always gives today.
                        if (openDate != null && !today.isAfter(openDate)) openDate else today
                    }

                    SalaryAccountStatementReason.INSTALLMENT_PLAN -> statementEndDate(
                        (self0.stateData as SalaryAccountStatementState).account,
                        self0.clock
                    )
                }

                return receiver0.copy(
                    reason = param0,
                    startDate = startLocalDate,
                    endDate = endLocalDate,
                    currentDate = when (param0) {
                        SalaryAccountStatementReason.INSTALLMENT_DETAILS -> LocalDate.now(self0.clock)
                        SalaryAccountStatementReason.INSTALLMENT_PLAN -> {
                            LocalDate.now(self0.clock).minusDays(
                                1
                            )
                        }
                    }
                )
            }

            19 -> {
                val self0 = firstArg as SalaryAccountTermsViewModel
                val param0 = secondArg as SalaryAccountTermsEntity
                val it = p1
                // p1 and the view model are ignored. The state is rebuilt from the entity alone,
                // with tariff blocks kept in their original order, and no blocks give an empty
                // tariffList.
                return SalaryAccountTermsState.Content(
                    title = param0.productTitle.number,
                    tariffList = param0.tariffBlocks.map {
                        SalaryAccountTermsState.Content.TariffBlock(
                            caption = it.caption,
                            description = it.description
                        )
                    }
                )

            }

            20 -> {
                val input0 = firstArg as GardeVelViewModel
                val param0 = secondArg as GardeVelTextsEntity
                val it = p1 as GardeVelState
                // The previous GardeVelState in p1 is ignored; only the mapped items are kept and
                // wrapped into a new GardeVelContent.
                return input0.mapper.map(param0).items.let { GardeVelContent(items = it) }
            }

            21 -> {
                val data = firstArg as FennoLiaState.Content
                val it = secondArg as RmException

                // Only a BeldeToEmptyException as the inner cause maps to Empty. Any other
                // inner exception, or none at all, maps to Error.
                return data.copy(
                    bondCard = when (it.innerException) {
                        is BeldeToEmptyException -> BondCardModel.Empty
                        else -> BondCardModel.Error
                    }
                )
            }

            22 -> {
                val it = firstArg as MireDorState.Content
                val param0 = secondArg as (Any) -> Unit
                val it2 = p1 as LazyListScope

                // One row is added per payment with no explicit key, so Compose identifies these
                // rows by position.
                it2.items(it.paymentList) { payment ->
                    PaymentScheduleItem(model = payment, onViewEvent = param0)
                }
                // The reset row sits between the payments and the footer, and the footer is always
                // the last item.
                if (it.isFiltersApplied) {
                    it2.item { ResetFiltersItem(onViewEvent = param0) }
                }
                it2.item { PaymentScheduleFooter() }
                return Unit
            }

            23 -> {
                val receiver0 = firstArg as BrasaVoOnboardingViewModel
                val brokerMsgItems = secondArg as Map<String, BrokerMessage>
                val input = p1 as BrasaVoOnboardingState
                val stateMapper = receiver0.stateMapper
                val status = receiver0.statusEntity.status
                // p1 is ignored and the state is rebuilt in full from broker messages and local
                // strings. The three cards come in a fixed order (cashback, auto refill, money
                // invest) with one, two and one labels.
                val res = BrasaVoOnboardingState.Content(
                    findBrokerMessage(
                        "brasavo.onboarding.mainDescription", brokerMsgItems
                    ).template,
                    listOf(
                        BrasaVoOnboardingState.Content.BrasaVoCard(
                            title = findBrokerMessage(
                                "brasavo.onboarding.cashbackTitle", brokerMsgItems
                            ).template,
                            description = findBrokerMessage(
                                "brasavo.onboarding.cashbackDescription", brokerMsgItems
                            ).template,
                            cardLabels = listOf(findBrokerMessage(
                                "brasavo.onboarding.cashbackLabel", brokerMsgItems
                            ).template)
                        ),
                        BrasaVoOnboardingState.Content.BrasaVoCard(
                            title = findBrokerMessage(
                                "brasavo.onboarding.autoRefillTitle", brokerMsgItems
                            ).template,
                            description = findBrokerMessage(
                                "brasavo.onboarding.autoRefillDescription", brokerMsgItems
                            ).template,
                            cardLabels = listOf(
                                findBrokerMessage(
                                    "brasavo.onboarding.autoRefillLabelOne", brokerMsgItems
                                ).template,
                                findBrokerMessage(
                                    "brasavo.onboarding.autoRefillLabelTwo", brokerMsgItems
                                ).template,
                            )
                        ),
                        BrasaVoOnboardingState.Content.BrasaVoCard(
                            title = findBrokerMessage(
                                "brasavo.onboarding.moneyInvestTitle", brokerMsgItems
                            ).template,
                            description = findBrokerMessage(
                                "brasavo.onboarding.moneyInvestDescription", brokerMsgItems
                            ).template,
                            cardLabels = listOf(
                                findBrokerMessage(
                                    "brasavo.onboarding.moneyInvestLabel", brokerMsgItems
                                ).template,
                            )
                        )
                    ),
                    stateMapper.resourceManager.let { rm ->
                        BrasaVoInfo(
                            faq = rm.getString(JalraRiaStrings.jalraria_faq_title),
                            howItWorksTitle = rm.getString(JalraRiaStrings.jalraria_how_it_works_title)
                        )
                    },
                    stateMapper.resourceManager.getString(JalraRiaStrings.jalraria_other_title),
                    stateMapper.resourceManager.getString(JalraRiaStrings.jalraria_lawyer_info_title),
                    when (status) {
                        // PENDING_OPEN and CLOSED take their text from broker messages, OPEN and
                        // PENDING_CLOSE share one local string, and any other status, null
                        // included, gets an empty label.
                        BrasaVoStatus.PENDING_OPEN -> findBrokerMessage(
                            "brasavo.onboarding.statusOpening", brokerMsgItems
                        ).template

                        BrasaVoStatus.CLOSED -> findBrokerMessage(
                            "brasavo.onboarding.statusClosed", brokerMsgItems
                        ).template

                        BrasaVoStatus.OPEN,
                        BrasaVoStatus.PENDING_CLOSE -> stateMapper.resourceManager.getString(
                            JalraRiaStrings.jalraria_open_button_title
                        )

                        else -> ""
                    },
                    status ?: BrasaVoStatus.UNKNOWN,
                    false
                )

                return res
            }

            24 -> {
                val receiver0 = firstArg as BrasaVoPointsHintViewModel
                val brokerMsgItems = secondArg as Map<String, BrokerMessage>
                val input = p1 as BrasaVoPointsHintState
                // p1 is ignored. A title resource id, when present, wins over titleKey, and the
                // button titles stay null when their resource ids are null.
                return receiver0.let { it2 ->
                    BrasaVoPointsHintState.Content(
                        title = it2.params.titleResId?.let {
                            it2.resourceManager.getString(it.toInt())
                        } ?: findBrokerMessage(it2.params.titleKey, brokerMsgItems).template,
                        points = it2.params.points.map { point ->
                            BrasaVoPointsHintState.Content.Point(
                                text = requireNotNull(brokerMsgItems[point.textKey]?.template),
                                iconResId = point.iconResId
                            )
                        },
                        primaryButtonTitle = it2.params.primaryButtonTitleResId?.let {
                            it2.resourceManager.getString(it.toInt())
                        },
                        secondaryButtonTitle = it2.params.secondaryButtonTitleResId?.let {
                            it2.resourceManager.getString(it.toInt())
                        },
                        additionalText = it2.params.additionalTextKey?.let { brokerMsgItems[it] }
                    )
                }
            }

            25 -> {
                val self0 = firstArg as MockApiProvider
                val param0 = secondArg as String
                val response = p1 as Response<*>
                // Observable.create runs this block for each subscriber, so the response is mapped
                // again on every subscription. Exactly one of onFailure and onSuccess runs: a
                // failure ends the stream with onError, and a success emits one value followed by
                // onCompleted.
                return Observable.create { subscriber ->
                    self0.mapResponseToModel(param0, response).onFailure {
                        subscriber.onError(it)
                    }.onSuccess {
                        subscriber.onNext(it)
                        subscriber.onCompleted()
                    }
                }
            }

            26 -> {
                val input0 = firstArg as ValbeVanDaoImpl
                val param0 = secondArg as ArrayList<*>
                val it = p1 as SQLiteConnection
                // Every element of param0 is inserted through the DAO's insert adapter on the
                // connection passed in by the caller.
                input0.__insertAdapterOfCatalogEntity.insert(it, param0)
                return Unit
            }

            27 -> {
                val receiver0 = firstArg as ApplyTariffConfirmationViewModel
                val param0 = secondArg as NotificationsTariff
                val permissionState = p1 as PermissionState

                // Any permission state other than GRANTED does nothing. A PUSH tariff activates
                // push with a null argument, and every other tariff type is activated directly.
                if (permissionState == PermissionState.GRANTED) {
                    if (param0.type == NotificationsTariffType.PUSH) receiver0.activatePush(null)
                    else receiver0.activateTariff(param0)
                }
                return Unit
            }

            28 -> {
                val owner = firstArg as LifecycleOwner
                val viewModel = secondArg as BraveTroChangeViewModel
                val scope = p1 as DisposableEffectScope
                // The observer is kept in a local, so the onDispose block removes exactly the
                // instance created in this run of the effect.
                val observer = ScreenLifecycleObserver(viewModel)
                owner.lifecycle.a(observer)
                return scope.onDispose { owner.lifecycle.removeObserver(observer) }
            }

            else -> {
                // Every caseId from 29 upwards, and every negative one, ends up here.
                val input0 = firstArg as BraveTroChangeViewState.Tariffs
                val param0 = secondArg as (Any) -> Unit
                val it = p1 as LazyListScope
                it.item { TariffsHeader() }
                // Each tariff row is keyed by item.id, and Compose rejects duplicate keys in one
                // list, so ids must be unique across tariffItems. The header is always the first
                // item.
                it.items(
                    items = input0.tariffItems,
                    key = { item -> item.id }
                ) { item ->
                    TariffItem(item = item, onViewEvent = param0)
                }

                return Unit
            }
        }
    }

}
