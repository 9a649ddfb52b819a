/*
 * Renders a paged notifications screen in Jetpack Compose. viewModelScreen collects the view
 * model's paging data and lays out a ScreenScaffold, passing it two remembered lambdas.
 * contentState reads the item count and the refresh load state, and from them chooses the content:
 * the list from appendTextButton with optional overlays, or, when there are no items, a skeleton,
 * an empty view or an error view. Every function uses the same restart-group pattern. It packs
 * per-parameter change flags into a dirty bitmask, skips the body when nothing it checks has
 * changed, and registers a lambda that calls the function again with the same arguments. Several
 * functions also keep click or event callbacks in remembered slots and rebuild them only when the
 * callbacks they wrap change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.melnerex

import app.utils.StringResources
import resources.ComposeResources
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.ui.compose.u3_2
import actionlists.ActionLists
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.paging.i0_2
import androidx.paging.j0_2
import androidx.paging.k0_2
import chip.ChipDefaults
import chip.ChipIcon
import chip.ChipText
import chip.Chips
import chipstyle.ChipStyles
import effects.Effects
import errors.ComposeErrors
import events.EventSource
import filters.NotificationFilter
import icons.DesignIcons
import indicator.IndicatorModel
import insets.Insets
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import lazylist.ListStates
import lazylist.VerticalLists
import app.data.ModifierDefaults
import certificatecreate.ui.n_2
import paging.PagingItems
import paging.PagingItemsCollector
import progress.ProgressIndicators
import res.NotificationStrings
import scaffold.ScreenScaffold
import scroll.Scrolling
import lansaria.ui.j_2
import states.StatusViews
import text.PlainText
import theme.AppColors
import toolbar.Toolbar
import toolbar.ToolbarActions
import toolbar.ToolbarDefaults
import toolbaractions.ToolbarAction
import app.ui6.x_2
import viewmodel.NotificationsViewModel
import app.melnerex.c_2
import app.melnerex.d_2
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Holds only static composable functions and keeps no state of its own, so all state lives in the
 * composer's remembered slots.
 */
object NotificationScreens {

