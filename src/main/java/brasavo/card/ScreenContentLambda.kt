/*
 * Packs many unrelated two-argument callbacks into one function object. caseIndex chooses the
 * branch, and capturedValue is cast to whatever type that branch expects. Most branches treat p1
 * as the Composer and p2 as the change bitmask, then either emit a screen inline or forward the
 * captured value to a single content function. Some branches build a layout node inline and
 * remember click callbacks keyed on the captured instance. Branches 22 and 23 take no Composer:
 * one stores a float delta and the other sends a tracking banner event; every path returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package brasavo.card

import resources.ComposeResources
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import dispute.DisputeStatusContent
import dispute.ScreenContentLambdaClass
import gesture.ValueScope
import kotlin.jvm.internal.Ref
import app.compose6.BackgroundModifiers
import notice.NoticeState
import overview.DetailsState
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import ru.telvoro.addressv2.presentation.model.details.common.MetroStationData
import ru.telvoro.fennolia.presentation.model.ProfitHintModel
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.renvinor.domain.entity.WithdrawTranslations
import ru.telvoro.renvinor.presentation.model.RenviNorEvent
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.renvinor.presentation.ui.fragment.RenviNorFragment
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.carddeliverytracking.presentation.model.TrackingBannerModel
import ru.telvoro.brarivia.di.CertificateComponent
import ru.telvoro.brarivia.presentation.ui.fragment.FeedbackFragment
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.mirovan.presentation.navigation.Router
import ru.telvoro.pdfviewer.presentation.model.PdfViewerState
import ru.telvoro.pdfviewer.presentation.ui.fragment.PdfViewerFragment
import shapes.Shapes
import app.data.ModifierDefaults
import widgets.WidgetDetailsState

/**
 * capturedValue and caseIndex must agree, because each branch casts capturedValue to one fixed
 * type. A mismatched pair throws ClassCastException when invoked, not when constructed.
 */
