/*
 * Packs many small one-argument callbacks into one function object. The caseIndex fixed at
 * construction picks a branch of invoke, and capturedFirst and capturedSecond carry the two values
 * that branch closed over. Each branch casts both captured values and the input to the types it
 * expects, so a wrong pairing of index and values fails with ClassCastException when called, not
 * when built. Branches fall into three groups: reducers that return a copy of the incoming state,
 * side-effect handlers that return Unit (list building in a LazyListScope, drawing, clicks, error
 * emission, map commands), and factories that return a view model from CreationExtras. Case 26
 * writes ClusteredMapObjectsController.currentLocation and case 27 reads it, so when both get the
 * same controller, the order of those calls decides which path case 27 takes.
 */
package app.animation7

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.yandex.mapkit.geometry.Point
import app.gift.ui2.EntitySimpleNameLambda
import kotlinx.coroutines.CoroutineScope
import app.templates.presenter.TemplatesViewModel
import app.multistep.MultiStepLambda
import app.nav.ContentRenderer
import app.garronia.ui.ListItemGetterLambda
import app.providers3.ProviderFactory
import app.transaction.DispatchFunction
import app.ui.compose.LazyItemContent
import app.ui.compose.LazyItemRenderer2
import app.keys.KeyFactoryLambda
import app.selectors.SelectorLambda
import accountclose.presentation.StateUpdater
import accountclose.presentation.CurrentAccountOtpViewModel
import accountclose.presentation2.AccountCloseApiImpl
import actions2.ScreenLambda
import screens.ScreenContentLambda
import app.compose.screens4.ScreenIndexLambda
import app.contactbook.di.ContactBookComponentHolder
import app.certificate.event.CertificateDetailState
import app.rx.EventTarget
import app.messages.repository.CategoriesRepositoryImpl
import app.messages.repository.DialogsRepositoryImpl
import app.messages.repository.MessagesRepositoryImpl
import app.messages.repository.ModuleRepositoryImpl
import certificate.viewmodel.CertificateOrderViewModel
import contactbook.ContactFilterKeys
import app.certificatecreate.adapter.CertificateValueDelegate
import app.mitebex.MiteBexViewModel
import app.mitebex.PassportReviewViewModel
import app.layout4.ChartItem
import app.layout4.ContentLambda
import fenvero.ui.FenveRoDefaults
import fenvero.ui.PrivilegeLazyItemContent
import ixtario.ui.DocumentItemDelegate
import app.historybar.CustomPeriodState
import app.historybar.MonthPeriodState
import app.util2.ListFormatter
import locationmap.ClusteredMapObjectsController
import transactionhistory.TransactionHistoryViewModel
import app.ui.binding3.SelectionBinding
import ru.telvoro.ixtario.data.network.dto.Form
import ru.telvoro.ixtario.presentation.model.DocumentItem
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.businessmodel.contactbook.ContactsListParams
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.itemOrNull
import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.contactbook.presentation.model.list.ContactsListState
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.miredor.presentation.model.MireDorFiltersState
import ru.telvoro.miredor.presentation.model.MireDorState
import ru.telvoro.miredor.presentation.model.PeriodModel
import ru.telvoro.locationmap.presentation.model.CameraPosition
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.sybeza.presentation.model.bottomsheet.FamilyRelationshipModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageAddCoBorrowerBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.MortgageSelectionBottomSheetFragment
import ru.telvoro.fenvero.domain.entity.PrivilegeSafeBoxEntity
import ru.telvoro.fenvero.presentation.model.DescriptionCellModel
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxState
import ru.telvoro.torririo.domain.exception.CategoryException
import ru.telvoro.torririo.domain.exception.DialogException
import ru.telvoro.torririo.domain.exception.MessageException
import ru.telvoro.alledex.presentation.model.commands.PointSelectionViewCommand
import ru.telvoro.alledex.presentation.model.event.PointSelectionViewEvent
import ru.telvoro.valvorio.presentation.model.templates.FilterType
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorState
import ru.telvoro.dorlevan.presentation.model.transactionhelpscenario.WelvaDorScenarioState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState
import ru.telvoro.alrazo.compose.widget.bannerl.v3.ViennaBannerLStyle
import ru.telvoro.alrazo.compose.widget.chartbar.ViennaChartBarSize
import java.time.LocalDate
import androidx.lifecycle.viewmodel.CreationExtras
import app.cache.state.ComposableLambda
import androidx.compose.ui.graphics.Color