    /**
     * Draws the notification list. It remembers a list state and a coroutine scope, passes events
     * and a handler built from both to Effects.collectEvents, and gives VerticalLists a content
     * lambda built from items, the append-error text and function1. Its restart lambda comes from
     * d_2 with trailing 0; contentState uses the same d_2 with trailing 1.
     */
    @JvmStatic
    fun appendTextButton(
        modifier: Modifier?,
        paddingValues: PaddingValues,
        items: PagingItems,
        events: EventSource,
        function1: Function1<String, Unit>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer.startRestartGroup(786909698)
        // The modifier's field (mask 0xe) is forced to 6 instead of being compared, so a new
        // modifier alone never makes this body run. The other fields are paddingValues 0x70, items
        // 0x380, events 0x1c00 and function1 0xe000. In each field the higher value means changed
        // and the lower means same. A field the caller already filled in is kept as is.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changed(paddingValues)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            // Bit 0x200 from the caller switches the items comparison from changed to
            // changedInstance; contentState always sets it when it calls in.
            dirty = dirty or if (if ((changed and 0x200) == 0) composerImpl.changed(items) else composerImpl.changedInstance(items)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composerImpl.changed(events)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(function1)) 16384 else 8192
        }
        val resultModifier: Modifier?
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val text = StringResources.stringResource(composerImpl, NotificationStrings.fenrarex_v2_error_append_text)
            val listState = ListStates.rememberListState(0, 0, composerImpl, 3)
            // The scope is created once, when the slot still holds Composer.Empty, and the same
            // instance is reused on every later pass.
            var scopeValue = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (scopeValue === empty) {
                scopeValue = n0_2.h(EmptyCoroutineContext, composerImpl)
                composerImpl.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope
            // The event handler is rebuilt when the scope instance or the list state changes, so
            // it always holds the current pair.
            val scopeChanged = composerImpl.changedInstance(scope) or composerImpl.changed(listState)
            var onEventValue = composerImpl.rememberedValue()
            if (scopeChanged || onEventValue === empty) {
                onEventValue = j_2(scope, listState, 1)
                composerImpl.updateRememberedValue(onEventValue)
            }
            // Shifting right by 9 and masking with 0xe moves the events field from bits 10–12 into
            // the callee's first field. A changed events value, 2048, becomes 4.
            Effects.collectEvents(events, onEventValue as Function1<Any?, Unit>, composerImpl, (dirty shr 9) and 0xe)
            val listModifier = j2_2.l(b3_2.c, paddingValues)
            val systemInsets = j2_2.f(CurrentWindowInsets.navigationBars(composerImpl), composerImpl)
            val spacing = 8f
            val contentPadding = Insets.combine(systemInsets, j2_2.b(0.0f, 0.0f, 0.0f, spacing, 7))
            val arrangement = i_2.g(spacing)
            // The content lambda is rebuilt when function1 reports changed (16384), when items
            // report changed (or, with 0x200 set, are a different instance), or when the resolved
            // text differs. Otherwise the remembered lambda is handed to the list again.
            val contentChanged = ((dirty and 0xe000) == 16384) or
                ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composerImpl.changedInstance(items)) or
                composerImpl.changed(text)
            var contentValue = composerImpl.rememberedValue()
            if (contentChanged || contentValue === empty) {
                contentValue = u14.e_2(items, text, function1, 1)
                composerImpl.updateRememberedValue(contentValue)
            }
            VerticalLists.verticalList(
                listModifier, listState, contentPadding, false, arrangement, null, null, false, null,
                contentValue as Function1<Any?, Unit>, composerImpl, 24576, 488
            )
            resultModifier = androidx.compose.ui.j_2.b
        } else {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
        }
        // When a restart scope comes back, it stores a lambda that re-invokes this function with
        // the original changed flags. That lambda receives the modifier value chosen in whichever
        // branch ran.
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(d_2(resultModifier, paddingValues, items, events, function1, changed, 0) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Shows one chip for filter. The label is filter.text as plain text, with a cross icon and
     * surface and text colours from AppColors. The click action is a remembered value built from
     * function1 with first argument 15.
     */
    @JvmStatic
    fun filterChip(filter: NotificationFilter, function1: Function1<String, Unit>, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(475380968)
        // Both parameters are compared on every call: filter in 0xe (4 changed, 2 same) and
        // function1 in 0x70 (32 changed, 16 same).
        val dirty = (if (composerImpl.changed(filter)) 4 else 2) or changed or (if (composerImpl.changedInstance(function1)) 32 else 16)
        // Mask 0x13 keeps bit 0 and the two low bits. The value 18 (2 + 16) means both are
        // unchanged and nothing is forced, and only that case skips.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val horizontal = 16f
            val vertical = 8f
            // Padding is built from the horizontal 16 and vertical 8 values, each passed twice.
            val modifier = j2_2.p(androidx.compose.ui.j_2.b, horizontal, vertical, horizontal, vertical)
            val chipText = ChipText(PlainText(filter.text), null)
            val chipIcon = ChipIcon(DesignIcons.vienna_icon_cross_16, null, 14)
            val sizes = ChipDefaults.sizes(null, null, 0.0f, 14, 6143)
            val surface = AppColors.surfaceColor(composerImpl)
            val textColor = AppColors.textColor(composerImpl)
            val colors = ChipStyles.colors(
                0L, 0L, surface, 0L, AppColors.textColor(composerImpl), 0L, textColor, 0L, composerImpl, 259835
            )
            // Only a changed function1 rebuilds the click value; a different filter keeps the
            // remembered one, since the value does not capture filter.
            val functionChanged = (dirty and 0x70) == 32
            var onClick = composerImpl.rememberedValue()
            if (functionChanged || onClick === Composer.Empty) {
                onClick = wn1.c_2(15, function1)
                composerImpl.updateRememberedValue(onClick)
            }
            Chips.chip(null, chipText, chipIcon, modifier, null, sizes, colors, onClick as Function0<Unit>, composerImpl, 3078, 16)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(wb3.b(filter, function1, changed, 23) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Collects viewModel.pagingData into paging items on each pass and lays out a ScreenScaffold
     * on the app background colour. The scaffold gets two remembered lambdas: one built from the
     * view model alone, and one built from items and the view model.
     */
    @JvmStatic
    fun viewModelScreen(viewModel: NotificationsViewModel, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(1415797908)
        // Only the view model is tracked, by identity; 4 in field 0xe means a different instance.
        val dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
        // (dirty and 3) == 2 means the view model is the same and bit 0 is clear, which is the
        // only case that skips.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val items = PagingItemsCollector.collect(viewModel.pagingData, composerImpl)
            val modifier = j2_2.s(b3_2.c)
            val background = AppColors.backgroundColor(composerImpl)
            ScreenScaffold.scaffold(
                modifier, null, ComposerUtils.rememberUpdatedFunction(-997594385, c_2(viewModel), composerImpl),
                null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, background, 0L,
                ComposerUtils.rememberUpdatedFunction(-2079309162, x_2(26, items, viewModel), composerImpl),
                composerImpl, 384, 12582912, 98298
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(c_2(viewModel, changed) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Status view with the notification icon and the empty-list title, and no action. contentState
     * shows it when there are no items and refreshState is a k0_2.
     */
    @JvmStatic
    fun emptyState(modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(-962697133)
        val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val title = StringResources.stringResource(composerImpl, NotificationStrings.fenrarex_v2_empty_title)
            // (dirty and 0xe) passes this function's modifier field through as the callee's first
            // field, with 0x200 added as a fixed flag.
            StatusViews.statusView(
                modifier, null, ComposeResources.painterResource(DesignIcons.vienna_icon_notification, composerImpl, 0), null, null,
                title, null, null, null, composerImpl, (dirty and 0xe) or 0x200, 474
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // loadingPlaceholder restarts through the same w32.b; the two calls differ only in the
            // trailing 8 or 7.
            restartScope.updateScope(w32.b(modifier, changed, 8) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Status view with the error title and a refresh label but no icon. Its action is a remembered
     * value built by vl5.d_2 from function0.
     */
    @JvmStatic
    fun errorState(function0: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(1414240386)
        // Fields are modifier at 0xe and function0 at 0x70; the body skips only at 18, when both
        // are unchanged and bit 0 is clear.
        val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changedInstance(function0)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val title = StringResources.stringResource(composerImpl, NotificationStrings.fenrarex_v2_error_title)
            val refresh = StringResources.stringResource(composerImpl, NotificationStrings.fenrarex_v2_refresh)
            // The action is rebuilt only when function0 reports changed (32); a new modifier keeps
            // the remembered action.
            val functionChanged = (dirty and 0x70) == 32
            var onRefresh = composerImpl.rememberedValue()
            if (functionChanged || onRefresh === Composer.Empty) {
                onRefresh = vl5.d_2(function0, 16)
                composerImpl.updateRememberedValue(onRefresh)
            }
            StatusViews.statusView(
                modifier, null, null, null, null, title, null, refresh, onRefresh as Function0<Unit>,
                composerImpl, dirty and 0xe, 94
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(n_2(modifier, function0, changed, 17) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Same icon and layout as emptyState, but with the filter-error title. contentState draws it
     * over the list when the only item is a NotificationFilter.
     */
    @JvmStatic
    fun filterErrorState(modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(-442084042)
        val dirty: Int
        // Unlike emptyState, the modifier is compared only when the caller left its field at 0; a
        // caller-supplied field is used unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val title = StringResources.stringResource(composerImpl, NotificationStrings.fenrarex_v2_error_filter_title)
            StatusViews.statusView(
                modifier, null, ComposeResources.painterResource(DesignIcons.vienna_icon_notification, composerImpl, 0), null, null,
                title, null, null, null, composerImpl, (dirty and 0xe) or 0x200, 474
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(u3_2(modifier, changed, 27, 0.toByte()) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Builds the toolbar: screen title, back icon as the navigation action, calendar icon as the
     * single action, coloured with the app background.
     */
    @JvmStatic
    fun topBarScreen(function1: Function1<String, Unit>, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(-96828380)
        // function1 is the only parameter and is compared by identity, so passing a new lambda
        // instance on each call reruns the body.
        val dirty = (if (composerImpl.changedInstance(function1)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val title = StringResources.stringResource(composerImpl, NotificationStrings.fenrarex_screen_title)
            val backIcon = ComposeResources.painterResource(DesignIcons.vienna_icon_back, composerImpl, 0)
            // The back and calendar callbacks both wrap function1 and differ only by their first
            // argument, 17 or 18. They share one rebuild condition: the field equals 4 or the slot
            // still holds Composer.Empty.
            val functionFlags = dirty and 0xe
            var onBack = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (functionFlags == 4 || onBack === empty) {
                onBack = wn1.c_2(17, function1)
                composerImpl.updateRememberedValue(onBack)
            }
            val navigation = ToolbarAction(null, null, onBack as Function0<Unit>, backIcon)
            val calendarIcon = ComposeResources.painterResource(DesignIcons.vienna_icon_calendar, composerImpl, 0)
            var onCalendar = composerImpl.rememberedValue()
            if (functionFlags == 4 || onCalendar === empty) {
                onCalendar = wn1.c_2(18, function1)
                composerImpl.updateRememberedValue(onCalendar)
            }
            val actions = ActionLists.iconActions(null, null, onCalendar as Function0<Unit>, calendarIcon)
            val toolbarActions = ToolbarActions(actions)
            val colors = ToolbarDefaults.colors(
                AppColors.backgroundColor(composerImpl), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composerImpl, 16382
            )
            Toolbar.toolbar(androidx.compose.ui.j_2.b, null, title, null, navigation, toolbarActions, false, colors, composerImpl, 6, 74)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(wg4.c_2(function1, changed, 3) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Chooses the screen content from the item count and the refresh state taken from
     * items.loadState(). With items, it draws the list, a progress indicator while refreshState
     * equals `loading`, and a filter-error view when the only item is a NotificationFilter.
     * Without items, it draws the skeleton, the empty view or the retry error view.
     */
    @JvmStatic
    fun contentState(
        modifier: Modifier,
        paddingValues: PaddingValues,
        items: PagingItems,
        events: EventSource,
        function1: Function1<String, Unit>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer.startRestartGroup(1196914666)
        var dirty: Int
        // Same field layout as appendTextButton, except that here the modifier really is compared
        // when the caller left its field unset, so a new modifier can rerun the body.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changed(paddingValues)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (if ((changed and 0x200) == 0) composerImpl.changed(items) else composerImpl.changedInstance(items)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composerImpl.changed(events)) 2048 else 1024
        }
        val allDirty = if ((changed and 0x6000) == 0) dirty or (if (composerImpl.changedInstance(function1)) 16384 else 8192) else dirty
        if (composerImpl.shouldExecute((allDirty and 0x2493) != 9362, allDirty and 1)) {
            // refreshState feeds both the effect keys and the branch choice. count is read once
            // for the effect, while the later checks call itemCount() again.
            val refreshState = items.loadState().d.a
            val count: Int = items.itemCount()
            val functionFlags = 0xe000 and allDirty
            // The effect value is rebuilt when function1 reports changed, when refreshState is a
            // different instance, or when items changed (by value, or by identity with 0x200).
            // count plays no part in this check.
            val stateChanged = (functionFlags == 16384) or composerImpl.changedInstance(refreshState)
            val itemsFlags = allDirty and 0x380
            val keysChanged = stateChanged or (itemsFlags == 256 || (allDirty and 0x200) != 0 && composerImpl.changedInstance(items))
            var effect = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (keysChanged || effect === empty) {
                effect = os4.b(function1, refreshState, items, null, 19)
                composerImpl.updateRememberedValue(effect)
            }
            n0_2.f(refreshState, count, effect as Function2<Any?, Any?, Any?>, composerImpl)
            // Box node that hosts the list or the full-screen state
            val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
            val hashCode = composerImpl.compositeKeyHashCode.hashCode()
            val map = composerImpl.currentCompositionLocalMap
            val base = androidx.compose.ui.j_2.b
            val materialized = BundleFactory.materializeModifier(composerImpl, base)
            val factory = ModifierDefaults.defaultLayoutScope
            // Starts the box node: createNode on first insertion, useNode when reusing. The k_2
            // calls then receive the measure policy, the locals map, the key hash and the
            // materialized modifier. Everything emitted until endNode becomes this node's content.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            k_2.t(composerImpl, policy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope)
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope)
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
            k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
            // Worked cases: 3 items while refreshState equals `loading` gives the list plus the
            // indicator. 0 items with a k0_2 state gives the empty view. 0 items with an i0_2
            // state gives the error view with retry.
            val itemCount = items.itemCount()
            val loading = j0_2.b
            if (itemCount != 0) {
                // Each branch opens a replace group with its own key, and the else branches open
                // empty groups. The group structure therefore changes cleanly when a condition
                // flips, instead of mixing slots from different branches.
                composerImpl.startReplaceGroup(708591901)
                appendTextButton(
                    null, paddingValues, items, events, function1, composerImpl,
                    (allDirty and 0x70) or 0x200 or itemsFlags or (allDirty and 0x1c00) or functionFlags
                )
                if (refreshState == loading) {
                    composerImpl.startReplaceGroup(708834135)
                    val color = AppColors.accentColor(composerImpl)
                    val indicatorModel = IndicatorModel(color)
                    val alignment = androidx.compose.ui.b.e
                    // The indicator is emitted after the list inside the same box and is aligned
                    // within it, so it is drawn over the list.
                    ProgressIndicators.circularProgress(null, w_2.a.g(base, alignment), indicatorModel, null, composerImpl, 6, 8)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(709058482)
                    composerImpl.endReplaceGroup()
                }
                // This is checked only when the count is exactly 1 and peek(0) is a
                // NotificationFilter. The filter-error view is then added while the list still
                // shows that item.
                if (items.itemCount() == 1 && items.peek(0) is NotificationFilter) {
                    composerImpl.startReplaceGroup(709155698)
                    filterErrorState(modifier, composerImpl, allDirty and 0xe)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(709217202)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(709251860)
                // Every empty-list view fills the box through fillModifier.
                val fillModifier = j2_2.k(base)
                if (refreshState == loading) {
                    composerImpl.startReplaceGroup(1962545313)
                    loadingPlaceholder(fillModifier, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else if (refreshState is k0_2) {
                    composerImpl.startReplaceGroup(1962547274)
                    emptyState(fillModifier, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    // refreshState is expected to equal `loading` or be a k0_2 or an i0_2. Any
                    // other value reaches ComposeErrors.noBranchMatched and throws before endNode.
                    if (refreshState !is i0_2) {
                        throw ComposeErrors.noBranchMatched(composerImpl, 1962544026, false)
                    }
                    composerImpl.startReplaceGroup(709498093)
                    // The error view scrolls vertically with a remembered scroll state, so it can
                    // still be reached when the box is shorter than the view.
                    val scrollModifier = Scrolling.scrollVertically(
                        fillModifier.l(b3_2.c), Scrolling.rememberScroll(0, composerImpl, 1), false, 14
                    )
                    // The retry value wraps function1 with first argument 16 and is rebuilt only
                    // when function1 reports changed. errorState receives flags 0, so it compares
                    // its own arguments.
                    val functionChanged = functionFlags == 16384
                    var onRetry = composerImpl.rememberedValue()
                    if (functionChanged || onRetry === empty) {
                        onRetry = wn1.c_2(16, function1)
                        composerImpl.updateRememberedValue(onRetry)
                    }
                    errorState(onRetry as Function0<Unit>, scrollModifier, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // Restarts through the same d_2 as appendTextButton, with trailing 1 instead of 0.
            restartScope.updateScope(d_2(modifier, paddingValues, items, events, function1, changed, 1) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Skeleton drawn by contentState when there are no items and refreshState equals `loading`. It
     * is a column of three bars and six skeleton items, with children spaced 8 apart.
     */
    @JvmStatic
    fun loadingPlaceholder(modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(1684689543)
        val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val spacing = 8f
            // The incoming modifier is padded with the same 8 value that sets the column's child
            // spacing.
            val paddedModifier = j2_2.o(modifier, spacing, 0.0f, 2)
            // Column node holding the skeleton rows
            val columnPolicy = z_2.a(i_2.g(spacing), androidx.compose.ui.b.m, composerImpl, 6)
            val hashCode = composerImpl.compositeKeyHashCode.hashCode()
            val map = composerImpl.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composerImpl, paddedModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            k_2.t(composerImpl, columnPolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope)
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope)
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
            k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
            val startPadding = 16f
            val base = androidx.compose.ui.j_2.b
            val firstModifier = j2_2.q(base, startPadding, 0.0f, 0.0f, 0.0f, 14)
            val radius = 4f
            val height = 12f
            // Order of children: bar of width 53, item, bar of width 109, item, item, bar of width
            // 109, item, item, item. Every bar has height 12, radius 4 and a 16 start offset.
            Skeletons.skeletonLine(height, 53f, radius, 3510, 0, composerImpl, firstModifier)
            Skeletons.skeletonItem(composerImpl, 0)
            val secondModifier = j2_2.q(base, startPadding, 0.0f, 0.0f, 0.0f, 14)
            val longWidth = 109f
            Skeletons.skeletonLine(height, longWidth, radius, 3510, 0, composerImpl, secondModifier)
            Skeletons.skeletonItem(composerImpl, 0)
            Skeletons.skeletonItem(composerImpl, 0)
            // This last bar also passes 16 in the second position (mask 12 instead of 14), so it
            // carries one more 16 offset than the other two bars.
            Skeletons.skeletonLine(height, longWidth, radius, 3510, 0, composerImpl, j2_2.q(base, startPadding, startPadding, 0.0f, 0.0f, 12))
            Skeletons.skeletonItem(composerImpl, 0)
            Skeletons.skeletonItem(composerImpl, 0)
            Skeletons.skeletonItem(composerImpl, 0)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(w32.b(modifier, changed, 7) as (Composer, Int) -> Unit)
        }
    }
}