class ScreenContentLambda(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is accepted and discarded, so (value, x, 3) behaves exactly like (value, 3).
     */
    constructor(capturedValue: Any?, unusedIndex: Int, caseIndex: Int) : this(capturedValue, caseIndex)

    /**
     * The types of p1 and p2 depend on caseIndex and are cast without checks.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are read once per call and shared by the branches below. emptyValue
        // is the sentinel that rememberedValue returns when a slot holds nothing yet.
        val alignmentStart = androidx.compose.ui.b.m
        val modifierDefault = j_2.b
        val emptyValue = Composer.Empty
        val captured = capturedValue
        // Indices 0 to 28 have their own branches. Any other value, negative ones included, falls
        // to the Boolean branch at the end.
        when (caseIndex) {
            0 -> {
                val dependenciesProvider = captured as provider.DependenciesProvider
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs only when composer.shouldExecute accepts the low bit of changed and whether
                // its low two bits differ from 2. Otherwise composer.skipToGroupEnd() is called and nothing is
                // emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The click action is rebuilt only when dependenciesProvider is a different
                    // instance or the slot is empty. On first composition rememberedValue gives
                    // emptyValue, so a new action is created and stored. A later recomposition
                    // with the same provider reuses it, so BrasaVoScreen receives the identical
                    // lambda.
                    val invalid = composer.changedInstance(dependenciesProvider)
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction === emptyValue) {
                        clickAction = BrasaVoCardClickAction(dependenciesProvider, 2)
                        composer.updateRememberedValue(clickAction)
                    }
                    BrasaVoContent.BrasaVoScreen(clickAction as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val component = captured as CertificateComponent
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifierBase = j_2.b
                    val fillModifier = j2_2.k(modifierBase)
                    // Column layout node emitted inline
                    val measurePolicy = z_2.a(i_2.c, alignmentStart, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized before the node starts, and its result is
                    // handed to the last updater call below.
                    val materialized = BundleFactory.materializeModifier(composer, fillModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    // composer.inserting picks between building a new node from the factory and reusing
                    // the existing one via composer.useNode(). The updaters that follow run in both
                    // paths.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These five calls run whether the node was created or reused. In turn they
                    // receive the measure policy, the local map, the key hash, no computed value,
                    // and the materialized modifier, each paired with a ModifierDefaults value;
                    // case 8 repeats the same order.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // Emitted first, so it comes before the feedback widget among the node's
                    // children.
                    sheet.SheetHandle.Handle(null, 0L, composer, 0, 3)
                    // feedbackActions() is called on every execution of this branch, while
                    // widgetType is read from FeedbackFragment itself rather than from the
                    // component.
                    val actions = component.feedbackActions()
                    val widgetType = FeedbackFragment.feedbackWidgetType
                    // Built from modifierBase rather than fillModifier, so only the outer node
                    // carries fillModifier. The feedback widget gets its own padded modifier with
                    // the themed surface colour and Shapes.backgroundShape.
                    val paddedModifier = j2_2.q(modifierBase, 0f, 0f, 0f, 24f, 7)
                    val styledModifier = BackgroundModifiers.withBackground(
                        paddedModifier,
                        theme.ThemeColors.surfaceColor(composer),
                        Shapes.backgroundShape
                    )
                    // Same remember pattern as case 0 but keyed on component, so a new component
                    // instance yields a new close callback.
                    val invalid = composer.changedInstance(component)
                    var onClose = composer.rememberedValue()
                    if (invalid || onClose === emptyValue) {
                        onClose = callbacks.ScreenContentLambdaFeedbackActions(component, 18)
                        composer.updateRememberedValue(onClose)
                    }
                    actions.Feedback(widgetType, styledModifier, onClose as () -> Unit, composer)
                    // Closes the node opened at composer.startReusableNode() above. Moving it would change which
                    // children fall inside the column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val router = captured as Router
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The button text is looked up on every execution of this branch and is not
                    // remembered.
                    val buttonText = textres.TextResources.string(
                        composer,
                        loanrequest.Strings.lrw_notify_me_ok_button_text
                    )
                    // Keyed on router: a different Router instance rebuilds the callback,
                    // otherwise the stored one is reused.
                    val invalid = composer.changedInstance(router)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === emptyValue) {
                        onClick = callbacks.ScreenContentLambdaFeedbackActions(router, 19)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    // The model carries the text and the remembered callback. The button's
                    // modifier comes from modifierDefault, since this branch builds no node of its
                    // own.
                    buttons.Buttons.Button(
                        buttons.ButtonModel(
                            buttonText,
                            clickAction,
                            false,
                            false,
                            null,
                            60
                        ),
                        j2_2.k(modifierDefault),
                        false,
                        null,
                        null,
                        composer,
                        0,
                        28
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val sectionState = captured as section.SectionState
                val composer = p1 as Composer
                // Like the other single-call branches, this one ignores p2 and has no
                // shouldExecute check, so the call is made on every invocation.
                com.bumptech.glide.d_2.h(sectionState, composer, k_2.w(1))
            }
            4 -> {
                val fragment = captured as PortfolioV2Fragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The three fragment members are read when this branch runs, so whatever
                    // values they hold at that moment are passed.
                    fragment.torraVanActions.Details(
                        fragment.detailsArguments,
                        fragment.detailsListener,
                        composer
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val state = captured as listing.ListingState
                val composer = p1 as Composer
                listingui.ListingContent.Listing(state, composer, k_2.w(1))
            }
            6 -> {
                val translations = captured as WithdrawTranslations
                val composer = p1 as Composer
                withdrawalui.WithdrawTranslationsContent.Translations(translations, composer, k_2.w(1))
            }
            7 -> {
                val state = captured as block.BlockModel
                val composer = p1 as Composer
                blockui.BlockContent.Block(state, composer, k_2.w(1))
            }
            8 -> {
                val state = captured as AlraLixState.Data
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column layout node emitted inline
                    val measurePolicy = z_2.a(i_2.c, alignmentStart, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // Unlike case 1, the node's modifier is modifierDefault itself, with no extra
                    // wrapping.
                    val materialized = BundleFactory.materializeModifier(composer, modifierDefault)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The fixed key 1983574791 wraps the item loop in its own group, which is
                    // closed by composer.endReplaceGroup() below. An empty requisiteItems list leaves the group
                    // empty.
                    composer.startReplaceGroup(1983574791)
                    // Each requisite item yields one list row inside the group, in list order; two
                    // items give two Item calls.
                    for (model in state.requisiteItems) {
                        // description is wrapped before title, but TitledItem receives them in the
                        // order (title, description).
                        val description = app.ui.layout.TextValue(model.description)
                        val title = app.ui.layout.TextValue(model.title)
                        listitemui.ListItems.Item(
                            listitem.TitledItem(title, description),
                            null, null, false, false, null, null, null, null, composer,
                            48, 508
                        )
                    }
                    composer.endReplaceGroup()
                    // composer.endReplaceGroup() must come before composer.endNode(), because the loop group is nested
                    // inside the column node.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val metroStation = captured as MetroStationData
                val composer = p1 as Composer
                addressui.MetroStationContent.MetroStation(metroStation, composer, k_2.w(1))
            }
            10 -> {
                val notification = captured as NoticeState
                val composer = p1 as Composer
                noticeui.NoticeContent.Notice(notification, composer, k_2.w(1))
            }
            11 -> {
                val state = captured as overview.OverviewState
                val composer = p1 as Composer
                overviewui.OverviewContent.Overview(state, composer, k_2.w(1))
            }
            12 -> {
                val state = captured as DetailsState
                val composer = p1 as Composer
                overviewui.DetailsContent.Details(state, composer, k_2.w(1))
            }
            13 -> {
                val state = captured as summary.SummaryState
                val composer = p1 as Composer
                summaryui.SummaryContent.Summary(state, composer, k_2.w(1))
            }
            14 -> {
                val state = captured as widgets.WidgetState
                val composer = p1 as Composer
                widgetsui.WidgetContent.Widget(state, composer, k_2.w(1))
            }
            15 -> {
                val state = captured as widgets.WidgetListState
                val composer = p1 as Composer
                widgetsui.WidgetListContent.WidgetList(state, composer, k_2.w(1))
            }
            16 -> {
                val state = captured as WidgetDetailsState
                val composer = p1 as Composer
                widgetsui.WidgetDetailsContent.WidgetDetails(state, composer, k_2.w(1))
            }
            17 -> {
                val screenParams = captured as TalbeNiaStatusScreenParams
                val composer = p1 as Composer
                DisputeStatusContent.StatusScreen(screenParams, composer, k_2.w(1))
            }
            18 -> {
                val state = captured as disputestate.DisputeScreenState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val backIcon = ComposeResources.painterResource(icons.Drawables.vienna_icon_back, composer, 0)
                    // Remembered slots are positional. The back block must stay before the close
                    // block so that each rememberedValue call reads the value its own block
                    // stored. Both slots are keyed on the same state, so a new state rebuilds both
                    // callbacks.
                    val backInvalid = composer.changedInstance(state)
                    var onBack = composer.rememberedValue()
                    if (backInvalid || onBack === emptyValue) {
                        // Back and close both wrap state in ScreenContentLambdaClass and differ
                        // only in the second argument: 1 here and 2 below.
                        onBack = ScreenContentLambdaClass(state, 1)
                        composer.updateRememberedValue(onBack)
                    }
                    val backAction = onBack as () -> Unit
                    val navigationAction = topbar.TopBarAction(null, null, backAction, backIcon)
                    val closeIcon = ComposeResources.painterResource(icons.Drawables.vienna_icon_closecancelx, composer, 0)
                    val closeInvalid = composer.changedInstance(state)
                    var onClose = composer.rememberedValue()
                    if (closeInvalid || onClose === emptyValue) {
                        onClose = ScreenContentLambdaClass(state, 2)
                        composer.updateRememberedValue(onClose)
                    }
                    val actions = actionlist.ActionLists.of(null, null, onClose as () -> Unit, closeIcon)
                    // The title argument is an empty string. The back action fills the navigation
                    // slot and the close action goes inside ToolbarActions.
                    toolbar.Toolbars.TopBar(
                        null, null, "", null,
                        navigationAction,
                        toolbar.ToolbarActions(actions),
                        false, null, composer, 384, 203
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val tileState = captured as tile.TileState
                val composer = p1 as Composer
                tileui.TileContent.Tile(tileState, composer, k_2.w(1))
            }
            20 -> {
                val profitHint = captured as ProfitHintModel
                val composer = p1 as Composer
                bondscreenerui.ProfitHintContent.ProfitHint(profitHint, composer, k_2.w(1))
            }
            21 -> {
                // Only the lazy holder is captured, and its value is read below when this branch
                // runs.
                val viewModelLazy = (captured as RenviNorFragment).viewModelLazy
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // RenviNorViewState.Loading is the value shown until the state flow
                    // emits its first item.
                    val value = stateutil.FlowStates.collectWithInitial(
                        (viewModelLazy.value as app.renvinor.RenviNorViewModel).state(),
                        RenviNorViewState.Loading,
                        composer, 48
                    ).value as RenviNorViewState
                    // viewModelLazy.value is read a second time. The remembered callback is keyed
                    // on this instance, so a different view model instance rebuilds the adapter.
                    val viewModel = viewModelLazy.value as app.renvinor.RenviNorViewModel
                    val invalid = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (invalid || onEvent === emptyValue) {
                        // The adapter exposes viewModel.perform as a one-argument function, so
                        // each RenviNorEvent from the screen calls perform on this view model.
                        val reference = references.FunctionReferenceAdapter(
                            1, viewModel, app.renvinor.RenviNorViewModel::class.java, "perform",
                            "perform(Lru/telvoro/renvinor/presentation/model/RenviNorEvent;)V",
                            0, 5
                        )
                        composer.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    renvinor.ui.RenviNorScreen.Screen(
                        value,
                        onEvent as (RenviNorEvent) -> Unit,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val scrollState = captured as Ref.FloatRef
                val scrollScope = p1 as ValueScope
                val scrollDelta = p2 as Float
                // The delta overwrites scrollState.element instead of adding to it: deltas of 3f
                // then 5f leave 5f.
                scrollScope.begin()
                scrollState.element = scrollDelta
            }
            23 -> {
                val viewModel = captured as tracking.TrackingViewModel
                // Here p1 is a TrackingBannerModel and p2 its index, not a Composer and flags.
                // Both go into one BannerEvent.
                val banner = p1 as TrackingBannerModel
                val index = p2 as Int
                viewModel.onEvent(trackingevent.BannerEvent(banner, index))
            }
            24 -> {
                val statusModel = captured as StatusModel
                val composer = p1 as Composer
                trackingui.StatusContent.Status(statusModel, composer, k_2.w(1))
            }
            25 -> {
                val state = captured as noticepanel.PanelState
                val composer = p1 as Composer
                // Unlike the neighbouring branches, this call passes 7 to k_2.w instead of 1.
                noticepanelui.PanelContent.Panel(state, composer, k_2.w(7))
            }
            26 -> {
                val state = captured as result.ResultState
                val composer = p1 as Composer
                resultui.ResultContent.Result(state, composer, k_2.w(1))
            }
            27 -> {
                val state = captured as TalbeNiaState.Content.TransactionsPreview
                val composer = p1 as Composer
                jallarix.TransactionsPreviewContent.TransactionsPreview(state, composer, k_2.w(1))
            }
            28 -> {
                val fragment = captured as PdfViewerFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike case 21, the state is collected without an explicit initial value.
                    val value = stateutil.FlowStates.collect(
                        fragment.viewModel().state(),
                        composer
                    ).value as PdfViewerState
                    // On each execution a new IndexedLambda is built holding the just-collected
                    // value and the fragment. It is handed to rememberUpdatedFunction under the
                    // fixed key 1437568651.
                    screenlayout.ScreenLayout.Screen(
                        null, null, 0f,
                        ComposerUtils.rememberUpdatedFunction(
                            1437568651,
                            lambdas.IndexedLambda(21, value, fragment),
                            composer
                        ),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any caseIndex without its own branch lands here, so capturedValue must be a
                // Boolean for those indices. It is passed as the second argument, after a literal
                // true.
                val flag = captured as Boolean
                val composer = p1 as Composer
                flag.FlagContent.Flag(true, flag, composer, k_2.w(49))
            }
        }
        // Every branch falls through to this single return, so callers always get Unit.
        return Unit
    }
}
