/*
 * Packs many small callbacks into one Function1: caseIndex picks the behaviour, and each branch
 * uses up to three captured values (first, second and third) plus the single argument p0. Each
 * branch first casts those four values to the types it expects. It then either changes the
 * argument in place (a Bundle, dialog builder, graphics layer, placement scope, WebView, PDF
 * viewer or lazy list or grid scope) and returns Unit, or builds and returns a new object, mostly
 * an immutable state copy. Any caseIndex other than 0 to 28 falls into the else branch. Callers
 * must pair each index with values of the matching types, because a mismatch fails only at the
 * cast, when the function runs.
 */
package app.lambdas

import allproducts.AllProductsViewModel
import allproducts.MainViewModel
import amountinput.filterAmountInput
import syneren.DraggableAnchorsModifier
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.n3_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.l0_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import app.broker.notes.GarteRoViewModel
import app.cashback.ui.ActionCallback
import com.yandex.mapkit.geometry.Point
import ralvalix.ActionLambda
import ralvalix.GridItemContent
import ralvalix.SurveyFieldsContent
import app.cache.state.ComposableLambda
import contextmenu.ContextMenuBuilder
import contextmenuitems.ContextMenuEntry
import app.coroutines12.CoroutineLauncher
import coroutines.CoroutineScopes
import app.coroutines12.DispatcherHolder
import app.capture.DialogBuilder
import app.navigation9.DispatchFunction0
import disputecontent.TransactionPreviewContent
import disputedescription.SurveyDescriptionContent
import draggable.AnchoredOffsetNode
import app.compose7.AnimationHolder
import app.compose7.DraggableStateHolder
import app.feedback.FeedbackComponentHolder
import filecontent.FileItemContent
import file.widget.ViennaFileItem
import app.goal.settings.GoalProductsToPickViewModel
import gi4.PririNixStrings
import gridcontent.GridContentTypes
import gridkeys.GridKeyFunction
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import app.compose.adapters.IndexedListGetter
import listkeys.ListKeyAdapter
import listtypes.ListContentTypeAdapter
import loanrequest.DeleteRequestStyleIds
import loanrequest.LoanRequestStringIds
import maindispatch.MainDispatcher
import app.carddelivery.MoveCamera
import app.carddelivery.SetUserLocationMarker
import app.carddelivery.ShowPointsWithCachePoint
import app.carddelivery.ShowPointsWithNearestPoint
import app.carddelivery.UpdatePoints
import app.carddelivery.UpdatePointsAfterChangeAddress
import app.geolocation.MarkerClickEvent
import app.map.clusters.ClusteredMapLayer
import navdispatch.NavigationDispatcher
import navevents.NavigationHandler
import navevents.NavigationStateHolder
import orientation.ScrollOrientation
import pager.PagerStateHolder
import app.constants.MidaLiaPagerItems
import pdferrors.PdfErrorListener
import pivot.PivotOrigin
import pointerevents.PointerEventChange
import app.map.sheet.MapScreenStates
import pointselection.SheetStateValue
import app.analytics6.PortfolioV2ViewModel
import qualevex.QualaNorString
import app.command.TimedRequests
import gartero.ui.util.ResultHolder
import app.bravitro.history.FunctionBiConsumer
import app.bravitro.history.TransactionsListBuilder
import advent.ui.ScrollToPageSuspend
import surveykeys.SurveyFieldKey
import app.coroutine.tasks.SuspendTask
import textmenu.TextContextMenuOption
import textrange.TextRanges
import textselection.ClipboardActionTask
import text.selection.SelectionCallbacks
import text.selection.SelectionScope
import accounttransfers3.AccountTransfersStrings
import transformation.PasswordTransformation
import app.resources8.ViennaIconIds
import viewmodel.ViewModelExtras
import app.a2dform.ui.DisclaimerChromeClient
import java.io.File
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioEvent
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioState
import ru.telvoro.accounttransfers.presentation.model.topup.FastTopUpBanksState
import ru.telvoro.accounttransfers.presentation.model.topup.ItemModel
import ru.telvoro.elrarix.domain.entity.RepositInfo
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewState
import ru.telvoro.gartero.domain.entity.RepositDetailsEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.BriviNexMessage
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListState
import ru.telvoro.brarelin.presentation.ui.compose.transactionslist.TransactionItemContent
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.libs.pdfviewer.PdfViewer
import ru.telvoro.libs.pdfviewer.view.ZoomableRecyclerView
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.locationmap.presentation.model.CameraPosition
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState
import ru.telvoro.telbetec.presentation.model.FileModel
import ru.telvoro.pririnix.domain.entity.ProductEntity
import ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickState
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountEvent

/**
 * Holds three captured values and the case selector as read-only properties, so one instance
 * stands for one fixed callback that can be invoked any number of times. The same captured objects
 * are used on every call, so mutable ones such as states and refs keep their changes between
 * calls.
 */
