/*
 * Renders the bodies of many unrelated screens and list items through one Function3 object. The
 * constructor stores an integer kind plus an untyped state and handler, and invoke switches on
 * kind, casts all three to the types that branch expects, and emits Compose content through the
 * Composer passed as its second argument. Most branches follow the same order: merge the change
 * flags, ask the composer whether to run the body, remember callbacks that wrap the handler, call
 * the screen's composables, and otherwise skip to the group end. Some branches build layout nodes
 * directly on the composer and close each one with endNode. Kind 19 hands off to
 * renderPersonalInfo, which keeps focus handles and a validation flag across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.talbenia.ui

import resources.ComposeResources
import app.bundle.BundleFactory
import text.TextComposables
import app.utils.StringResources
import actions.StateActions
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density
import banner.TipBanner
import buttoncolors.ButtonColorSets
import buttongroup.ButtonBlock
import buttongroup.ButtonModel
import buttongroup.FooterText
import buttons.PrimaryButton
import buttonstyle.ButtonStyles
import cashactions.CashOrderCallback
import categorycolors.CategoryColors
import app.ui.layout.TitleFirstContent as CellContent
import app.ui.layout.TextValue
import cellui.TextCell
import cellui.TextCellDefaults
import checks.Preconditions
import chipactions.CollectorHelper
import chips.HistoryChip
import colorstops.ColorStops
import constraints.ConstraintsValues
import cylafen.strategy.ui.EventDispatcher
import ru.telvoro.lanroria.presentation.model.status.StatusScreenModel
import jallarix.TransactionPreviewViews
import effects.FocusEffect
import errors.ComposeErrors
import filteractions.FilterCallback
import focus.FocusHandle
import fragmentactions.FragmentEventCallback
import fragmentclose.FragmentCallback
import app.coroutines3.Orientation
import gradients.Gradients
import graphics.BoxedColor
import transactionhistory.ui.TransactionItemBinder2
import historyitem.TransactionItemHandler
import gardevel.GardeVelDetails
import gardevel.GardeVelLoading
import gardevel.GardeVelTexts
import gardevel.GardeVelContent
import insuranceactions.PurchaseCallback
import intstate.IntStateCallback
import listutil.Lists
import navsteps.NavigationSteps
import navsteps.StepDefaults
import paddings.PaddingCopy
import passportui.MiteBexContent
import periodfilter.PeriodFilterState
import periodui.PeriodFilterContent
import phoneframe.FrameOverlay
import app.brokerage.CompositionLocals2
import app.brokerage.TestTagModifier
import premiumblocks.PremiumDescription
import premiumui.CommissionDescriptionContent
import prirelix.ui.EventInvoker
import premiumui.TermsLinkText
import app.product.ProductsContent
import productsstate.ProductsError
import productsstate.ProductsLoading
import productsui.ProductsFilters
import productsui.ProductsScreenContent
import quickactions.QuickActionCallback
import quickactions.QuickActionTile
import quickactions.RequisitesContent
import receiptui.ReceiptSelectionContent
import recipientactions.RecipientCallback
import refinui.FooterCondition
import refinui.RefinanceDetailsContent
import registration.AgreementLinkText
import registration.ClickCallback
import registration.OrderCardRows
import registration.PersonalInfoFields
import registration.RecipientButtons
import app.ui.compose11.AnnotatedRange
import app.ui.compose11.AnnotatedText
import ru.telvoro.belbevik.presentation.model.CardRecipientState
import ru.telvoro.belbevik.presentation.model.GarriTroCardState
import ru.telvoro.belbevik.presentation.model.PersonalInfoState
import ru.telvoro.belbevik.presentation.model.authntb.RefuseProcurationCardState
import ru.telvoro.valnovia.presentation.model.foreigndocumentsreview.ForeignDocumentsReviewState
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.cashorder.presentation.model.NavigationStepsState
import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelState
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.talbenia.presentation.model.TransactionPreview
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseViewState
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexState
import ru.telvoro.prirelix.presentation.model.CommissionDescriptionState
import ru.telvoro.prirelix.presentation.model.RequestPremiumState
import ru.telvoro.renraria.presentation.model.RenraRiaState
import ru.telvoro.renraria.presentation.ui.compose.StorefrontContent
import ru.telvoro.renraria.presentation.ui.fragment.RenraRiaFragment
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.model.PeriodFilterModel
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsState
import ru.telvoro.receipt.presentation.model.C2CReceiptSelectionState
import ru.telvoro.lansadex.presentation.model.LansaDexEvent
import ru.telvoro.lansadex.presentation.model.LansaDexState
import ru.telvoro.refin.presentation.model.RefinDetailsBottomSheetState
import ru.telvoro.refin.presentation.model.RefinanceCalculatorFooterItemModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.refin.presentation.model.RefinanceDetailsState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import ru.telvoro.ui.view.openproduct.ProductTermModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import scroll.ScrollModifiers
import app.ui.compose.StateActionCallback
import statusactions.StatusEventCallback
import storefrontdi.StorefrontComponentHolder
import storefrontui.StorefrontScreen
import swipe.SwipeCallback
import swipeui.SwipeContainer
import tablecell.SelectableTable
import templatesui.IndexedCallback
import templatesui.TemplatesContent
import textbuild.RangeCollector
import textmodel.PlainText
import theme.ThemeColors
import theme.LocalViennaTypography
import theme.ViennaTypography
import titlecell.TitleCellDefaults
import titlecell.TitleModel
import app.ixtario.content.TypographyStyle
import app.data.ModifierDefaults
import app.authsettings.ui.FormValidationEffects

/** Composable content of several screens, selected by [kind]. */
@Suppress("UNCHECKED_CAST")
class ScreenRenderer(
    val kind: Int,
    val state: Any?,
    val handler: Any?,
) : Function3<Any, Any, Any, Any> {
    /**
     * p1 is whatever the chosen branch expects (a LazyItemScope, PaddingValues, ColumnScope,
     * BoxScope, Modifier and so on), p2 must be the Composer and p3 the Int change flags. A
     * runtime type that does not match fails with ClassCastException at the cast, not at
     * construction. Every branch returns Unit. Kinds 0 to 28 each have their own branch; any other
     * value, for example 29 or -1, falls to the else branch and treats state as
     * RefinanceDetailsState.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // Every modifier chain built below starts from the empty Modifier companion, so a branch
        // applies no caller modifier unless it receives one through p1.
        val modifier: Modifier = Modifier
        // Composer's marker for an empty remembered slot
        val nothing: Any = androidx.compose.runtime.Composer.Empty
        // kind is a val, so one instance always takes the same branch and the group structure it
        // emits never jumps between branches across recompositions.
        return when (kind) {
            0 -> {
                // state and handler are cast on every call; the casts must match the kind the
                // instance was built with, or the first composition of this lambda throws.
                val s = state as TalbeNiaState.Content
                val h = handler as Function1<Any?, Unit>
                val items = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1 to 3 of the flags describe the first lambda parameter. When they are all
                // zero the caller did not report whether items changed, so the composer is asked
                // and the answer is folded in as 4 (changed) or 2 (same). Example: p3 = 0 with
                // items unchanged gives changed = 2.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(items)) 4 else 2
                }
                // The masked flags are compared with 18, and bit 0, passed separately, forces
                // execution. Examples: changed = 18 gives 18 and 19 = 18, so false is passed and,
                // without the force bit, the composer may skip; changed = 20 gives 20 and 19 = 16,
                // so true is passed and the body runs.
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    // The handler goes to previewList as is, not wrapped in a remembered callback,
                    // together with a modifier derived from the item scope.
                    TransactionPreviewViews.previewList(s.transactionsPreview, j2_2.q(LazyItemScope.c(items, modifier, null, 7), 0.0f, 0.0f, 0.0f, 20f, 7), h, composer, 0)
                } else {
                    // When shouldExecute returns false, skipToGroupEnd keeps what this group
                    // emitted last time. None of the body runs, including its remember calls, so
                    // the stored slots are left as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val ts = state as TalbeNiaState.TransactionSelection
                val h = handler as Function1<Any?, Unit>
                val items = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The mask 17 leaves out bits 1 to 3, so the item scope is not a tracked input
                // here. Only a value of 16 with the force bit clear can lead to a skip.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val main: TransactionPreview = ts.main
                    val changedH = composer.changed(h)
                    // rememberedValue returns the next slot of the current group in call order,
                    // and an unused slot holds Composer.Empty. A new IndexedEventCallback is built
                    // and stored only when h changed or the slot is empty, so previewItem gets the
                    // same callback instance for as long as h stays the same.
                    var rem = composer.rememberedValue()
                    if (changedH || rem === nothing) {
                        rem = IndexedEventCallback(2, h)
                        composer.updateRememberedValue(rem)
                    }
                    // The main transaction of the selection state is the only item rendered in
                    // this branch; the remembered callback is its click action.
                    TransactionPreviewViews.previewItem(main, false, null, rem as Function0<Unit>, null, 0L, composer, 48, 52)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val tp = state as TalbeNiaStatusScreenParams
                // In this kind the handler is a StatusScreenModel, not a function; both callbacks
                // below wrap that model.
                val vm = handler as StatusScreenModel
                val inset = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(inset)) 4 else 2
                }
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    val modifier3 = j2_2.l(modifier, inset)
                    // changedInstance compares by reference, so a new StatusScreenModel object
                    // rebuilds StatusCallback even if it would compare equal to the old one.
                    val key = composer.changedInstance(vm)
                    var ret = composer.rememberedValue()
                    if (key || ret === nothing) {
                        ret = StatusCallback(vm, 0)
                        composer.updateRememberedValue(ret)
                    }
                    val function = ret as Function0<Unit>
                    // The second lookup reads the slot after the one used for StatusCallback. Both
                    // callbacks are keyed on the same vm and are replaced together; swapping the
                    // two blocks would make each read the other's stored object on the next
                    // recomposition.
                    val key2 = composer.changedInstance(vm)
                    var ret2 = composer.rememberedValue()
                    if (key2 || ret2 === nothing) {
                        ret2 = StatusEventCallback(vm, 18)
                        composer.updateRememberedValue(ret2)
                    }
                    // The status params, the remembered click and event callbacks, and the
                    // modifier built from the inset all go to DisputeStatusScreen.
                    DisputeStatusScreen.render(tp, function, modifier3, null, ret2 as Function1<Any?, Unit>, composer, 0, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // The handler is cast before the state here, the reverse of most branches; the
                // secondary constructor is what fills this kind.
                val h = handler as Function1<Any?, Unit>
                val st = state as LansaDexState
                val box = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(box)) 4 else 2
                }
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    // Width and height are both read from the same box.e() value, but the event
                    // takes height first and width second.
                    val width = ConstraintsValues.width(box.e())
                    val height = ConstraintsValues.height(box.e())
                    // h is called directly during composition rather than from a remembered
                    // callback, so every run of this body sends a new ScreenSizeChanged, including
                    // runs where the size did not change.
                    h(LansaDexEvent.ScreenSizeChanged(height, width))
                    val ui = st.uiFrame
                    // The overlay draws the state's uiFrame with the theme frame color; the other
                    // numeric arguments are fixed for every state.
                    FrameOverlay.render(ui, 15, 22, 4, ThemeColors.frameColor(composer), null, composer, 3504)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val rs = state as ForeignDocumentsReviewState
                val h = handler as Function1<Any?, Unit>
                val col = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // horizontalPadding goes both first and third into p2_2, so the title style
                    // uses 24f on both sides.
                    val horizontalPadding = 24f
                    val style = TitleCellDefaults.style(p2_2(horizontalPadding, 4f, horizontalPadding, 12f), null, null, 0.0f, 16382)
                    TitleCell.render(TitleModel(PlainText(StringResources.stringResource(composer, valnovia.R.string.valnovia_docs_review_title)), PlainText(StringResources.stringResource(composer, valnovia.R.string.valnovia_docs_review_subtitle))), null, null, null, style, null, composer, 0, 46)
                    // The raw documents text is shown as a single TextValue, with no second line
                    // in the cell.
                    TextCell.render(CellContent(TextValue(rs.documentsRaw), null), null, null, false, false, null, null, null, null, composer, 0, 510)
                    val buttonColor = ThemeColors.surface(composer)
                    // The button style takes the surface color, boxed as a BoxedColor.
                    val buttonStyle = ButtonStyles.singleStyle(null, false, BoxedColor(buttonColor), 0.0f, null, composer, 27)
                    val title = StringResources.stringResource(composer, valnovia.R.string.valnovia_docs_review_proceed_title)
                    // The proceed callback is rebuilt only when h changes; otherwise ButtonModel
                    // receives the same stored instance on each run.
                    val changedH = composer.changed(h)
                    var rem = composer.rememberedValue()
                    if (changedH || rem === nothing) {
                        rem = IndexedEventCallback(17, h)
                        composer.updateRememberedValue(rem)
                    }
                    ButtonBlock.single(ButtonModel(title, rem as Function0<Unit>, false, false, null, 60), null, false, buttonStyle, null, composer, 0, 22)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val st = state as GardeVelState
                val h = handler as Function1<Any?, Unit>
                val col = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Each state type opens its own replace group with a distinct key, so when the
                    // state type changes the composer drops the previous branch's slots instead of
                    // matching them against the new content.
                    if (st is GardeVelTexts) {
                        composer.startReplaceGroup(-1769259440)
                        GardeVelContent.texts(st.texts, composer, 0)
                        composer.endReplaceGroup()
                    } else if (st is GardeVelLoading) {
                        composer.startReplaceGroup(-1769129302)
                        GardeVelContent.loading(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (st !is GardeVelDetails) {
                            // Only GardeVelTexts, GardeVelLoading and GardeVelDetails are
                            // rendered. Any other state type throws while composing.
                            throw ComposeErrors.unexpectedState(composer, -888357890)
                        }
                        composer.startReplaceGroup(-1769053755)
                        // Only the details branch gets the handler; the text and loading branches
                        // render without callbacks.
                        GardeVelContent.details(0, composer, st.subtitle, h)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Roles differ in this kind: state holds the TransactionItemHandler and handler
                // holds the transaction item being shown.
                val itemHandler = state as TransactionItemHandler
                val tx = handler as TransactionHistoryModel.Item.ItemTransaction
                val mod = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                // The incoming Modifier is the tracked first parameter; its change bits decide,
                // together with the mask below, whether the body may be skipped.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(mod)) 4 else 2
                }
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    val modifier2 = b3_2.d(mod, 1.0f)
                    // The swipe callback depends only on itemHandler, so changing which
                    // transaction is shown does not rebuild it.
                    val key = composer.changedInstance(itemHandler)
                    var ret = composer.rememberedValue()
                    if (key || ret === nothing) {
                        ret = SwipeCallback(itemHandler)
                        composer.updateRememberedValue(ret)
                    }
                    val function = ret as Function1<Any?, Unit>
                    // The binder is keyed on both itemHandler and tx. Both changedInstance calls
                    // always run because or does not short-circuit, which keeps the number of
                    // slots read the same on every pass.
                    val key2 = composer.changedInstance(itemHandler) or composer.changedInstance(tx)
                    var ret2 = composer.rememberedValue()
                    if (key2 || ret2 === nothing) {
                        ret2 = TransactionItemBinder2(itemHandler, tx)
                        composer.updateRememberedValue(ret2)
                    }
                    // The swipe callback and the item binder are passed separately, the first for
                    // swipe handling and the second for the item content.
                    SwipeContainer.render(function, modifier2, ret2 as Function1<Any?, Unit>, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val ss = state as CardQuickActionsWidgetState.Content
                val h = handler as Function1<Any?, Unit>
                // The scope arrives as a FlowRowScope and is kept through its RowScope type; its
                // row functions give the later tiles their shared-width modifier.
                val row: RowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(row)) 4 else 2
                }
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    // The loop tracks its own index to single out the first action. Example: three
                    // actions give one accent tile followed by two secondary tiles; an empty list
                    // renders nothing.
                    var index = 0
                    for (action: QuickActionButton in ss.actions) {
                        val next = index + 1
                        if (index == 0) {
                            // The two tile styles sit in replace groups with different keys, so
                            // the slots of the first tile never line up with those of the later
                            // tiles.
                            composer.startReplaceGroup(-262758640)
                            val modifier3 = b3_2.d(modifier, 1.0f)
                            val title = StringResources.stringResource(composer, action.titleResId)
                            val painter = ComposeResources.painterResource(action.iconResId, composer, 0)
                            val background = ThemeColors.accentBackground(composer)
                            val color = ThemeColors.accentContent(composer)
                            // The callback is rebuilt when either the handler or this action
                            // changed; or evaluates both calls so each reads its slot on every
                            // pass.
                            val changedH = composer.changed(h) or composer.changed(action)
                            var rem = composer.rememberedValue()
                            if (changedH || rem === nothing) {
                                rem = QuickActionCallback(h, action, 0)
                                composer.updateRememberedValue(rem)
                            }
                            // The first tile uses the accent background and content colors and a
                            // modifier built with 1.0f; its callback carries 0 as the third
                            // argument.
                            QuickActionTile.render(196672, background, color, composer, modifier3, title, rem as Function0<Unit>, painter)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-262287471)
                            // Every tile after the first uses the secondary background, the
                            // primary text color and a modifier built from the row scope with
                            // 0.5f; its callback carries 1 instead of 0.
                            val modifier5 = row.a(modifier, 0.5f)
                            val title2 = StringResources.stringResource(composer, action.titleResId)
                            val painter2 = ComposeResources.painterResource(action.iconResId, composer, 0)
                            val background2 = ThemeColors.secondaryBackground(composer)
                            val color2 = ThemeColors.primaryText(composer)
                            val changedH2 = composer.changed(h) or composer.changed(action)
                            var rem2 = composer.rememberedValue()
                            if (changedH2 || rem2 === nothing) {
                                rem2 = QuickActionCallback(h, action, 1)
                                composer.updateRememberedValue(rem2)
                            }
                            QuickActionTile.render(64, background2, color2, composer, modifier5, title2, rem2 as Function0<Unit>, painter2)
                            composer.endReplaceGroup()
                        }
                        index = next
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // This kind has no flag check and no skip, so the requisites content is rendered
                // again every time the lambda runs; the state may be null.
                val s = state as BelbeTiaState?
                val h = handler as Function1<Any?, Unit>
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // as? yields null for a null state or any state other than Expanded. Example: a
                // collapsed state gives expanded = null, and RequisitesContent then receives null
                // requisites.
                val expanded = s as? BelbeTiaState.Expanded
                RequisitesContent.render(expanded?.requisites, h, composer, 0)
                return Unit
            }
            9 -> {
                val st = state as CashOrderAtmState
                val h = handler as Function1<Any?, Unit>
                val box = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val defaultPadding = 0.0f
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // All navigation data comes from the steps state nested in the ATM state's
                    // navigation view state; the outer state is not used otherwise.
                    val stepsState: NavigationStepsState = st.navigationStepsViewState.stepsState
                    val buttons = stepsState.buttons
                    val actionButton = stepsState.accentButton
                    val alternativeButton = stepsState.loadingButton
                    val title = StringResources.stringResource(composer, stepsState.titleRes)
                    // Despite their names, padding, padding2 and padding3 are color stops: the
                    // first uses BoxedColor.baseColor and the other two the surface color, each
                    // given defaultPadding, which is 0.0f.
                    val padding = ColorStops.colorStop(BoxedColor.baseColor, defaultPadding)
                    val padding2 = ColorStops.colorStop(ThemeColors.surface(composer), defaultPadding)
                    val padding3 = ColorStops.colorStop(ThemeColors.surface(composer), defaultPadding)
                    // The three stops form one gradient, passed to StepDefaults.style in the
                    // argument the branch names paddings.
                    val paddings = Gradients.fromStops(arrayOf(padding, padding2, padding3), 0.0f, 0.0f, 14)
                    val iconsPaddingStyle = StepDefaults.style(null, null, null, null, paddings, composer, 255)
                    val changedH = composer.changed(h)
                    var rem = composer.rememberedValue()
                    if (changedH || rem === nothing) {
                        // One callback, rebuilt only when h changes, handles the events
                        // NavigationSteps reports.
                        rem = CashOrderCallback(27, h)
                        composer.updateRememberedValue(rem)
                    }
                    NavigationSteps.render(null, buttons, title, actionButton, alternativeButton, iconsPaddingStyle, null, null, null, rem as Function1<Any?, Unit>, composer, 0, 449)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val fragment = state as RenraRiaFragment
                // The handler is a State, not a function, and the fragment in state is the target
                // of both callbacks below.
                val stateState = handler as State<*>
                val col = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val modifier2 = j2_2.k(b3_2.c)
                    val background = ThemeColors.screenBackground(composer)
                    // The value is read while composing, so a new RenraRiaState reaches
                    // this screen through stateState.
                    val state2 = stateState.value as RenraRiaState
                    // The storefront content object is looked up through StorefrontComponentHolder
                    // on every run of this body and is not remembered.
                    val content: StorefrontContent = StorefrontComponentHolder.instance.component().storefrontContent()
                    // Both fragment callbacks are keyed on the fragment's identity; a new fragment
                    // instance replaces both of them on the next run.
                    val key = composer.changedInstance(fragment)
                    var ret = composer.rememberedValue()
                    if (key || ret === nothing) {
                        ret = FragmentEventCallback(fragment, 16)
                        composer.updateRememberedValue(ret)
                    }
                    val function = ret as Function1<Any?, Unit>
                    val key2 = composer.changedInstance(fragment)
                    var ret2 = composer.rememberedValue()
                    if (key2 || ret2 === nothing) {
                        ret2 = FragmentCallback(fragment, 10)
                        composer.updateRememberedValue(ret2)
                    }
                    // The storefront receives the state read above, the screen background color
                    // and the fragment callbacks, one taking an argument and one without.
                    StorefrontScreen.render(modifier2, state2, background, content, function, ret2 as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val st = state as ElreBexPurchaseViewState
                val h = handler as Function1<Any?, Unit>
                val col = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val horizontalPadding = 24f
                    val bottomPadding = 8f
                    // The title gets 24f on both sides and bottomPadding below it, and is tagged
                    // title_tag so it can be found by that tag.
                    val val2 = TestTagModifier.testTag(j2_2.q(modifier, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2), "title_tag")
                    val title = st.title
                    val titleColor = ThemeColors.primaryText(composer)
                    val typographyLocal = LocalViennaTypography
                    // Each text reads the typography composition local with consume, taking the
                    // title style here and the subtitle style below.
                    TextComposables.text(title, val2, titleColor, 0, 0, 0, null, null, (composer.consume(typographyLocal) as ViennaTypography).titleStyle, composer, 48, 504)
                    val subtitleModifier = TestTagModifier.testTag(j2_2.q(modifier, horizontalPadding, 0.0f, horizontalPadding, 20f, 2), "subtitle_tag")
                    TextComposables.text(st.subtitle, subtitleModifier, ThemeColors.tertiaryText(composer), 0, 0, 0, null, null, (composer.consume(typographyLocal) as ViennaTypography).subtitleStyle, composer, 48, 504)
                    val title1 = st.positiveButtonTitle
                    val changedH = composer.changed(h)
                    var rem = composer.rememberedValue()
                    if (changedH || rem === nothing) {
                        // The positive and negative actions are kept in two separate slots; both
                        // depend only on h, so each keeps its instance while h is unchanged.
                        rem = PurchaseCallback(15, h)
                        composer.updateRememberedValue(rem)
                    }
                    val posBtn = ButtonModel(title1, rem as Function0<Unit>, false, false, null, 60)
                    val title2 = st.negativeButtonTitle
                    val loading = st.isRequestInProgress
                    val changedH2 = composer.changed(h)
                    var rem2 = composer.rememberedValue()
                    if (changedH2 || rem2 === nothing) {
                        rem2 = PurchaseCallback(16, h)
                        composer.updateRememberedValue(rem2)
                    }
                    // Only the negative button carries isRequestInProgress as its loading flag;
                    // the positive one always passes false.
                    val negBtn = ButtonModel(title2, rem2 as Function0<Unit>, false, loading, null, 44)
                    val buttons = listOf(posBtn, negBtn)
                    val orientation = Orientation.Vertical
                    // The group style is built once only to read its padding, which is copied with
                    // bottomPadding, and is then built again with that padding and the buttons
                    // background.
                    val padding = PaddingCopy.copy(ButtonStyles.groupStyle(null, null, 0.0f, null, null, composer, 255).padding, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                    val background = ThemeColors.buttonsBackground(composer)
                    // The buttons are stacked vertically, positive first, in the order of the
                    // list.
                    ButtonBlock.group(orientation, buttons, null, false, ButtonStyles.groupStyle(padding, BoxedColor(background), 0.0f, null, null, composer, 242), composer, 6, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val st = state as TemplatesState
                val h = handler as Function1<Any?, Unit>
                val inset = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(inset)) 4 else 2
                }
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    // The templates content gets the whole state, the handler and a modifier built
                    // from the inset; the inset's change bits only decide whether this body may be
                    // skipped.
                    TemplatesContent.render(st, h, j2_2.l(b3_2.c, inset), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val st = state as EvriDexState
                val h = handler as Function1<Any?, Unit>
                val items = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // The chip shows the selected subcategory's name and a color derived from that
                    // subcategory; it is always passed false as its selected flag.
                    val title = st.selectedSubCategory.name
                    val color = CategoryColors.colorOf(st.selectedSubCategory, composer)
                    val icon = icons.R.drawable.vienna_icon_closecancelx
                    val changedH = composer.changed(h)
                    var rem = composer.rememberedValue()
                    if (changedH || rem === nothing) {
                        // The close action is rebuilt only when h changes and is the chip's single
                        // action argument.
                        rem = IndexedCallback(7, h)
                        composer.updateRememberedValue(rem)
                    }
                    HistoryChip.render(false, title, null, color, icon, null, rem as Function0<Unit>, null, composer, 12582918, 36)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val st = state as TransactionHistoryState.AmountChipState
                val h = handler as Function1<Any?, Unit>
                val items = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val title = st.title
                    val selected = st.isSelected
                    val icon = icons.R.drawable.vienna_icon_closecancelx
                    // Both the close icon and the selected action depend on isSelected. Example:
                    // an unselected chip gets no icon and no selected action, but still its
                    // default action.
                    val iconOrNull = if (st.isSelected) icon else null
                    val changedH = composer.changed(h)
                    var rem = composer.rememberedValue()
                    // This callback is remembered even when the chip is not selected, so the slots
                    // read below stay in the same positions whatever isSelected is.
                    if (changedH || rem === nothing) {
                        rem = CollectorHelper(5, h)
                        composer.updateRememberedValue(rem)
                    }
                    val selAct = if (st.isSelected) rem as Function0<Unit> else null
                    val changedH2 = composer.changed(h)
                    var rem2 = composer.rememberedValue()
                    if (changedH2 || rem2 === nothing) {
                        rem2 = CollectorHelper(6, h)
                        composer.updateRememberedValue(rem2)
                    }
                    val defAct = rem2 as Function0<Unit>
                    // The chip gets 0L as its color and both actions; for an unselected chip the
                    // selected action is null.
                    HistoryChip.render(selected, title, null, 0L, iconOrNull, null, selAct, defAct, composer, 0, 44)
                    // After the chip, j2_2.c receives the composer and a modifier built from the
                    // empty Modifier with 8f.
                    j2_2.c(composer, b3_2.r(modifier, 8f))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // This product chip has the same shape as the amount chip above, with its own
                // CollectorHelper codes and slots.
                val st = state as TransactionHistoryState.ProductChipState
                val h = handler as Function1<Any?, Unit>
                val items = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val title = st.title
                    val selected = st.isSelected
                    val icon = icons.R.drawable.vienna_icon_closecancelx
                    val iconOrNull = if (st.isSelected) icon else null
                    val changedH = composer.changed(h)
                    var rem = composer.rememberedValue()
                    if (changedH || rem === nothing) {
                        // As with the amount chip, both callbacks are created whatever the
                        // selection is, keeping the slot positions stable.
                        rem = CollectorHelper(3, h)
                        composer.updateRememberedValue(rem)
                    }
                    val selAct = if (st.isSelected) rem as Function0<Unit> else null
                    val changedH2 = composer.changed(h)
                    var rem2 = composer.rememberedValue()
                    if (changedH2 || rem2 === nothing) {
                        rem2 = CollectorHelper(4, h)
                        composer.updateRememberedValue(rem2)
                    }
                    val defAct = rem2 as Function0<Unit>
                    HistoryChip.render(selected, title, null, 0L, iconOrNull, null, selAct, defAct, composer, 0, 44)
                    j2_2.c(composer, b3_2.r(modifier, 8f))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val st = state as RefuseProcurationCardState
                val h = handler as Function1<Any?, Unit>
                val col = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // The title uses the typography title style and 24f horizontal, 16f top and 8f
                    // bottom values.
                    val title = StringResources.stringResource(composer, cardregistration.R.string.belbevik_refuse_title)
                    val mod = (composer.consume(LocalViennaTypography) as ViennaTypography).titleStyle
                    val horizontalPadding = 24f
                    val verticalPadding = 16f
                    TextComposables.text(title, j2_2.p(modifier, horizontalPadding, verticalPadding, horizontalPadding, 8f), 0L, 0, 0, 0, null, null, mod, composer, 0, 508)
                    // The description is a formatted resource string with the principal's full
                    // name as its only argument.
                    TextCell.render(CellContent(TextValue(StringResources.getFormattedString(cardregistration.R.string.belbevik_refuse_description, arrayOf<Any?>(st.principalFullName), composer)), null), null, null, false, false, null, null, null, null, composer, 48, 508)
                    j2_2.c(composer, b3_2.e(modifier, verticalPadding))
                    val title2 = StringResources.stringResource(composer, cardregistration.R.string.belbevik_return)
                    val changedH = composer.changed(h)
                    var rem = composer.rememberedValue()
                    if (changedH || rem === nothing) {
                        rem = CollectorHelper(19, h)
                        composer.updateRememberedValue(rem)
                    }
                    // The return button never shows loading; its callback is rebuilt only when h
                    // changes.
                    PrimaryButton.render(title2, rem as Function0<Unit>, j2_2.o(b3_2.d(modifier, 1.0f), verticalPadding, 0.0f, 2), false, false, false, null, null, null, composer, 384, 1016)
                    val btnTitle2 = StringResources.stringResource(composer, cardregistration.R.string.belbevik_apply_for_another)
                    val loadingFlag = st.isCancelButtonLoading
                    // Despite its name, circShape holds the secondary button colors passed to the
                    // second button.
                    val circShape = ButtonColorSets.secondaryColors(null, 0L, composer, 0, 7)
                    val modifier3 = j2_2.n(b3_2.d(modifier, 1.0f), verticalPadding, verticalPadding)
                    val changedH2 = composer.changed(h)
                    var rem2 = composer.rememberedValue()
                    if (changedH2 || rem2 === nothing) {
                        rem2 = CollectorHelper(20, h)
                        composer.updateRememberedValue(rem2)
                    }
                    // The apply-for-another button shows loading whenever isCancelButtonLoading is
                    // true, uses the secondary colors and its own remembered callback.
                    PrimaryButton.render(btnTitle2, rem2 as Function0<Unit>, modifier3, false, false, loadingFlag, null, circShape, null, composer, 384, 696)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val st = state as CardRecipientState
                val h = handler as Function1<Any?, Unit>
                val inset = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(inset)) 4 else 2
                }
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    // This branch builds two layout nodes by hand: an outer one holding
                    // everything, and inside it a scrollable node holding only the selectable
                    // table.
                    val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val identity = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier2 = BundleFactory.materializeModifier(composer, modifier)
                    // Inline layout node: created when inserting, reused otherwise
                    val composeUiNode = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    // startReusableNode opens a node group. On first composition (inserting) the
                    // node is created from composeUiNode; on later runs useNode reuses the
                    // existing one. Every start here must be matched by endNode, or the composer's
                    // group stack is left unbalanced.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeUiNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    // The following calls pair the measure policy, composition locals, key hash
                    // and materialized modifier with ModifierDefaults entries for the node just
                    // started, so they must come after createNode or useNode.
                    androidx.compose.runtime.k_2.t(composer, policy, setMeasurePolicy)
                    val setLocals = ModifierDefaults.defaultPlacementScope
                    androidx.compose.runtime.k_2.t(composer, locals, setLocals)
                    val setId = ModifierDefaults.defaultDrawScope
                    androidx.compose.runtime.k_2.i(composer, identity, setId)
                    val nodeCheck = ModifierDefaults.defaultPointerScope
                    androidx.compose.runtime.k_2.q(composer, nodeCheck)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    androidx.compose.runtime.k_2.t(composer, modifier2, setModifier)
                    // Both int states are remembered without keys, so they last as long as this
                    // group and are shared by the table, the button callbacks and the layout
                    // values derived from them.
                    var rem = composer.rememberedValue()
                    if (rem === nothing) {
                        rem = androidx.compose.runtime.k_2.l(0)
                        composer.updateRememberedValue(rem)
                    }
                    val savedValueCompose = rem as MutableIntState
                    var remHeight = composer.rememberedValue()
                    if (remHeight === nothing) {
                        remHeight = androidx.compose.runtime.k_2.l(0)
                        composer.updateRememberedValue(remHeight)
                    }
                    val buttonsHeightState = remHeight as MutableIntState
                    val density = composer.consume(CompositionLocals2.localDensity) as Density
                    // The value derived from buttonsHeightState through the current density feeds
                    // the scroll node's modifier, tying that node's layout to the height recorded
                    // in that state.
                    val rippleIntegration = density.k0(buttonsHeightState.d())
                    val modifier3 = j2_2.q(j2_2.l(b3_2.c, inset), 0.0f, 0.0f, 0.0f, rippleIntegration, 7)
                    // The scroll state starts at 0 and is remembered inside ScrollModifiers, so
                    // the scroll position is kept across recompositions.
                    val layeredShapeBg = ScrollModifiers.verticalScroll(modifier3, ScrollModifiers.rememberScrollState(0, composer, 1), false, 14)
                    val columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
                    val columnIdentity = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = BundleFactory.materializeModifier(composer, layeredShapeBg)
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    // The inner node reuses composeUiNode and the same ModifierDefaults entries as
                    // the outer one, but with the column policy and the scroll modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeUiNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, columnLocals, setLocals)
                    androidx.compose.runtime.k_2.i(composer, columnIdentity, setId); androidx.compose.runtime.k_2.q(composer, nodeCheck)
                    androidx.compose.runtime.k_2.t(composer, columnModifier, setModifier)
                    val tag = TestTagModifier.testTag(modifier, "card_recipient_table_card_select_tag")
                    val models = st.models
                    val value = savedValueCompose.d()
                    var rem2 = composer.rememberedValue()
                    if (rem2 === nothing) {
                        // The table's change callback is remembered once with no key because it
                        // writes into savedValueCompose, which is itself the same object for the
                        // life of this group.
                        rem2 = IntStateCallback(20, savedValueCompose)
                        composer.updateRememberedValue(rem2)
                    }
                    SelectableTable.render(tag, models, value, false, null, rem2 as Function1<Any?, Unit>, composer, 196614, 24)
                    // Closes the inner node, so the table is its only child; the buttons below
                    // belong to the outer node.
                    composer.endNode()
                    val modifier4 = w_2.a.g(modifier, androidx.compose.ui.b.h)
                    var rem3 = composer.rememberedValue()
                    if (rem3 === nothing) {
                        // This callback writes into buttonsHeightState and is attached, together
                        // with modifier4, to the buttons' modifier.
                        rem3 = IntStateCallback(21, buttonsHeightState)
                        composer.updateRememberedValue(rem3)
                    }
                    val mod2 = j2_2.k(androidx.compose.ui.layout.d0_2.h(modifier4, rem3 as Function1<Any?, Unit>))
                    val loading = st.isLoading
                    // offerEnabled is true only when the value read from savedValueCompose equals
                    // 0. Example: a value of 0 gives true, a value of 2 gives false.
                    val offerEnabled = savedValueCompose.d() == 0
                    val proceed = composer.changed(h)
                    var rem5 = composer.rememberedValue()
                    if (proceed || rem5 === nothing) {
                        // Both button callbacks are keyed only on h; savedValueCompose is the same
                        // remembered object throughout, so they do not need rebuilding when it
                        // changes.
                        rem5 = RecipientCallback(4, savedValueCompose, h)
                        composer.updateRememberedValue(rem5)
                    }
                    val proceedAction = rem5 as Function0<Unit>
                    val cardSelectedCallback = composer.changed(h)
                    var rem6 = composer.rememberedValue()
                    if (cardSelectedCallback || rem6 === nothing) {
                        rem6 = RecipientCallback(5, savedValueCompose, h)
                        composer.updateRememberedValue(rem6)
                    }
                    RecipientButtons.render(0, composer, mod2, proceedAction, rem6 as Function0<Unit>, loading, offerEnabled)
                    // Closes the outer node opened at the start of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val st = state as GarriTroCardState
                val h = handler as Function1<Any?, Unit>
                val col = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if (changed and 6 == 0) {
                    // Here the column scope is a tracked input, checked and folded into the flags
                    // like the first parameter of other branches.
                    changed = changed or if (composer.changed(col)) 4 else 2
                }
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    // Two info rows show the card name and the person's full name, each with its
                    // own icon and label resource.
                    OrderCardRows.infoRow(icons.R.drawable.vienna_icon_card, 0, composer, StringResources.stringResource(composer, cardregistration.R.string.additional_card_registration_ntb_order_card_name), st.cardName)
                    OrderCardRows.infoRow(icons.R.drawable.vienna_icon_to_person, 0, composer, StringResources.stringResource(composer, cardregistration.R.string.additional_card_registration_ntb_order_card_for_whom), st.fullName)
                    val padding = 16f
                    // The tip banner gets 16f padding and a fixed resource text; its many null
                    // arguments leave the banner's other settings to its defaults.
                    TipBanner.render(j2_2.m(modifier, padding), null, StringResources.stringResource(composer, cardregistration.R.string.additional_card_registration_ntb_order_card_tip), null, null, null, null, null, null, composer, 6, 1018)
                    j2_2.c(composer, col.c(1.0f, modifier, true))
                    val buttonModifier = j2_2.n(b3_2.d(modifier, 1.0f), padding, padding)
                    val loading = st.isLoading
                    val title = StringResources.stringResource(composer, cardregistration.R.string.additional_card_registration_ntb_order_card_button)
                    val changedH = composer.changed(h)
                    var rem = composer.rememberedValue()
                    if (changedH || rem === nothing) {
                        rem = CollectorHelper(26, h)
                        composer.updateRememberedValue(rem)
                    }
                    // The order button shows loading while isLoading is true; its callback is
                    // rebuilt only when h changes.
                    PrimaryButton.render(title, rem as Function0<Unit>, buttonModifier, false, false, loading, null, null, null, composer, 384, 952)
                    val agreement = cardregistration.R.string.additional_card_registration_ntb_order_card_agreement
                    val agreementLink = cardregistration.R.string.additional_card_registration_ntb_order_card_agreement_link
                    val changedH2 = composer.changed(h)
                    var rem2 = composer.rememberedValue()
                    if (changedH2 || rem2 === nothing) {
                        rem2 = CollectorHelper(27, h)
                        composer.updateRememberedValue(rem2)
                    }
                    // The agreement text pairs two resources, the full text and its link part, and
                    // uses a separate remembered callback for the link.
                    AgreementLinkText.render(agreement, agreementLink, "ntb_order_card_agreement_link_tag", rem2 as Function0<Unit>, null, composer, 384, 16)
                    j2_2.c(composer, b3_2.e(modifier, padding))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // The flags are passed on unchanged; renderPersonalInfo does its own
                // first-parameter check on the column scope.
                return renderPersonalInfo(p1 as ColumnScope, p2 as Composer, p3 as Int)
            }
            20 -> {
                val st = state as PeriodFilterState
                val h = handler as Function1<Any?, Unit>
                val col = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // The filter content gets the period model, the currently selected range and
                    // the title style, plus a remembered callback for selection changes.
                    val model: PeriodFilterModel = st.model
                    val selectedRange: FiltersState.PropertiesFiltersState.PeriodRange = st.selectedRange
                    val titleStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).titleStyle
                    val changedH0 = composer.changed(h)
                    var rem0 = composer.rememberedValue()
                    if (changedH0 || rem0 === nothing) {
                        rem0 = FilterCallback(14, h)
                        composer.updateRememberedValue(rem0)
                    }
                    PeriodFilterContent.render(null, model, selectedRange, titleStyle, rem0 as Function1<Any?, Unit>, composer, 0, 1)
                    val val2 = TestTagModifier.testTag(j2_2.q(modifier, 0.0f, 0.0f, 0.0f, 12f, 7), "period_buttons_container_tag")
                    val orientation = Orientation.Horizontal
                    val resetTitle = StringResources.stringResource(composer, rcstorefront.R.string.rcstorefront_reset_button)
                    val changedH = composer.changed(h)
                    var rem = composer.rememberedValue()
                    if (changedH || rem === nothing) {
                        // Reset and show use separate slots and separate ClickCallback codes, each
                        // rebuilt only when h changes.
                        rem = ClickCallback(16, h)
                        composer.updateRememberedValue(rem)
                    }
                    val resetBtn = ButtonModel(resetTitle, rem as Function0<Unit>, false, false, null, 60)
                    val showTitle = StringResources.stringResource(composer, rcstorefront.R.string.rcstorefront_show_button)
                    val changedH2 = composer.changed(h)
                    var rem2 = composer.rememberedValue()
                    if (changedH2 || rem2 === nothing) {
                        rem2 = ClickCallback(17, h)
                        composer.updateRememberedValue(rem2)
                    }
                    val showBtn = ButtonModel(showTitle, rem2 as Function0<Unit>, false, false, null, 60)
                    val buttons = listOf(resetBtn, showBtn)
                    val color = ThemeColors.surface(composer)
                    // The group style combines the surface background with secondary colors and
                    // ghost colors.
                    val visualConfig = ButtonStyles.groupStyle(null, BoxedColor(color), 0.0f, ButtonColorSets.secondaryColors(null, 0L, composer, 0, 7), ButtonColorSets.ghostColors(null, 0L, null, composer, 0, 7), composer, 59)
                    // The two buttons lie side by side, reset first, inside the tagged container
                    // with 12f passed for its modifier.
                    ButtonBlock.group(orientation, buttons, val2, false, visualConfig, composer, 390, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val st = state as ProductsContent
                val h = handler as Function1<Any?, Unit>
                val items = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Only the filters part of the products content is rendered in this list item;
                    // the handler receives the filter events.
                    ProductsFilters.filters(st.filtersState, h, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val st = state as ProductsState
                val h = handler as Function1<Any?, Unit>
                val inset = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // One node wraps whichever products state is shown; it is opened before the
                    // state check and closed after it for every state that is handled.
                    val policy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
                    val identity = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier3 = BundleFactory.materializeModifier(composer, modifier)
                    val composeUiNode = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeUiNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, identity, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, modifier3, ModifierDefaults.defaultLookaheadScope)
                    // ProductsContent is matched by type, while ProductsError and ProductsLoading
                    // are compared with ==; each has its own replace-group key.
                    if (st is ProductsContent) {
                        composer.startReplaceGroup(-1684335941)
                        val changedAtm = composer.changed(h)
                        var rem = composer.rememberedValue()
                        // The content branch keeps four callbacks in four consecutive slots, all
                        // keyed on h, alternating between ClickCallback and FilterCallback with
                        // their own codes.
                        if (changedAtm || rem === nothing) {
                            rem = ClickCallback(19, h)
                            composer.updateRememberedValue(rem)
                        }
                        val onBranchClick = rem as Function0<Unit>
                        val changedAtm2 = composer.changed(h)
                        var rem2 = composer.rememberedValue()
                        if (changedAtm2 || rem2 === nothing) {
                            rem2 = FilterCallback(15, h)
                            composer.updateRememberedValue(rem2)
                        }
                        val onMarkGroupCollapsed = rem2 as Function1<Any?, Unit>
                        val changedAtm3 = composer.changed(h)
                        var rem3 = composer.rememberedValue()
                        if (changedAtm3 || rem3 === nothing) {
                            rem3 = ClickCallback(20, h)
                            composer.updateRememberedValue(rem3)
                        }
                        val onAtmClick = rem3 as Function0<Unit>
                        val changedAtm4 = composer.changed(h)
                        var rem4 = composer.rememberedValue()
                        if (changedAtm4 || rem4 === nothing) {
                            rem4 = FilterCallback(16, h)
                            composer.updateRememberedValue(rem4)
                        }
                        ProductsScreenContent.content(st, onBranchClick, onMarkGroupCollapsed, onAtmClick, rem4 as Function1<Any?, Unit>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (st == ProductsError) {
                        composer.startReplaceGroup(-1683937746)
                        val changedList = composer.changed(h)
                        var rem5 = composer.rememberedValue()
                        if (changedList || rem5 === nothing) {
                            rem5 = ClickCallback(21, h)
                            composer.updateRememberedValue(rem5)
                        }
                        // The error view gets one retry-style callback in its own slot inside the
                        // error group.
                        ProductsScreenContent.error(rem5 as Function0<Unit>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (st != ProductsLoading) {
                            // Any other state throws inside the open node, before endNode is
                            // reached.
                            throw ComposeErrors.unexpectedState(composer, 499854820)
                        }
                        composer.startReplaceGroup(-1683772454)
                        // Loading shows placeholders for both the filters and the product content.
                        ProductsFilters.filtersLoading(composer, 0)
                        ProductsScreenContent.loading(composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val st = state as MiteBexState
                val h = handler as Function1<Any?, Unit>
                val inset = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(inset)) 4 else 2
                }
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    val modifier2 = j2_2.l(b3_2.c, inset)
                    // A single node holds the camera, the overlay and the bottom panel, emitted in
                    // that order.
                    val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val identity = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier3 = BundleFactory.materializeModifier(composer, modifier2)
                    val composeUiNode = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeUiNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, identity, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, modifier3, ModifierDefaults.defaultLookaheadScope)
                    // The camera and overlay both receive the handler and the state; only the
                    // trailing flag argument differs.
                    MiteBexContent.camera(0, composer, h, st)
                    MiteBexContent.overlay(6, composer, h, st)
                    val modifier4 = w_2.a.g(modifier, androidx.compose.ui.b.h)
                    // The bottom panel's modifier is built from modifier4 with 16f passed as its
                    // last value.
                    val atPadding = j2_2.q(j2_2.k(modifier4), 0.0f, 0.0f, 0.0f, 16f, 7)
                    MiteBexContent.bottomPanel(atPadding, st, h, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val st = state as CommissionDescriptionState
                // In this kind the handler takes no argument; it goes to the error view as is,
                // without a remembered wrapper.
                val h = handler as Function0<Unit>
                val col = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Content, Error and Loading each get their own replace group, and any other
                    // state throws while composing.
                    if (st is CommissionDescriptionState.Content) {
                        composer.startReplaceGroup(1529143276)
                        CommissionDescriptionContent.content(st, composer, 0)
                        composer.endReplaceGroup()
                    } else if (st == CommissionDescriptionState.Error) {
                        composer.startReplaceGroup(1529144535)
                        CommissionDescriptionContent.error(h, b3_2.g(modifier, 300f, 0.0f, 2), composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        if (st != CommissionDescriptionState.Loading) {
                            throw ComposeErrors.unexpectedState(composer, 1529142192)
                        }
                        composer.startReplaceGroup(1529149095)
                        CommissionDescriptionContent.loading(composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val st = state as RequestPremiumState
                val h = handler as Function1<Any?, Unit>
                val col = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val title = st.title
                    val col2 = (composer.consume(LocalViennaTypography) as ViennaTypography).titleStyle
                    // The title color is read as a property of ThemeColors rather than through the
                    // composer, unlike most colors in this class.
                    val color = ThemeColors.titleText
                    val horizontalPadding = 24f
                    val verticalPadding = 16f
                    TextComposables.text(title, j2_2.q(modifier, horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8), color, 0, 0, 0, null, null, col2, composer, 0, 504)
                    // The subtitle, description and free conditions all come from the state and
                    // are laid out by PremiumDescription.
                    PremiumDescription.render(st.subtitle, st.description, st.freeConditions, composer, 0)
                    j2_2.c(composer, b3_2.e(modifier, verticalPadding))
                    val horizontal = j2_2.n(modifier, horizontalPadding, 12f)
                    val beforeLink = prirelix.R.string.prirelix_request_terms_before_link_text
                    val linkText = prirelix.R.string.prirelix_request_terms_link_text
                    val afterLink = prirelix.R.string.prirelix_request_terms_after_link_text
                    val changedH = composer.changed(h)
                    var rem = composer.rememberedValue()
                    if (changedH || rem === nothing) {
                        // The terms link and the request button use different callback classes,
                        // EventDispatcher and EventInvoker, each in its own slot keyed on h.
                        rem = EventDispatcher(29, h)
                        composer.updateRememberedValue(rem)
                    }
                    // The after-link resource is passed after the composer, apart from the other
                    // two text resources.
                    TermsLinkText.render(beforeLink, linkText, horizontal, rem as Function0<Unit>, composer, afterLink, 24576)
                    val mod = TestTagModifier.testTag(b3_2.d(j2_2.n(modifier, horizontalPadding, verticalPadding), 1.0f), "request_premium_button_tag")
                    val requestNext = StringResources.stringResource(composer, prirelix.R.string.prirelix_request_next_button)
                    val loading = st.isLoading
                    val changedH2 = composer.changed(h)
                    var rem2 = composer.rememberedValue()
                    if (changedH2 || rem2 === nothing) {
                        rem2 = EventInvoker(0, h)
                        composer.updateRememberedValue(rem2)
                    }
                    // The request button shows loading while isLoading is true and carries the
                    // request_premium_button_tag tag.
                    PrimaryButton.render(requestNext, rem2 as Function0<Unit>, mod, false, false, loading, null, null, null, composer, 384, 952)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val st = state as C2CReceiptSelectionState
                val h = handler as Function1<Any?, Unit>
                val inset = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(inset)) 4 else 2
                }
                if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
                    // The inset's change bits sit in bits 1 to 3 of changed; shifting left by 3
                    // moves them to bits 4 to 6, the slot of ReceiptSelectionContent.render's
                    // second parameter, and 112 keeps only those bits. Example: changed = 4 gives
                    // 32, and 32 and 112 = 32, so the callee learns the inset changed.
                    ReceiptSelectionContent.render(st, inset, h, composer, (changed shl 3) and 112)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val ds = state as RefinDetailsBottomSheetState
                val h = handler as Function1<Any?, Unit>
                val col = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val horizontal = j2_2.n(modifier, 24f, 12f)
                    // The terms title uses 24f horizontal and 12f vertical values with the
                    // typography title style.
                    TextComposables.text(StringResources.stringResource(composer, refin.R.string.refin_terms), horizontal, 0L, 0, 0, 0, null, null, (composer.consume(LocalViennaTypography) as ViennaTypography).titleStyle, composer, 48, 508)
                    // The loop runs inside its own replace group, so a different number of
                    // conditions only affects the slots within that group.
                    composer.startReplaceGroup(2090879855)
                    for (condition: ProductTermModel in ds.conditions) {
                        // Each condition becomes one cell with its title and value. Example: two
                        // conditions give two cells; an empty list leaves nothing between the
                        // title and the button.
                        val annot = CellContent(TextValue(condition.title), TextValue(condition.value))
                        // The cell colors are computed again for each condition inside the loop,
                        // secondary text for one part and primary text for the other.
                        val paraStyle = TextCellDefaults.colors(ThemeColors.secondaryText(composer), 0L, ThemeColors.primaryText(composer), 0L, 0L, 0L, composer, 58)
                        TextCell.render(annot, null, null, false, false, null, null, null, paraStyle, composer, 48, 252)
                    }
                    composer.endReplaceGroup()
                    val mod2 = j2_2.k(b3_2.d(modifier, 1.0f))
                    val gotIt = StringResources.stringResource(composer, refin.R.string.refin_got_it)
                    val changedH = composer.changed(h)
                    var rem = composer.rememberedValue()
                    if (changedH || rem === nothing) {
                        // The got-it callback is rebuilt only when h changes.
                        rem = EventInvoker(13, h)
                        composer.updateRememberedValue(rem)
                    }
                    ButtonBlock.single(ButtonModel(gotIt, rem as Function0<Unit>, false, false, null, 60), mod2, false, null, null, composer, 0, 28)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                // Roles are swapped in this kind: state is the send-request action and handler is
                // the calculator state.
                val h = state as Function0<Unit>
                val st = handler as RefinanceCalculatorState
                val box = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val alignment = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
                    val identity = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier2 = BundleFactory.materializeModifier(composer, modifier)
                    val composeUiNode = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeUiNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    androidx.compose.runtime.k_2.t(composer, alignment, setMeasurePolicy)
                    val setLocals = ModifierDefaults.defaultPlacementScope
                    androidx.compose.runtime.k_2.t(composer, locals, setLocals)
                    val setId = ModifierDefaults.defaultDrawScope
                    androidx.compose.runtime.k_2.i(composer, identity, setId)
                    val nodeCheck = ModifierDefaults.defaultPointerScope
                    androidx.compose.runtime.k_2.q(composer, nodeCheck)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    androidx.compose.runtime.k_2.t(composer, modifier2, setModifier)
                    val padding = b3_2.d(modifier, 1.0f)
                    // A second node, nested in the first, holds the footer conditions; it is
                    // closed before the button block is added to the outer node.
                    val policy = v2_2.a(androidx.compose.foundation.layout.i_2.g, androidx.compose.ui.b.k, composer, 54)
                    val identity2 = composer.compositeKeyHashCode.hashCode()
                    val locals2 = composer.currentCompositionLocalMap
                    val modifier3 = BundleFactory.materializeModifier(composer, padding)
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeUiNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, policy, setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, locals2, setLocals)
                    androidx.compose.runtime.k_2.i(composer, identity2, setId); androidx.compose.runtime.k_2.q(composer, nodeCheck)
                    androidx.compose.runtime.k_2.t(composer, modifier3, setModifier)
                    composer.startReplaceGroup(-522161622)
                    // Each footer condition is rendered with its title, value, tooltip text and
                    // whether the tooltip is shown, all in the same replace group.
                    for (pair: RefinanceCalculatorFooterItemModel in st.footerConditions) {
                        val title = pair.title
                        val value = pair.value
                        val info = pair.isNeedToShowToolTip
                        val tooltip = pair.toolTipBenefit
                        if (!(1.0f > 0.0)) {
                            Preconditions.requirementFailed("invalid weight; must be greater than zero")
                        }
                        // Every footer item gets the same modifier built from 1.0f and true.
                        val modifier4 = z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                        FooterCondition.render(title, value, modifier4, tooltip, info, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the inner node holding the conditions; the button block below becomes
                    // a child of the outer node.
                    composer.endNode()
                    // The send-request button takes the state's action directly; because it is not
                    // remembered, a new action object reaches the button on each run.
                    val btn = ButtonModel(StringResources.stringResource(composer, refin.R.string.refin_loans_redesign_calculator_send_request), h, false, false, null, 60)
                    composer.startReplaceGroup(375573821)
                    // Annotated footer text built from a single string resource
                    val builder = StringBuilder(16)
                    // ranges is a new list with nothing added, so rangeCount is 0, the loop below
                    // never runs and collected stays empty. Example: the resulting AnnotatedText
                    // holds exactly the string resource with no ranges.
                    val ranges = Lists.newArrayList()
                    ArrayList<Any?>()
                    builder.append(StringResources.stringResource(composer, refin.R.string.refin_loans_redesign_calculator_final_terms))
                    val text = builder.toString()
                    val collected = ArrayList<Any?>(ranges.size)
                    val rangeCount = ranges.size
                    var i = 0
                    while (i < rangeCount) {
                        // addRange returns the next index to read; the loop only moves forward
                        // when that index is greater than i.
                        i = RangeCollector.addRange(builder, ranges[i] as AnnotatedRange, collected, i, 1)
                    }
                    val span = AnnotatedText(text, collected)
                    composer.endReplaceGroup()
                    // The annotated footer text uses the B3 regular style and the secondary text
                    // color.
                    val annotated = FooterText(span, TypographyStyle.B3_REGULAR, ThemeColors.secondaryText(composer), 16, 3)
                    // The button block gets the button, a test tag and the annotated footer as its
                    // footer text.
                    ButtonBlock.single(btn, TestTagModifier.testTag(modifier, "refinance_calculator_screen_go_next_button"), false, null, annotated, composer, 48, 12)
                    // Closes the outer node opened at the start of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The else branch catches every kind not listed above and casts state to
                // RefinanceDetailsState, so a wrong kind throws here.
                val st = state as RefinanceDetailsState
                val h = handler as Function1<Any?, Unit>
                val inset = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // The details content gets the whole state and the handler; the inset
                    // parameter is not used in this branch.
                    RefinanceDetailsContent.render(st, h, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Renders the personal-info form for kind 19 from the same state and handler fields that
     * invoke uses. It keeps three focus handles and a Boolean flag in remembered slots, shares
     * them between the input fields, the next-button action and the validation effect, and wraps
     * the button and agreement text in a hand-built node that it closes before the final effect.
     */
    private fun renderPersonalInfo(scope: ColumnScope, composer: Composer, changedIn: Int): Any {
        val st = state as PersonalInfoState
        val h = handler as Function1<Any?, Unit>
        val nothing: Any = androidx.compose.runtime.Composer.Empty
        var changed = changedIn
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
            // The three focus handles are remembered in a fixed order, first, second and third;
            // each call reads the next slot, so reordering these blocks would mix up which field
            // owns which handle on recomposition.
            var rem = composer.rememberedValue()
            if (rem === nothing) {
                rem = FocusHandle()
                composer.updateRememberedValue(rem)
            }
            val firstFocus = rem as FocusHandle
            var rem2 = composer.rememberedValue()
            if (rem2 === nothing) {
                rem2 = FocusHandle()
                composer.updateRememberedValue(rem2)
            }
            val secondFocus = rem2 as FocusHandle
            var rem3 = composer.rememberedValue()
            if (rem3 === nothing) {
                rem3 = FocusHandle()
                composer.updateRememberedValue(rem3)
            }
            val thirdFocus = rem3 as FocusHandle
            var rem4 = composer.rememberedValue()
            if (rem4 === nothing) {
                // flagState starts false and is remembered without keys, so it survives
                // recomposition and is shared by the bottom field's callback, the button action
                // and the validation effect.
                rem4 = androidx.compose.runtime.k_2.o(false)
                composer.updateRememberedValue(rem4)
            }
            val flagState = rem4 as MutableState<Boolean>
            val manager = composer.consume(CompositionLocals2.localFocusManager) as FocusManager
            val unit = Unit
            var rem5 = composer.rememberedValue()
            if (rem5 === nothing) {
                // The focus effect is remembered once without keys and built around firstFocus; it
                // is passed to n0_2.d with Unit as the key argument, which never changes.
                rem5 = FocusEffect(11, firstFocus, null)
                composer.updateRememberedValue(rem5)
            }
            n0_2.d(composer, unit, rem5 as Function2<Any?, Any?, Any?>)
            PersonalInfoFields.phoneNumber(st.phoneNumber, composer, 0)
            // The top, middle and bottom fields each receive their own focus handle; the first two
            // also receive the focus manager, the bottom one a callback on flagState instead.
            PersonalInfoFields.topField(firstFocus, st, h, manager, composer, 6)
            PersonalInfoFields.middleField(secondFocus, st, h, manager, composer, 6)
            var rem6 = composer.rememberedValue()
            if (rem6 === nothing) {
                // The bottom field's callback wraps flagState and is remembered once, since the
                // state object itself never changes within this group.
                rem6 = StateActionCallback(flagState, 29)
                composer.updateRememberedValue(rem6)
            }
            PersonalInfoFields.bottomField(thirdFocus, st, h, rem6 as Function0<Unit>, composer, 3078)
            j2_2.c(composer, scope.c(1.0f, Modifier, true))
            // The button and agreement text sit in a node built with 24f passed for its modifier;
            // it must be closed with endNode before the final effect runs.
            val columnModifier = j2_2.o(Modifier, 24f, 0.0f, 2)
            val policy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.n, composer, 48)
            val identity = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, columnModifier)
            val composeUiNode = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeUiNode)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, identity, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            val buttonModifier = TestTagModifier.testTag(j2_2.o(b3_2.d(Modifier, 1.0f), 0.0f, 16f, 1), "personal_button_tag")
            val title = StringResources.stringResource(composer, cardregistration.R.string.additional_card_registration_personal_info_next_button)
            val loading = st.isLoading
            // The next-button action is keyed on both h and st; or evaluates both changed calls so
            // each reads its slot on every pass.
            val changedKeys = composer.changed(h) or composer.changed(st)
            var rem7 = composer.rememberedValue()
            if (changedKeys || rem7 === nothing) {
                // The action holds the handler, the current state and flagState, so a new state
                // object yields a new action for the button.
                rem7 = StateActions(h, st, flagState, 7)
                composer.updateRememberedValue(rem7)
            }
            PrimaryButton.render(title, rem7 as Function0<Unit>, buttonModifier, false, false, loading, null, null, null, composer, 384, 952)
            val agreement = StringResources.stringResource(composer, cardregistration.R.string.belbevik_agreement_confirmation)
            val footnoteStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).footnoteStyle
            val textColor = ThemeColors.secondaryText(composer)
            // The agreement confirmation uses the footnote style and secondary text color, with 3
            // passed in the fourth argument.
            TextComposables.text(agreement, b3_2.d(Modifier, 1.0f), textColor, 3, 0, 0, null, null, footnoteStyle, composer, 48, 496)
            j2_2.c(composer, b3_2.e(Modifier, 20f))
            composer.endNode()
            // The flag's current value is read here and is the key argument for the validation
            // effect below.
            val value = flagState.value as Boolean
            val changedState = composer.changed(st)
            var remEffect = composer.rememberedValue()
            // The validation effect is rebuilt whenever st changes and holds all three focus
            // handles and the flag, so it always works with the focus handles of this form.
            if (changedState || remEffect === nothing) {
                val effect = FormValidationEffects(st, firstFocus, secondFocus, thirdFocus, flagState, null)
                composer.updateRememberedValue(effect)
                remEffect = effect
            }
            n0_2.d(composer, value, remEffect as Function2<Any?, Any?, Any?>)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Fixes kind to 3, the branch that reads a LansaDexState and a one-argument handler; note that
     * it takes handler first and state second, the reverse of the primary constructor.
     */
    constructor(handler: Function1<*, *>, state: LansaDexState) : this(3, state, handler)
}
