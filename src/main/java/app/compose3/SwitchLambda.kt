/*
 * Bundles many small callbacks into one Function1: the caseIndex given at construction picks a
 * branch in invoke, captureA and captureB carry that branch's two captured values, and the invoke
 * argument is the callback's own parameter. Each branch casts its captures and argument to the
 * types it expects, so a caseIndex paired with captures of other types fails with
 * ClassCastException only when invoked. The branches build Compose list content, drawing caches,
 * text-field edits and navigation graphs, map entities into view states for view models, drive
 * conversation presenters, and fill Bundles. Any lasting state lives in the captured objects,
 * which several branches mutate (IntRefs, MutableState, presenter fields, a HashSet).
 */
package app.compose3

import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import bondcoupon.BondCouponViewModel
import app.mirelix.setlimit.MireLixViewModel
import app.mirelix.setlimit.MireLixWidgetViewModel
import conversation.AttachmentViewEntityMapper
import conversation.DialogDetailsPresenter
import app.conversation.DialogListPresenter
import conversation.NewMessagePresenter
import destinations.DataDestination
import destinations.MainInfoDestination
import destinations.ParamsDestination
import outline.ScreenComponent
import drawing.OutlineDrawer
import errors.ErrorMessageHost
import files.FileType
import app.mvvm.store.ValvoRixViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import keys.ItemKeySelector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import limitformat.limitCurrency
import listitems.ListItemRow
import lounges.VisitHistoryItem
import markup.LinkParserState
import markup.LinkToken
import newmessage.PendingFile
import ntbflow.AuthorizationContent
import ntbflow.AuthorizationScreen
import ntbflow.CardOrderFlow
import ntbflow.CardOrderFlowContent
import ntbflow.ContractProcessing
import ntbflow.ContractProcessingContent
import ntbflow.HourGlassContentForNtb
import ntbflow.HourGlassScreenForNtb
import ntbflow.NtbOpenProductPromoContent
import ntbflow.NtbOpenProductPromoFlow
import ntbflow.RoutingAccountForTrancheContent
import ntbflow.RoutingAccountScreenForTranche
import ntbflow.RoutingCandidateForTrancheContent
import ntbflow.RoutingCandidateForTrancheScreen
import ntbflow.SuccessContentForNtb
import ntbflow.SuccessScreenForNtb
import proposition.PropositionDetailState
import app.tellarex.ui.TellaRexViewModel
import proposition.WidgetErrorReducer
import propositionwidget.WidgetType
import ru.telvoro.dranevia.presentation.model.RefillState
import refill.RefillViewModel
import ru.telvoro.dalrarel.domain.entity.EmitentDescriptionEntity
import ru.telvoro.dalrarel.domain.entity.SecurityDescriptionEntity
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.dalrarel.presentation.model.details.tabs.FundDescriptionData
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsEmitentDescriptionState
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsFundDescriptionState
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningViewCommand
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Widget
import ru.telvoro.mirelix.domain.entity.MireLixEntity
import ru.telvoro.mirelix.domain.entity.OperationEntity
import ru.telvoro.mirelix.domain.entity.OperationGroupEntity
import ru.telvoro.mirelix.domain.entity.OperationLimitEntity
import ru.telvoro.mirelix.domain.entity.OperationRestrictionType
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixState
import ru.telvoro.mirelix.presentation.model.mirelix.LimitItem
import ru.telvoro.mirelix.presentation.model.mirelix.NavBarState
import ru.telvoro.mirelix.presentation.model.mirelix.OperationModel
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.presentation.model.CardPromoEvent
import ru.telvoro.talsara.presentation.ui.fragment.CardPromoFragment
import ru.telvoro.passportupdatingv2.presentation.model.event.MiteBexEvent
import ru.telvoro.passportupdatingv2.presentation.model.state.MiteBexState
import ru.telvoro.passportupdatingv2.presentation.ui.view.MiteBexView
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import ru.telvoro.telbetec.presentation.model.HistoryState
import ru.telvoro.torririo.domain.entity.AttachmentStatusEntity
import ru.telvoro.torririo.domain.entity.DialogEntity
import ru.telvoro.torririo.domain.entity.MessageDirection
import ru.telvoro.torririo.domain.entity.MessageEntity
import ru.telvoro.torririo.domain.entity.MessageSignStatus
import ru.telvoro.torririo.domain.entity.SpannablePartEntity
import ru.telvoro.torririo.presentation.contract.ConversationDialogListContract
import ru.telvoro.torririo.presentation.entity.AttachmentViewEntity
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.entity.MessageViewEntity
import ru.telvoro.uiext.formatMoney
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle
import shapes.indicatorShape
import sources.selectAccount
import collections.StableList
import stateresult.ResultState
import utils.attachmentsDir
import utils.formatDate
import app.capture.isToday
import app.capture.isYesterday