class DispatchingFunction(
    val first: Any?, val second: Any?, val third: Any?, val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Casts and dispatches on every call; nothing is cached between calls. The result is Unit for
     * side-effect cases. Case 1 returns the result of its last call. Cases 8 and 15 return the
     * object they build. Cases 4, 13, 18, 22, 27 and 28 and the else branch return a new value
     * derived from p0 or from the captured state.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            // Fills a navigation Bundle with the interruption type and the two optional data
            // models.
            0 -> {
                val type = first as FurtherFlowInterruptionType
                val personalData = second as PersonalDataModel?
                val passportData = third as UserPassportDataModel?
                val bundle = p0 as android.os.Bundle
                // The type is always written, so a reader can rely on the "type" key being present
                // whenever this branch has run.
                bundle.putSerializable("type", type)
                // A null model writes no key at all rather than a null entry, so a reader must
                // treat a missing "personal_data" or "passport_data" key as absent data.
                personalData?.let { bundle.putParcelable("personal_data", it) }
                passportData?.let { bundle.putParcelable("passport_data", it) }
                Unit
            }
            // Binds a navigation handler to a state holder and registers it with the dispatcher,
            // in that order.
            1 -> {
                val handler = first as NavigationStateHolder
                val handleBackBackEvent = second as NavigationHandler
                val gestureTracker = third as NavigationDispatcher
                val owner = p0 as l0_2
                // Fails with IllegalArgumentException when the holder already has a session, so
                // one holder can serve only one handler; the check runs before any field changes,
                // so a failed second registration leaves the first one intact.
                require(handler.session == null) {
                    "NavigationEventState '$handler' is already registered with a " +
                            "NavigationEventHandler '$handleBackBackEvent'."
                }
                // The session is stored before the dispatcher learns of the handler, so a repeated
                // call for the same holder is rejected by the guard above.
                handler.session = handleBackBackEvent
                gestureTracker.addHandler(handleBackBackEvent)
                // The value of this call is the case's return value; the owner cast from p0 is not
                // passed on.
                n3_2(3, handleBackBackEvent, handler)
            }
            // Emits one lazy-list entry per element of the captured list; an empty list passes a
            // count of 0.
            2 -> {
                val list = first as List<*>
                val commonOptionsProvider = second as Function1<*, *>
                val detailsOptionsProvider = third as Function0<*>
                val items = p0 as LazyListScope
                // The count, the two IndexedListGetter objects and the item content are all built
                // over the same list instance, so they must stay in step; the list must not change
                // size between this call and the reads that use it.
                items.b(
                    list.size,
                    IndexedListGetter(list, 7),
                    IndexedListGetter(list, 8),
                    ComposableLambda(
                        MidaLiaPagerItems(list, commonOptionsProvider, detailsOptionsProvider), true, 341096669
                    )
                )
                Unit
            }
            // Adds grid content whose items are drawn by GridItemContent from the captured list,
            // the optional row limit and the click callback.
            3 -> {
                val list = first as List<*>
                val maxItemsInEachRow = second as Int?
                val onClick = third as Function1<*, *>
                val llme = p0 as LazyGridScope
                // maxItemsInEachRow is cast as Int? and handed on unchanged, so a null limit
                // reaches GridItemContent as null.
                llme.h(
                    30,
                    GridKeyFunction(7),
                    null,
                    GridContentTypes.DEFAULT,
                    ComposableLambda(GridItemContent(list, maxItemsInEachRow, onClick, 4), true, -161904865)
                )
                Unit
            }
            // Returns a new list in which each file whose uri equals deleteItem gets a new remote
            // name and delivery state; all other entries are kept as the same instances.
            4 -> {
                val deleteItem=first as Uri
                val newRemoteUri=second as String?
                val newDeliveryStatus=third as FileModel.State
                val files=p0 as List<FileModel>
                // Example: for files [a, b, c] where only b.uri equals deleteItem, the result is
                // [a, b', c], with b' being a copy of b. With no match the result holds the same
                // elements as before, and every duplicate match is updated.
                files.map {
                    if (it.uri==deleteItem)  {
                        it.copy(
                            fileNameRemote=newRemoteUri?:it.fileNameRemote,
                            deliveryState=newDeliveryStatus
                        )
                    } else it
                }
            }
            // Configures a delete-confirmation dialog: theme, title, message, two buttons with
            // their click callbacks, and cancelability.
            5 -> {
                val requestType=first as LoanRequestModel.RequestType
                val onDeleteDraftClick=second as Function0<*>
                val onCancelClick=third as Function0<*>
                val this_ = p0 as DialogBuilder
                run {
                    // The dialog theme is set before any text, so the following setters run
                    // against a builder that already carries its style.
                    this_.style = DeleteRequestStyleIds.DeleteRequestDialogTheme
                    this_.setTitleRes(LoanRequestStringIds.lrw_delete_elaboration_dialog_title)
                    this_.setMessageRes(LoanRequestStringIds.lrw_delete_elaboration_dialog_text)
                    requestType.isMortgage()
                    this_.setMessageRes(LoanRequestStringIds.lrw_delete_draft_dialog_text)
                    requestType.isLoan()
                    this_.setPositiveButtonText(LoanRequestStringIds.lrw_delete_elaboration_dialog_btn_remove)
                    // Each button listener wraps the captured Function0, so the draft-deletion and
                    // cancel actions stay owned by the caller that built this function.
                    this_.positiveClickListener = ActionLambda(onDeleteDraftClick, 7)
                    this_.setNegativeButtonText(LoanRequestStringIds.lrw_delete_elaboration_dialog_btn_cancel)
                    this_.negativeClickListener = ActionLambda(onCancelClick, 8)
                    // The builder is left cancelable, so the dialog can be closed without either
                    // button being pressed.
                    this_.isCancelable = true
                    Unit
                }
            }
            // Copies three animated float states into a graphics layer; each value is read when
            // this function is invoked, not when it is built.
            6 -> {
                val shakeAnimation = first as androidx.compose.runtime.MutableFloatState
                val btnScaleX = second as androidx.compose.runtime.MutableFloatState
                val btnScaleY = third as androidx.compose.runtime.MutableFloatState
                // shakeAnimation is read twice and passed to both x and z, so both receive the
                // same value on every call.
                val v = p0 as GraphicsLayerScope
                v.x(shakeAnimation.b())
                v.z(shakeAnimation.b())
                browser.resources.B(btnScaleX.b())
                v.f(btnScaleY.b())
                Unit
            }
            // Handles a page tap: records the new page index, then starts an asynchronous scroll
            // of the pager to it.
            7 -> {
                val coroutineScope = first as CoroutineScope
                val currentPage = second as androidx.compose.runtime.MutableIntState
                val pagerState = third as PagerStateHolder
                val it = p0 as Int
                run {
                    // The page index is stored right away, so observers of currentPage see the new
                    // page before the scroll animation finishes.
                    currentPage.i(it)
                    // The scroll runs in a coroutine on the captured scope, so this call returns
                    // at once; if the scope is cancelled, the scroll stops but currentPage keeps
                    // the new index.
                    CoroutineLauncher.launch(coroutineScope, null, null, ScrollToPageSuspend(pagerState, it, null, 0), 3)
                    Unit
                }
            }
            // Acts as a view-model factory: p0 is only checked to be ViewModelExtras and is not
            // used further.
            8 -> {
                val type = first as FeedbackWidgetType
                val onOpenFeedback = second as Function0<*>
                val colorsType = third as FeedbackColorsType
                p0 as ViewModelExtras
                // Every invocation asks the feedback component for a new view model built from the
                // same type, open-feedback callback and colour type, and returns it.
                FeedbackComponentHolder.instance.component().createViewModel(type, onOpenFeedback, colorsType)
            }
            // Opens the repository details screen for the chosen repository info through the
            // captured view model.
            9 -> {
                val this_ = first as GarteRoViewModel
                val repositDocuments = second as Map<*, *>
                val noteMessage = third as BriviNexMessage
                val repositInfo = p0 as RepositInfo
                run {
                    // Only the isActive flag of the chosen RepositInfo is carried into the details
                    // entity; the document map and the note message come from the captured values
                    // and are the same on every call.
                    this_.showRepositDetails(
                        RepositDetailsEntity(repositInfo.isActive),
                        repositDocuments, noteMessage, false
                    )
                    Unit
                }
            }
            // Feeds a mouse pointer change to a selection observer and records whether a selection
            // started inside the field.
            10 -> {
                val mouseObserver = first as MouseSelectionObserver
                val selectionAdjustment = second as SelectionAdjustment
                val selectionStartedInField = third as Ref.BooleanRef
                val change = p0 as PointerEventChange
                run {
                    // When the observer accepts the position under the given adjustment, the
                    // change is consumed and the shared flag is set; otherwise neither happens.
                    if (mouseObserver.a(change.position, selectionAdjustment)) {
                        change.consume()
                        // BooleanRef is a mutable box shared with the enclosing code, so this
                        // write is visible to it after the call; the flag is never reset here.
                        selectionStartedInField.element = true
                    }
                    Unit
                }
            }
            // Builds the text context menu: a separator, up to five entries (cut, copy, paste,
            // select all, autofill) in that fixed order, then a closing separator.
            11 -> {
                val state = first as SelectionScope
                val coroutineScope = second as CoroutineScope
                val context = third as Context
                val builder = p0 as ContextMenuBuilder
                run {
                    builder.addSeparator()
                    val items = builder.items

                    // Each option's action and callback are built even when the option is hidden;
                    // only the items.add call depends on the condition.
                    val cut = TextContextMenuOption.Cut
                    // Cut needs a non-collapsed selection, an editable field, no password
                    // transformation and a clipboard. Example: with selection 2..5 in an editable
                    // plain field, cut is shown; the same selection in a password field hides it.
                    val canCut = !TextRanges.isCollapsed(state.currentValue().selection) && state.isEditable() &&
                            state.visualTransformation !is PasswordTransformation && state.clipboard != null
                    val cutAction = DispatchFunction0(coroutineScope, ClipboardActionTask(state, null, 1))
                    val cutResources = context.resources
                    // The same ActionCallback shape is used for cut, copy, paste and autofill: one
                    // action, a null second callback and the value 3.
                    val cutCallback = ActionCallback(cutAction, null, 3)
                    if (canCut) {
                        items.add(
                            ContextMenuEntry(cut.key, cutResources.getString(cut.stringId.value), cut.drawableId, cutCallback)
                        )
                    }

                    val copy = TextContextMenuOption.Copy
                    // Copy is the cut rule without the editable check, so text in a read-only
                    // field can still be copied but not cut.
                    val canCopy = !TextRanges.isCollapsed(state.currentValue().selection) &&
                            state.visualTransformation !is PasswordTransformation && state.clipboard != null
                    val copyAction = DispatchFunction0(coroutineScope, ClipboardActionTask(state, null, 2))
                    val copyResources = context.resources
                    val copyCallback = ActionCallback(copyAction, null, 3)
                    if (canCopy) {
                        items.add(
                            ContextMenuEntry(copy.key, copyResources.getString(copy.stringId.value), copy.drawableId, copyCallback)
                        )
                    }

                    val paste = TextContextMenuOption.Paste
                    // Paste ignores the selection entirely: it needs an editable field, a true
                    // value in canPasteState and a clipboard. The state's value is cast to
                    // Boolean, so a non-Boolean value throws here.
                    val canPaste = state.isEditable() && ((state.canPasteState as MutableState<*>).value as Boolean) &&
                            state.clipboard != null
                    val pasteAction = DispatchFunction0(coroutineScope, ClipboardActionTask(state, null, 3))
                    val pasteResources = context.resources
                    val pasteCallback = ActionCallback(pasteAction, null, 3)
                    if (canPaste) {
                        items.add(
                            ContextMenuEntry(paste.key, pasteResources.getString(paste.stringId.value), paste.drawableId, pasteCallback)
                        )
                    }

                    val selectAll = TextContextMenuOption.SelectAll
                    // Select all is offered whenever the selection length differs from the text
                    // length. For "hello", selection 0..5 hides it and 0..2 shows it; empty text
                    // with a collapsed caret gives 0 == 0 and hides it.
                    val canSelectAll = TextRanges.length(state.currentValue().selection) !=
                            state.currentValue().text.string.length
                    val onSelectAllFinished = SelectionCallbacks(state, 0)
                    val onSelectAllStarted = SelectionCallbacks(state, 1)
                    val selectAllResources = context.resources
                    // Unlike the other entries, select all passes both a started and a finished
                    // callback, built from the same state with different indices.
                    val selectAllCallback = ActionCallback(onSelectAllStarted, onSelectAllFinished, 3)
                    if (canSelectAll) {
                        items.add(
                            ContextMenuEntry(selectAll.key, selectAllResources.getString(selectAll.stringId.value), selectAll.drawableId, selectAllCallback)
                        )
                    }

                    val autofill = TextContextMenuOption.Autofill
                    // Autofill is offered only in an editable field with a collapsed selection,
                    // that is, a plain caret and no selected range.
                    val canAutofill = state.isEditable() && TextRanges.isCollapsed(state.currentValue().selection)
                    val autofillAction = SelectionCallbacks(state, 2)
                    val autofillResources = context.resources
                    val autofillCallback = ActionCallback(autofillAction, null, 3)
                    if (canAutofill) {
                        items.add(
                            ContextMenuEntry(autofill.key, autofillResources.getString(autofill.stringId.value), autofill.drawableId, autofillCallback)
                        )
                    }

                    // The closing separator is added even when no entry qualified, so the builder
                    // can receive two separators in a row.
                    builder.addSeparator()
                    Unit
                }
            }
            // Reacts to a bottom-sheet value change by launching the fragment's sheet task on the
            // captured scope.
            12 -> {
                val this_ = first as CoroutineScope
                val fragment = second as PointSelectionFragment
                val callbacks = third as MapScreenStates
                val sheetValue = p0 as SheetStateValue
                run {
                    // The task receives the new sheet value together with the fragment and map
                    // screen callbacks; this call returns before the task runs.
                    CoroutineLauncher.launch(
                        this_,
                        null,
                        null,
                        SuspendTask(fragment, sheetValue, callbacks, null, 3),
                        3
                    )
                    Unit
                }
            }
            // Returns a new mortgage state in which only the pledge region field is replaced; the
            // rest of the model and state is kept.
            13 -> {
                val region = first as MortgageDirectoryPledgeRegionsEntity.PledgeRegionItem
                val keyword = second as String?
                val str = third as String?
                val this_ = p0 as LoanMilaRelState
                // The inner copy passes region, keyword and str by position, so their order must
                // match the field's copy parameters; a null keyword or str is passed on as null.
                this_.copy(
                    model = this_.model.copy(
                        pledgeRegionField = this_.model.pledgeRegionField
                            .copy(region, keyword, str),
                    )
                )
            }
            // Handles a change of the amount text: it updates the shown value and, when the number
            // is complete, reports the parsed amount.
            14 -> {
                val df= first as DecimalFormat
                val eventHandler=second as (AboutAmountEvent)->Unit
                val value=third as MutableState<String>
                val numberWithoutSpaces = p0 as String
                run {
                    // The filter is applied only to decide what is parsed; the filtered text
                    // itself is never shown.
                    val filteredNumberWithoutSpaces = numberWithoutSpaces.filterAmountInput()
                    // When the filtered input is exactly "0" the field is cleared. Otherwise the
                    // unfiltered input is shown as typed, so "0" becomes "" while "150" stays
                    // "150".
                    val newValue = if (filteredNumberWithoutSpaces != "0") numberWithoutSpaces else ""
                    // No event is sent while the input ends in a decimal separator. Example: "12,"
                    // updates the shown value but reports nothing; "12,5" then reports 12.5 if df
                    // uses a comma separator.
                    if (filteredNumberWithoutSpaces.last() != ',' && filteredNumberWithoutSpaces.last() != '.') {
                        // The filtered text is parsed with the captured DecimalFormat; a null
                        // parse result is reported as 0.0.
                        val number = df.parse(filteredNumberWithoutSpaces)?.toDouble() ?: 0.0
                        eventHandler(AboutAmountEvent.InputAmountChanged(number))
                    }
                    // The text state is written after any event, so a handler that reads value
                    // during the event still sees the previous text.
                    value.value = newValue
                    Unit
                }
            }
            // Acts as a factory: wraps the given animation holder with the captured density,
            // animation spec and value transformer and returns the new holder.
            15 -> {
                val defaultValue = first as Density
                val initialValue = second as AnimationSpec<*>
                val valueTransformer = third as Function1<*, *>
                val animation = p0 as AnimationHolder
                run {
                    DraggableStateHolder(animation, defaultValue, initialValue, valueTransformer)
                }
            }
            // Places the measured child shifted by the anchored drag offset along the node's
            // orientation.
            16 -> {
                val this_ = first as MeasureScope
                val this_SnapFlingBehaviorHolder = second as AnchoredOffsetNode
                val size = third as Placeable
                val this_layout = p0 as Placeable.PlacementScope
                run {
                    // Depending on the measure scope's W0 check, the offset is either the anchor
                    // position of the target value or the state's current offset.
                    val scrollValue = if (this_.W0()) this_SnapFlingBehaviorHolder.state.anchors()
                        .positionOf((this_SnapFlingBehaviorHolder.state.targetValueState as j0_2<*>).value)
                    else this_SnapFlingBehaviorHolder.state.requireOffset()
                    // Only the axis matching the orientation gets the offset; the other stays 0.
                    // Example: an offset of 12.6 with horizontal orientation gives x = 13 and y =
                    // 0, and roundToInt turns 12.5 into 13.
                    val xScroll = if (this_SnapFlingBehaviorHolder.orientation == ScrollOrientation.Horizontal) scrollValue else 0f
                    val yScroll = if (this_SnapFlingBehaviorHolder.orientation == ScrollOrientation.Vertical) scrollValue else 0f
                    // The child is placed at the rounded offset, so fractional drag offsets move
                    // it in whole pixels.
                    Placeable.PlacementScope.s(this_layout, size, xScroll.roundToInt(), yScroll.roundToInt())
                    Unit
                }
            }
            // Pushes animated scale, pivot and origin values into a graphics layer; each state is
            // read on every invocation.
            17 -> {
                val alpha = first as MutableState<*>
                val scale = second as State<*>
                val customPivotX = third as State<*>
                val this_ = p0 as GraphicsLayerScope
                run {
                    // The same scale value goes to both x and z; each value must be a Number, or
                    // the cast throws.
                    this_.x((scale.value as Number).toFloat())
                    this_.z((scale.value as Number).toFloat())
                    this_.c((customPivotX.value as Number).toFloat())
                    // The alpha state must hold a PivotOrigin, whose packed value is passed on as
                    // it is.
                    this_.U((alpha.value as PivotOrigin).packedValue)
                    Unit
                }
            }
            // Rebuilds the top-up sheet state for an account: a list of action buttons plus a
            // fixed title and banks state.
            18 -> {
                val it = second as Account
                val s = third as BannerDisplayPointEntity
                val state = p0 as RalbeLioState
                run {
                    // The first button is always there; the second needs a ruble account and the
                    // third an account with at least one card. Example: a ruble account without
                    // cards gets two buttons, and a foreign-currency account with cards gets the
                    // first and the third.
                    val items = buildList<ItemModel> {
                        // The currency may be null, in which case a null id is passed to isRub.
                        val isRub = Currency.Factory.isRub(it.currency?.id)
                        add(
                            ItemModel.ActionButton(
                                ViennaIconIds.vienna_icon_arrows_left_right,
                                AccountTransfersStrings.accounttransfers_top_up_from_account,
                                event = RalbeLioEvent.OnTopUpA2AClick
                            )
                        )
                        if (isRub) {
                            add(
                                ItemModel.ActionButton(
                                    ViennaIconIds.vienna_icon_add,
                                    AccountTransfersStrings.accounttransfers_top_up_from_another_bank_account,
                                    event = RalbeLioEvent.OnTopUpMe2MeClick
                                )
                            )
                        }
                        if (it.cards.isNotEmpty()) {
                            add(
                                ItemModel.ActionButton(
                                    ViennaIconIds.vienna_icon_card_in_2,
                                    AccountTransfersStrings.accounttransfers_top_up_from_card,
                                    event = RalbeLioEvent.OnTopUpC2CClick
                                )
                            )
                        }
                    }
                    // The copy's arguments are positional: title, banks state, items and display
                    // point, in that order; the banks state is always reset to NotEnabled.
                    state.copy(
                        AccountTransfersStrings.accounttransfers_top_up_title,
                        FastTopUpBanksState.NotEnabled,
                        items,
                        s
                    )
                }
            }
            // Places the measured child by the anchored drag offset of the modifier, using the
            // same rule as case 16.
            19 -> {
                val this_ = first as MeasureScope
                val this_anchoredDraggable = second as DraggableAnchorsModifier
                val size = third as Placeable
                val this_layout = p0 as Placeable.PlacementScope
                run {
                    // The offset is the anchor position of the target value when the W0 check
                    // holds; otherwise it is the state's current offset.
                    val scrollValue = if (this_.W0()) this_anchoredDraggable.state.anchors()
                        .positionOf((this_anchoredDraggable.state.targetValueState as j0_2<*>).value)
                    else this_anchoredDraggable.state.requireOffset()
                    // The offset goes to x for horizontal and to y for vertical orientation and is
                    // rounded to whole pixels; the other axis is 0.
                    val xScroll = if (this_anchoredDraggable.orientation == ScrollOrientation.Horizontal) scrollValue else 0f
                    val yScroll = if (this_anchoredDraggable.orientation == ScrollOrientation.Vertical) scrollValue else 0f
                    Placeable.PlacementScope.s(this_layout, size, xScroll.roundToInt(), yScroll.roundToInt())
                    Unit
                }
            }
            // Loads an HTML disclaimer string into the given WebView and reveals it.
            20 -> {
                val data = first as String
                val mimeType = second as String
                val encoding = third as String
                val webView = p0 as WebView
                run {
                    // The data, MIME type and encoding all come from the captured values and are
                    // passed to loadData unchanged.
                    webView.loadData(
                        data, mimeType, encoding
                    )
                    webView.setWebChromeClient(DisclaimerChromeClient())
                    // The view is made visible only after the content and chrome client have been
                    // set.
                    webView.setVisibility(android.view.View.VISIBLE)
                    Unit
                }
            }
            // Adds one grid item for each file, keyed by the file's id, with content drawn from
            // the file and the two composable callbacks.
            21 -> {
                val files = first as ArrayList<ViennaFileItem>
                val viennaFileComposable = second as Function1<*, *>
                val viennaFileDialogComposable = third as Function1<*, *>
                val scope = p0 as LazyGridScope
                run {
                    // The index given by forEachIndexed is ignored; items are added in list order,
                    // one call per file.
                    files.forEachIndexed { _, file ->
                        LazyGridScope.d(
                            scope,
                            file.id,
                            ComposableLambda(
                                FileItemContent(file, viennaFileComposable, viennaFileDialogComposable, 26),
                                true,
                                398274939
                            ),
                            6
                        )
                    }
                    Unit
                }
            }
            // Turns the loaded products into the content state of the goal product picker.
            22 -> {
                val this_ = first as GoalProductsToPickViewModel
                val products = second as List<ProductEntity>
                val goalName = third as String?
                val state = p0 as GoalProductsToPickState
                run {
                    val resourceManager = this_.mapper.resourceManager
                    // Header rule: with no goal name the generic title is used. With a goal name,
                    // the formatted title gets the shortened name, or "" if shortenName yields
                    // null. If the formatted lookup returns null, the generic title is used after
                    // all.
                    val header = if (goalName != null) {
                        resourceManager.getFormattedString(
                            PririNixStrings.pririnix_products_open_account_with_name,
                            with(this_.mapper) {
                                shortenName(
                                    goalName
                                )
                            } ?: ""
                        ) ?: resourceManager.getString(PririNixStrings.pririnix_products_open_account)
                    } else resourceManager.getString(PririNixStrings.pririnix_products_open_account)
                    // Only products whose productType is in the mapper's productTypes are kept, in
                    // their original order. Example: with productTypes {A, B}, products of types
                    // [A, C, B] become [A, B].
                    val list = products.filter { it.productType in this_.mapper.productTypes }
                    // The third Content argument is always null here, and the incoming state is
                    // not read.
                    GoalProductsToPickState.Content(
                        header,
                        with(this_.mapper) {
                            list.map { it.toModel() }
                        },
                        null
                    )

                }
            }
            // Adds the transaction list to the lazy column by passing each entry of state.items to
            // the list builder.
            23 -> {
                val state = first as BrareLinListState
                val transactionContent = second as TransactionItemContent
                val setSelectedTransaction = third as Function1<*, *>
                val scope = p0 as LazyListScope
                run {
                    // Items are added in the iteration order of state.items, and each one goes
                    // through the same TransactionItemContent and selection callback.
                    state.items.forEach(
                        FunctionBiConsumer(0, TransactionsListBuilder(scope, transactionContent, setSelectedTransaction))
                    )
                    Unit
                }
            }
            // Applies a map view command to the camera state and the clustered point layer;
            // commands of any other type are ignored.
            24 -> {
                val mapPoints=first as CameraPositionState
                val clusterPointsLayer=second as ClusteredMapLayer
                val onClick=third as (MarkerClickEvent) -> Unit
                val command=p0 as ViewCommand
                when (command) {
                    is MoveCamera -> {
                        // MoveCamera sets the position at once, with the command's zoom, rather
                        // than animating.
                        mapPoints.setPosition(
                            CameraPosition(
                                MapPoint(
                                    command.latitude,
                                    command.longitude
                                ), command.zoomLevel
                            )
                        )
                    }

                    is SetUserLocationMarker -> {
                        // The user location is assigned before updateUserLocation is called, so
                        // the update runs after the field holds the new point.
                        clusterPointsLayer.userLocation =
                            Point(
                                command.latitude, command.longitude
                            )
                        clusterPointsLayer.updateUserLocation()
                        // The camera follows the user only when the command asks for it; that move
                        // is animated and passes no zoom level.
                        if (command.isMoveToPosition) {
                            mapPoints.changePositionWithAnimation(
                                CameraPosition(
                                    MapPoint(
                                        command.latitude,
                                        command.longitude
                                    )
                                )
                            )
                        }
                    }

                    is ShowPointsWithCachePoint -> {
                        // The three show variants differ only in the point that is highlighted:
                        // the cached selection, the nearest point, or none at all for
                        // UpdatePoints.
                        clusterPointsLayer.showPoints(
                            command.selectedPointModel,
                            command.points
                        )
                    }

                    is ShowPointsWithNearestPoint -> {
                        clusterPointsLayer.showPoints(
                            command.nearestPoint,
                            command.points
                        )
                    }

                    is UpdatePoints -> {
                        clusterPointsLayer.showPoints(
                            null,
                            command.points
                        )
                    }

                    is UpdatePointsAfterChangeAddress -> {
                        val chosenPoint = command.selectedPoint
                        // After an address change, the points are shown first and then onClick
                        // gets the chosen point, so listeners react as if its marker had been
                        // tapped.
                        clusterPointsLayer.showPoints(
                            chosenPoint,
                            command.points
                        )
                        onClick(MarkerClickEvent(chosenPoint))
                    }

                    else -> {}
                }
                Unit
            }
            // Fills the survey screen in a fixed order: optional transaction preview, the visible
            // survey fields, then the optional description.
            25 -> {
                val it = first as TalbeNiaState.Content
                val onSurveyFieldValueChange = second as Function1<*, *>
                val modalBottomSheetState = third as TimedRequests
                val this_LazyColumn = p0 as LazyListScope
                run {
                    // The preview item is added only when transactionsPreview is present; it uses
                    // the fixed key "transaction_preview".
                    if (it.transactionsPreview != null) {
                        LazyListScope.f(
                            this_LazyColumn,
                            "transaction_preview",
                            ComposableLambda(TransactionPreviewContent(0, it, onSurveyFieldValueChange), true, -1734588395),
                            2
                        )
                    }

                    // Hidden fields are dropped before the count, keys and content types are
                    // computed, so all three use the same filtered list. Example: 5 fields with 2
                    // hidden give 3 items.
                    val visibleFields = it.survey.fields.filter { it.isVisible }
                    val fieldKey = SurveyFieldKey(11)
                    this_LazyColumn.b(
                        visibleFields.size,
                        ListKeyAdapter(12, fieldKey, visibleFields),
                        ListContentTypeAdapter(1, visibleFields),
                        ComposableLambda(
                            SurveyFieldsContent(visibleFields, onSurveyFieldValueChange, modalBottomSheetState, 3),
                            true,
                            802480018
                        )
                    )
                    // An empty description adds no item; otherwise one item with the fixed key
                    // "survey_description" closes the list.
                    if (it.survey.description.isNotEmpty()) {
                        LazyListScope.f(
                            this_LazyColumn,
                            "survey_description",
                            ComposableLambda(SurveyDescriptionContent(it, 10), true, -1663917442),
                            2
                        )
                    }
                    Unit
                }
            }
            // Sets up the PDF viewer for a local file and opens it.
            26 -> {
                val file = first as File
                val coroutineScope = second as CoroutineScope
                val onError = third as Function2<*, *, *>
                val this_apply = p0 as PdfViewer
                run {
                    val uri = Uri.fromFile(file)
                    // The recycler view is taken from the binding by a cast; all the setters below
                    // use safe calls, so they do nothing if the property is null.
                    this_apply.recyclerView = this_apply.binding.pdfView as ZoomableRecyclerView
                    // built but not used
                    CoroutineScopes.create(MainDispatcher.instance.plus(CoroutineLauncher.newJob()))
                    // Rendering errors go to the captured two-argument onError callback through
                    // the listener.
                    val errorListener = PdfErrorListener(onError, 9)
                    val dispatcher = DispatcherHolder.dispatcher
                    // Zoom is enabled with a maximum factor of 3.0, and page dividers are shown.
                    this_apply.recyclerView?.setZoomEnabled(true)
                    this_apply.recyclerView?.setMaxZoom(3.0f)
                    this_apply.recyclerView?.setDividerShowed(true)
                    this_apply.recyclerView?.setOnErrorListener(errorListener)
                    // The page-changed and page-scroll listeners are set to null, so this viewer
                    // reports neither event.
                    this_apply.recyclerView?.setOnPageChangedListener(null)
                    this_apply.recyclerView?.setDispatcher(dispatcher)
                    // Rendering uses the shared dispatcher and the captured scope, so cancelling
                    // that scope affects this viewer's work.
                    this_apply.recyclerView?.setCoroutineScope(coroutineScope)
                    this_apply.recyclerView?.setOnPageScrollListener(null)
                    // The document is opened last, after every listener and setting is in place.
                    if (uri != null) this_apply.openDocument(uri)
                    Unit
                }
            }

            // Returns a portfolio state with the chosen product, a successful products result and
            // the empty-portfolio dialog texts ready but hidden.
            27 -> {
                val this_ = first as Ref.ObjectRef<ProductType>
                val list = second as List<*>
                val this_SavingProductEntityListToProductMapper = third as PortfolioV2ViewModel
                val it = p0 as PortfolioV2ViewState
                run {
                    // selectedProduct is read from the shared ObjectRef when this runs, so it
                    // reflects the latest value written by the enclosing code.
                    it.copy(
                        selectedProduct = this_.element, productsState = ResultHolder(Result.success(list)),
                        showErrorDialog = false,
                        errorDialogTitle = this_SavingProductEntityListToProductMapper.messages.get("portfolio.nbz.emptyProducts.title")?.template
                            ?: (this_SavingProductEntityListToProductMapper.resourceManager.getString(QualaNorString.qualanor_no_investments_title)),
                        errorDialogText = this_SavingProductEntityListToProductMapper.messages.get("portfolio.nbz.emptyProducts.subtitle")?.template
                            ?: (this_SavingProductEntityListToProductMapper.resourceManager.getString(QualaNorString.qualanor_no_investments_subtitle))
                    )
                }
            }
            // Updates the suggestion end icon in the products-without-RBS list of the view model's
            // current content.
            28 -> {
                val this_ = first as AllProductsViewModel
                val filterItems = second as List<ProductId>
                val filter = third as ProductId.SuggestEndIconData.CreditCardBuySomething
                val state = p0 as AllProductsViewState
                run {
                    // The content comes from the view model's stateData rather than from p0; the
                    // cast throws if that state is not Content.
                    val content = this_.stateData as AllProductsViewState.Content
                    // Only productsWithoutRBS is replaced, with the helper's result for the filter
                    // items and the chosen filter.
                    content.copy(
                        productsWithoutRBS = this_.productSuggestionEndIconClickHelper.updateSuggestEndIcon(filterItems, filter)
                    )
                }
            }

            else -> {
                // Handles every other caseIndex, negative values included, as the main-screen
                // suggestion update.
                val contentState = first as MainViewState.ProductsState.Content
                val this_=second as MainViewModel
                val filter=third as ProductId.SuggestEndIconData.CreditCardBuySomething
                val state=p0 as MainViewState
                run {
                    // The new productsWithRBS is computed from the captured content's
                    // favoriteProducts, then placed into a copy of p0's state; all other fields of
                    // both are kept.
                    state.copy(
                        productsState = contentState.copy(
                            productsWithRBS = this_.productSuggestionEndIconClickHelper.updateSuggestEndIcon(
                                contentState.favoriteProducts, filter
                            )
                        )
                    )
                }
            }
        }
    }
}
