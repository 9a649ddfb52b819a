/*
 * Packs many small Compose content blocks behind one two-argument function object. The stored
 * caseId picks a branch in invoke, and each branch casts primary, secondary and callback to the
 * types it needs. Most branches treat p1 as the Composer and p2 as an Int of change flags, then
 * either emit UI or skip the group. Case 3 instead treats p1 as a String and p2 as a map of start
 * offsets, and returns built annotated text. Several branches remember click lambdas in the
 * Composer slot table, keyed on the incoming callback, and some emit layout nodes directly through
 * a fixed sequence of Composer calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambdas4

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import resources.ComposeResources
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import accountclose.ui.AccountCloseScreen
import accountclose.ui.CloseAccountWithCardsKt
import account.selector.AccountSelectorItem
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier

import animation.AnimationSpecs
import animation.EasingCurves
import meldalia.StringRes2
import backclicks.BackClickLambda
import buttonrow.ButtonRowLambda
import buttons.ViennaButtons
import app.prinolin.MireLixComposables
import cardlimitsui.MireLixNavBar
import celllist.CellList
import celllistdefaults.CellListDefaults
import app.ui.layout.TextValue as CellText
import ui.cell.TitleAndSubtitleContent
import celltitle.ViennaCellTitleSize
import checks.Preconditions
import clicks.ClickCallback
import clip.ClipModifiers
import app.cache.state.ComposableLambda
import composeerrors.ComposeErrors
import dialogcontent.DialogContentLambda
import emailscreen.BraviTroEmailScreen
import app.events10.EventDispatchLambda
import app.dispatch8.IndexedDispatchFunction
import app.compose.events.EventCallback
import fontweight.FontWeights
import foundation.ClickableModifiers
import foundation.FoundationUtils
import brinezo.BrineZoStrings
import additionalinfo.models.IxroLorStateData
import gartero.ui.util.StateUpdate
import goalcard.GoalCardComposables
import goalcardmodel.GoalCardModel
import graphics.ColorValue
import app.screens.HomeTab
import homeui.BackNavigationLambda
import homeui.HomeTabBar
import insuranceui.InsuranceActionsContent
import installmentui.InstallmentErrorContent
import app.livedata.QueuedLiveData
import listeners.ViewListener
import app.compose7.IconComposable
import material.ShapeLocals
import material.ShapeSet
import material.ViennaSurface
import navbar.AnnotatedTextPair
import navbar.NavBarDefaults
import app.navbar.NavBarIcons
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import navbaritems.NavBarItems
import navicon.ClickableIconModel
import app.bravitro.notifications.NotificationItem
import notifications.NotificationsErrorState
import notificationsui.NotificationItemRow
import notificationsui.NotificationsErrorContent
import paddings.PaddingValues2
import graphics.paint.BasePainter
import painter.SolidColorPainter
import app.qualification.sign.QualificationSignComposables
import remoteimage.RemoteImagePainter
import app.residence2.ScreenActionLambda
import ui.selectcountry.SelectCountryComposables
import app.brokerage.TestTagModifier
import app.sort.ClickAction
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import simplenavbar.SimpleNavBar
import statusbadge.StatusBadgeHelper
import storefrontui.StorefrontContent
import storefrontui.StorefrontTopBar
import survey.SurveyContent
import transfer.settings.ui.SwitchItemKt
import app.ui.compose11.AnnotatedBuilder
import app.ui.compose11.AnnotatedText
import app.ui.compose11.SpanStyleModel
import textdecoration.TextDecorations
import app.utils.StringResources
import text.TextComposables
import tracking.ScreenTracker
import trusthandres.CyteLixStrings
import app.cydavex.CyteLixClickLambda
import trusthandui.CyteLixUserCell
import app.data.ModifierDefaults
import garrovo.GarroVoLambda
import viennaclick.ViennaClickable
import viennaicon.ViennaIconStyles
import app.resources8.ViennaIconIds
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.theme2.ViennaTypography

import ru.telvoro.accountclose.presentation.model.AccountCloseViewState
import ru.telvoro.accountclose.presentation.model.CloseAccountWithCardsState
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryState
import ru.telvoro.businessmodel.broker.Argument
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixState
import ru.telvoro.mirelix.presentation.model.mirelix.OperationModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailState
import ru.telvoro.finpicker.CommonUiWidgetActions
import ru.telvoro.finpicker.presentation.model.FinPickerState
import ru.telvoro.lorbevo.InsuranceUiActions
import ru.telvoro.lorbevo.presentation.model.LorbeVoViewState
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageViewState
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenViewState
import ru.telvoro.tortelix.BannerActions
import ru.telvoro.tortelix.presentation.model.RenraRiaState
import ru.telvoro.valratra.presentation.model.sign.QualificationSignState
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardMeldaLiaContent
import ru.telvoro.pririnix.presentation.ui.compose.card.GoalCardBannerContent
import ru.telvoro.bralelor.presentation.model.SwitchModel
import ru.telvoro.cytelix.presentation.model.main.CyteLixState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileAppearance
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeStyle

import java.util.ArrayList
import java.util.LinkedHashMap
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Two-argument lambda shared by several screens; [caseId] selects which content it renders.
 */
class ComposeScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set once at construction and read on every invoke. Values 0 to 28 have their own branches,
     * and every other value, 29 included, falls through to the final else branch. Nothing checks
     * that caseId matches the types stored in the other three fields.
     */
    val caseId: Int
    /**
     * primary, callback and secondary hold different kinds of value per case: a view state in one
     * branch, a Modifier, list, map or lambda in another. A value of the wrong type for the chosen
     * caseId only fails when invoke runs, with ClassCastException at the branch's first cast.
     */
    val primary: Any?
    val callback: Any?
    val secondary: Any?

    constructor(ignored: Int, caseId: Int, primary: Any?, secondary: Any?, callback: Function1<*, *>?) {
        // The leading Int is accepted but not stored. Only callback is typed here, as Function1,
        // so this constructor suits branches that cast callback to a function and the other two
        // fields to anything.
        this.caseId = caseId
        this.primary = primary
        this.callback = callback
        this.secondary = secondary
    }

    /**
     * Arguments come in primary, secondary, callback order, all untyped. This lets branches such
     * as 24 and 2 keep a non-function value in callback, for example GoalCardBannerContent or
     * AccountSelectorItem.
     */
    constructor(primary: Any?, secondary: Any?, callback: Any?, caseId: Int) {
        this.caseId = caseId
        this.primary = primary
        this.secondary = secondary
        this.callback = callback
    }

    /**
     * Assigns the fields exactly like the four-argument constructor; the Int just before caseId is
     * accepted and not stored.
     */
    constructor(primary: Any?, secondary: Any?, callback: Any?, ignored: Int, caseId: Int) {
        this.caseId = caseId
        this.primary = primary
        this.secondary = secondary
        this.callback = callback
    }

    /**
     * Always yields caseId 27, the storefront top bar. The argument order differs from the other
     * constructors: callback comes first, then the tracker stored as primary, then the
     * RenraRiaState stored as secondary, which renderSearchBar reads for isSearchAvailable.
     */
    constructor(callback: Function1<*, *>?, primary: ScreenTracker?, secondary: RenraRiaState?) {
        this.caseId = 27
        this.callback = callback
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The view state goes into primary and the ScreenTracker into secondary, which is the layout
     * the nav-bar branches expect: they cast secondary to ScreenTracker and callback to Function1.
     */
    constructor(state: CoreViewState?, callback: Function1<*, *>?, secondary: ScreenTracker?, caseId: Int) {
        this.caseId = caseId
        this.primary = state
        this.callback = callback
        this.secondary = secondary
    }

    /**
     * Dispatches on caseId. The nine local functions declared first only read the captured fields,
     * and they run only when cases 20 to 28 call them. Every composable branch returns Unit; case
     * 3 returns the result of AnnotatedBuilder.build().
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        fun renderSignContent(p1: Any?, p2: Any?): Any {
            // Passes the sign content, modifier and event handler straight through. p2 is not read
            // in this function, and the last argument passed on is a fixed k_2.w(1) rather than
            // anything taken from p2.
            val content = primary as QualificationSignState.Content
            val modifier = secondary as Modifier
            val onEvent = callback as Function1<Any?, Any?>
            val changed = p1 as Composer
            QualificationSignComposables.QualificationSignContent(
                content,
                modifier,
                onEvent,
                changed,
                k_2.w(1)
            )
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        fun renderReplenishmentContent(p1: Any?, p2: Any?): Any {
            // Builds a simple nav bar for the replenishment screen, with a close icon on the right
            // that calls the back handler.
            val state = primary as RegularReplenishmentState
            val onBackClick = callback as Function1<Any?, Any?>
            val messageTracker = secondary as ScreenTracker
            val changed = p1 as Composer
            val flags = p2 as Int
            // The first argument is true unless the low two bits of flags equal exactly 2. For
            // example, flags 2 gives 2 and 3 == 2, so false; flags 3 or 0 gives true. When
            // shouldExecute returns false, skipToGroupEnd keeps the output from the previous pass
            // instead of rebuilding it.
            if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                val title = AnnotatedText(
                    StringResources.stringResource(changed, StringRes2.meldalia_regular_replenishment_title)
                )
                // Only the Error state drops the title. Every other state shows it, and only
                // Skeleton passes true in the skeleton position of navBar.
                val navBarTitle = if (state !is RegularReplenishmentState.Error) title else null
                val isSkeleton = state is RegularReplenishmentState.Skeleton
                val startIcon =
                    ComposeResources.painterResource(ViennaIconIds.vienna_icon_closecancelx, changed, 0)
                // changed() has to run on every pass, before rememberedValue, so the comparison
                // and the remembered callback keep the same slot positions across recompositions;
                // skipping it on some passes would misalign later slot reads.
                val needUpdate = changed.changed(onBackClick)
                var onClose = changed.rememberedValue()
                // A new EventCallback is made and stored only when q(onBackClick) is true or H()
                // returns Composer.Empty. Otherwise the instance from H() is reused.
                if (needUpdate || onClose == Composer.Empty) {
                    onClose = EventCallback(21, onBackClick)
                    changed.updateRememberedValue(onClose)
                }
                // The remembered close callback goes in the third position of iconList and the
                // cross icon painter in the fourth, so the nav bar shows a single right-hand icon
                // that triggers onBackClick through EventCallback code 21.
                val rightIcons = NavBarItems.iconList(null, null, onClose as Function0<Unit>, startIcon)
                SimpleNavBar.navBar(
                    navBarTitle,
                    null,
                    isSkeleton,
                    messageTracker,
                    null,
                    NavBarIcons(rightIcons),
                    null,
                    changed,
                    0x6000,
                    0x42
                )
            } else {
                // Taken when the flags show no relevant change; the nav bar built on the last
                // executing pass is kept as is.
                changed.skipToGroupEnd()
            }
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        fun renderCountryTitle(p1: Any?, p2: Any?): Any {
            // Country title nav bar. The back handler is passed straight through without being
            // remembered, so no slot is used for it here.
            val state = primary as SelectCountryState
            val messageTracker = secondary as ScreenTracker
            val onBackClicked = callback as Function1<Any?, Any?>
            val changed = p1 as Composer
            val flags = p2 as Int
            if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                // The title text is identified by state.titleResId; the 0 before the Composer is a
                // fixed value and is not taken from p2.
                SelectCountryComposables.countryTitle(state.titleResId, 0, changed, messageTracker, onBackClicked)
            } else {
                changed.skipToGroupEnd()
            }
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        fun renderCountrySelector(p1: Any?, p2: Any?): Any {
            // Country list content. The selection callback and modifier are handed on unchanged;
            // p2 is not read.
            val state = primary as SelectCountryState
            val onCountrySelected = callback as Function1<Any?, Any?>
            val modifier = secondary as Modifier
            val changed = p1 as Composer
            SelectCountryComposables.countryContent(
                state,
                onCountrySelected,
                modifier,
                changed,
                k_2.w(1)
            )
            return Unit
        }

        fun renderGoalCardContent(p1: Any?, p2: Any?): Any {
            // callback holds a GoalCardBannerContent here, not a function. Such an instance has to
            // come from a constructor whose callback parameter is Any?, such as the four- or
            // five-argument ones.
            val state = primary as GoalCardModel
            val meldaLiaContentState = secondary as GoalCardMeldaLiaContent
            val bannerPromoContentState = callback as GoalCardBannerContent
            val changed = p1 as Composer
            GoalCardComposables.goalCard(
                state,
                meldaLiaContentState,
                bannerPromoContentState,
                changed,
                k_2.w(433)
            )
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        fun renderInstallmentError(p1: Any?, p2: Any?): Any {
            // primary must already be the Error subtype of ValvoRixState; any other ValvoRixState
            // fails the cast.
            val state = primary as ValvoRixState.Error
            val onErrorEvent = callback as Function1<Any?, Any?>
            val modifier = secondary as Modifier
            val changed = p1 as Composer
            InstallmentErrorContent.errorContent(
                state,
                onErrorEvent,
                modifier,
                changed,
                k_2.w(1)
            )
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        fun renderProductsContent(p1: Any?, p2: Any?): Any {
            // primary must be RenraRiaState.Content; the banner actions object travels in
            // secondary.
            val state = primary as RenraRiaState.Content
            val onEvent = callback as Function1<Any?, Any?>
            val actions = secondary as BannerActions
            val changed = p1 as Composer
            StorefrontContent.content(
                state,
                onEvent,
                actions,
                changed,
                k_2.w(1)
            )
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        fun renderSearchBar(p1: Any?, p2: Any?): Any {
            // Here primary is the tracker and secondary the state, the reverse of most branches.
            // This matches the three-argument constructor, which fixes caseId to 27.
            val onBackClick = callback as Function1<Any?, Any?>
            val messageTracker = primary as ScreenTracker
            val state = secondary as RenraRiaState
            val changed = p1 as Composer
            val flags = p2 as Int
            if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                val backChanged = changed.changed(onBackClick)
                // Two remembered slots are read in a fixed order: first the back-navigation
                // dispatcher with code 14, then the assistant dispatcher with code 15. Reordering
                // them would swap which cached lambda each read returns after recomposition.
                var onBackNavigationClick = changed.rememberedValue()
                if (backChanged || onBackNavigationClick == Composer.Empty) {
                    onBackNavigationClick = EventDispatchLambda(14, onBackClick)
                    changed.updateRememberedValue(onBackNavigationClick)
                }
                // A second changed() on the same value is still needed because each changed() call
                // owns its own slot. As a result, both dispatchers are rebuilt together whenever
                // onBackClick changes.
                val assistantChanged = changed.changed(onBackClick)
                var onAssistantClick = changed.rememberedValue()
                if (assistantChanged || onAssistantClick == Composer.Empty) {
                    onAssistantClick = EventDispatchLambda(15, onBackClick)
                    changed.updateRememberedValue(onAssistantClick)
                }
                // isSearchAvailable is the only field of RenraRiaState read in this function.
                StorefrontTopBar.topBar(
                    onBackNavigationClick as Function0<Unit>,
                    onAssistantClick as Function0<Unit>,
                    messageTracker,
                    state.isSearchAvailable,
                    changed,
                    0
                )
            } else {
                changed.skipToGroupEnd()
            }
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        fun renderInsuranceActions(p1: Any?, p2: Any?): Any {
            // The action buttons arrive as a plain List of any element type and are forwarded
            // together with the insurance actions object and the event handler.
            val actionButtons = primary as List<*>
            val actions = secondary as InsuranceUiActions
            val onEvent = callback as Function1<Any?, Any?>
            val changed = p1 as Composer
            InsuranceActionsContent.actions(
                actionButtons,
                actions,
                onEvent,
                changed,
                k_2.w(1)
            )
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        return when (caseId) {
            0 -> {
                // Product section of the fin picker. primary must be the Content variant of
                // FinPickerState.ProductState.
                val state = primary as FinPickerState.ProductState.Content
                val actions = secondary as CommonUiWidgetActions
                val onEvent = callback as Function1<Any?, Any?>
                val changed = p1 as Composer
                FinPickerProductSection.section(
                    state,
                    actions,
                    onEvent,
                    changed,
                    k_2.w(7)
                )
                Unit
            }

            1 -> {
                // The cast requires a java.util.ArrayList specifically, so another List
                // implementation stored in primary fails here.
                val tabs = primary as ArrayList<*>
                val selectedTab = secondary as HomeTab
                val onTabSelected = callback as Function1<Any?, Any?>
                val changed = p1 as Composer
                HomeTabBar.tabBar(
                    tabs,
                    selectedTab,
                    onTabSelected,
                    changed,
                    k_2.w(1)
                )
                Unit
            }

            2 -> {
                // Account selector row: an icon, a weighted column with the title and subtitle,
                // then a down chevron. The whole row is clickable through onSelectClick. callback
                // holds the AccountSelectorItem, not a function.
                val interactionSource = primary as MutableInteractionSource
                val onSelectClick = secondary as Function0<Unit>
                val item = callback as AccountSelectorItem
                val changed = p1 as Composer
                val flags = p2 as Int
                if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Both background arguments given to selectClickable use the same surface
                    // color.
                    val defaultBackground = ColorTokens.surfaceColor(changed)
                    val selectorBackground = ColorTokens.surfaceColor(changed)
                    // This one 16f value serves as the 16 dp corner radius of selectorShape, as
                    // the first number passed to j2_2.n, and as the argument of both b3_2.r calls
                    // around the text column.
                    val padding = 16.0f
                    val selectorShape = RoundedCornerShape(padding.dp)
                    val animationSpec = EasingCurves.standard
                    // spec1 and spec2 are built from identical arguments (150, 0, the standard
                    // easing, 2) but are passed to selectClickable in separate positions.
                    val spec1 = AnimationSpecs.tweenSpec(150, 0, animationSpec, 2)
                    val spec2 = AnimationSpecs.tweenSpec(150, 0, animationSpec, 2)
                    val clickable = androidx.compose.ui.j_2.b
                    val pressed = ViennaClickable.selectClickable(
                        clickable,
                        interactionSource,
                        defaultBackground,
                        selectorBackground,
                        spec1,
                        selectorShape,
                        0.95f,
                        spec2,
                        0,
                        changed,
                        1572918,
                        128
                    )
                    // The row modifier is chained in this order: the result of selectClickable,
                    // then indicationClickable calling onSelectClick with the shared interaction
                    // source, then j2_2.n with 16f and 12f.
                    val elevated = j2_2.n(
                        ClickableModifiers.indicationClickable(
                            pressed,
                            interactionSource,
                            null,
                            false,
                            null,
                            ClickAction(0),
                            onSelectClick,
                            12
                        ),
                        padding,
                        12.0f
                    )
                    // The background uses a 20 dp rounded shape, not the 16 dp selectorShape given
                    // to selectClickable.
                    val tag = FoundationUtils.background(elevated, ColorTokens.surfaceColor(changed), RoundedCornerShape(20.0f.dp))
                    val rowPolicy = v2_2.a(
                        androidx.compose.foundation.layout.i_2.a,
                        androidx.compose.ui.b.k,
                        changed,
                        48
                    )
                    // The key hash and the composition-local map are read before the node is
                    // opened, so they describe this row's position; the modifier is also
                    // materialized against the Composer at this point.
                    val keys = changed.compositeKeyHashCode.hashCode()
                    val scaffoldColorsMap = changed.currentCompositionLocalMap
                    val projectedLayout = BundleFactory.materializeModifier(changed, tag)
                    val constructor1 = ModifierDefaults.defaultLayoutScope
                    // Emitting a node requires an applier. Without one, this throws before
                    // startReusableNode, so no node is left open.
                    if (changed.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // Opens the outer row node, which is closed by the second endNode after the
                    // chevron. On the first composition (inserting) a node is created with
                    // constructor1; on later passes the existing node is reused.
                    changed.startReusableNode()
                    if (changed.inserting) {
                        changed.createNode(constructor1)
                    } else {
                        changed.useNode()
                    }
                    // Node properties are applied after the node is opened and before any child is
                    // emitted, in this order: measure policy, composition locals, key hash, the
                    // k_2.q step, then the materialized modifier.
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    k_2.t(changed, rowPolicy, setMeasurePolicy)
                    val setLocalMap = ModifierDefaults.defaultPlacementScope
                    k_2.t(changed, scaffoldColorsMap, setLocalMap)
                    val setCompositeKeyHash = ModifierDefaults.defaultDrawScope
                    k_2.i(changed, keys, setCompositeKeyHash)
                    val applyCompositeHash = ModifierDefaults.defaultPointerScope
                    k_2.q(changed, applyCompositeHash)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(changed, projectedLayout, setModifier)
                    // The leading icon is drawn from item.iconRes, with icon colors built from the
                    // icon background and secondary text tokens.
                    com.bumptech.glide.c_2.r(
                        ComposeResources.painterResource(item.iconRes, changed, 0),
                        ViennaIconStyles.style(changed),
                        null,
                        null,
                        false,
                        false,
                        ViennaIconStyles.colors(
                            ColorTokens.iconBackgroundColor(changed),
                            ColorTokens.secondaryTextColor(changed),
                            0L,
                            0L,
                            changed,
                            12
                        ),
                        null,
                        null,
                        null,
                        changed,
                        8,
                        956
                    )
                    j2_2.c(changed, b3_2.r(clickable, padding))
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val weight = z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val columnInfo = z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b.m,
                        changed,
                        0
                    )
                    // The inner column repeats the node sequence with its own hash, locals and
                    // materialized weight modifier. It reuses constructor1 and the setter objects
                    // fetched for the row.
                    val keys1 = changed.compositeKeyHashCode.hashCode()
                    val scaffoldColorsMap2 = changed.currentCompositionLocalMap
                    val projectedLayout2 = BundleFactory.materializeModifier(changed, weight)
                    if (changed.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    changed.startReusableNode()
                    if (changed.inserting) {
                        changed.createNode(constructor1)
                    } else {
                        changed.useNode()
                    }
                    k_2.t(changed, columnInfo, setMeasurePolicy)
                    k_2.t(changed, scaffoldColorsMap2, setLocalMap)
                    androidx.compose.runtime.k_2.i(changed, keys1, setCompositeKeyHash); androidx.compose.runtime.k_2.q(changed, applyCompositeHash)
                    k_2.t(changed, projectedLayout2, setModifier)
                    // The test tags account_selector_title and account_selector_subtitle identify
                    // the two text children in UI tests.
                    val tag2 = TestTagModifier.testTag(clickable, "account_selector_title")
                    val typography = LocalViennaTypography
                    // Title and subtitle read the same LocalViennaTypography value through
                    // consume: titleStyle for the title and subtitleStyle for the subtitle.
                    TextComposables.text(
                        item.title,
                        tag2,
                        ColorTokens.primaryTextColor(changed),
                        0,
                        1,
                        0,
                        null,
                        null,
                        (changed.consume(typography) as ViennaTypography).titleStyle,
                        changed,
                        0x30030,
                        0x1d8
                    )
                    j2_2.c(changed, b3_2.e(clickable, 4.0f))
                    val tag3 = TestTagModifier.testTag(clickable, "account_selector_subtitle")
                    TextComposables.text(
                        item.subtitle,
                        tag3,
                        ColorTokens.secondaryTextColor(changed),
                        0,
                        1,
                        0,
                        null,
                        null,
                        (changed.consume(typography) as ViennaTypography).subtitleStyle,
                        changed,
                        0x30030,
                        0x1d8
                    )
                    // Closes the inner column. The following b3_2.r child and the chevron icon
                    // therefore belong to the row, not the column.
                    changed.endNode()
                    j2_2.c(changed, b3_2.r(clickable, padding))
                    // The trailing down-chevron uses the icon tint color and no modifier.
                    IconComposable.icon(
                        ComposeResources.painterResource(ViennaIconIds.vienna_icon_downchevron, changed, 0),
                        null,
                        null,
                        ColorTokens.iconTintColor(changed),
                        changed,
                        56,
                        4
                    )
                    // Closes the row node opened by the first startReusableNode, so opens and
                    // closes stay balanced.
                    changed.endNode()
                } else {
                    changed.skipToGroupEnd()
                }
                Unit
            }

            // Builds the annotated text for broker arguments and records a click handler per text range.
            3 -> {
                // primary is filled as a side effect: one entry per LINK or PHONE argument, keyed
                // by text range, so the caller can look up a click handler by position afterwards.
                val convertTagHandlers = primary as LinkedHashMap<Any?, Any?>
                val context = secondary as GlobalNavigator
                val actionHandlerMap = callback as Map<Argument, Function1<Any?, Any?>>
                val resultString = p1 as String
                val argumentWithStartIndexes = p2 as Map<Argument, Int>
                val builder = AnnotatedBuilder()
                builder.append(resultString)
                // Entries are handled in the map's iteration order. Each argument covers
                // label.length characters from its start offset; for example, a 7-character label
                // at offset 12 gets style and annotation bounds 12 and 19.
                for (entry in argumentWithStartIndexes.entries) {
                    val key = entry.key
                    val index = (entry.value as Number).toInt()
                    when (key.type) {
                        Argument.Type.LINK, Argument.Type.PHONE -> {
                            val value = key.value
                            // A LINK or PHONE argument with a null value gets no link color and no
                            // annotation, yet it still produces a map entry below, with a null
                            // handler.
                            if (value != null) {
                                builder.addStyle(
                                    SpanStyleModel(
                                        ColorTokens.linkColor,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        65534
                                    ),
                                    index,
                                    key.label.length + index
                                )
                                // The annotation is tagged with the argument's name and carries
                                // its value, over the same bounds as the link-colored span.
                                val newItem = key.name
                                builder.addAnnotation(index, key.label.length + index, newItem, value)
                            }
                            // The map key is an IntRange built from the same two numbers, so the
                            // example above is stored under 12..19.
                            val indexRange = IntRange(index, key.label.length + index)
                            val dataValue = key.value
                            val handler: Any?
                            if (dataValue != null) {
                                // Handler priority: a caller-supplied action for this exact
                                // Argument wins. Without one, PHONE gets ScreenActionLambda(value,
                                // 13) and LINK gets a dispatcher with code 23 holding the
                                // navigator and the value.
                                val action = actionHandlerMap[key]
                                handler = if (action != null) {
                                    IndexedDispatchFunction(22, action, key)
                                } else if (key.type == Argument.Type.PHONE) {
                                    ScreenActionLambda(dataValue, 13)
                                } else if (key.type == Argument.Type.LINK) {
                                    IndexedDispatchFunction(23, context, dataValue)
                                } else {
                                    null
                                }
                            } else {
                                handler = null
                            }
                            // Assignment replaces any earlier entry, so two arguments with the
                            // same start offset and label length keep only the handler of the one
                            // handled later.
                            convertTagHandlers[indexRange] = handler
                        }

                        Argument.Type.STYLE -> {
                            // A STYLE argument whose styles list is null is skipped entirely;
                            // continue moves on to the next map entry.
                            val styles = key.styles ?: continue
                            // Every listed style adds its own span over the same bounds, so a
                            // style listed twice adds two identical spans.
                            for (style in styles) {
                                when (style) {
                                    // Bold sets only the font weight of the span; color and
                                    // decoration keep their unset values.
                                    Argument.Style.BOLD -> builder.addStyle(
                                        SpanStyleModel(
                                            0L,
                                            0L,
                                            FontWeights.bold,
                                            null,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            65531
                                        ),
                                        index,
                                        key.label.length + index
                                    )

                                    // Strikethrough sets only the line-through decoration, with
                                    // weight and color left unset.
                                    Argument.Style.STRIKETHROUGH -> builder.addStyle(
                                        SpanStyleModel(
                                            0L,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            TextDecorations.lineThrough,
                                            null,
                                            61439
                                        ),
                                        index,
                                        key.label.length + index
                                    )

                                    Argument.Style.UNKNOWN -> {}
                                }
                            }
                        }

                        // Arguments of UNKNOWN type add neither style nor handler.
                        Argument.Type.UNKNOWN -> {}
                    }
                }
                // The result is returned directly, unlike the composable branches, which return
                // Unit.
                builder.build()
            }

            4 -> {
                // Image nav bar for the LorbeVo details screen, with title, subtitle, back icon
                // and a logo chosen by state.
                val state = primary as LorbeVoViewState
                val onEvent = callback as Function1<Any?, Any?>
                val productCategory = secondary as ScreenTracker
                val changed = p1 as Composer
                val flags = p2 as Int
                if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Title and subtitle are empty strings for every state other than Content.
                    val title = (state as? LorbeVoViewState.Content)?.title ?: ""
                    val subtitle = (state as? LorbeVoViewState.Content)?.subtitle ?: ""
                    val tag = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "details_nav_bar_tag")
                    // Each logo branch opens a replace group with its own key, so the slot table
                    // can tell which branch ran last time; switching branches replaces that
                    // group's contents.
                    val navBarLogo: BasePainter = if (state is LorbeVoViewState.Content) {
                        changed.startReplaceGroup(1369623148)
                        // The dark-theme check picks navBarImageUrlDark or navBarImageUrlLight,
                        // and both the width and height passed are 375f.
                        val imageUrl = if (FoundationUtils.isDarkTheme(changed)) {
                            state.navBarImageUrlDark
                        } else {
                            state.navBarImageUrlLight
                        }
                        val imageSize = 375.0f
                        val logo = RemoteImagePainter.rememberPainter(
                            imageUrl,
                            imageSize,
                            imageSize,
                            null,
                            null,
                            false,
                            0,
                            changed,
                            432,
                            504
                        ).first as BasePainter
                        // rememberPainter returns a pair-like value whose first component is cast
                        // to BasePainter and used as the logo.
                        changed.endReplaceGroup()
                        logo
                    } else if (state == LorbeVoViewState.Error) {
                        changed.startReplaceGroup(1369624294)
                        changed.endReplaceGroup()
                        SolidColorPainter(ColorValue.transparent)
                    } else {
                        // Any state that is not Content, Error or Skeleton reaches this throw,
                        // built by ComposeErrors.whenBranchError with the enclosing group key.
                        if (state != LorbeVoViewState.Skeleton) {
                            throw ComposeErrors.whenBranchError(changed, 1369610490)
                        }
                        changed.startReplaceGroup(1369626375)
                        // Skeleton has to carry a placeholder resource; if it is null, the code
                        // throws IllegalArgumentException before the replace group is closed.
                        val placeholderImage = state.navBarPlaceholderImageRes
                            ?: throw IllegalArgumentException(
                                "Required value was null."
                            )
                        val placeholder = ComposeResources.painterResource(placeholderImage, changed, 0)
                        changed.endReplaceGroup()
                        placeholder
                    }
                    // Title and subtitle each become an AnnotatedTextPair whose two halves are the
                    // same text; the middle slot of the container is null.
                    val title3 = TitleFirstTextContainer(
                        AnnotatedTextPair(
                            AnnotatedText(title),
                            AnnotatedText(title)
                        ), null,
                        AnnotatedTextPair(
                            AnnotatedText(subtitle),
                            AnnotatedText(subtitle)
                        )
                    )
                    val backIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, changed, 0)
                    val needUpdate = changed.changed(onEvent)
                    var onBackNavigationClick = changed.rememberedValue()
                    // A new BackNavigationLambda is made and stored only when q(onEvent) is true
                    // or H() returns Composer.Empty. Otherwise the instance from H() is reused.
                    if (needUpdate || onBackNavigationClick == Composer.Empty) {
                        onBackNavigationClick = BackNavigationLambda(14, onEvent)
                        changed.updateRememberedValue(onBackNavigationClick)
                    }
                    val navIcon = ClickableIconModel(
                        null,
                        null,
                        onBackNavigationClick as Function0<Unit>,
                        backIcon
                    )
                    // Remembered with no key, so the list of two transparent colors is built only
                    // on the first pass and reused afterwards. This read must stay after the
                    // back-click slot to keep slot order stable.
                    var gradientColors = changed.rememberedValue()
                    if (gradientColors == Composer.Empty) {
                        val transparent = ColorValue.transparent
                        gradientColors = listOf(ColorValue(transparent), ColorValue(transparent))
                        changed.updateRememberedValue(gradientColors)
                    }
                    // The gradient is built from the remembered colors with 0f as its first
                    // argument.
                    val gradient = NavBarDefaults.gradient(0.0f, gradientColors as List<ColorValue>, 1)
                    val titleColor = ColorTokens.secondaryTextColor(changed)
                    val iconColor = ColorTokens.secondaryTextColor(changed)
                    // Title, icon and the final color argument all use the secondary text color
                    // token.
                    val navBarColors = NavBarDefaults.imageColors(
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        titleColor,
                        0L,
                        null,
                        0L,
                        ColorValue(iconColor),
                        ColorTokens.secondaryTextColor(changed),
                        changed,
                        106463
                    )
                    val textContainerStyle = NavBarDefaults.textContainerStyle(
                        0L,
                        null,
                        null,
                        ColorTokens.secondaryTextColor(changed),
                        null,
                        ColorTokens.primaryTextColor(changed),
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        0,
                        changed,
                        524247
                    )
                    // Only the Skeleton state passes true in the skeleton position; Content and
                    // Error both pass false.
                    NavBarLayouts.imageNavBar(
                        navBarLogo,
                        null,
                        title3,
                        productCategory,
                        tag,
                        null,
                        navIcon,
                        null,
                        state is LorbeVoViewState.Skeleton,
                        gradient,
                        navBarColors,
                        textContainerStyle,
                        changed,
                        0x6038,
                        0,
                        0x0AE0
                    )
                } else {
                    changed.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val state = primary as NotificationsErrorState
                val modifier = secondary as Modifier
                val onTryAgainClick = callback as Function0<Unit>
                val changed = p1 as Composer
                NotificationsErrorContent.errorContent(
                    state,
                    modifier,
                    onTryAgainClick,
                    changed,
                    k_2.w(49)
                )
                Unit
            }

            6 -> {
                // Dialog in a clickable box. primary is the dismiss action, secondary a
                // MutableState given to the click handler, and callback the composable dialog
                // body.
                val onDismissDialog = primary as Function0<Unit>
                val activity = secondary as MutableState<Any?>
                val dialogContent = callback as ComposableLambda
                val changed = p1 as Composer
                val flags = p2 as Int
                if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                    val tag = j2_2.n(b3_2.c(b3_2.d(androidx.compose.ui.j_2.b, 1.0f), 1.0f), 8.0f, 0.0f)
                    // Only onDismissDialog is compared. A different activity state object alone
                    // does not rebuild the remembered ButtonRowLambda; the old instance keeps the
                    // state it captured.
                    val needUpdate = changed.changed(onDismissDialog)
                    var bottomSheetContent = changed.rememberedValue()
                    if (needUpdate || bottomSheetContent == Composer.Empty) {
                        bottomSheetContent = ButtonRowLambda(onDismissDialog, activity, 16)
                        changed.updateRememberedValue(bottomSheetContent)
                    }
                    val clickableLayout =
                        ClickableModifiers.clickable(tag, false, null, null, bottomSheetContent as Function0<Unit>, 15)
                    val factory = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.h, false)
                    // Hash and locals are read before the box node opens, following the same node
                    // sequence as the other layout branches.
                    val hashCode = changed.compositeKeyHashCode.hashCode()
                    val map = changed.currentCompositionLocalMap
                    val projectedInner = BundleFactory.materializeModifier(changed, clickableLayout)
                    val compositionFactory = ModifierDefaults.defaultLayoutScope
                    if (changed.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    changed.startReusableNode()
                    if (changed.inserting) {
                        changed.createNode(compositionFactory)
                    } else {
                        changed.useNode()
                    }
                    k_2.t(changed, factory, ModifierDefaults.defaultMeasureScope)
                    k_2.t(changed, map, ModifierDefaults.defaultPlacementScope)
                    k_2.i(changed, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(changed, ModifierDefaults.defaultPointerScope)
                    k_2.t(changed, projectedInner, ModifierDefaults.defaultLookaheadScope)
                    // cardShape comes from the ShapeLocals composition local. The modifier
                    // separately clips to a 16 dp rounded shape, and both go to the surface.
                    val cardShape = (changed.consume(ShapeLocals.localShapes) as ShapeSet).cardShape
                    val modifier = ClipModifiers.clip(
                        b3_2.d(androidx.compose.ui.j_2.b, 1.0f),
                        RoundedCornerShape(16.0f.dp)
                    )
                    // The dialog body is wrapped in DialogContentLambda(dialogContent, 5) and
                    // passed through rememberUpdatedFunction with a fixed key, so the surface
                    // receives it as its content function.
                    ViennaSurface.surface(
                        modifier,
                        cardShape,
                        0L,
                        0L,
                        0.0f,
                        ComposerUtils.rememberUpdatedFunction(-357950463, DialogContentLambda(dialogContent, 5), changed),
                        changed,
                        0x00180000,
                        0x3C
                    )
                    // Closes the box node, so the surface is its only child.
                    changed.endNode()
                } else {
                    changed.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val modifier = primary as Modifier
                // Notification row: primary is the modifier, secondary the notification, and
                // callback its event handler, passed straight through.
                val notification = secondary as NotificationItem
                val event = callback as Function1<Any?, Any?>
                val changed = p1 as Composer
                NotificationItemRow.row(
                    modifier,
                    notification,
                    event,
                    changed,
                    k_2.w(1)
                )
                Unit
            }

            8 -> {
                // primary's value must be a StateUpdate; any other value fails the cast when the
                // flags allow execution.
                val stateHolder = primary as State<Any?>
                val data = secondary as IxroLorStateData?
                val onIxroLorClicked = callback as Function1<Any?, Any?>
                val changed = p1 as Composer
                val flags = p2 as Int
                if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // The refill button appears only when stateLce is not an error. The error path
                    // opens and closes an empty replace group, so the group structure stays
                    // consistent when switching between the two.
                    if (!(stateHolder.value as StateUpdate<*>).stateLce.isError()) {
                        changed.startReplaceGroup(-1917863914)
                        val tag = TestTagModifier.testTag(
                            j2_2.o(b3_2.d(
                                androidx.compose.ui.j_2.b,
                                1.0f
                            ), 16.0f, 0.0f, 2),
                            "cylafen_fund_refill_button"
                        )
                        val buttonText =
                            StringResources.stringResource(changed, BrineZoStrings.rcfundoperations_refill_action_button_text)
                        // Both flags need data to be non-null and the field to be true. With null
                        // data, the button receives false for both.
                        val isTariffAvailable = data?.tariffAvailable == true
                        val isActionPerform = data?.actionInProgress == true
                        val needUpdate = changed.changed(onIxroLorClicked)
                        var onButtonClick = changed.rememberedValue()
                        // A new BackNavigationLambda is made and stored only when
                        // q(onIxroLorClicked) is true or H() returns Composer.Empty.
                        if (needUpdate || onButtonClick == Composer.Empty) {
                            onButtonClick = BackNavigationLambda(23, onIxroLorClicked)
                            changed.updateRememberedValue(onButtonClick)
                        }
                        // isTariffAvailable goes in the fourth position and isActionPerform in the
                        // sixth; the button's test tag is cylafen_fund_refill_button.
                        ViennaButtons.button(
                            buttonText,
                            onButtonClick as Function0<Unit>,
                            tag,
                            isTariffAvailable,
                            false,
                            isActionPerform,
                            null,
                            null,
                            null,
                            changed,
                            384,
                            936
                        )
                        changed.endReplaceGroup()
                    } else {
                        changed.startReplaceGroup(-1917322437)
                        changed.endReplaceGroup()
                    }
                } else {
                    changed.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                // Email screen content. The state, event handler and modifier are passed straight
                // through.
                val state = primary as BraviTroEmailState
                val onEvent = callback as Function1<Any?, Any?>
                val modifier = secondary as Modifier
                val changed = p1 as Composer
                BraviTroEmailScreen.screen(
                    state,
                    onEvent,
                    modifier,
                    changed,
                    k_2.w(1)
                )
                Unit
            }

            10 -> {
                // Survey content: the current question State and the queued LiveData of questions
                // are handed over without being read here.
                val currentQuestionState = primary as State<Any?>
                val questionsQueue = secondary as QueuedLiveData
                val onSurveyViewEvent = callback as Function1<Any?, Any?>
                val changed = p1 as Composer
                SurveyContent.survey(
                    currentQuestionState,
                    questionsQueue,
                    onSurveyViewEvent,
                    changed,
                    k_2.w(65)
                )
                Unit
            }

            11 -> {
                // Switch row with a plain String label. callback receives checked-state changes
                // from the switch item.
                val label = primary as String
                val switchModel = secondary as SwitchModel
                val onCheckedChange = callback as Function1<Any?, Any?>
                val changed = p1 as Composer
                SwitchItemKt.switchItem(
                    label,
                    switchModel,
                    onCheckedChange,
                    changed,
                    k_2.w(1)
                )
                Unit
            }

            12 -> {
                // primary must be the Content variant of MireLixState, because only navBarState is
                // read from it.
                val cardState = primary as MireLixState.Content
                val onEvent = callback as Function1<Any?, Any?>
                val productCategory = secondary as ScreenTracker
                val changed = p1 as Composer
                val flags = p2 as Int
                if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                    val navBarState = cardState.navBarState
                    val needUpdate = changed.changed(onEvent)
                    var onBackNavigationClick = changed.rememberedValue()
                    if (needUpdate || onBackNavigationClick == Composer.Empty) {
                        // A new ClickCallback is made and stored only when q(onEvent) is true or
                        // H() returns Composer.Empty.
                        onBackNavigationClick = ClickCallback(14, onEvent)
                        changed.updateRememberedValue(onBackNavigationClick)
                    }
                    // The remembered ClickCallback, code 14, becomes the nav bar's back action,
                    // and the tracker is passed as the third argument.
                    MireLixNavBar.navBar(
                        navBarState,
                        onBackNavigationClick as Function0<Unit>,
                        productCategory,
                        changed,
                        0,
                        0
                    )
                } else {
                    changed.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                // Operation item. callback is the click handler and secondary the modifier.
                val operationModel = primary as OperationModel
                val onClick = callback as Function1<Any?, Any?>
                val value = secondary as Modifier
                val changed = p1 as Composer
                MireLixComposables.operation(
                    operationModel,
                    onClick,
                    value,
                    changed,
                    k_2.w(1)
                )
                Unit
            }

            14 -> {
                // A column holding a cell title and, for a user list, one cell per protected user.
                val state = primary as CyteLixState.UsersUnderProtectState
                val size = secondary as ViennaCellTitleSize
                val onEvent = callback as Function1<Any?, Any?>
                val changed = p1 as Composer
                val flags = p2 as Int
                if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // The subtitle text appears only for the Empty state; every other state passes
                    // a null subtitle.
                    val subtitle = if (state == CyteLixState.UsersUnderProtectState.Empty) {
                        changed.startReplaceGroup(-2113043295)
                        val emptyText =
                            CellText(StringResources.stringResource(changed, CyteLixStrings.trust_hand_under_your_protection_empty))
                        changed.endReplaceGroup()
                        emptyText
                    } else {
                        changed.startReplaceGroup(-2112893286)
                        changed.endReplaceGroup()
                        null
                    }
                    // Opens the column node with the same fixed sequence of steps as the other
                    // node-emitting branches; its modifier is the base modifier value with nothing
                    // chained.
                    val columnPolicy = z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b.m,
                        changed,
                        0
                    )
                    val hashCode = changed.compositeKeyHashCode.hashCode()
                    val map = changed.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(changed, androidx.compose.ui.j_2.b)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (changed.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    changed.startReusableNode()
                    if (changed.inserting) {
                        changed.createNode(factory)
                    } else {
                        changed.useNode()
                    }
                    k_2.t(changed, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(changed, map, ModifierDefaults.defaultPlacementScope)
                    k_2.i(changed, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(changed, ModifierDefaults.defaultPointerScope)
                    k_2.t(changed, modifier, ModifierDefaults.defaultLookaheadScope)
                    val newTitle =
                        CellText(StringResources.stringResource(changed, CyteLixStrings.trust_hand_under_your_protection_title))
                    // The title is always shown, with the caller-supplied size; only the subtitle
                    // varies with the state.
                    CellTitleComposables.cellTitle(
                        TitleAndSubtitleContent(newTitle, subtitle),
                        null,
                        null,
                        null,
                        size,
                        null,
                        changed,
                        0,
                        46
                    )
                    // Items exist only for the UserList state; every other state leaves items
                    // null, and no list is drawn.
                    val items =
                        (state as? CyteLixState.UsersUnderProtectState.UserList)?.items
                    val profileCells: ArrayList<Any?>?
                    if (items == null) {
                        changed.startReplaceGroup(-1951745714)
                        changed.endReplaceGroup()
                        profileCells = null
                    } else {
                        changed.startReplaceGroup(-1951745713)
                        // When items is a Collection, its size sets the initial capacity;
                        // otherwise the capacity is 10.
                        val userListCells = ArrayList<Any?>(if (items is Collection<*>) items.size else 10)
                        for (item in items) {
                            // The non-short-circuit or ensures both changed() calls run for every
                            // item, so each item takes the same number of slots on every pass
                            // whether or not onEvent changed.
                            val itemChanged = changed.changed(onEvent) or changed.changed(item)
                            var onClick = changed.rememberedValue()
                            if (itemChanged || onClick == Composer.Empty) {
                                onClick = CyteLixClickLambda(onEvent, item, 0)
                                changed.updateRememberedValue(onClick)
                            }
                            // Each user cell is produced during composition and collected into the
                            // list that CellList later receives.
                            userListCells.add(CyteLixUserCell.userCell(item, onClick as Function0<Unit>, changed))
                        }
                        changed.endReplaceGroup()
                        profileCells = userListCells
                    }
                    // A UserList with no items still yields an empty, non-null list, so cellList
                    // is called with nothing in it.
                    if (profileCells == null) {
                        changed.startReplaceGroup(-1951623481)
                        changed.endReplaceGroup()
                    } else {
                        changed.startReplaceGroup(-1951623480)
                        CellList.cellList(profileCells, CellListDefaults.style(0, 19, null, changed, 60), null, changed, 0, 4)
                        changed.endReplaceGroup()
                    }
                    // Closes the column, so the title and the list are its only children.
                    changed.endNode()
                } else {
                    changed.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                // onClick may be null. In that case, the badge box gets no clickable modifier and
                // no remembered slot is used.
                val onClick = primary as Function0<Unit>?
                val appearance = secondary as ViennaFileAppearance
                val style = callback as ViennaStatusBadgeStyle
                val changed = p1 as Composer
                val flags = p2 as Int
                if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                    val emptyModifier: Modifier = androidx.compose.ui.j_2.b
                    val clickableModifier: Modifier?
                    if (onClick == null) {
                        changed.startReplaceGroup(-1991825221)
                        changed.endReplaceGroup()
                        clickableModifier = null
                    } else {
                        changed.startReplaceGroup(-1991825220)
                        val needUpdate = changed.changed(onClick)
                        var onCellClick = changed.rememberedValue()
                        if (needUpdate || onCellClick == Composer.Empty) {
                            // A new GarroVoLambda is made and stored only when q(onClick) is
                            // true or H() returns Composer.Empty.
                            onCellClick = GarroVoLambda(onClick, 20)
                            changed.updateRememberedValue(onCellClick)
                        }
                        clickableModifier =
                            ClickableModifiers.clickable(emptyModifier, false, null, null, onCellClick as Function0<Unit>, 15)
                        changed.endReplaceGroup()
                    }
                    // The content padding from appearance is chained onto the clickable modifier
                    // when one exists, and onto the base modifier otherwise.
                    val paddedModifier = j2_2.m(clickableModifier ?: emptyModifier, appearance.contentPadding)
                    // Box measure policy built with alignment b.a and the flag false.
                    val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val hashCode = changed.compositeKeyHashCode.hashCode()
                    val map = changed.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(changed, paddedModifier)
                    val nodeConstructor = ModifierDefaults.defaultLayoutScope
                    if (changed.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    changed.startReusableNode()
                    if (changed.inserting) {
                        changed.createNode(nodeConstructor)
                    } else {
                        changed.useNode()
                    }
                    k_2.t(changed, boxPolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(changed, map, ModifierDefaults.defaultPlacementScope)
                    k_2.i(changed, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(changed, ModifierDefaults.defaultPointerScope)
                    k_2.t(changed, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The badge content comes from appearance, and the badge style from callback.
                    StatusBadgeHelper.badge(appearance.badgeContent, style, null, false, false, changed, 3072, 20)
                    // Closes the box node, whose only child is the badge.
                    changed.endNode()
                } else {
                    changed.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                // Coverage nav bar with a back icon. The title is empty for every state other than
                // Content.
                val coverageState = primary as MbbCoverageViewState
                val onBackClicked = callback as Function1<Any?, Any?>
                val tracker = secondary as ScreenTracker
                val changed = p1 as Composer
                val flags = p2 as Int
                if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                    val title = (coverageState as? MbbCoverageViewState.Content)?.title ?: ""
                    val tag = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "coverage_nav_bar_tag")
                    val newItem = TitleFirstTextContainer(
                        AnnotatedTextPair(
                            AnnotatedText(title),
                            AnnotatedText(title)
                        ), null, null
                    )
                    val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, changed, 0)
                    // Only a change to onBackClicked rebuilds the BackClickLambda with code 13.
                    val needUpdate = changed.changed(onBackClicked)
                    var onClick = changed.rememberedValue()
                    // A new BackClickLambda is made and stored only when q(onBackClicked) is true
                    // or H() returns Composer.Empty.
                    if (needUpdate || onClick == Composer.Empty) {
                        onClick = BackClickLambda(13, onBackClicked)
                        changed.updateRememberedValue(onClick)
                    }
                    val onViewCreated = ClickableIconModel(
                        null,
                        null,
                        onClick as Function0<Unit>,
                        icon
                    )
                    // Same color arguments as the final else branch: secondary text color in two
                    // positions, defaults elsewhere.
                    val navBarColors = NavBarDefaults.colors(
                        0L,
                        0.0f,
                        null,
                        ColorTokens.secondaryTextColor(changed),
                        null,
                        0L,
                        0L,
                        ColorTokens.secondaryTextColor(changed),
                        null,
                        changed,
                        14319
                    )
                    val textContainerStyle = NavBarDefaults.textContainerStyle(
                        0L,
                        null,
                        null,
                        ColorTokens.secondaryTextColor(changed),
                        null,
                        ColorTokens.primaryTextColor(changed),
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        0,
                        changed,
                        524247
                    )
                    // The skeleton position is true only for MbbCoverageViewState.Skeleton; the
                    // test tag is coverage_nav_bar_tag.
                    NavBarLayouts.NavBar(
                        newItem,
                        tracker,
                        tag,
                        null,
                        null,
                        onViewCreated,
                        null,
                        coverageState is MbbCoverageViewState.Skeleton,
                        navBarColors,
                        textContainerStyle,
                        changed,
                        384,
                        184
                    )
                } else {
                    changed.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                val modifier = primary as Modifier
                // secondary must be the StateData nested in AccountCloseViewState, not the view
                // state itself.
                val stateData = secondary as AccountCloseViewState.StateData
                val onEvent = callback as Function1<Any?, Any?>
                val changed = p1 as Composer
                AccountCloseScreen.screen(
                    modifier,
                    stateData,
                    onEvent,
                    changed,
                    k_2.w(1)
                )
                Unit
            }

            18 -> {
                // Close-account-with-cards screen, with the ViewListener from secondary passed
                // alongside the event handler.
                val state = primary as CloseAccountWithCardsState
                val viewListener = secondary as ViewListener
                val onEvent = callback as Function1<Any?, Any?>
                val changed = p1 as Composer
                CloseAccountWithCardsKt.screen(
                    state,
                    viewListener,
                    onEvent,
                    changed,
                    k_2.w(1)
                )
                Unit
            }

            19 -> {
                // Nav bar for the close-account-with-cards screen, showing state.header as its
                // only title text.
                val state = primary as CloseAccountWithCardsState
                val onBackAction = callback as Function1<Any?, Any?>
                val messageTracker = secondary as ScreenTracker
                val changed = p1 as Composer
                val flags = p2 as Int
                if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                    val newItem = AnnotatedTextPair(
                        AnnotatedText(state.header),
                        AnnotatedText(state.header)
                    )
                    val titleFirstTextContainer = TitleFirstTextContainer(newItem, null, null)
                    // The default text container's padding is copied with 24f passed in the two
                    // horizontal-padding positions and 0f in the other two.
                    val horizontalPadding = 24.0f
                    val padding = PaddingValues2.copy(
                        NavBarDefaults.textContainerStyle(
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            null,
                            0,
                            changed,
                            0x7FFFF
                        ).padding,
                        horizontalPadding,
                        0.0f,
                        horizontalPadding,
                        0.0f,
                        10
                    )
                    // A new text container style is built with the copied padding as its second
                    // argument and defaults everywhere else.
                    val textField = NavBarDefaults.textContainerStyle(
                        0L,
                        padding,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        0,
                        changed,
                        0x7FFFD
                    )
                    val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, changed, 0)
                    val needUpdate = changed.changed(onBackAction)
                    var success = changed.rememberedValue()
                    // A new BackClickLambda is made and stored only when q(onBackAction) is true
                    // or H() returns Composer.Empty.
                    if (needUpdate || success == Composer.Empty) {
                        // Code 19 of BackClickLambda is used here, compared with code 13 in the
                        // coverage branch; only onBackAction is compared.
                        success = BackClickLambda(19, onBackAction)
                        changed.updateRememberedValue(success)
                    }
                    val expandedTextStyle = ClickableIconModel(
                        null,
                        null,
                        success as Function0<Unit>,
                        icon
                    )
                    // Instead of a test tag, this nav bar gets padding derived from the status bar
                    // insets plus 16f, and its skeleton position is always false.
                    NavBarLayouts.NavBar(
                        titleFirstTextContainer,
                        messageTracker,
                        null,
                        NavBarItems.insetPadding(CurrentWindowInsets.statusBars(changed), 16.0f, changed),
                        null,
                        expandedTextStyle,
                        null,
                        false,
                        null,
                        textField,
                        changed,
                        0,
                        948
                    )
                } else {
                    changed.skipToGroupEnd()
                }
                Unit
            }

            // Cases 20 to 28 delegate to the local functions declared at the top of invoke, each
            // of which returns Unit.
            20 -> return renderSignContent(p1, p2)
            21 -> return renderReplenishmentContent(p1, p2)
            22 -> return renderCountryTitle(p1, p2)
            23 -> return renderCountrySelector(p1, p2)
            24 -> return renderGoalCardContent(p1, p2)
            25 -> return renderInstallmentError(p1, p2)
            26 -> return renderProductsContent(p1, p2)
            27 -> return renderSearchBar(p1, p2)
            28 -> return renderInsuranceActions(p1, p2)
            else -> {
                // This branch is reached for caseId 29 and for every other unmatched value. A
                // primary that is not MbbJalveFenViewState fails here with
                // ClassCastException.
                val state = primary as MbbJalveFenViewState
                // Nav bar for the risks-and-coverage screen, tagged
                // risks_and_coverage_nav_bar_tag.
                val onBackClick = callback as Function1<Any?, Any?>
                val tracker = secondary as ScreenTracker
                val changed = p1 as Composer
                val flags = p2 as Int
                if (changed.shouldExecute(flags and 3 != 2, flags and 1)) {
                    val coverage = state.title
                    val tag = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "risks_and_coverage_nav_bar_tag")
                    val newItem = AnnotatedTextPair(
                        AnnotatedText(coverage),
                        AnnotatedText(coverage)
                    )
                    val subtitle = state.subtitle
                    // A null subtitle leaves the third slot of the text container null, so only
                    // the title shows.
                    val subtitlePair = subtitle?.let {
                        AnnotatedTextPair(AnnotatedText(it), AnnotatedText(it))
                    }
                    val navBarState = TitleFirstTextContainer(newItem, null, subtitlePair)
                    val icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, changed, 0)
                    val needUpdate = changed.changed(onBackClick)
                    var onClick = changed.rememberedValue()
                    // Code 16 of EventDispatchLambda is used here; onBackClick is the only key.
                    if (needUpdate || onClick == Composer.Empty) {
                        // A new EventDispatchLambda is made and stored only when q(onBackClick) is
                        // true or H() returns Composer.Empty.
                        onClick = EventDispatchLambda(16, onBackClick)
                        changed.updateRememberedValue(onClick)
                    }
                    val onBackClick2 = ClickableIconModel(
                        null,
                        null,
                        onClick as Function0<Unit>,
                        icon
                    )
                    val navBarColors = NavBarDefaults.colors(
                        0L,
                        0.0f,
                        null,
                        ColorTokens.secondaryTextColor(changed),
                        null,
                        0L,
                        0L,
                        ColorTokens.secondaryTextColor(changed),
                        null,
                        changed,
                        14319
                    )
                    val textContainerStyle = NavBarDefaults.textContainerStyle(
                        0L,
                        null,
                        null,
                        ColorTokens.secondaryTextColor(changed),
                        null,
                        ColorTokens.primaryTextColor(changed),
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        0,
                        changed,
                        524247
                    )
                    // The skeleton position is always false here, because MbbJalveFenViewState is
                    // not checked for a skeleton variant.
                    NavBarLayouts.NavBar(
                        navBarState,
                        tracker,
                        tag,
                        null,
                        null,
                        onBackClick2,
                        null,
                        false,
                        navBarColors,
                        textContainerStyle,
                        changed,
                        384,
                        440
                    )
                } else {
                    changed.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