/**
 * A callback whose behaviour is fixed by three constructor values that never change afterwards.
 * The result of invoke depends on the branch: Unit for side-effect branches, a new state or view
 * model for mapping branches, a Boolean for branches 22 and 27, a DrawResult for branch 5 and an
 * empty string for branch 28.
 */
class SwitchLambda(
    val caseIndex: Int,
    val captureA: Any?,
    val captureB: Any?,
) : Function1<Any?, Any?> {

    // Records the first match start and the end of the last match, replacing each match with an empty string
    private fun recordMatchRange(arg: Any?): Any {
        // Both captures are shared IntRefs that the caller reads after the matching pass;
        // firstIndex must start at -1 for the first-match check below to work.
        val firstIndex = captureA as Ref.IntRef
        val endIndex = captureB as Ref.IntRef
        val match = arg as MatchResult
        // Only the first call sees -1, so later matches never move the start. Example: matches at
        // 3..5 and then 10..12 leave firstIndex at 3.
        if (firstIndex.element == -1) {
            firstIndex.element = match.range.first
        }
        // Overwritten on every call, so after the pass it holds one past the last character of the
        // final match; in the example above it becomes 13, an exclusive end usable with substring.
        endIndex.element = match.range.last + 1
        return ""
    }

    /**
     * Indices 0 to 28 have their own branches; any other value, negative ones included, runs the
     * refill branch at the end.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // Reacts to a view command: only ShowErrorMessage launches work, and every other command
        // is ignored.
        0 -> {
            val scope = captureA as CoroutineScope
            val errorHost = captureB as ErrorMessageHost
            val command = arg as ViewCommand
            if (command is RepositDisableWarningViewCommand.ShowErrorMessage) {
                // The launched block receives the error host and the command; invoke returns Unit
                // at once and does not wait for the coroutine.
                scope.launch(block = ShowErrorMessageBlock(errorHost, command))
            }
            Unit
        }
        // Maps a card-limits entity to MireLixState.Content: a nav bar plus a single list of
        // operation models.
        1 -> {
            val viewModel = captureA as MireLixViewModel
            val data: MireLixEntity = captureB as MireLixEntity
            // The card is read once into a local so that the null check and the masked PAN come
            // from the same value; with no card the title is an empty string.
            val card = viewModel.card
            val navBarState = NavBarState(
                title = if (card != null) {
                    viewModel.navBarMapper.resourceManager.getFormattedString(
                        cardlimitsres.R.string.card_limits_limits_screen_title,
                        card.maskedPan
                    )
                } else {
                    ""
                }
            )
            val resourceManager = viewModel.operationsMapper.resourceManager
            // Operations from every group are mapped in group order and then flattened, so the
            // result keeps the order of operations but not the group boundaries.
            MireLixState.Content(
                navBarState,
                StableList(
                    data.operationGroups.map { listed: OperationGroupEntity ->
                        listed.operations.map { operation: OperationEntity ->
                            val restrictions = operation.restrictions.filter {
                                // Only CLIENT restrictions take part; restrictions of any other
                                // type neither block limits nor hide the set-limit option.
                                it.type == OperationRestrictionType.CLIENT
                            }

                            // Builds the limit rows of one operation from the filtered
                            // restrictions and the operation's limits.
                            fun getLimitItems(): List<LimitItem> {
                                // Any client restriction turns the whole operation into one
                                // blocked row, whatever its limits are, and that row takes the
                                // usageId of the first such restriction.
                                return if (restrictions.isNotEmpty()) {
                                    listOf(
                                        LimitItem.BlockedLimitItem(
                                            restrictionId = restrictions.firstOrNull()?.usageId.orEmpty(),
                                            usageCode = operation.usageCode.orEmpty()
                                        )
                                    )
                                } else {
                                    // With no client restriction there is one row per limit, in
                                    // the limits' order; an empty limits list gives no rows.
                                    operation.limits.map { operationLimit: OperationLimitEntity ->
                                        if (!operationLimit.isSet) {
                                            // A limit that is not set gets no amounts, only its
                                            // code, period type and name.
                                            LimitItem.NotActivatedLimitItem(
                                                operationCode = operation.code.orEmpty(),
                                                operationLimitPeriodType = operationLimit.periodType,
                                                operationName = operationLimit.name
                                            )
                                        } else {
                                            val operationCode = operation.code.orEmpty()

                                            // A remaining value of zero shows the "spent all" text
                                            // with the individual limit amount; a null remaining
                                            // value is not zero under the safe call, so it takes
                                            // the other text with an empty amount.
                                            val balanceLeft = if (
                                                operationLimit.remainingValue?.signum() == 0
                                            ) {
                                                resourceManager.getFormattedString(
                                                    cardlimitsres.R.string.card_limits_balance_left_title_spent_all,
                                                    operationLimit.individualLimitValue?.let {
                                                        formatMoney(limitCurrency(operationLimit).orEmpty(), it, 2, false)
                                                    }.orEmpty()
                                                )
                                            } else {
                                                resourceManager.getFormattedString(
                                                    cardlimitsres.R.string.card_limits_balance_left_title,
                                                    operationLimit.remainingValue?.let {
                                                        formatMoney(limitCurrency(operationLimit).orEmpty(), it, 2, false)
                                                    }.orEmpty()
                                                )
                                            }
                                            // The right-hand text appears only when the limit
                                            // differs from the remaining value and something
                                            // remains. Example: limit 1000 with 400 left shows 400
                                            // on the left and 1000 on the right; 1000 left hides
                                            // the right text; 0 left shows the spent-all text and
                                            // no right text.
                                            val balanceRight = if (
                                                operationLimit.individualLimitValue != operationLimit.remainingValue &&
                                                operationLimit.remainingValue?.signum() != 0
                                            ) {
                                                resourceManager.getFormattedString(
                                                    cardlimitsres.R.string.card_limits_balance_right_title,
                                                    operationLimit.individualLimitValue?.let {
                                                        formatMoney(limitCurrency(operationLimit).orEmpty(), it, 2, false)
                                                    }.orEmpty()
                                                )
                                            } else {
                                                ""
                                            }
                                            // Fraction of the limit still available, remaining
                                            // divided by limit: 400 of 1000 gives 0.4. If either
                                            // value is null the fraction is 0.
                                            val completionValue =
                                                if (operationLimit.remainingValue == null ||
                                                    operationLimit.individualLimitValue == null
                                                ) {
                                                    0f
                                                } else {
                                                    operationLimit.remainingValue!!.toFloat() / operationLimit.individualLimitValue!!.toFloat()
                                                }

                                            LimitItem.ActivatedLimitItem(
                                                operationCode = operationCode,
                                                operationLimitPeriodType = operationLimit.periodType,
                                                operationLimitName = operationLimit.name,
                                                balanceLeftTitle = balanceLeft,
                                                balanceRightTitle = balanceRight,
                                                completionValue = completionValue
                                            )
                                        }
                                    }
                                }
                            }

                            // Setting a limit is offered only when the operation allows user
                            // restrictions and has no client restriction, so blocked operations
                            // never offer it.
                            OperationModel(
                                name = operation.name,
                                description = operation.description,
                                isLimitSetAvailable = operation.canSetRestrictionByUser &&
                                        restrictions.isEmpty(),
                                usageCode = operation.usageCode.orEmpty(),
                                limits = StableList(getLimitItems())
                            )
                        }
                    }.flatten()
                )
            )
        }
        // Chooses the card-limits widget state from the same entity used by branch 1.
        2 -> {
            val viewModel = captureA as MireLixWidgetViewModel
            val data: MireLixEntity = captureB as MireLixEntity
            val resources = viewModel.widgetMapper.resourceManager
            // True when at least one operation in any group has a limit that is set.
            val hasSetRestrictions = data.operationGroups
                .flatMap { it.operations }
                .filter { operation -> operation.limits.any { it.isSet } }
                .isNotEmpty()
            // True when at least one operation in any group carries a CLIENT restriction.
            val hasClientRestrictions = data.operationGroups
                .flatMap { it.operations }
                .filter { operation ->
                    operation.restrictions.any { restriction ->
                        restriction.type == OperationRestrictionType.CLIENT
                    }
                }
                .isNotEmpty()
            val isWidgetAvailable = hasSetRestrictions || hasClientRestrictions

            // For the account owner the widget is always shown as content; availability only
            // switches the description, and there is no ask-owner text.
            if (data.cardBelongsToAccountOwner) {
                MireLixWidgetState.Content(
                    widgetAvailable = isWidgetAvailable,
                    description = if (isWidgetAvailable) {
                        resources.getString(cardlimitsres.R.string.card_limits_widget_activate_description)
                    } else {
                        resources.getString(cardlimitsres.R.string.card_limits_widget_no_activate_description)
                    },
                    askAccountOwnerText = null,
                    cardBelongsToAccountOwner = true,
                )
            } else {
                // For other card holders the widget is shown only when available, adding the
                // ask-owner text; with no set limits and no client restrictions it is Gone.
                if (isWidgetAvailable) {
                    MireLixWidgetState.Content(
                        widgetAvailable = true,
                        description = resources.getString(cardlimitsres.R.string.card_limits_widget_activate_description),
                        askAccountOwnerText = resources.getString(cardlimitsres.R.string.card_limits_widget_ask_account_owner_text),
                        cardBelongsToAccountOwner = false,
                    )
                } else {
                    MireLixWidgetState.Gone
                }
            }
        }
        // Applies a MiteBex state to the camera view; states other than Snapshot and
        // StartNewSession do nothing.
        3 -> {
            val state: MiteBexState = captureA as MiteBexState
            val updateState = captureB as (MiteBexEvent) -> Unit
            val view: MiteBexView = arg as MiteBexView
            when (state) {
                is MiteBexState.Snapshot -> {
                    (view.cameraController?.captureSession as CameraCaptureSession?)?.stopRepeating()
                    // The snapshot event is sent only when the view has a bitmap; a null bitmap
                    // sends nothing.
                    view.bitmap?.run {
                        updateState(MiteBexEvent.CurrentSnapshot(this))
                    }
                }

                is MiteBexState.StartNewSession -> {
                    // Only a relaunch closes the current capture session before asking the
                    // controller to restart one.
                    if (state.isCameraSessionRelaunched) {
                        (view.cameraController?.captureSession as CameraCaptureSession?)?.close()
                        view.cameraController?.restartSession()
                    }

                    // The flash setting is applied on every StartNewSession, whether or not the
                    // session was relaunched.
                    view.setFlashLightState(state.isFlashLightOn)
                }

                else -> Unit
            }
            Unit
        }
        // Adds the LCE's list data as lazy list items, and each row gets the captured click
        // handler.
        4 -> {
            val lce = captureA as SimpleLce<*>
            val onItemClick = captureB as (Any?) -> Unit
            val scope: LazyListScope = arg as LazyListScope
            // When the LCE carries no data, no items are added and the scope is left unchanged.
            val items = (lce.data() as StableList<Any?>?)?.list
            if (items != null) {
                val stableItems = StableList(items)
                // Each item's key is computed from the item itself through the selector, so rows
                // keep their identity when the list is reordered; every item has the same null
                // content type.
                val itemKey = ItemKeySelector(17)
                scope.items(
                    count = items.size,
                    key = { index -> itemKey(stableItems.list[index]) },
                    contentType = { null },
                ) { index ->
                    ListItemRow(stableItems.list[index], onItemClick)
                }
            }
            Unit
        }
        // Prepares a drawWithCache block that draws the indicator outline enlarged on every side
        // by the style's transparent background size.
        5 -> {
            val configuration: ViennaIndicatorStyle = captureA as ViennaIndicatorStyle
            val line: Brush = captureB as Brush
            val drawWithCache: CacheDrawScope = arg as CacheDrawScope
            // Converts the configured size to pixels with the scope's density. Example: density 2
            // and size 4 give 8 px, so the outline starts at offset (-8, -8) and is 16 px wider
            // and taller than the element.
            val transparentBackgroundSize: Float = drawWithCache.density * configuration.transparentBackground.size
            val transparentBackgroundOffset = Offset(-transparentBackgroundSize, -transparentBackgroundSize)
            val transparentBackgroundOutlineSize = Size(
                width = drawWithCache.size.width + transparentBackgroundSize * 2,
                height = drawWithCache.size.height + transparentBackgroundSize * 2
            )
            // The cast requires indicatorShape to produce a rounded outline for this size; any
            // other outline kind throws here.
            val transparentBackgroundOutline = indicatorShape.createOutline(
                transparentBackgroundOutlineSize,
                drawWithCache.layoutDirection,
                drawWithCache
            ) as Outline.Rounded

            // The DrawResult from onDrawBehind is this branch's result; the outline is computed
            // only when the cache is rebuilt, not on every draw.
            drawWithCache.onDrawBehind(
                OutlineDrawer(
                    line,
                    transparentBackgroundOffset,
                    transparentBackgroundOutlineSize,
                    transparentBackgroundOutline,
                    0
                )
            )
        }
        // Maps an error to the view model's error model and returns it in every case.
        6 -> {
            val viewModel = captureA as ValvoRixViewModel
            val throwable = captureB as RmException
            val model = viewModel.errorStateMapper.map(throwable)
            // Analytics records the error type only for a ServerException whose code is 417; other
            // errors are mapped without tracking.
            if (throwable is ServerException && throwable.code == 417) {
                viewModel.analytics.trackErrorType(model.typeName)
            }
            model
        }
        // Delegates the whole LCE to the view model's content mapper and returns whatever it
        // builds.
        7 -> {
            val viewModel = captureA as ValvoRixViewModel

            viewModel.contentStateMapper.map(captureB as SimpleLce<*>)
        }
        // Adds one lazy item per history visit, each wired to the captured click handler.
        8 -> {
            val state: HistoryState = captureA as HistoryState
            val onVisitClick = captureB as (LoungeEntity.HistoryEntity.VisitEntity) -> Unit
            val scope: LazyListScope = arg as LazyListScope

            val visits = StableList(state.operations.list)
            // Passing a null key means items are identified by position, so their remembered state
            // follows the index rather than the visit.
            scope.items(
                count = visits.list.size,
                key = null,
                contentType = { null },
            ) { index ->
                VisitHistoryItem(visits.list[index], onVisitClick)
            }
            Unit
        }
        // Registers the new-client product flow destinations on the navigation graph, with four
        // full screens and then four dialogs, each keyed by its route type.
        9 -> {
            val productType: String = captureA as String
            val selectedOperation: OpenProductFlow = captureB as OpenProductFlow
            val graph: NavGraphBuilder = arg as NavGraphBuilder
            // Only the card order screen gets the selected operation; the promo screen gets only
            // the product type, and the other destinations take no arguments.
            graph.composable<CardOrderFlow> { CardOrderFlowContent(productType, selectedOperation) }
            graph.composable<NtbOpenProductPromoFlow> { NtbOpenProductPromoContent(productType) }
            graph.composable<AuthorizationScreen> { AuthorizationContent() }
            graph.composable<SuccessScreenForNtb> { SuccessContentForNtb() }
            graph.dialog<HourGlassScreenForNtb> { HourGlassContentForNtb() }
            graph.dialog<ContractProcessing> { ContractProcessingContent() }
            graph.dialog<RoutingCandidateForTrancheScreen> { RoutingCandidateForTrancheContent() }
            graph.dialog<RoutingAccountScreenForTranche> { RoutingAccountForTrancheContent() }
            Unit
        }
        // Branches 10 to 12 create a screen view model through the shared ScreenComponent, passing
        // the screen key and one field of the captured destination.
        10 -> {
            val screenKey: String = captureA as String
            val destination: MainInfoDestination = captureB as MainInfoDestination
            ScreenComponent.get().createMainInfoViewModel(screenKey, destination.args.mainInfo)
        }
        11 -> {
            val screenKey: String = captureA as String
            val destination: ParamsDestination = captureB as ParamsDestination
            ScreenComponent.get().createParamsViewModel(screenKey, destination.params)
        }
        12 -> {
            val screenKey: String = captureA as String
            val destination: DataDestination = captureB as DataDestination
            ScreenComponent.get().createDataViewModel(screenKey, destination.data)
        }
        // Layout callback that copies a text's visual overflow into a state until the first state
        // becomes true.
        13 -> {
            val state: MutableState<Boolean> = captureA as MutableState<Boolean>
            val updateState: MutableState<Boolean> = captureB as MutableState<Boolean>
            val result: TextLayoutResult = arg as TextLayoutResult
            // Once state is true, later layouts leave updateState alone; when both captures are
            // the same object the value stays true after the first overflowing layout.
            if (!state.value) {
                updateState.value = result.hasVisualOverflow
            }
            Unit
        }
        // Handles a loaded dialog: maps it, keeps it on the presenter, reports it, and updates the
        // view.
        14 -> {
            val presenter = captureA as DialogDetailsPresenter
            val updateState = captureB as (DialogViewEntity) -> Unit
            val model: DialogEntity = arg as DialogEntity
            val dialog: DialogViewEntity = presenter.dialogMapper.map(model)
            // The assignment must come before the view calls below, because they read
            // presenter.dialog rather than the local value.
            presenter.dialog = dialog
            updateState(dialog)

            presenter.view.setSubject(presenter.dialog.subject)
            presenter.view.bindDialog(presenter.dialog)

            if (presenter.dialog.isClosed) {
                presenter.view.setClosed(true)
            } else {
                presenter.view.setClosed(false)
            }
            Unit
        }
        // Maps loaded messages to view entities, collects attachments that still need downloading,
        // and shows the list on the presenter's view.
        15 -> {
            val missingAttachments = captureA as HashSet<AttachmentViewEntity>
            val presenter = captureB as DialogDetailsPresenter
            val sources: List<MessageEntity> = arg as List<MessageEntity>

            var messageViewEntities: List<MessageViewEntity> = sources.map { message: MessageEntity ->
                val mapper = presenter.messageMapper
                // The sign prompt is shown only for messages without a sign whose status is
                // REQUIRED or HASH_CALCULATING.
                val showSign = message.sign.isBlank() &&
                        (
                            message.messageSignStatus == MessageSignStatus.REQUIRED ||
                                message.messageSignStatus == MessageSignStatus.HASH_CALCULATING
                            )
                val sentDate = message.sentDate
                // A null date gives an empty label, today gives the time in HH:mm placed in a
                // format string, yesterday gives a fixed string, and any older date goes through
                // formatDate.
                val sentAt = when {
                    sentDate == null -> {
                        ""
                    }
                    sentDate.isToday() -> {
                        mapper.resources.getString(
                            signres.R.string.today_fmt,
                            SimpleDateFormat("HH:mm", Locale.getDefault()).format(sentDate)
                        )
                    }
                    sentDate.isYesterday() -> {
                        mapper.resources.getString(signres.R.string.yesterday)
                    }
                    else -> {
                        sentDate.formatDate()
                    }
                }

                // Splits the text into plain parts and [title](link) parts
                val text = message.text
                // parts collects the output in text order; textStart is where the next plain
                // segment begins, and the three index variables remember the positions of the
                // title start, title end and link start.
                val parts = ArrayList<SpannablePartEntity>()
                var parserState = LinkParserState.EXPECTS_TITLE
                var titleEnd = -1
                var textStart = 0
                var isLinkStarted = false
                var linkStart = -1
                var titleStart = -1
                text.forEachIndexed { index, char ->
                    val token = LinkToken.entries.firstOrNull { it.char == char } ?: LinkToken.SKIP
                    when (token) {
                        LinkToken.TITLE_START -> {
                            // A title start is honoured only while a title is expected, so one
                            // inside an open title or a pending link keeps the earlier start.
                            if (parserState == LinkParserState.EXPECTS_TITLE) {
                                parserState = LinkParserState.TITLE_STARTED
                                titleStart = index
                            }
                        }
                        // A title end closes an open title and waits for a link; in any other
                        // state it sends the parser back to expecting a title.
                        LinkToken.TITLE_END -> {
                            if (parserState == LinkParserState.TITLE_STARTED) {
                                parserState = LinkParserState.EXPECTS_LINK
                                titleEnd = index
                            } else {
                                parserState = LinkParserState.EXPECTS_TITLE
                            }
                        }
                        LinkToken.LINK_START -> {
                            if (parserState != LinkParserState.TITLE_STARTED) {
                                // A link start is accepted only directly after the title end, at
                                // titleEnd + 1; anywhere else, outside an open title, it discards
                                // the pending title.
                                if (parserState == LinkParserState.EXPECTS_LINK && index == titleEnd + 1) {
                                    parserState = LinkParserState.LINK_STARTED
                                    linkStart = index
                                    isLinkStarted = true
                                } else {
                                    parserState = LinkParserState.EXPECTS_TITLE
                                }
                            }
                        }
                        LinkToken.LINK_END -> {
                            if (parserState != LinkParserState.TITLE_STARTED) {
                                // When a link is open, the plain text before the title is emitted
                                // first, skipped if empty, then the link with the title between
                                // its markers and the target between its markers. Example: in an
                                // 11-character text with markers at 2, 5, 6 and 9, this adds
                                // Text(0 until 2) and Link(3 until 5, 7 until 9), and textStart
                                // becomes 10.
                                if (isLinkStarted) {
                                    if (textStart < titleStart) {
                                        parts.add(SpannablePartEntity.Text(text.substring(textStart, titleStart)))
                                    }
                                    parts.add(
                                        SpannablePartEntity.Link(
                                            text.substring(titleStart + 1, titleEnd),
                                            text.substring(linkStart + 1, index)
                                        )
                                    )
                                    textStart = index + 1
                                }
                                // Every link end outside an open title resets the parser, whether
                                // or not a link was emitted.
                                parserState = LinkParserState.EXPECTS_TITLE
                                isLinkStarted = false
                            }
                        }
                        LinkToken.SKIP -> {
                            // An ordinary character between a title end and a link start cancels
                            // that link, so the title text stays part of the plain text.
                            if (parserState == LinkParserState.EXPECTS_LINK && titleEnd != -1) {
                                parserState = LinkParserState.EXPECTS_TITLE
                            }
                        }
                    }
                }
                // Remaining plain text after the last link is added; an empty message text gives
                // no parts at all.
                if (textStart < text.length) {
                    parts.add(SpannablePartEntity.Text(text.substring(textStart)))
                }

                val attachments = message.attachments.map { attachment ->
                    val attachmentMapper = mapper.attachmentMapper
                    // Names are lowercased and get the extension appended when they don't already
                    // contain it. Example: "Report" with extension "PDF" becomes "report.pdf",
                    // while "scan.pdf" with "pdf" stays "scan.pdf".
                    var name = attachment.name.lowercase(Locale.ROOT)
                    if (!name.contains(attachment.extension.lowercase(Locale.ROOT))) {
                        name = "$name.${attachment.extension}".lowercase(Locale.ROOT)
                    }
                    // The local file is expected in the attachments directory, named by DMS id
                    // plus the extension as received, and that file's existence decides below
                    // whether the attachment still needs downloading.
                    AttachmentViewEntity(
                        id = attachment.id,
                        name = name,
                        isSignature = attachment.extension.lowercase(Locale.ROOT) in
                                AttachmentViewEntityMapper.SIGNATURE_EXTENSIONS,
                        file = File(
                            attachmentsDir(attachmentMapper.context),
                            "${attachment.fileDmsId}.${attachment.extension}"
                        ),
                        dmsUrl = attachment.fileDmsId,
                        fileType = FileType.fromExtension(attachment.extension),
                        isAttachedSuccessfully = attachment.status == AttachmentStatusEntity.ATTACHED_SUCCESSFULLY
                    )
                }.toMutableList()

                MessageViewEntity(
                    messageId = message.id,
                    conversationName = message.senderName,
                    sentAt = sentAt,
                    text = parts,
                    attachments = attachments,
                    showSign = showSign,
                    isMessageFromMe = message.messageDirection == MessageDirection.CLIENT_TO_BANK,
                    isEmptyMessage = false,
                    isWaitingForSign = message.messageSignStatus == MessageSignStatus.HASH_CALCULATING,
                )
            }
            // The captured set gains every attachment with no local file and a non-blank DMS id;
            // it is a HashSet, so entries equal to earlier ones are not added twice, and nothing
            // here removes entries.
            missingAttachments.addAll(
                messageViewEntities
                    .flatMap { message -> message.attachments }
                    .filter { !it.file.exists() && it.dmsUrl.isNotBlank() }
            )

            // A closed dialog with closing text gets a synthetic last message with id -1 and
            // isEmptyMessage set, carrying that text.
            if (presenter.dialog.isClosed && presenter.dialog.closingText.isNotBlank()) {
                messageViewEntities = messageViewEntities.plus(
                    element = MessageViewEntity(
                        messageId = -1L,
                        conversationName = "",
                        sentAt = "",
                        text = listOf(SpannablePartEntity.Text(presenter.dialog.closingText)),
                        attachments = ArrayList(),
                        showSign = false,
                        isMessageFromMe = false,
                        isEmptyMessage = true,
                        isWaitingForSign = false
                    )
                )
            }
            presenter.view.showMessages(messageViewEntities)
            // Scrolls to the last entry, the closing message when one was appended, or null for an
            // empty list; the flag is true for dialogs opened from a push or closed.
            presenter.view.scrollToMessage(
                messageViewEntities.lastOrNull(),
                presenter.dialog.isOpenedFromPush || presenter.dialog.isClosed
            )
            Unit
        }
        // After a dialog is handled, hides the loading indicator and removes that dialog from the
        // list view.
        16 -> {
            val presenter = captureA as DialogListPresenter
            val view: ConversationDialogListContract.View = captureB as ConversationDialogListContract.View
            val dialogId: Long = arg as Long

            presenter.loadingView.hide()
            view.hideDialog(dialogId)
            Unit
        }
        17 -> {
            val files = captureA as ArrayList<PendingFile>
            val presenter = captureB as NewMessagePresenter
            val folderId: String = arg as String

            // Files are processed in list order; each upload runs even when the view is null and
            // the file is therefore not shown.
            for (file in files) {
                presenter.view?.addFile(file)
                presenter.uploadFile(file, folderId)
            }
            Unit
        }
        // Stores the chosen folder on the presenter, then forwards the same id to the nested
        // callback, which therefore runs with the folder already set.
        18 -> {
            val presenter = captureA as NewMessagePresenter
            val onFolderSelected: SwitchLambda = captureB as SwitchLambda
            val folderId: String = arg as String

            presenter.folderId = folderId
            onFolderSelected.invoke(folderId)
            Unit
        }
        // Returns a copy of the bond coupon content with only the chip at the event's index
        // selected and every other chip deselected.
        19 -> {
            val viewModel = captureA as BondCouponViewModel
            val event = captureB as QuoteDetailsBondCouponEvent
            // Both casts require the current state to be Content and the event to be ChangeChip;
            // an index outside the chip list leaves no chip selected.
            val content = viewModel.stateData as QuoteDetailsBondCouponState.Content
            content.copy(
                chips = content.chips.mapIndexed { index, chipState ->
                    chipState.copy(
                        isSelected = index == (event as QuoteDetailsBondCouponEvent.ChangeChip).selectedChipIndex
                    )
                }
            )
        }
        // Branches 20 and 21 return a copy of the description state whose result is a success
        // built from the captured entities.
        20 -> {
            val entity: EmitentDescriptionEntity = captureA as EmitentDescriptionEntity
            val security: SecurityInfoEntity = captureB as SecurityInfoEntity
            val state: QuoteDetailsEmitentDescriptionState = arg as QuoteDetailsEmitentDescriptionState
            state.copy(result = ResultState(Result.success(entity to security)))
        }
        21 -> {
            val details = captureA as Pair<SecurityDescriptionEntity.FundDescriptionEntity, Map<String, String>>
            val security: SecurityInfoEntity = captureB as SecurityInfoEntity
            val state: QuoteDetailsFundDescriptionState = arg as QuoteDetailsFundDescriptionState
            state.copy(
                result = ResultState(
                    Result.success(
                        value = FundDescriptionData(
                            description = details.first,
                            characteristics = details.second,
                            security = security
                        )
                    )
                )
            )
        }
        // Handles a failed button action: shows the generic error message, then reduces the
        // current state to mark the error on the clicked button's widget.
        22 -> {
            val viewModel = captureA as TellaRexViewModel
            val clickedButton: Widget = captureB as Button
            viewModel.errorMessages.show(
                viewModel.resourceManager.getString(propositionres.R.string.tellarex_investment_generic_error_message)
            )
            val buttonId = clickedButton.id
            val widgetType = WidgetType.Button
            // The cast requires the view model's state to be a PropositionDetailState when the
            // reducer is built.
            val stateData = viewModel.stateData as PropositionDetailState
            viewModel.updateState(WidgetErrorReducer(stateData, buttonId, widgetType, 0))

            // Always returns true once the error is shown and the state updated.
            true
        }
        23 -> {
            val cancelReasons = captureA as List<Parcelable>?
            val data: ApplicationStatusResultEntity = captureB as ApplicationStatusResultEntity
            val bundle: Bundle = arg as Bundle

            // The reasons are copied into an ArrayList because the Bundle call takes that type;
            // when the list is null the key is left out.
            cancelReasons?.run { bundle.putParcelableArrayList("cancel_reasons", ArrayList(this)) }
            bundle.putParcelable("application_status_data", data)
            Unit
        }
        24 -> {
            val fragment: CardPromoFragment = captureA as CardPromoFragment
            val action: CardPromoEvent = captureB as CardPromoEvent
            // Forwards the captured event to the fragment's view model at the time of the call.
            fragment.viewModel.perform(action)
            Unit
        }
        25 -> {
            val data: ApplicationStatusResultEntity = captureA as ApplicationStatusResultEntity
            val entryPointName: String = captureB as String
            val bundle: Bundle = arg as Bundle

            // Fills both keys on every call; neither value can be null here, as the casts are to
            // non-null types.
            bundle.putParcelable("application_status_data", data)
            bundle.putString("entry_point_name", entryPointName)
            Unit
        }
        26 -> {
            val userEmail: String? = captureA as String?
            val registrationAddress: FormAddressEntity? = captureB as FormAddressEntity?
            val bundle: Bundle = arg as Bundle

            // Each key is written only when its value is non-null, so a missing email or address
            // leaves its key absent from the bundle.
            userEmail?.apply { bundle.putString("user_email", this) }
            registrationAddress?.apply { bundle.putParcelable("registration_address_from_esia", this) }
            Unit
        }
        // Inserts the given text into the text field and returns true, or returns false without
        // any change when the field is read-only or disabled.
        27 -> {
            with(captureA as CoreTextFieldSemanticsModifierNode) {
                val text = arg as AnnotatedString

                if (!readOnly && enabled) {
                    val session = state.inputSession
                    // With an active input session, composition is finished first and the text is
                    // then committed with the cursor after it; the session and onValueChange both
                    // receive the same new value.
                    if (session != null) {
                        val commands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                        val fieldState = state
                        val processor = fieldState.processor
                        val onValueChange = fieldState.onValueChange
                        val newValue = processor.apply(commands)
                        session.updateState(null, newValue)
                        onValueChange(newValue)
                    } else {
                        val old = value
                        // Without a session, the selection is replaced directly. Example: "hello"
                        // with selection 1..3 and text "XY" gives "hXYlo" with the cursor at 3;
                        // the result keeps only plain text, so annotations are dropped.
                        val new = old.annotatedString.text.replaceRange(
                            startIndex = old.selection.start,
                            endIndex = old.selection.end,
                            replacement = text
                        ).toString()
                        val newCursor = value.selection.start + text.text.length
                        state.onValueChange(TextFieldValue(new, TextRange(newCursor, newCursor)))
                    }
                    true
                } else {
                    false
                }
            }
        }
        // Records match positions into the captured IntRefs and yields an empty replacement, as
        // described at recordMatchRange.
        28 -> recordMatchRange(arg)
        else -> {
            // Applies a chosen top-up account: marks it selected in the sources, resets the amount
            // to the view model's current amount and sets the tips message, returning the new
            // state.
            val data: AccountUiModel = captureA as AccountUiModel
            val viewModel = captureB as RefillViewModel
            val state = arg as RefillState
            state.copy(
                sourcesState = selectAccount(state.sourcesState, data),
                amountState = state.amountState.copy(amount = viewModel.currentAmount()),
                tipsMessage = viewModel.resourceManager.getString(refillres.R.string.rcfundoperations_refill_tips_message)
            )
        }
    }
}
