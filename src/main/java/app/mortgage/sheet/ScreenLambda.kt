/*
 * Implements a single three-argument function object that holds two captured values and, depending
 * on the kind picked at construction, runs one of thirty Compose bodies for sheets, screens and
 * cards. invoke passes its arguments straight to the chosen private method. That method casts
 * first and second to the types it expects and treats p1 as its scope, padding or modifier, p2 as
 * the Composer and p3 as the change-flag integer. Most bodies read the flags to decide whether to
 * run or skip to the group end. Many cache their click handlers in the composition, rebuilding
 * them only when their captured inputs change, and some emit Column, Row or Box nodes by hand.
 * Every body returns Unit except kind 18, which returns a remembered IndicationState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.mortgage.sheet

import text.TextComposables
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import resources.ComposeResources
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import loanrequest.LoanRequestStringIds
import app.zenlator.ZenlaTorStrings
import renvinor.RenviNorIds
import app.dorvidor.BrimeMexStrings
import app.brarelin.di.BrareLinIds
import elrarix.ids.StringIds
import androidx.compose.ui.node.ComposeUiNode
import app.accountdetails.AccountDetailsViewModel
import accounterror.AccountsError
import actionbuttons.ActionButtonDefaults
import actionbuttons.ActionButtons
import app.compose7.ActionCallback
import actions.ButtonColorFactory
import amountevents.AmountEventSender
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import androidx.datastore.preferences.protobuf.q1_2
import authdevices.ActionSender
import authdevices.AuthorizedDevices
import authsettings.AuthSettingsStrings
import authstate.DevicesState
import authstate.LoginFormState
import authstate.PasswordFormState
import app.compose6.BackgroundModifiers
import basics.DefaultIndication
import basics.IndicationState
import app.ui.lambda.BondFullCardContent
import builder.BuilderContent
import builder.ContentBuilder
import buttonblock.ButtonBlocks
import buttonblock.ButtonModel
import torlevia.TorleViaDefaults
import buttonstyles.ButtonStyles
import callbacks.ReceiverCallback
import app.squircle.compose.DefaultViennaSquircleColors
import cellmodels.CellIcon
import cellstyle.CellStyles
import certificateres.CertificateStrings
import certificates.CertificateListContent
import androidx.compose.material3.SheetState
import certificatestate.CertificateState
import checks.Checks
import composables.HeaderContent
import app.calviria.ui.CalviRiaRequisitesContent
import app.calviria.ui.CalviRiaScreenKt
import diagram.ExpandedControlKt
import drawing.BasicShapes
import drawing.ColorValue
import errorview.ErrorViews
import renvinor.ui.EventSender
import exchangerates.ExchangeRateScreens
import exchangerates.ExchangeWidgets
import formatting.AmountFormatter
import forwarding.EventForwarder
import hints.HintStyle
import hints.Hints
import app.resources8.ViennaIconIds
import dordalio.viewmodel.HintViewModel
import investhint.HintContent
import itemactions.ItemAction
import layouthelpers.Spacers
import lazylist.LazyLists
import loadingview.LoadingViews
import loader.Loaders
import loaderstyles.LoaderStyles
import loancards.RequestCards
import app.allrequests.RequestClickHandler
import mapping.EventMapper
import menucells.MenuCells
import menuitems.MenuItem
import menustate.MenuState
import noop.EmptyAction
import app.command.ViennaNotifications
import orientation.LayoutAxis
import paddings.PaddingHelpers
import painting.IconPainter
import theme.ColorTokens as ViennaPalette
import progress.ProgressDefaults
import progressbar.ProgressBars
import references.HintEventReference
import requisites.AccountRequisitesController
import retryactions.RetryAction
import richtext.RichTextKt
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import ru.telvoro.advent.presentation.ui.compose.custombanner.CustomBannerLStyle
import ru.telvoro.authsettings.presentation.model.AuthorizedDeviceModel
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardState
import ru.telvoro.jalraria.presentation.model.hint.BrasaVoPointsHintState
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.renvinor.presentation.model.TaxTooltipModel
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel
import ru.telvoro.brimemex.presentation.model.StoryModel
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesState
import ru.telvoro.calviria.presentation.model.CalviRiaState
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewState
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import ru.telvoro.mirovan.presentation.model.AllRequestsDialogState
import ru.telvoro.mirovan.presentation.ui.fragment.AllRequestsDialogFragment
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsState
import ru.telvoro.zenlator.presentation.model.CurrencySelectorState
import ru.telvoro.zenlator.presentation.model.diagram.DiagramDetailsState
import ru.telvoro.zaldemex.presentation.model.instantincrease.InstantIncreaseState
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountState
import ru.telvoro.solmelin.presentation.model.document.UploadDocumentState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCells
import rublehistory.OperationChips
import savingserror.ErrorStub
import screens.ScreenAction
import app.chart2.ScreenContentLambda
import shimmer.Shimmers
import app.brokerage.TestTagModifier
import app.utils.StringResources
import app.ui.compose11.AnnotatedText
import theme.TextStyleHolder
import theme.LocalViennaTypography
import theme.ViennaColors
import titles.TitleModel
import titles.TitleText
import topbar.TopBarDefaults
import topbar.TopBars
import transferamount.AboutAmountContent
import transferamount.ClickForwarder
import zaldemex.ZaldeMexStrings
import transferstates.TransferStates
import app.web.DocumentsUploadKt
import torlevia.ViennaButtons
import renvinor.ui2.RenviNorErrorScreenKt
import renvinor.ui2.PlaceholderScreenKt
import renvinor.ui2.WithdrawalScreens
import app.renvinor.TaxInfoEventHandler

/**
 * Composable content lambdas shared by several screens; [kind] selects the body that runs,
 * [first] and [second] are the captured values.
 */
class ScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Lets a caller pass a function as the second value. It is stored in second exactly as the
     * primary constructor would store it, so both constructors produce objects that behave the
     * same way under invoke.
     */
    constructor(kind: Int, first: Any?, second: Function1<*, *>) : this(kind, first, second as Any?)

    /**
     * Any kind outside 0 to 28, negative values included, falls through to renderInstantIncrease.
     * If the captured values don't match the chosen kind, the first cast in that body throws
     * ClassCastException before anything is emitted. The result is Unit for every kind except 18.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> renderDealDocuments(p1, p2, p3)
        1 -> renderAboutAmount(p1, p2, p3)
        2 -> renderDeviceItem(p1, p2, p3)
        3 -> renderAuthorizedDevices(p1, p2, p3)
        4 -> renderLoginForgotButton(p1, p2, p3)
        5 -> renderPasswordForgotButton(p1, p2, p3)
        6 -> renderExchangeRates(p1, p2, p3)
        7 -> renderExchangeWidget(p1, p2, p3)
        8 -> renderMenu(p1, p2, p3)
        9 -> renderCurrencyDone(p1, p2, p3)
        10 -> renderBrasaVoHint(p1, p2, p3)
        11 -> renderCertificates(p1, p2, p3)
        12 -> renderCertificateSheet(p1, p2, p3)
        13 -> showWarningIcon(p1, p2, p3)
        14 -> renderFrontCard(p1, p2, p3)
        15 -> renderBackCard(p1, p2, p3)
        16 -> renderWithdrawalState(p1, p2, p3)
        17 -> renderTaxTooltip(p1, p2, p3)
        18 -> rememberIndicationInstance(p1, p2, p3)
        19 -> renderBannerContent(p1, p2, p3)
        20 -> renderRubleHistory(p1, p2, p3)
        21 -> renderUploadDocument(p1, p2, p3)
        22 -> renderAccountActions(p1, p2, p3)
        23 -> renderStoryHeader(p1, p2, p3)
        24 -> renderDiagramDetails(p1, p2, p3)
        25 -> renderBondCard(p1, p2, p3)
        26 -> renderAllRequests(p1, p2, p3)
        27 -> renderWithBuilder(p1, p2, p3)
        28 -> renderRequisites(p1, p2, p3)
        else -> renderInstantIncrease(p1, p2, p3)
    }

    // ─── renderDealDocuments ───────────────────────────────────────────
    @JvmName("renderDealDocuments")
    private fun renderDealDocuments(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The casts at the top of each body are its contract: first must be the state type and
        // second the callback, p2 the Composer and p3 an Int, or the call throws.
        val state = first as DealDocumentsState
        val onEvent = second as Function1<Any?, Unit>
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // The body can be skipped only when the bits 0x11 of p3 equal 16, meaning bit 0x10 is set
        // and the force bit 0x1 is clear. For example, p3 = 0x10 may skip, while 0x11 or 0 always
        // runs. The low bit is passed to shouldExecute as its second argument, and when it
        // declines, skipToGroupEnd leaves the earlier output in place.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The modifier is computed before the node starts because materializeModifier below
            // needs it.
            val modifier = j2_2.q(b3_2.d(j_2.b, 1.0f), 0.0f, 0.0f, 0.0f, 20f, 7)
            val measurePolicy = z_2.a(i_2.c, b.m, composer, 0)
            // <Column> layout node
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            // The key hash, the current composition locals and the materialized modifier are
            // collected here and written into the node by the k_2 calls after it is started or
            // reused.
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Constructor
            // Without an applier the body stops: k_2.j() is called and then a NullPointerException
            // is thrown, so no node is ever started for this Column.
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a fresh node is made from ComposeUiNode.Constructor. On later
            // passes the node already at this position is reused, and the setters below update it
            // in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy, locals, key hash and modifier are applied through the
            // ComposeUiNode setters only after the node is started. Everything emitted until
            // endNode becomes a child of this Column.
            k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, materialized, ComposeUiNode.SetModifier)
            // The loop sits in its own replace group, so the slots it reads and writes stay inside
            // one group no matter how many documents there are.
            composer.startReplaceGroup(-2008266804)
            // Documents get no per-item key. Each document's click is rebuilt when q(onEvent) or
            // J(document) reports true, or when H() returns Composer.Empty. An empty documents list leaves
            // the Column with no children.
            for (document in state.model.documents) {
                val description = document.description
                // The two checks are joined with or, not ||, so both run on every pass. Each one
                // consumes a slot, and short-circuiting would shift every later slot read.
                val invalidated = composer.changed(onEvent) or composer.changedInstance(document)
                var onClick = composer.rememberedValue()
                if (invalidated || onClick === Composer.Empty) {
                    onClick = ItemAction(7, onEvent, document)
                    composer.updateRememberedValue(onClick)
                }
                // Each row gets the document's description and its own cached no-argument click
                // action.
                DocumentRow.Document(0, composer, description, onClick as Function0<Unit>)
            }
            composer.endReplaceGroup()
            // endNode closes the Column opened above. It comes after endReplaceGroup so the loop's
            // group ends inside the node, and groups and nodes stay nested.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderAboutAmount ─────────────────────────────────────────────
    @JvmName("renderAboutAmount")
    private fun renderAboutAmount(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as AboutAmountState
        val onEvent = second as Function1<Any?, Unit>
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        var changed = p3 as Int
        // When the caller left p1's change bits at 0, the body checks the ColumnScope itself and
        // sets 0x4 if it differs or 0x2 if it is the same. Bits the caller already set are kept.
        // For example, p3 = 0 with an unchanged column becomes 0x2.
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.changed(column)) 0x4 else 0x2)
        }
        // With mask 0x13 the body may be skipped only when the result is exactly 0x12: p1
        // unchanged (0x2), bit 0x10 set and the force bit clear. For example, p3 = 0x10 with an
        // unchanged column gives 0x12 and may skip, while a changed column gives 0x14 and always
        // runs.
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
            // Each state branch opens a replace group with its own key. Switching from one state
            // to another therefore discards the old branch's slots instead of reading them as the
            // new branch's remembered handlers.
            when (state) {
                AboutAmountState.LoadingState -> {
                    composer.startReplaceGroup(967199132)
                    // Only bits 0xE, the ones that describe p1, are passed down, so the callee
                    // gets the result of the column check made above.
                    TransferStates.Loading(column, composer, changed and 0xE)
                    composer.endReplaceGroup()
                }
                AboutAmountState.ErrorState -> {
                    composer.startReplaceGroup(967201272)
                    // Each error state caches its own retry sender. They differ only by the number
                    // given to AmountEventSender: 28 here, then 29, 19 and 20 in the branches
                    // below.
                    val invalidated = composer.changed(onEvent)
                    var onRetry = composer.rememberedValue()
                    if (invalidated || onRetry === Composer.Empty) {
                        onRetry = AmountEventSender(28, onEvent)
                        composer.updateRememberedValue(onRetry)
                    }
                    TransferStates.Error(column, onRetry as Function0<Unit>, composer, changed and 0xE)
                    composer.endReplaceGroup()
                }
                // This branch draws the same TransferStates.Error view as ErrorState, with sender
                // 29 instead of 28.
                AboutAmountState.ErrorRepeatInfoState -> {
                    composer.startReplaceGroup(967206597)
                    val invalidated = composer.changed(onEvent)
                    var onRetry = composer.rememberedValue()
                    if (invalidated || onRetry === Composer.Empty) {
                        onRetry = AmountEventSender(29, onEvent)
                        composer.updateRememberedValue(onRetry)
                    }
                    TransferStates.Error(column, onRetry as Function0<Unit>, composer, changed and 0xE)
                    composer.endReplaceGroup()
                }
                AboutAmountState.ErrorTemplateInfoState -> {
                    composer.startReplaceGroup(967212391)
                    val invalidated = composer.changed(onEvent)
                    var onRetry = composer.rememberedValue()
                    if (invalidated || onRetry === Composer.Empty) {
                        onRetry = AmountEventSender(19, onEvent)
                        composer.updateRememberedValue(onRetry)
                    }
                    TransferStates.Error(column, onRetry as Function0<Unit>, composer, changed and 0xE)
                    composer.endReplaceGroup()
                }
                // Unlike the other error states, this one draws AccountsError.Show rather than
                // TransferStates.Error, with sender 20 as its retry.
                AboutAmountState.ErrorAccountsState -> {
                    composer.startReplaceGroup(967218118)
                    val invalidated = composer.changed(onEvent)
                    var onRetry = composer.rememberedValue()
                    if (invalidated || onRetry === Composer.Empty) {
                        onRetry = AmountEventSender(20, onEvent)
                        composer.updateRememberedValue(onRetry)
                    }
                    AccountsError.Show(column, onRetry as Function0<Unit>, composer, changed and 0xE)
                    composer.endReplaceGroup()
                }
                is AboutAmountState.DataState -> {
                    // The DataState branch passes its aboutAmountInfo to AboutAmountContent
                    // together with five cached handlers.
                    composer.startReplaceGroup(967224043)
                    val aboutAmountInfo = state.aboutAmountInfo
                    // The five DataState handlers are read and built one after another in a fixed
                    // order. Each one is rebuilt only when q(onEvent) reports true or H() returns
                    // Composer.Empty. Each cast that follows assumes its read lines up with its own branch,
                    // so add or remove a handler only together with its cast.
                    val firstInvalidated = composer.changed(onEvent)
                    var firstHandler = composer.rememberedValue()
                    if (firstInvalidated || firstHandler === Composer.Empty) {
                        firstHandler = AmountEventSender(21, onEvent)
                        composer.updateRememberedValue(firstHandler)
                    }
                    val onFirst = firstHandler as Function0<Unit>
                    val secondInvalidated = composer.changed(onEvent)
                    var secondHandler = composer.rememberedValue()
                    if (secondInvalidated || secondHandler === Composer.Empty) {
                        secondHandler = AmountEventSender(22, onEvent)
                        composer.updateRememberedValue(secondHandler)
                    }
                    val onSecond = secondHandler as Function0<Unit>
                    val thirdInvalidated = composer.changed(onEvent)
                    var thirdHandler = composer.rememberedValue()
                    if (thirdInvalidated || thirdHandler === Composer.Empty) {
                        thirdHandler = AmountEventSender(23, onEvent)
                        composer.updateRememberedValue(thirdHandler)
                    }
                    val onThird = thirdHandler as Function0<Unit>
                    val mapperInvalidated = composer.changed(onEvent)
                    var mapper = composer.rememberedValue()
                    if (mapperInvalidated || mapper === Composer.Empty) {
                        mapper = EventForwarder(6, onEvent)
                        composer.updateRememberedValue(mapper)
                    }
                    val onValue = mapper as Function1<Any?, Unit>
                    val lastInvalidated = composer.changed(onEvent)
                    var lastHandler = composer.rememberedValue()
                    if (lastInvalidated || lastHandler === Composer.Empty) {
                        lastHandler = AmountEventSender(24, onEvent)
                        composer.updateRememberedValue(lastHandler)
                    }
                    // The handlers are passed in the order they were remembered: senders 21, 22
                    // and 23, then the one-argument forwarder 6, then sender 24 as the last
                    // no-argument action.
                    AboutAmountContent.AboutAmount(
                        column, aboutAmountInfo, onFirst, onSecond, onThird, onValue,
                        lastHandler as Function0<Unit>, composer, changed and 0xE,
                    )
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderDeviceItem ──────────────────────────────────────────────
    @JvmName("renderDeviceItem")
    private fun renderDeviceItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This body has no skip check and never reads p3, so it runs in full each time it is
        // invoked.
        val model = first as AuthorizedDeviceModel
        val onEvent = second as Function1<Any?, Unit>
        val animatedVisibility = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // Both checks always run because or does not short-circuit. The handler captures the
        // model, so a new model produces a new handler.
        val invalidated = composer.changed(onEvent) or composer.changed(model)
        var onClick = composer.rememberedValue()
        if (invalidated || onClick === Composer.Empty) {
            onClick = ItemAction(11, onEvent, model)
            composer.updateRememberedValue(onClick)
        }
        // The second argument is false here, and true for the current device drawn in
        // renderAuthorizedDevices. The call's flag argument is fixed at 48.
        AuthorizedDevices.DeviceItem(model, false, onClick as Function0<Unit>, composer, 48)
        return Unit
    }

    // ─── renderAuthorizedDevices ───────────────────────────────────────
    @JvmName("renderAuthorizedDevices")
    private fun renderAuthorizedDevices(p1: Any?, p2: Any?, p3: Any?): Any? {
        val devicesState = first as DevicesState
        val onEvent = second as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 0x6) == 0) {
            // Same p1 check as in renderAboutAmount, applied here to the padding values: it sets
            // 0x4 or 0x2 only when the caller left those bits at 0.
            changed = changed or (if (composer.changed(paddingValues)) 0x4 else 0x2)
        }
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
            // The scroll state is remembered before the Column node starts, because the Column's
            // own modifier carries it.
            val scrollState = BackgroundModifiers.rememberScroll(0, composer, 1)
            val horizontal = 24f
            val bottom = 12f
            // itemPadding is built from 24, 20, 24 and 12. The title cell, its header content and
            // the devices list all share it.
            val itemPadding = p2_2(horizontal, 20f, horizontal, bottom)
            val modifier = j2_2.l(b3_2.c, paddingValues)
            // The screen colour is added to the padded modifier first, and that result is then
            // made vertically scrollable with the remembered scroll state.
            val scrollModifier = BackgroundModifiers.scrollVertically(
                BackgroundModifiers.withBackground(modifier, ViennaColors.screenColor(composer), BasicShapes.rectangle),
                scrollState,
                false,
                14,
            )
            val measurePolicy = z_2.a(i_2.c, b.m, composer, 0)
            // <Column> layout node
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, scrollModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, materialized, ComposeUiNode.SetModifier)
            val devices = devicesState.devices
            val currentDevice = devicesState.currentDevice
            val loading = devicesState.loading
            // The hint is left out only when the list is empty and nothing is loading. For
            // example, an empty list with loading = true still shows the hint, and so does any
            // non-empty list.
            if (devices.isEmpty() && !loading) {
                // The empty group takes the place of the hint, so each branch opens a group under
                // its own key.
                composer.startReplaceGroup(320515708)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(319846852)
                val tipHorizontal = 8f
                // The hint style is HintStyle.Default while loading and null once loading ends.
                // The subtitle comes from the authorized-devices tip string.
                Hints.Hint(
                    j2_2.q(j_2.b, tipHorizontal, bottom, tipHorizontal, 0.0f, 8), null,
                    StringResources.getString(composer, AuthSettingsStrings.authsettings_authorized_devices_tip_subtitle),
                    null, null, null, if (loading) HintStyle.Default else null, null, null, composer, 0, 890,
                )
                composer.endReplaceGroup()
            }
            // The title cell gets the loading flag from the state. Its header content is a
            // HeaderContent built from devicesState and itemPadding, and rememberUpdatedFunction
            // keeps it current under a fixed key.
            TitleCells.TitleCell(
                false, null, devicesState.loading,
                CellStyles.padded(itemPadding, null, null, 0.0f, 16382),
                ComposerUtils.rememberUpdatedFunction(-1860639423, HeaderContent(22, devicesState, itemPadding), composer),
                composer, 24582, 2,
            )
            // While loading, a shimmer is drawn in place of the current-device row, and the
            // current device is not shown even if it is set.
            if (loading) {
                composer.startReplaceGroup(321505848)
                Shimmers.Shimmer(null, null, null, 0.0f, false, composer, 0, 31)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(321586944)
                if (currentDevice != null) {
                    composer.startReplaceGroup(321639241)
                    // This handler captures nothing that can change, so EmptyAction(8) is created
                    // only while the slot is empty and is never rebuilt.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = EmptyAction(8)
                        composer.updateRememberedValue(onClick)
                    }
                    AuthorizedDevices.DeviceItem(currentDevice, true, onClick as Function0<Unit>, composer, 432)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(321872764)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            // The devices list is drawn in every case: while loading, when empty, and after the
            // current device. It gets the whole state and the raw onEvent.
            AuthorizedDevices.DevicesList(devicesState, itemPadding, onEvent, composer, 0)
            // Closes the scrolling Column opened above. The hint, title cell, shimmer or current
            // device and the list are its children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderLoginForgotButton ───────────────────────────────────────
    @JvmName("renderLoginForgotButton")
    private fun renderLoginForgotButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val formState = first as LoginFormState
        val onEvent = second as Function1<Any?, Unit>
        val animatedVisibility = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // Both forgot-password bodies share this title, the transparent colours with the muted and
        // accent values, the paddings and the modifier. They differ only in the form-state type
        // they read and in the sender they build.
        val title = StringResources.getString(composer, AuthSettingsStrings.authsettings_forgot_password_button_title)
        val transparent = ColorValue.transparent
        val colors = ButtonStyles.custom(
            ButtonColorFactory.colors(transparent, ViennaColors.mutedColor, transparent, ViennaColors.accentColor(composer), composer, 390, 0),
            0L, composer, 0, 6,
        )
        val paddings = ButtonStyles.paddings(null, 15)
        // The button is disabled while the login form reports inProgress and enabled otherwise.
        val enabled = !formState.inProgress
        val modifier = j2_2.o(j_2.b, 8f, 0.0f, 2)
        // There is no skip check here, so the title, colours and paddings are recomputed on every
        // invocation. Only the click handler is cached, and it changes only when onEvent does.
        val invalidated = composer.changed(onEvent)
        var onClick = composer.rememberedValue()
        if (invalidated || onClick === Composer.Empty) {
            onClick = ClickForwarder(23, onEvent)
            composer.updateRememberedValue(onClick)
        }
        ViennaButtons.TorleVia(title, onClick as Function0<Unit>, modifier, enabled, false, false, null, colors, paddings, composer, 384, 232)
        return Unit
    }

    // ─── renderPasswordForgotButton ────────────────────────────────────
    @JvmName("renderPasswordForgotButton")
    private fun renderPasswordForgotButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val formState = first as PasswordFormState
        val onEvent = second as Function1<Any?, Unit>
        val animatedVisibility = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val title = StringResources.getString(composer, AuthSettingsStrings.authsettings_forgot_password_button_title)
        val transparent = ColorValue.transparent
        val colors = ButtonStyles.custom(
            ButtonColorFactory.colors(transparent, ViennaColors.mutedColor, transparent, ViennaColors.accentColor(composer), composer, 390, 0),
            0L, composer, 0, 6,
        )
        val paddings = ButtonStyles.paddings(null, 15)
        // Same rule as the login button, driven by PasswordFormState.inProgress instead.
        val enabled = !formState.inProgress
        val modifier = j2_2.o(j_2.b, 8f, 0.0f, 2)
        val invalidated = composer.changed(onEvent)
        var onClick = composer.rememberedValue()
        if (invalidated || onClick === Composer.Empty) {
            // ActionSender(1, onEvent) takes the place of the ClickForwarder used by the login
            // form.
            onClick = ActionSender(1, onEvent)
            composer.updateRememberedValue(onClick)
        }
        ViennaButtons.TorleVia(title, onClick as Function0<Unit>, modifier, enabled, false, false, null, colors, paddings, composer, 384, 232)
        return Unit
    }

    // ─── renderExchangeRates ───────────────────────────────────────────
    @JvmName("renderExchangeRates")
    private fun renderExchangeRates(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as ExchangeRateViewState
        val onEvent = second as Function1<Any?, Unit>
        val boxScope = p1 as BoxScope
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.changed(boxScope)) 0x4 else 0x2)
        }
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
            when (state) {
                ExchangeRateViewState.Loading -> {
                    composer.startReplaceGroup(-1137861602)
                    // The loading, error and data views all receive boxScope.j(j_2.b) as their
                    // modifier.
                    ExchangeRateScreens.Loading(boxScope.j(j_2.b), composer, 0)
                    composer.endReplaceGroup()
                }
                ExchangeRateViewState.Error -> {
                    composer.startReplaceGroup(-1137857015)
                    val modifier = boxScope.j(j_2.b)
                    val invalidated = composer.changed(onEvent)
                    var onRetry = composer.rememberedValue()
                    if (invalidated || onRetry === Composer.Empty) {
                        // ActionSender(14, onEvent) is the retry handler, and it is reused until
                        // onEvent changes.
                        onRetry = ActionSender(14, onEvent)
                        composer.updateRememberedValue(onRetry)
                    }
                    ExchangeRateScreens.Error(onRetry as Function0<Unit>, modifier, composer, 0)
                    composer.endReplaceGroup()
                }
                is ExchangeRateViewState.Data -> {
                    composer.startReplaceGroup(-1137850743)
                    // The data view receives the full state and the raw callback, so any handlers
                    // it needs are built inside ExchangeRateScreens.Content.
                    ExchangeRateScreens.Content(boxScope.j(j_2.b), state, onEvent, composer, 0)
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderExchangeWidget ──────────────────────────────────────────
    @JvmName("renderExchangeWidget")
    private fun renderExchangeWidget(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onEvent = second as Function1<Any?, Unit>
        val state = first as ExchangeRatesWidgetState
        val lce = p1 as SimpleLce<*>
        val composer = p2 as Composer
        val changed = p3 as Int
        // The error check comes first, so an error shows the error widget even if the result also
        // reports loading. Otherwise one widget covers both the loading and data cases, with
        // isLoading as its flag. This body has no skip check and ignores p3.
        if (lce.isError()) {
            composer.startReplaceGroup(1605898724)
            val invalidated = composer.changed(onEvent)
            var onRetry = composer.rememberedValue()
            if (invalidated || onRetry === Composer.Empty) {
                onRetry = ActionSender(16, onEvent)
                composer.updateRememberedValue(onRetry)
            }
            // The error widget gets b3_2.e(j_2.b, 316f) as its modifier and ActionSender(16) as
            // its retry.
            ExchangeWidgets.ErrorWidget(onRetry as Function0<Unit>, b3_2.e(j_2.b, 316f), composer, 48)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1606258231)
            ExchangeWidgets.Widget(state, lce.isLoading(), onEvent, composer, 0)
            composer.endReplaceGroup()
        }
        return Unit
    }

    // ─── renderMenu ────────────────────────────────────────────────────
    @JvmName("renderMenu")
    private fun renderMenu(p1: Any?, p2: Any?, p3: Any?): Any? {
        val menuState = first as MenuState
        val onEvent = second as Function1<Any?, Unit>
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // items is cast to List<MenuItem>, and an empty list draws nothing. Cells have no
            // per-item key, so their remembered handlers are matched by position in the list.
            for (item in menuState.items as List<MenuItem>) {
                val title = TitleModel(TitleText(StringResources.getString(composer, item.title)), null)
                val painter = ComposeResources.painterResource(item.icon, composer, 0)
                val textColor = ViennaColors.textColor(composer)
                val iconBackground = ViennaColors.iconBackgroundColor(composer)
                val iconColor = ViennaColors.iconColor(composer)
                val accent = ViennaColors.accentColor(composer)
                // The same four colours are read for every item, so all cells share one colour
                // set.
                val colors = DefaultViennaSquircleColors(iconBackground, iconColor, textColor, accent)
                val icon = CellIcon(painter, colors, null, false, false, null, 56)
                // The handler captures the item but is keyed only on onEvent and the item's
                // ordinal. If an item is replaced by another with the same ordinal, the earlier
                // handler, still holding the earlier item, is kept.
                val invalidated = composer.changed(onEvent) or composer.changed(item.ordinal)
                var onClick = composer.rememberedValue()
                if (invalidated || onClick === Composer.Empty) {
                    onClick = ItemAction(16, onEvent, item)
                    composer.updateRememberedValue(onClick)
                }
                MenuCells.MenuCell(title, icon, onClick as Function0<Unit>, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderCurrencyDone ────────────────────────────────────────────
    @JvmName("renderCurrencyDone")
    private fun renderCurrencyDone(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onEvent = second as Function1<Any?, Unit>
        val state = first as CurrencySelectorState
        val itemScope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = TestTagModifier.withTag(j_2.b, "currency_done_button_tag")
            val title = StringResources.getString(composer, ZenlaTorStrings.zenlator_change_currency_done)
            val invalidated = composer.changed(onEvent)
            var onClick = composer.rememberedValue()
            if (invalidated || onClick === Composer.Empty) {
                onClick = ScreenAction(1, onEvent)
                composer.updateRememberedValue(onClick)
            }
            val onDone = onClick as Function0<Unit>
            // The button's loading state comes from isButtonLoading. The ScreenAction(1) handler
            // doesn't depend on it and is rebuilt only when onEvent changes.
            val buttonLoading = state.isButtonLoading
            // The block style is built twice. The inner call gives the default style, whose
            // padding is copied with 16f as its fourth value, and the outer call builds the style
            // used here from that padding.
            ButtonBlocks.ButtonBlock(
                ButtonModel(title, onDone, false, buttonLoading, null, 44), modifier, false,
                TorleViaDefaults.blockStyle(
                    PaddingHelpers.copy(
                        TorleViaDefaults.blockStyle(null, false, null, 0.0f, null, composer, 31).padding,
                        0.0f, 0.0f, 0.0f, 16f, 7,
                    ),
                    false, null, 0.0f, null, composer, 26,
                ),
                null, composer, 48, 20,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderBrasaVoHint ───────────────────────────────────────────
    @JvmName("renderBrasaVoHint")
    private fun renderBrasaVoHint(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as BrasaVoPointsHintState
        val viewModel = second as HintViewModel
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.changed(column)) 0x4 else 0x2)
        }
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
            when (state) {
                is BrasaVoPointsHintState.Content -> {
                    composer.startReplaceGroup(-1985198933)
                    // second is a HintViewModel rather than a callback, so both cached handlers in
                    // this body are keyed on the view model with changedInstance.
                    val invalidated = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (invalidated || onEvent === Composer.Empty) {
                        onEvent = HintEventReference(viewModel, 17)
                        composer.updateRememberedValue(onEvent)
                    }
                    HintContent.Content(column, state, onEvent as Function1<Any?, Unit>, composer, changed and 0xE)
                    composer.endReplaceGroup()
                }
                BrasaVoPointsHintState.Loading -> {
                    composer.startReplaceGroup(-1985066811)
                    // The loading branch uses neither the column scope nor the view model.
                    LoadingViews.Loading(composer, 0)
                    composer.endReplaceGroup()
                }
                BrasaVoPointsHintState.Error -> {
                    composer.startReplaceGroup(-1984945818)
                    // The error block uses three shared error strings and
                    // ReceiverCallback(viewModel, 1) as its button action.
                    val modifier = j2_2.q(j_2.b, 0.0f, 24f, 0.0f, 0.0f, 13)
                    val title = StringResources.getString(composer, StringIds.elrarix_error_title)
                    val description = StringResources.getString(composer, StringIds.elrarix_error_description)
                    val buttonTitle = StringResources.getString(composer, StringIds.elrarix_error_button_title)
                    val invalidated = composer.changedInstance(viewModel)
                    var onRetry = composer.rememberedValue()
                    if (invalidated || onRetry === Composer.Empty) {
                        onRetry = ReceiverCallback(viewModel, 1)
                        composer.updateRememberedValue(onRetry)
                    }
                    ErrorViews.ErrorBlock(
                        modifier, null, null, null, null, title, description, buttonTitle, false,
                        onRetry as Function0<Unit>, composer, 6, 286,
                    )
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderCertificates ────────────────────────────────────────────
    @JvmName("renderCertificates")
    private fun renderCertificates(p1: Any?, p2: Any?, p3: Any?): Any? {
        val certificateState = first as CertificateState
        val onEvent = second as Function1<Any?, Unit>
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.changed(column)) 0x4 else 0x2)
        }
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
            // While loading, the column holds a single Box, whose modifier is built with column.c
            // and which contains only the loader.
            if (certificateState.loading) {
                composer.startReplaceGroup(29031442)
                val modifier = column.c(1.0f, b3_2.d(j_2.b, 1.0f), true)
                val measurePolicy = androidx.compose.foundation.layout.s_2.d(b.a, false)
                // <Box> layout node
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    k_2.j()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                val loaderStyle = LoaderStyles.standard
                val center = b.e
                // The loader's modifier is made with w_2.a.g and the alignment b.e, and it uses
                // the standard loader style.
                Loaders.Loader(null, w_2.a.g(j_2.b, center), null, loaderStyle, composer, 0, 5)
                // endNode closes the Box before its replace group ends, so the node sits wholly
                // inside the loading branch.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(29451678)
                val title: String
                // The several-certificates title needs more than one entry. A list of 0 or 1 uses
                // the single-certificate string, and 2 or more uses the other one.
                if (certificateState.certificates.size > 1) {
                    composer.startReplaceGroup(29471270)
                    title = StringResources.getString(composer, CertificateStrings.brarivia_made_several)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(29559682)
                    title = StringResources.getString(composer, CertificateStrings.brarivia_made_certificate)
                    composer.endReplaceGroup()
                }
                // The style is read through composer.consume(LocalViennaTypography), which also
                // subscribes this body to changes of that value.
                val style = (composer.consume(LocalViennaTypography) as TextStyleHolder).body
                val color = ViennaColors.secondaryTextColor(composer)
                val modifier = b3_2.d(j_2.b, 1.0f)
                val start = 16f
                val end = start
                // The list below reuses start, so the title and the list share the same 16f value.
                TextComposables.text(title, j2_2.q(modifier, start, 0.0f, end, 12f, 2), color, 0, 0, 0, null, null, style, composer, 48, 504)
                val listModifier = column.c(1.0f, j2_2.o(b3_2.d(j_2.b, 1.0f), start, 0.0f, 2), true)
                // The list content captures both the state and onEvent, so a change in either one
                // rebuilds it. Otherwise the cached content is passed again.
                val invalidated = composer.changedInstance(certificateState) or composer.changed(onEvent)
                var content = composer.rememberedValue()
                if (invalidated || content === Composer.Empty) {
                    content = CertificateListContent(13, certificateState, onEvent)
                    composer.updateRememberedValue(content)
                }
                // The cached content goes to LazyLists.column as its function argument, together
                // with the modifier built with column.c.
                LazyLists.column(listModifier, null, null, false, null, null, null, false, null, content as Function1<Any?, Unit>, composer, 0, 510)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderCertificateSheet ────────────────────────────────────────
    @JvmName("renderCertificateSheet")
    private fun renderCertificateSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        val sheetState = first as SheetState
        val onEvent = second as Function1<Any?, Unit>
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.changed(column)) 0x4 else 0x2)
        }
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
            // While loading, the sheet calls q1_2.g. Otherwise it calls q1_2.e with the column,
            // sheetState.content, onEvent and p1's change bits, and only this second call uses the
            // column.
            if (sheetState.loading) {
                composer.startReplaceGroup(1804981555)
                q1_2.g(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1805028675)
                q1_2.e(column, sheetState.content, onEvent, composer, changed and 0xE)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── showWarningIcon ───────────────────────────────────────────────
    @JvmName("showWarningIcon")
    private fun showWarningIcon(p1: Any?, p2: Any?, p3: Any?): Any? {
        val message = first as String
        val modifier = second as Modifier
        val animatedVisibility = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val text = AnnotatedText(message)
        val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_warning_ring, composer, 0)
        val horizontal = 8f
        val vertical = 16f
        // The notification text is the captured message wrapped as AnnotatedText, the icon is the
        // warning ring, and p2_2 gets 8, 16, 8, 16 in that order. There is no skip check, so this
        // runs on every call.
        ViennaNotifications.notification(
            text, icon, p2_2(horizontal, vertical, horizontal, vertical), modifier, null,
            StringResources.defaultStyle(), null, composer, 3520, 352,
        )
        return Unit
    }

    // ─── renderFrontCard ───────────────────────────────────────────────
    @JvmName("renderFrontCard")
    private fun renderFrontCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val headerState = first as CalviRiaState.CalviRiaHeaderState
        val requisitesState = second as CalviRiaRequisitesState
        val boxScope = p1 as BoxScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The front side combines the captured header state with the front part of the
            // requisites, while the back side below uses only requisitesState.back.
            CalviRiaScreenKt.FrontSide(headerState, requisitesState.front, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderBackCard ────────────────────────────────────────────────
    @JvmName("renderBackCard")
    private fun renderBackCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val requisitesState = first as CalviRiaRequisitesState
        val onAction = second as Function1<Any?, Unit>
        val boxScope = p1 as BoxScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            CalviRiaRequisitesContent.BackSide(requisitesState.back, onAction, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderWithdrawalState ─────────────────────────────────────────
    @JvmName("renderWithdrawalState")
    private fun renderWithdrawalState(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewState = first as RenviNorViewState
        val onEvent = second as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var effective = p3 as Int
        if ((effective and 0x6) == 0) {
            effective = effective or (if (composer.changed(paddingValues)) 0x4 else 0x2)
        }
        if (composer.shouldExecute((effective and 0x13) != 0x12, effective and 1)) {
            when (viewState) {
                is RenviNorViewState.Content -> {
                    composer.startReplaceGroup(-1914098784)
                    // Only the content view gets the padding values applied. The error and loading
                    // screens are drawn without them.
                    WithdrawalScreens.Content(j2_2.l(j_2.b, paddingValues), viewState, onEvent, composer, 0)
                    composer.endReplaceGroup()
                }
                RenviNorViewState.Error -> {
                    composer.startReplaceGroup(-1914092391)
                    val invalidated = composer.changed(onEvent)
                    var rememberedHandler = composer.rememberedValue()
                    if (invalidated || rememberedHandler === Composer.Empty) {
                        // EventSender(0, onEvent) is the error screen's retry action, cached until
                        // onEvent changes.
                        rememberedHandler = EventSender(0, onEvent)
                        composer.updateRememberedValue(rememberedHandler)
                    }
                    RenviNorErrorScreenKt.ErrorScreen(rememberedHandler as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                }
                RenviNorViewState.Loading -> {
                    composer.startReplaceGroup(-1914089181)
                    PlaceholderScreenKt.Placeholder(composer, 0)
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderTaxTooltip ──────────────────────────────────────────────
    @JvmName("renderTaxTooltip")
    private fun renderTaxTooltip(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tooltipState = first as TaxTooltipModel
        val onEvent = second as TaxInfoEventHandler
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // boxModifier is the shared base for the title, the message, the button and the 12f
            // call made between the title and the message.
            val boxModifier = j_2.b
            val titleModifier = TestTagModifier.withTag(boxModifier, "withdrawal_tooltip_title")
            val title = tooltipState.title
            val typography = LocalViennaTypography
            val titleStyle = (composer.consume(typography) as TextStyleHolder).headline
            TextComposables.text(title, titleModifier, ViennaColors.textColor(composer), 0, 0, 0, null, null, titleStyle, composer, 48, 504)
            // Called with the composer and b3_2.e(boxModifier, 12f), after the title and before
            // the message.
            j2_2.c(composer, b3_2.e(boxModifier, 12f))
            // The message is drawn as rich text in the body style, under its own test tag.
            RichTextKt.RichText(
                tooltipState.message,
                (composer.consume(typography) as TextStyleHolder).body,
                TestTagModifier.withTag(boxModifier, "withdrawal_tooltip_description"),
                0L, 0, 0, null, composer, 384, 120,
            )
            // Spacers.spaceThenFill receives 24f and 1.0f, and the modifier it returns carries the
            // OK button's test tag.
            val buttonModifier = TestTagModifier.withTag(
                Spacers.spaceThenFill(boxModifier, 24f, composer, boxModifier, 1.0f),
                "withdrawal_tooltip_ok_button",
            )
            val okLabel = StringResources.getString(composer, RenviNorIds.renvinor_tax_tooltip_button)
            val colors = ButtonStyles.primary(null, 0L, composer, 0, 7)
            // The handler here is a TaxInfoEventHandler object rather than a function, so it is
            // compared with changedInstance.
            val invalidated = composer.changedInstance(onEvent)
            var rememberedHandler = composer.rememberedValue()
            if (invalidated || rememberedHandler === Composer.Empty) {
                // ReceiverCallback(onEvent, 3) wraps the handler object as the OK button's
                // no-argument action.
                rememberedHandler = ReceiverCallback(onEvent, 3)
                composer.updateRememberedValue(rememberedHandler)
            }
            ViennaButtons.TorleVia(
                okLabel, rememberedHandler as Function0<Unit>, buttonModifier, false, false, false, null,
                colors, null, composer, 384, 760,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── rememberIndicationInstance ────────────────────────────────────
    @JvmName("rememberIndicationInstance")
    private fun rememberIndicationInstance(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This body returns a value instead of Unit: the caller receives the IndicationState. It
        // has no skip check and does not read p1.
        val indication = first as Indication
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        val changed = p3 as Int
        // An outer group wraps the work. An empty inner group with its own key is opened and
        // closed before the remembered slot is read.
        composer.startReplaceGroup(-353972293)
        composer.startReplaceGroup(1257603829)
        composer.endReplaceGroup()
        val noIndication = DefaultIndication
        val invalidated = composer.changed(noIndication)
        var instance = composer.rememberedValue()
        // The state is built around DefaultIndication. It is rebuilt only when
        // q(DefaultIndication) reports true or H() returns Composer.Empty.
        if (invalidated || instance === Composer.Empty) {
            instance = IndicationState(noIndication)
            composer.updateRememberedValue(instance)
        }
        val indicationState = instance as IndicationState
        composer.endReplaceGroup()
        // Kind 18 is the only body whose result is not Unit.
        return indicationState
    }

    // ─── renderBannerContent ───────────────────────────────────────────
    @JvmName("renderBannerContent")
    private fun renderBannerContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val bannerStyle = first as CustomBannerLStyle
        val painter = second as IconPainter
        val boxScope = p1 as BoxScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The image is drawn with the painter captured as second, sized from
            // bannerStyle.iconSize(), and given androidx.compose.ui.layout.m.d as its scaling
            // argument.
            BackgroundModifiers.image(
                painter, null, b3_2.r(j_2.b, bannerStyle.iconSize()), null,
                androidx.compose.ui.layout.m.d, 0.0f, null, composer, 24632, 104,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderRubleHistory ────────────────────────────────────────────
    @JvmName("renderRubleHistory")
    private fun renderRubleHistory(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onEvent = second as Function1<Any?, Unit>
        val selectedOperations = first as SnapshotStateSet<*>
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The top bar's title is the operations string, with ViennaPalette.barColor passed as
            // its colour.
            TopBars.TopBar(
                TitleModel(TitleText(StringResources.getString(composer, BrareLinIds.brarelin_operations)), null),
                null, null, false, false, null, null,
                TopBarDefaults.colors(null, ViennaPalette.barColor, null, null, null, 0.0f, 0.0f, 0.0f, 16379),
                null, composer, 0, 382,
            )
            val horizontal = 24f
            val paddedModifier = j2_2.q(j_2.b, horizontal, 12f, horizontal, 0.0f, 8)
            val spacing = 8f
            // The chips are laid out by x0_2.b with i_2.g(8f) passed twice. Their content captures
            // the selected-operations set and is kept current by rememberUpdatedFunction under a
            // fixed key.
            x0_2.b(
                paddedModifier, i_2.g(spacing), i_2.g(spacing), null, 2, 0,
                ComposerUtils.rememberUpdatedFunction(-1914228001, OperationChips(selectedOperations, 3), composer),
                composer, 1597878, 40,
            )
            val orientation = LayoutAxis.Horizontal
            // The group style is built from the primary and secondary button styles, and it is
            // used for the horizontal button group at the end.
            val groupStyle = TorleViaDefaults.groupStyle(
                null, null, 0.0f,
                ButtonStyles.primary(null, 0L, composer, 0, 7),
                ButtonStyles.secondary(null, 0L, null, composer, 0, 7),
                composer, 63,
            )
            val eraseTitle = StringResources.getString(composer, BrareLinIds.brarelin_erase)
            val eraseInvalidated = composer.changed(onEvent)
            var onErase = composer.rememberedValue()
            if (eraseInvalidated || onErase === Composer.Empty) {
                // The erase action captures only onEvent and is rebuilt only when onEvent changes.
                onErase = EventSender(4, onEvent)
                composer.updateRememberedValue(onErase)
            }
            val eraseButton = ButtonModel(eraseTitle, onErase as Function0<Unit>, false, false, null, 60)
            val showTitle = StringResources.getString(composer, BrareLinIds.brarelin_show)
            val showInvalidated = composer.changed(onEvent)
            var onShow = composer.rememberedValue()
            if (showInvalidated || onShow === Composer.Empty) {
                // The show action captures the selection set and onEvent, but it is keyed only on
                // onEvent. Because it holds the set instance, it sees the set's contents at the
                // moment it runs, as long as the same set is captured.
                onShow = ActionCallback(3, selectedOperations, onEvent)
                composer.updateRememberedValue(onShow)
            }
            val showButton = ButtonModel(showTitle, onShow as Function0<Unit>, false, false, null, 60)
            // Erase is listed before show in the group.
            ButtonBlocks.ButtonGroup(orientation, listOf(eraseButton, showButton), null, false, groupStyle, composer, 6, 12)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderUploadDocument ──────────────────────────────────────────
    @JvmName("renderUploadDocument")
    private fun renderUploadDocument(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as UploadDocumentState
        val onEvent = second as Function1<Any?, Unit>
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        var effective = p3 as Int
        if ((effective and 0x6) == 0) {
            effective = effective or (if (composer.changed(column)) 0x4 else 0x2)
        }
        if (composer.shouldExecute((effective and 0x13) != 0x12, effective and 1)) {
            when (state) {
                is UploadDocumentState.DataState -> {
                    composer.startReplaceGroup(992623991)
                    // A DataState whose documentLimits is null throws IllegalArgumentException
                    // with the message Required value was null.
                    val limits = state.aboutDocumentsInfo.documentLimits
                        ?: throw IllegalArgumentException("Required value was null.")
                    val docs = state.aboutDocumentsInfo.documents
                    val isLoading = state.aboutDocumentsInfo.isOtpLoading
                    val purpose = state.aboutTransferInfo.selectedPurpose
                    // hint is null when no purpose is selected, and it is passed on as null in
                    // that case.
                    val hint = purpose?.documentHints
                    // Four handlers are remembered in a fixed order: mappers 3 and 4 take an
                    // argument, and senders 24 and 21 take none. All four depend only on onEvent.
                    val clickInvalidated = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (clickInvalidated || onClick === Composer.Empty) {
                        onClick = EventMapper(3, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    val a = onClick as Function1<Any?, Unit>
                    val submitInvalidated = composer.changed(onEvent)
                    var onSubmit = composer.rememberedValue()
                    if (submitInvalidated || onSubmit === Composer.Empty) {
                        onSubmit = EventMapper(4, onEvent)
                        composer.updateRememberedValue(onSubmit)
                    }
                    val b = onSubmit as Function1<Any?, Unit>
                    val cancelInvalidated = composer.changed(onEvent)
                    var onCancel = composer.rememberedValue()
                    if (cancelInvalidated || onCancel === Composer.Empty) {
                        onCancel = EventSender(24, onEvent)
                        composer.updateRememberedValue(onCancel)
                    }
                    val c = onCancel as Function0<Unit>
                    val confirmInvalidated = composer.changed(onEvent)
                    var onConfirm = composer.rememberedValue()
                    if (confirmInvalidated || onConfirm === Composer.Empty) {
                        onConfirm = EventSender(21, onEvent)
                        composer.updateRememberedValue(onConfirm)
                    }
                    // The handlers are passed in the same order they were remembered, followed by
                    // p1's change bits.
                    DocumentsUploadKt.DocumentsUpload(
                        column, limits, docs, isLoading, hint, a, b, c,
                        onConfirm as Function0<Unit>, composer, effective and 0xE,
                    )
                    composer.endReplaceGroup()
                }
                UploadDocumentState.LoadingState -> {
                    composer.startReplaceGroup(992647786)
                    TransferStates.Loading(column, composer, effective and 0xE)
                    composer.endReplaceGroup()
                }
                UploadDocumentState.ErrorState -> {
                    composer.startReplaceGroup(992649301)
                    val invalidated = composer.changed(onEvent)
                    var handler = composer.rememberedValue()
                    if (invalidated || handler === Composer.Empty) {
                        // The error state's retry is EventSender(22), drawn with the same
                        // TransferStates.Error view used by the transfer screens.
                        handler = EventSender(22, onEvent)
                        composer.updateRememberedValue(handler)
                    }
                    TransferStates.Error(column, handler as Function0<Unit>, composer, effective and 0xE)
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderAccountActions ──────────────────────────────────────────
    @JvmName("renderAccountActions")
    private fun renderAccountActions(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onEvent = second as Function1<Any?, Unit>
        val details = first as AccountDetailsModel
        val animatedVisibility = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // This body has no skip check, so the whole Row and its buttons are emitted on every call.
        val arrangement = i_2.e
        val ab = j_2.b
        // The row's modifier wraps the base in j2_2.q and b3_2.d, makes it horizontally scrollable
        // with a remembered scroll state, and tags it account_action_transfer_tag.
        val rowModifier = TestTagModifier.withTag(
            BackgroundModifiers.scrollHorizontally(
                b3_2.d(j2_2.q(ab, 0.0f, 16f, 0.0f, 8f, 5), 1.0f),
                BackgroundModifiers.rememberScroll(0, composer, 1),
                14,
            ),
            "account_action_transfer_tag",
        )
        val rowPolicy = v2_2.a(arrangement, b.j, composer, 6)
        // <Row> layout node
        val hashCode0 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val localMap = composer.currentCompositionLocalMap
        val rowLayout = BundleFactory.materializeModifier(composer, rowModifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            k_2.j()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        k_2.t(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        k_2.i(composer, hashCode0, ComposeUiNode.SetCompositeKeyHash)
        k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        k_2.t(composer, rowLayout, ComposeUiNode.SetModifier)

        // 1. Transfer button.
        val transferInvalidated = composer.changed(onEvent)
        var transferHolder = composer.rememberedValue()
        if (transferInvalidated || transferHolder === Composer.Empty) {
            // The transfer action needs only onEvent and is always the first button in the Row.
            transferHolder = EventSender(25, onEvent)
            composer.updateRememberedValue(transferHolder)
        }
        ActionButtons.ActionButton(
            transferHolder as Function0<Unit>,
            ComposeResources.painterResource(ViennaIconIds.vienna_icon_forwardarrowright, composer, 0),
            StringResources.getString(composer, BrimeMexStrings.brimemex_transfer),
            null, false, false, false, 0, null,
            ActionButtonDefaults.style(null, null, composer, 7),
            null, composer, 448, 6128,
        )
        // 2. Top-up button.
        val startPadding = 42f
        // Every button after the first is offset with 42f through j2_2.q, and each one carries its
        // own test tag except exchange.
        val leftBottomStart = TestTagModifier.withTag(j2_2.q(ab, startPadding, 0.0f, 0.0f, 0.0f, 14), "account_action_top_up_tag")
        val tagIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_add, composer, 0)
        val tagText = StringResources.getString(composer, BrimeMexStrings.brimemex_top_up_title)
        val tagType = ActionButtonDefaults.style(null, null, composer, 7)
        // The top-up action captures details, so it is rebuilt when either details or onEvent
        // changes.
        val tagHandler = composer.changed(onEvent) or composer.changed(details)
        var tagHolder = composer.rememberedValue()
        if (tagHandler || tagHolder === Composer.Empty) {
            tagHolder = ActionCallback(6, details, onEvent)
            composer.updateRememberedValue(tagHolder)
        }
        ActionButtons.ActionButton(
            tagHolder as Function0<Unit>, tagIcon, tagText, leftBottomStart,
            false, false, false, 0, null, tagType, null, composer, 25024, 6112,
        )

        // 3. Payment button for rouble accounts with cards, exchange button otherwise.
        if (Currency.Factory.isRub(details.currency.id)) {
            // For example, a rouble account with two cards gets transfer, top-up and pay. A rouble
            // account without cards gets only transfer and top-up, and any other currency gets
            // transfer, top-up and exchange.
            composer.startReplaceGroup(-131650422)
            if (details.cards.isNotEmpty()) {
                composer.startReplaceGroup(-131555810)
                val paymentTag = TestTagModifier.withTag(j2_2.q(ab, startPadding, 0.0f, 0.0f, 0.0f, 14), "account_action_payment_tag")
                val payIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_invoice_1, composer, 0)
                val payText = StringResources.getString(composer, BrimeMexStrings.brimemex_pay)
                val payType = ActionButtonDefaults.style(null, null, composer, 7)
                val payHandler = composer.changed(onEvent)
                var payHolder = composer.rememberedValue()
                if (payHandler || payHolder === Composer.Empty) {
                    payHolder = EventSender(26, onEvent)
                    composer.updateRememberedValue(payHolder)
                }
                ActionButtons.ActionButton(
                    payHolder as Function0<Unit>, payIcon, payText, paymentTag,
                    false, false, false, 0, null, payType, null, composer, 25024, 6112,
                )
                composer.endReplaceGroup()
            } else {
                // The empty group takes the place of the pay button when a rouble account has no
                // cards.
                composer.startReplaceGroup(-130588238)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-130507979)
            val exchangeModifier = j2_2.q(ab, startPadding, 0.0f, 0.0f, 0.0f, 14)
            val exIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_exchange_1, composer, 0)
            val exText = StringResources.getString(composer, BrimeMexStrings.brimemex_exchange)
            val exType = ActionButtonDefaults.style(null, null, composer, 7)
            val exHandler = composer.changed(onEvent)
            var exHolder = composer.rememberedValue()
            if (exHandler || exHolder === Composer.Empty) {
                exHolder = EventSender(27, onEvent)
                composer.updateRememberedValue(exHolder)
            }
            ActionButtons.ActionButton(
                exHolder as Function0<Unit>, exIcon, exText, exchangeModifier,
                false, false, false, 0, null, exType, null, composer, 25024, 6112,
            )
            composer.endReplaceGroup()
        }

        // Closes the Row opened before the transfer button, so every action button is its child.
        composer.endNode()
        return Unit
    }

    // ─── renderStoryHeader ─────────────────────────────────────────────
    @JvmName("renderStoryHeader")
    private fun renderStoryHeader(p1: Any?, p2: Any?, p3: Any?): Any? {
        val storyState = first as MutableState<StoryModel?>
        val controller = second as AccountDetailsViewModel
        val animatedVisibility = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // Reading storyState.value during composition subscribes this body, so setting a new story
        // re-runs it.
        val story = storyState.value
        // storyId falls back to an empty string when the state holds null or the story's id is
        // null.
        val storyId: String = story?.storyId ?: ""
        // The content lambda captures the view model, the id and the state itself.
        // rememberUpdatedFunction keeps it current under a fixed key before it is handed to
        // AmountFormatter.provide.
        AmountFormatter.provide(
            ComposerUtils.rememberUpdatedFunction(1407173811, ScreenContentLambda(controller, storyId, storyState, 17), composer),
            composer,
            6,
        )
        return Unit
    }

    // ─── renderDiagramDetails ──────────────────────────────────────────
    @JvmName("renderDiagramDetails")
    private fun renderDiagramDetails(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as DiagramDetailsState
        val onScreenEvent = second as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var effective = p3 as Int
        if ((effective and 0x6) == 0) {
            effective = effective or (if (composer.changed(paddingValues)) 0x4 else 0x2)
        }
        if (composer.shouldExecute((effective and 0x13) != 0x12, effective and 1)) {
            // The Column's modifier starts from b3_2.c with the padding values applied, and is
            // then passed through j2_2.k.
            val bodyModifier = j2_2.k(
                j2_2.l(b3_2.c, paddingValues),
            )
            // This policy passes b.n and 0x30, unlike the b.m and 0 used by the other Columns in
            // this class.
            val policy = z_2.a(
                i_2.c,
                b.n,
                composer,
                0x30,
            )
            // <Column> layout node
            val hashCode0 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val bodyDecorated = BundleFactory.materializeModifier(composer, bodyModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, hashCode0, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, bodyDecorated, ComposeUiNode.SetModifier)

            // Content and error are both drawn inside the same Column node, which endNode closes
            // after the when.
            when (state) {
                is DiagramDetailsState.Content -> {
                    composer.startReplaceGroup(-2119744403)
                    ExpandedControlKt.DiagramContent(state, onScreenEvent, composer, 0)
                    composer.endReplaceGroup()
                }
                is DiagramDetailsState.Error -> {
                    composer.startReplaceGroup(-2119739500)
                    val errorText = StringResources.getString(composer, ZenlaTorStrings.zenlator_portfolio_error_description)
                    // The retry action is rebuilt only when q(onScreenEvent) reports true or H()
                    // returns Composer.Empty.
                    val errorHandler = composer.changed(onScreenEvent)
                    var errorHolder = composer.rememberedValue()
                    if (errorHandler || errorHolder === Composer.Empty) {
                        errorHolder = RetryAction(5, onScreenEvent)
                        composer.updateRememberedValue(errorHolder)
                    }
                    // The error stub shows the portfolio error text with the cached retry as its
                    // action.
                    ErrorStub.Show(0, errorText, null, null, 0L, errorHolder as Function0<Unit>, composer, 0, 29)
                    composer.endReplaceGroup()
                }
            }

            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderBondCard ────────────────────────────────────────────────
    @JvmName("renderBondCard")
    private fun renderBondCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cardState = first as BrivoLioFullCardState
        val onEvent = second as Function1<Any?, Unit>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var effective = p3 as Int
        if ((effective and 0x6) == 0) {
            effective = effective or (if (composer.changed(paddingValues)) 0x4 else 0x2)
        }
        if (composer.shouldExecute((effective and 0x13) != 0x12, effective and 1)) {
            // Passes the padding values, the card state, onEvent and p1's change bits straight to
            // BondFullCardContent.Content.
            BondFullCardContent.Content(paddingValues, cardState, onEvent, composer, effective and 0xE)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderAllRequests ─────────────────────────────────────────────
    @JvmName("renderAllRequests")
    private fun renderAllRequests(p1: Any?, p2: Any?, p3: Any?): Any? {
        val dialogState = first as AllRequestsDialogState
        val fragment = second as AllRequestsDialogFragment
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val title = StringResources.getString(composer, LoanRequestStringIds.lrw_compose_widget_multiple_requests_title)
            val color = ViennaColors.textColor(composer)
            val style = (composer.consume(LocalViennaTypography) as TextStyleHolder).headline
            val horizontal = 24f
            val labelModifier = j_2.b
            // The title uses the headline style and the text colour, with 24f, 12f and 16f passed
            // to j2_2.p.
            TextComposables.text(title, j2_2.p(labelModifier, horizontal, 12f, horizontal, 16f), color, 0, 0, 0, null, null, style, composer, 0, 504)
            composer.startReplaceGroup(895238353)
            for (request in dialogState.requests) {
                // Each request sits in a movable group keyed by request.id. When the list is
                // reordered, the remembered handlers move with their request instead of staying at
                // a position.
                composer.startMovableGroup(25802042, request.id)
                val padding = 8f
                val rowModifier = j2_2.q(labelModifier, padding, padding, padding, 0.0f, 8)
                // Both handlers depend only on the fragment instance. RequestClickHandler 0 goes
                // in as the card's third argument and 1 as its fourth.
                val clickHandler = composer.changedInstance(fragment)
                var clickHolder = composer.rememberedValue()
                if (clickHandler || clickHolder === Composer.Empty) {
                    clickHolder = RequestClickHandler(fragment, 0)
                    composer.updateRememberedValue(clickHolder)
                }
                val clickFn = clickHolder as Function1<Any?, Unit>
                val statusHandler = composer.changedInstance(fragment)
                var statusHolder = composer.rememberedValue()
                if (statusHandler || statusHolder === Composer.Empty) {
                    statusHolder = RequestClickHandler(fragment, 1)
                    composer.updateRememberedValue(statusHolder)
                }
                RequestCards.RequestCard(request, rowModifier, clickFn, statusHolder as Function1<Any?, Unit>, composer, 0)
                // Each startMovableGroup must be paired with this endMovableGroup within the same
                // iteration.
                composer.endMovableGroup()
            }
            composer.endReplaceGroup()
            // After the loop's group ends, a j2_2.c call with an 8f value follows the last request
            // card.
            j2_2.c(composer, b3_2.e(labelModifier, 8f))
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderWithBuilder ─────────────────────────────────────────────
    @JvmName("renderWithBuilder")
    private fun renderWithBuilder(p1: Any?, p2: Any?, p3: Any?): Any? {
        val action = second as Function1<ContentBuilder, Unit>
        val content = first as BuilderContent
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            var collector = composer.rememberedValue()
            // The ContentBuilder is created only when H() returns Composer.Empty. It is never rebuilt when
            // content or action change; only its items are refilled below.
            if (collector === Composer.Empty) {
                collector = ContentBuilder()
                composer.updateRememberedValue(collector)
            }
            val builder = collector as ContentBuilder
            // The builder is reused across recompositions, so it is refilled each time.
            builder.items.clear()
            // action fills the builder before Render reads it. Calling Render before action would
            // draw the list just cleared.
            action.invoke(builder)
            builder.Render(content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderRequisites ──────────────────────────────────────────────
    @JvmName("renderRequisites")
    private fun renderRequisites(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as AlraLixState
        val onEvent = second as Function1<Any?, Unit>
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The counter starts at 0 and is created outside the when, so one instance keeps its
            // value when the state switches between Loading, Error and Data. It is created only
            // when H() returns Composer.Empty, so a new state or onEvent never resets it.
            var counter = composer.rememberedValue()
            if (counter === Composer.Empty) {
                counter = k_2.o(0)
                composer.updateRememberedValue(counter)
            }
            val state0 = counter as MutableState<Int>
            // Loading receives the counter state object, Error receives only its current value,
            // and Data receives the object again along with the state and onEvent.
            when (state) {
                is AlraLixState.Loading -> {
                    composer.startReplaceGroup(798018915)
                    AccountRequisitesController.Loading(state0, composer, 6)
                    composer.endReplaceGroup()
                }
                is AlraLixState.Error -> {
                    composer.startReplaceGroup(798022452)
                    // Reading state0.value here subscribes this body to the counter, so changing
                    // the counter re-runs the error branch.
                    AccountRequisitesController.Error(onEvent, state0.value, composer, 0)
                    composer.endReplaceGroup()
                }
                is AlraLixState.Data -> {
                    composer.startReplaceGroup(798028491)
                    AccountRequisitesController.Data(state, onEvent, state0, composer, 384)
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // ─── renderInstantIncrease ─────────────────────────────────────────
    @JvmName("renderInstantIncrease")
    private fun renderInstantIncrease(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as InstantIncreaseState
        val onEvent = second as Function1<Any?, Unit>
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The headline title is drawn first. A card Column then holds a Row of balance titles
            // and a progress bar, and the button block follows outside the card.
            val title = state.title
            val typography = LocalViennaTypography
            TextComposables.text(title, null, 0L, 3, 0, 0, null, null, (composer.consume(typography) as TextStyleHolder).headline, composer, 0, 502)
            val base = j_2.b
            val cardModifier = b3_2.d(j2_2.q(base, 0.0f, 24f, 0.0f, 0.0f, 13), 1.0f)
            val cardColor = ViennaColors.cardColor(composer)
            val corner = 16f
            // The card's background is the card colour in a 16dp RoundedCornerShape, and the
            // result is then passed through j2_2.n with 16f and 20f.
            val paddedCard = j2_2.n(BackgroundModifiers.withBackground(cardModifier, cardColor, RoundedCornerShape(corner.dp)), corner, 20f)
            val spacing = 12f
            // Children of the card are spaced by i_2.g(12f), and the Row below uses the same
            // spacing.
            val columnPolicy = z_2.a(i_2.g(spacing), b.m, composer, 6)
            // <Column> layout node
            val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = BundleFactory.materializeModifier(composer, paddedCard)
            // factory is created once and reused for the inner Row node.
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The setters are kept in locals so the Row below can apply the same ones.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            k_2.t(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            k_2.t(composer, columnLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            k_2.i(composer, columnKeyHash, setKeyHash)
            val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            k_2.q(composer, initNode)
            val setModifier = ComposeUiNode.SetModifier
            k_2.t(composer, columnMaterialized, setModifier)
            // <Row> layout node with the balance titles
            val rowModifier = b3_2.d(base, 1.0f)
            // The Row is emitted as a child of the card Column, because that node is still open
            // here.
            val rowPolicy = v2_2.a(i_2.g(spacing), b.j, composer, 6)
            val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = BundleFactory.materializeModifier(composer, rowModifier)
            if (composer.applier == null) {
                k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, rowPolicy, setMeasurePolicy)
            k_2.t(composer, rowLocalMap, setLocalMap)
            androidx.compose.runtime.k_2.i(composer, rowKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, initNode)
            k_2.t(composer, rowMaterialized, setModifier)
            TextComposables.text(state.balanceLeftTitle, null, 0L, 5, 0, 0, null, null, (composer.consume(typography) as TextStyleHolder).label, composer, 0, 502)
            val balanceRightTitle = state.balanceRightTitle
            // The right title is optional. Without it, only the left title is in the Row, and an
            // empty group takes the branch's place.
            if (balanceRightTitle != null) {
                composer.startReplaceGroup(-188995699)
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                // The right title gets a weight built with z1_2 from 1.0f and true.
                val weight = androidx.compose.foundation.layout.z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                TextComposables.text(balanceRightTitle, weight, 0L, 6, 0, 0, null, null, (composer.consume(typography) as TextStyleHolder).labelSmall, composer, 0, 500)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-188726061)
                composer.endReplaceGroup()
            }
            // This first endNode closes the Row, so the progress bar after it belongs to the card
            // Column.
            composer.endNode()
            val balancePercentage = state.balancePercentage
            val progressShape = ProgressDefaults.shape()
            // The bar shows balancePercentage using the muted colour and the default progress
            // shape.
            ProgressBars.LinearProgress(null, balancePercentage, ProgressDefaults.colors(0L, ViennaColors.mutedColor, composer, 1), progressShape, composer, 0, 1)
            // This second endNode closes the card Column, so the button block below sits outside
            // the card.
            composer.endNode()
            val buttonTitle = state.buttonTitle
            // The action captures state, so it is rebuilt when state or onEvent changes.
            val invalidated = composer.changed(state) or composer.changed(onEvent)
            var onClick = composer.rememberedValue()
            if (invalidated || onClick === Composer.Empty) {
                onClick = ActionCallback(15, state, onEvent)
                composer.updateRememberedValue(onClick)
            }
            val onIncrease = onClick as Function0<Unit>
            val loading = state.isLoading
            val button = ButtonModel(buttonTitle, onIncrease, false, loading, null, 44)
            // The disclaimer text is the instant-increase disclaimer string in the hint colour,
            // and it goes to the button block as its last content argument.
            val disclaimer = TorleViaDefaults.disclaimer(
                AnnotatedText(StringResources.getString(composer, ZaldeMexStrings.transfer_limits_instant_increase_disclaimer)),
                null, ViennaColors.hintColor(composer), composer, 26,
            )
            val baseColor = ViennaColors.baseColor(composer)
            // The block style uses the base colour and a j2_2.b value built from 0, 16, 0, 8 and
            // 5.
            ButtonBlocks.ButtonBlock(
                button, null, false,
                TorleViaDefaults.blockStyle(j2_2.b(0.0f, corner, 0.0f, 8f, 5), false, ColorValue(baseColor), 0.0f, null, composer, 26),
                disclaimer, composer, 0, 6,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