/** @param caseIndex номер ветки, выбирающий тело лямбды в [invoke] */
public class SwitchLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?) -> Any? {
  /**
   * Selects the branch by caseIndex on every call, and the captured values are read again each
   * time. So a branch that reads a State or a view model field sees its value at call time. Any
   * index outside 0 to 28, negative ones included, falls through to the document-item click
   * branch.
   */
  override fun invoke(input: Any?): Any? {
    return when (caseIndex) {
      0 -> run {
        val launcherV: CoroutineScope = capturedFirst as CoroutineScope
        val tooltipState: TooltipState = capturedSecond as TooltipState
        // Passes the scope, two nulls, a MultiStepLambda built from the incoming FocusState and
        // the captured tooltip state, and 3 to yp.c0_2.q. The branch itself returns Unit whatever
        // that call produces.
        yp.c0_2.q(
            launcherV,
            null,
            null,
            MultiStepLambda(input as FocusState, tooltipState, null, 18),
            3,
        )
        Unit
      }
      1 -> run {
        val accountCloseOtpDataClass: FilterType = capturedFirst as FilterType
        val accountCloseOtpDataClass2: DispatchFunction = capturedSecond as DispatchFunction
        val templatesState: TemplatesState = input as TemplatesState
        // Replaces only filterType and onClick inside filterState. Every other field of both the
        // filter state and the outer TemplatesState is carried over by copy, so repeated calls
        // with the same captures give equal states.
        templatesState.copy(
            filterState = templatesState.filterState.copy(
                filterType = accountCloseOtpDataClass,
                onClick = accountCloseOtpDataClass2,
            ),
        )
      }
      2 -> run {
        val templatesViewModel: TemplatesViewModel = capturedFirst as TemplatesViewModel
        // The list is handed to withAccrualsModel to build the templates, and isLoading is cleared
        // in the same copy, so the loaded list and the end of loading arrive in one state.
        val list: List<Nothing> = capturedSecond as List<Nothing>
        (input as TemplatesState).copy(
            templates = templatesViewModel.withAccrualsModel(list),
            isLoading = false,
        )
      }
      3 -> run {
        val conversationList: WelvaDorScenarioState = capturedFirst as WelvaDorScenarioState
        val certificateValueDelegate: (Any?) -> Any? = capturedSecond as (Any?) -> Any?
        val lazyListScope: LazyListScope = input as LazyListScope
        // Collects the scenario content minus Unknown entries. The count and both lambdas below
        // share this one filtered list, so the indices they receive line up with it. Example:
        // content [text, Unknown, button] gives two entries and listSize 2.
        val lazyListScopeOuterM: ArrayList<Any?> = arrayListOf()
        for (content in conversationList.scenario.content) {
          if (content !is VeltaNoEntity.Content.Unknown) {
            lazyListScopeOuterM.add(content)
          }
        }
        val listSize: Int = lazyListScopeOuterM.size
        val stateUpdater: StateUpdater = StateUpdater(18, lazyListScopeOuterM)
        val contentRenderer: ContentRenderer =
            ContentRenderer(15, lazyListScopeOuterM, certificateValueDelegate)
        // Passes the filtered count, the StateUpdater and the wrapped ContentRenderer to
        // LazyListScope.e. This happens before the feedback block, so in the scope the feedback
        // entry comes after the content.
        LazyListScope.e(
            lazyListScope,
            listSize,
            stateUpdater,
            ComposableLambda(contentRenderer, true, -567949367),
            4,
        )
        // The feedback entry is added only when feedbackWidgetType is set; with null, nothing
        // follows the content.
        if (conversationList.feedbackWidgetType != null) {
          val screenLambda: ScreenLambda = ScreenLambda(conversationList, 14)
          LazyListScope.f(
              lazyListScope,
              null,
              ComposableLambda(screenLambda, true, 2005484128),
              3,
          )
        }
      }
      4 -> run {
        val certificateListWrapper: WelvaDorState.Content = capturedFirst as WelvaDorState.Content
        val certificateValueDelegate: (Any?) -> Any? = capturedSecond as (Any?) -> Any?
        val lazyListScope2: LazyListScope = input as LazyListScope
        // The dispute entry, when enabled, is handed to the scope before the scenarios, so it
        // precedes them.
        if (certificateListWrapper.isDisputeAvailable) {
          val screenContentLambda: ScreenContentLambda = ScreenContentLambda(10, certificateValueDelegate)
          LazyListScope.f(
              lazyListScope2,
              null,
              ComposableLambda(screenContentLambda, true, -1533691292),
              3,
          )
        }
        // The count comes from scenarios, and both the DispatchFunction and the ContentRenderer
        // receive the whole Content, so they work on the same scenarios list.
        val jPrime: Int = certificateListWrapper.scenarios.size
        val dispatchFunction: DispatchFunction = DispatchFunction(certificateListWrapper, 19)
        val contentRenderer2: ContentRenderer =
            ContentRenderer(16, certificateListWrapper, certificateValueDelegate)
        LazyListScope.e(
            lazyListScope2,
            jPrime,
            dispatchFunction,
            ComposableLambda(contentRenderer2, true, 1293893174),
            4,
        )
      }
      5 -> run {
        // Replaces both breakdowns at once from the captured values; the incoming state supplies
        // everything else.
        val systemIds: CategoryBreakdownState = capturedFirst as CategoryBreakdownState
        val tprPrivilegeOutMapEntry: CategoryBreakdownState = capturedSecond as CategoryBreakdownState
        (input as TransactionHistoryState).copy(
            expenseBreakdown = systemIds,
            incomeBreakdown = tprPrivilegeOutMapEntry,
        )
      }
      6 -> run {
        val accountCloseConfirmViewModel_Factory_Impl: TransactionHistoryViewModel = capturedFirst as TransactionHistoryViewModel
        val jComplement2: LocalDate = capturedSecond as LocalDate
        val transactionHistoryState: TransactionHistoryState = input as TransactionHistoryState
        // The period is read from the view model filter when the lambda runs, not when it is
        // built, while the month comes from the captured date. Both are set in one copy, so
        // periodState and period change together.
        val period: PeriodEntity = accountCloseConfirmViewModel_Factory_Impl.filter.period
        transactionHistoryState.copy(
            periodState = MonthPeriodState(jComplement2),
            period = period,
        )
      }
      7 -> run {
        val tprSectionOutput: CustomPeriodState = capturedFirst as CustomPeriodState
        // Both the custom period state and its PeriodEntity come from the captures, so within one
        // copy the state and its period never disagree.
        val oostPairing: PeriodEntity = capturedSecond as PeriodEntity
        (input as TransactionHistoryState).copy(
            periodState = tprSectionOutput,
            period = oostPairing,
        )
      }
      8 -> run {
        val orderUpdatesServiceAdapter: MortgageAddCoBorrowerBottomSheetFragment = capturedFirst as MortgageAddCoBorrowerBottomSheetFragment
        val serviceUpdateListener: ArrayList<FamilyRelationshipModel> = capturedSecond as ArrayList<FamilyRelationshipModel>
        // Takes the first number of the incoming list as an index into the captured relationships.
        // An empty list throws NoSuchElementException, and an index outside the list throws
        // IndexOutOfBoundsException. Example: input [2] selects the type of the third
        // relationship.
        orderUpdatesServiceAdapter.selectedRelationship =
            serviceUpdateListener[((input as List<*>).first() as Number).toInt()].type
      }
      9 -> run {
        val serviceCoroutine: MortgageSelectionBottomSheetFragment<*, *> = capturedFirst as MortgageSelectionBottomSheetFragment<*, *>
        val binding: SelectionBinding = capturedSecond as SelectionBinding
        val list: List<DelegateAdapter.ItemType> = input as List<DelegateAdapter.ItemType>
        val compositeAdapter: CompositeAdapter = (serviceCoroutine.getViewBinding24().recyclerView.adapter as CompositeAdapter)
        // Items are set before the selected one is searched, so the lookup runs on the new list
        // read back from the adapter.
        compositeAdapter.setItems(list)
        val items = (serviceCoroutine.getViewBinding24().recyclerView.adapter as CompositeAdapter).items
        // Every item checked is cast to BottomSheetItemType, so an item of another type throws
        // here. When none is selected, no scroll call is made.
        val itemType: DelegateAdapter.ItemType? =
            items.firstOrNull({ (it as BottomSheetItemType).selected })
        if (itemType != null) {
          val iPrime: Int = items.indexOf(itemType)
          // The -1 guard covers indexOf not finding the item. Example: items [A, B selected, C]
          // give index 1, which is passed to binding.recyclerView.n0.
          if (iPrime > -1) {
            binding.recyclerView.n0(iPrime)
          }
        }
      }
      10 -> run {
        val payoutConfirmationResponse: String = capturedFirst as String
        val certificate: MiteBexViewModel = capturedSecond as MiteBexViewModel
        val miteBexItemModel: MiteBexItemModel = input as MiteBexItemModel
        // Acts as a per-item mapper: only the item whose id equals the captured string goes
        // through validateItem, and every other item is returned unchanged. With no match, the
        // whole list maps to itself.
        if (miteBexItemModel.id == payoutConfirmationResponse) {
          certificate.validateItem(miteBexItemModel)
        } else {
          miteBexItemModel
        }
      }
      11 -> run {
        val payoutConfirmationResponse: String = capturedFirst as String
        val viewModelFactory: PassportReviewViewModel = capturedSecond as PassportReviewViewModel
        val miteBexItemModel: MiteBexItemModel = input as MiteBexItemModel
        // Same per-item rule as case 10, with the passport review view model doing the validation.
        if (miteBexItemModel.id == payoutConfirmationResponse) {
          viewModelFactory.validateItem(miteBexItemModel)
        } else {
          miteBexItemModel
        }
      }
      12 -> run {
        val border: ViennaBannerLStyle = capturedFirst as ViennaBannerLStyle
        val cardToken: State<*> = capturedSecond as State<*>
        val drawScope: DrawScope = input as DrawScope
        // The colour is read from the State on each draw, so a change of that State is picked up
        // on the next call without rebuilding this lambda.
        val color: Long = (cardToken.value as Color).value.toLong()
        // The result of B1 on the border width serves as the radius for both axes. The low half is
        // masked with 0xffffffff so a negative float's sign-extended bits cannot spill into the
        // high half. Example: radius 2.0f has raw bits 0x40000000, giving 0x4000000040000000.
        val radius: Float = drawScope.B1(border.borderWidth())
        // одинаковый радиус по обеим осям, упакованный в long
        DrawScope.T(
            drawScope,
            color,
            0L,
            0L,
            (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
            0,
            246,
        )
      }
      13 -> run {
        val size: ViennaChartBarSize = capturedFirst as ViennaChartBarSize
        val color: State<*> = capturedSecond as State<*>
        val drawScope2: DrawScope = input as DrawScope
        val colorValue: Long = (color.value as Color).value.toLong()
        // Same drawing as case 12, but the radius comes from the bar size of the chart dimensions,
        // so the rounding follows the bar size instead of a border width.
        val radius: Float = drawScope2.B1(size.dimensions().barSize)
        // одинаковый радиус по обеим осям, упакованный в long
        DrawScope.T(
            drawScope2,
            colorValue,
            0L,
            0L,
            (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
            0,
            246,
        )
      }
      14 -> run {
        val size2: ViennaChartBarSize = capturedFirst as ViennaChartBarSize
        val chartItems: ArrayList<ChartItem> = capturedSecond as ArrayList<ChartItem>
        val lazyListScope3: LazyListScope = input as LazyListScope
        val largestDimension: Float = size2.height()
        val padding: PaddingValues = size2.padding()
        val dimensionBeforeCheck: Float = padding.d()
        // The space passed to each bar is the height minus the sum of padding.a() and padding.d().
        // Example: height 120 with a 8 and d 12 leaves 100, which every ContentLambda receives.
        val largestDimensionAfterCheck: Float = largestDimension - (padding.a() + dimensionBeforeCheck)
        // One scope entry is handed over per chart item, in list order; an empty list adds
        // nothing.
        for (chartItem in chartItems) {
          val contentLambda: ContentLambda = ContentLambda(chartItem, largestDimensionAfterCheck, size2, 0)
          LazyListScope.f(
              lazyListScope3,
              null,
              ComposableLambda(contentLambda, true, -360199056),
              3,
          )
        }
      }
      15 -> run {
        val tooltipState: DepositBoxState.ContentState = capturedFirst as DepositBoxState.ContentState
        val uiEvent: (Any?) -> Any? = capturedSecond as (Any?) -> Any?
        val lazyListScope4: LazyListScope = input as LazyListScope
        val topText: String? = tooltipState.fenveRo.topText
        // The header text entry exists only when topText is not null.
        if (topText != null) {
          val topTextLambda: ScreenIndexLambda = ScreenIndexLambda(topText, 19)
          LazyListScope.f(
              lazyListScope4,
              null,
              ComposableLambda(topTextLambda, true, -1423329846),
              3,
          )
        }
        val earningsList: List<DescriptionCellModel> = tooltipState.fenveRo.items
        val jPrime: Int = earningsList.size
        val listItemGetterLambda: ListItemGetterLambda = ListItemGetterLambda(earningsList, 23)
        val lazyItemContent: LazyItemContent = LazyItemContent(4, tooltipState, earningsList)
        val composableLambda: ComposableLambda =
            ComposableLambda(lazyItemContent, true, 2039820996)
        // Count, getter and item content all read the same earningsList, taken once from the
        // state, so they stay in step.
        lazyListScope4.b(jPrime, null, listItemGetterLambda, composableLambda)
        // The defaults entry and the privilege list are both skipped when renreRa_yDbq390 is
        // empty, so the defaults entry never appears without privileges after it.
        if (!tooltipState.renreRa_yDbq390.isEmpty()) {
          LazyListScope.f(
              lazyListScope4,
              null,
              FenveRoDefaults.defaultOptions,
              3,
          )
          val renreRaList: List<PrivilegeSafeBoxEntity> = tooltipState.renreRa_yDbq390
          // One ListFormatter wraps the list and is shared by the getter and the item content, so
          // both index the same list.
          val danaeAttributes: ListFormatter = ListFormatter(renreRaList)
          val jPrime2: Int = renreRaList.size
          val concurrentList: EntitySimpleNameLambda =
              EntitySimpleNameLambda(danaeAttributes, 14)
          val lazyItemContent2: PrivilegeLazyItemContent =
              PrivilegeLazyItemContent(danaeAttributes, uiEvent, 0)
          lazyListScope4.b(
              jPrime2,
              null,
              concurrentList,
              ComposableLambda(lazyItemContent2, true, 2039820996),
          )
        }
      }
      16 -> run {
        val length: PeriodModel.Years = capturedFirst as PeriodModel.Years
        // The captured years receive the captured list through copy, and only the years field of
        // the filter state changes.
        val channelTypes: List<Nothing> = capturedSecond as List<Nothing>
        (input as MireDorFiltersState).copy(
            years = length.copy(channelTypes),
        )
      }
      17 -> run {
        val addBtn: MireDorState.Content = capturedFirst as MireDorState.Content
        val list: ArrayList<Nothing> = capturedSecond as ArrayList<Nothing>
        // The input is only cast, so a value of another type throws ClassCastException. The result
        // is built from the captured Content with the captured payments, and nothing from the
        // incoming state is kept.
        input as MireDorState
        addBtn.copy(payments = list)
      }
      18 -> run {
        val delegate: CertificateValueDelegate = capturedFirst as CertificateValueDelegate
        val dataItem: CertificateCreateModel.Value = capturedSecond as CertificateCreateModel.Value
        input as View
        // The clicked View is only cast. The click reports the captured value item, so each row's
        // listener must be built with its own item.
        delegate.onClick.invoke(dataItem)
        Unit
      }
      19 -> run {
        val asynchronousOperation: EventTarget = capturedFirst as EventTarget
        val queueEditor: CategoriesRepositoryImpl = capturedSecond as CategoriesRepositoryImpl
        // Wraps the incoming Throwable in CategoryException, maps it through the repository's
        // errorDataMapper and emits the result. Cases 20 to 22 follow the same steps, with the
        // exception type and repository written in each branch.
        asynchronousOperation.emit(
            queueEditor.errorDataMapper.map(
                CategoryException(input as Throwable)
            )
        )
        Unit
      }
      20 -> run {
        val asynchronousOperation: EventTarget = capturedFirst as EventTarget
        val queueEditor: DialogsRepositoryImpl = capturedSecond as DialogsRepositoryImpl
        // Same steps as case 19 for dialogs, wrapping the Throwable in DialogException.
        asynchronousOperation.emit(
            queueEditor.errorDataMapper.map(
                DialogException(input as Throwable)
            )
        )
        Unit
      }
      21 -> run {
        val asynchronousOperation: EventTarget = capturedFirst as EventTarget
        val queueEditor: MessagesRepositoryImpl = capturedSecond as MessagesRepositoryImpl
        // Same steps as case 19, wrapping the Throwable in MessageException.
        asynchronousOperation.emit(
            queueEditor.errorDataMapper.map(
                MessageException(input as Throwable)
            )
        )
        Unit
      }
      22 -> run {
        val asynchronousOperation: EventTarget = capturedFirst as EventTarget
        val queueEditor: ModuleRepositoryImpl = capturedSecond as ModuleRepositoryImpl
        // Same steps as case 19 with the module repository's mapper; the Throwable is wrapped in
        // DialogException.
        asynchronousOperation.emit(
            queueEditor.errorDataMapper.map(
                DialogException(input as Throwable)
            )
        )
        Unit
      }
      23 -> run {
        val certificateOrderViewModel: CertificateOrderViewModel = capturedFirst as CertificateOrderViewModel
        // Maps the captured certificate with the view model's mapper on each call and places the
        // result into the first copy parameter of the detail state.
        val cachedCertificate: OrderedCertificateEntity = capturedSecond as OrderedCertificateEntity
        (input as CertificateDetailState).copy(
            certificateOrderViewModel.mapper.map(
                cachedCertificate
            )
        )
      }
      24 -> run {
        val contactsListParams: ContactsListParams = capturedFirst as ContactsListParams
        val payoutConfirmationResponse: List<Nothing> = capturedSecond as List<Nothing>
        // CreationExtras is only cast and not read. The view model is built from the captured
        // params and list through the contact book component held by
        // ContactBookComponentHolder.INSTANCE.
        input as CreationExtras
        ContactBookComponentHolder.INSTANCE.getContactBookComponent2().contactsListViewModel(
            contactsListParams,
            payoutConfirmationResponse,
        )
      }
      25 -> run {
        val concurrentList: ContactsListState = capturedFirst as ContactsListState
        val oOSTrackerState: (Any?) -> Any? = capturedSecond as (Any?) -> Any?
        val lazyListScope5: LazyListScope = input as LazyListScope
        // Branches are checked in order. Empty contacts while searching with the error flag add
        // only firstKey. Empty contacts with permission and the flag add only secondKey. All other
        // cases add the list and thirdKey. Example: no contacts, not searching, permission granted
        // and flag set give only secondKey.
        if (concurrentList.contacts_yDbq390.isEmpty() &&
                concurrentList.isSearch &&
                concurrentList.showNoContactsErrorWhileInSearch) {
          LazyListScope.f(
              lazyListScope5,
              null,
              ContactFilterKeys.firstKey,
              3,
          )
        } else if (concurrentList.contacts_yDbq390.isEmpty() &&
                concurrentList.hasPermission &&
                concurrentList.showNoContactsErrorWhileInSearch) {
          LazyListScope.f(
              lazyListScope5,
              null,
              ContactFilterKeys.secondKey,
              3,
          )
        } else {
          // On the default path, a lone ContactStub with permission adds fourthKey before the
          // list, and missing permission adds the permission content instead. The two conditions
          // cannot both hold.
          if (ListFormatter(concurrentList.contacts_yDbq390).singleOrNull() is
                  ContactBookEntity.ContactStub &&
                  concurrentList.hasPermission) {
            LazyListScope.f(
                lazyListScope5,
                null,
                ContactFilterKeys.fourthKey,
                3,
            )
          } else if (!concurrentList.hasPermission) {
            val screenContentLambda2: ScreenContentLambda =
                ScreenContentLambda(13, oOSTrackerState)
            LazyListScope.f(
                lazyListScope5,
                null,
                ComposableLambda(screenContentLambda2, true, 183055822),
                3,
            )
          }
          // The list and thirdKey are added even when contacts are empty, so a state that misses
          // both empty-list branches still gets the trailing entry with zero rows.
          val avatarsList: List<ContactBookEntity> = concurrentList.contacts_yDbq390
          val danaeAttributes2: ListFormatter = ListFormatter(avatarsList)
          val selectorLambda: SelectorLambda = SelectorLambda(18)
          val listSize2: Int = avatarsList.size
          // The key factory, the getter and the row renderer share one ListFormatter over the same
          // contacts, which keeps them aligned by index.
          val keyFactoryLambda: KeyFactoryLambda =
              KeyFactoryLambda(23, selectorLambda, danaeAttributes2)
          val concurrentList2: EntitySimpleNameLambda =
              EntitySimpleNameLambda(danaeAttributes2, 15)
          val lazyItemRenderer2: LazyItemRenderer2 =
              LazyItemRenderer2(danaeAttributes2, oOSTrackerState, concurrentList, 7)
          val composableLambda2: ComposableLambda =
              ComposableLambda(lazyItemRenderer2, true, 2039820996)
          lazyListScope5.b(listSize2, keyFactoryLambda, concurrentList2, composableLambda2)
          LazyListScope.f(
              lazyListScope5,
              null,
              ContactFilterKeys.thirdKey,
              3,
          )
        }
      }
      26 -> run {
        val commandFlow: CameraPositionState = capturedFirst as CameraPositionState
        val progressIndicator: ClusteredMapObjectsController = capturedSecond as ClusteredMapObjectsController
        val command: ViewCommand = input as ViewCommand
        // Handles each command by a type check. A command of any other type does nothing, and the
        // branch always returns Unit.
        if (command is PointSelectionViewCommand.MoveCamera) {
          commandFlow.setPosition(
              CameraPosition(
                  MapPoint(command.latitude, command.longitude),
                  command.zoomLevel,
              )
          )
        } else if (command is PointSelectionViewCommand.SetUserLocationMarker) {
          // The location is stored before updateCurrentLocationMarker is called. The camera
          // animates to it only when isMoveToPosition is set.
          progressIndicator.currentLocation = Point(command.latitude, command.longitude)
          progressIndicator.updateCurrentLocationMarker()
          if (command.isMoveToPosition) {
            commandFlow.changePositionWithAnimation(
                CameraPosition(MapPoint(command.latitude, command.longitude))
            )
          }
        } else if (command is PointSelectionViewCommand.ShowPointsWithCachePoint) {
          val points: List<PointModel> = command.points
          progressIndicator.showPoints(command.selectedPointModel, points)
        } else if (command is PointSelectionViewCommand.ShowPointsWithNearestPoint) {
          val points: List<PointModel> = command.points
          progressIndicator.showPoints(command.nearestPoint, points)
        } else if (command is PointSelectionViewCommand.UpdatePoints) {
          // UpdatePoints shows points with no selected point, while the other point commands pass
          // their cached, nearest or selected point.
          progressIndicator.showPoints(null, command.points)
        } else if (command is PointSelectionViewCommand.UpdatePointsAfterChangeAddress) {
          val points: List<PointModel> = command.points
          progressIndicator.showPoints(command.selectedPoint, points)
        }
        Unit
      }
      27 -> run {
        val deliveryViewModelIntentHandler: ClusteredMapObjectsController = capturedFirst as ClusteredMapObjectsController
        val initDelivery: (Any?) -> Any? = capturedSecond as (Any?) -> Any?
        val threadExecutor: Boolean = input as Boolean
        // When the controller holds a location, the camera moves there with the second argument
        // true. When none is stored, a GeolocationClick carrying the incoming flag goes to the
        // captured event handler.
        val accountResultAsRegisteredAccount: Point? = deliveryViewModelIntentHandler.currentLocation
        if (accountResultAsRegisteredAccount != null) {
          deliveryViewModelIntentHandler.moveCamera(accountResultAsRegisteredAccount, true, ProviderFactory(13))
        } else {
          initDelivery.invoke(PointSelectionViewEvent.GeolocationClick(threadExecutor))
        }
        Unit
      }
      28 -> run {
        val accountCloseApiImpl: AccountCloseApiImpl = capturedFirst as AccountCloseApiImpl
        val outerV: List<Nothing> = capturedSecond as List<Nothing>
        // CreationExtras is only cast. The captured list goes to otpDetailsViewModelProvider, and
        // the result is cast to CurrentAccountOtpViewModel, which throws if the provider returns
        // another type.
        input as CreationExtras
        accountCloseApiImpl.otpDetailsViewModelProvider.invoke(outerV)
            as CurrentAccountOtpViewModel
      }
      else -> run {
        val delegate: DocumentItemDelegate = capturedFirst as DocumentItemDelegate
        val adapter: BindingViewHolder<*> = capturedSecond as BindingViewHolder<*>
        input as View
        // When itemOrNull gives null, or the item's form is null, the click is ignored; otherwise
        // the form goes to the delegate's onClick.
        adapter.itemOrNull<DocumentItem>()?.form?.let { form: Form ->
          delegate.onClick.invoke(form)
        }
        Unit
      }
    }
  }
}
