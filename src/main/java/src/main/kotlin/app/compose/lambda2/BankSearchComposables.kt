/*
 * Renders a bank search screen from a BankSearchState: a top bar row, then a body chosen by the
 * state. BankSearchScreen builds the outer Column and Row, then passes state and onEvent to
 * BankSearchLoadingMessage, BankSearchError or BankSearchContent. BankSearchContent switches to
 * BankSearchEmptyState when the bank list is empty. Each function opens a restart group, adds its
 * own changed bits to i, and lets the composer skip the body when no argument changed. Each layout
 * node opened with startReusableNode is closed by a matching endNode in reverse order. Callbacks
 * wrapping the event function are cached in the composer and rebuilt only when that function
 * changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambda2

import text.TextComposables
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import androidx.compose.ui.node.ComposeUiNode

import app.data.ModifierDefaults

import app.ui.colors.ColorTokens as ColorTokensBase
import theme.ColorTokens
import theme.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import app.compose10.LazyListContent
import app.resources8.ViennaIconIds
import app.utils.StringResources
import app.resources7.StringIds
import app.bundle.BundleFactory
import app.common.ui.ScreenHelpers
import helpers.AppHelpers
import app.compose6.BackgroundModifiers
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.ui.screens3.EventDispatchLambda
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.ViennaTopAppBarKt
import app.ui.elements.SearchFieldKt
import app.loan.ui.ComposeLambdaDispatcher
import alledex.viewmodel.CaseLambda
import app.info.Utils2
import app.cache.state.ComposerUtils
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatEventMapper
import ru.telvoro.brivilix3.presentation.premium.store.StoreCallbackFunction
import ru.telvoro.brivilix3.presentation.operator.ui.ComposableLambdaDispatch
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchState
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Draws the search field and, under it, either the bank list or the empty state. i carries the
 * caller's changed bits, and this function adds its own on top: bits 1–3 hold content (4 changed,
 * 2 same) and bits 4–6 hold function (32 changed, 16 same).
 */
fun BankSearchContent(content: BankSearchState.Content, function: Function1<*, *>, composer: Composer, i: Int) {
    val composerImpl = composer.startRestartGroup(-222612984)
    val changed = i or (if (composerImpl.changed(content)) 4 else 2) or (if (composerImpl.changedInstance(function)) 32 else 16)
    // Masking with 19 keeps bit 0 and the low bit of each parameter slot, and the result equals 18
    // only when both parameters reported same and bit 0 is clear. Example: i = 0 with nothing
    // changed gives 2 or 16 = 18, so the first argument is false and the composer may skip to the
    // group end.
    if (composerImpl.shouldExecute((changed and 19) != 18, changed and 1)) {
        val fillMaxSize = b3_2.c
        val modifier = j2_2.j(fillMaxSize)
        // Column node
        val columnPolicy = z_2.a(i_2.c, b.m, composerImpl, 0)
        // The key hash, the local map and the materialized modifier are read before the node
        // opens, and the k_2 calls below write them into it.
        val hashCode = composerImpl.compositeKeyHashCode.hashCode()
        val persistentCompositionLocalMap = composerImpl.currentCompositionLocalMap
        val blend = BundleFactory.materializeModifier(composerImpl, modifier)

        ComposeUiNode.T0.javaClass
        val modifierDefaults = ModifierDefaults.defaultLayoutScope
        // Opens the Column node, with createNode on first insertion and useNode when the existing
        // node is reused. The node stays open until the endNode pair at the end of this branch, so
        // everything composed in between becomes its child.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(modifierDefaults)
        } else {
            composerImpl.useNode()
        }
        val modifierDefaults2 = ModifierDefaults.defaultMeasureScope
        k_2.t(composerImpl, columnPolicy, modifierDefaults2)
        val modifierDefaults3 = ModifierDefaults.defaultPlacementScope
        k_2.t(composerImpl, persistentCompositionLocalMap, modifierDefaults3)
        val modifierDefaults4 = ModifierDefaults.defaultDrawScope
        k_2.i(composerImpl, hashCode, modifierDefaults4)
        val modifierDefaults5 = ModifierDefaults.defaultPointerScope
        k_2.q(composerImpl, modifierDefaults5)
        val modifierDefaults6 = ModifierDefaults.defaultLookaheadScope
        k_2.t(composerImpl, blend, modifierDefaults6)
        val modifier2 = b3_2.d(j_2.b, 1.0f)
        val modifier3 = j2_2.n(modifier2, 16f, 8f)
        val searchHint = StringResources.stringResource(composerImpl, StringIds.valnodex_v2_bank_search)
        val searchIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_search, composerImpl, 0)
        // Keeps only the function slot bits (mask 112). The same value decides both the search
        // callback and the list lambda below.
        val eventFlags = changed and 112
        val changed2 = eventFlags == 32
        val rememberedValue = composerImpl.rememberedValue()
        var result: Function1<*, *>
        // A new PremiumChatEventMapper is built and stored with B only when the function bits
        // equal 32 or H() returned Composer.Empty. Otherwise the stored one is reused, so the field keeps the
        // same callback across passes.
        if (changed2 || rememberedValue === Composer.Empty) {
            val premiumChatEventMapper8 = PremiumChatEventMapper(13, function)
            composerImpl.updateRememberedValue(premiumChatEventMapper8)
            result = premiumChatEventMapper8
        } else {
            result = rememberedValue as Function1<*, *>
        }
        // The search field gets the cached callback, so passes where function is unchanged hand it
        // the same instance.
        SearchFieldKt.SearchField(result, searchHint, modifier3, false, searchIcon,
            null,
            null,
            null,
            false, composerImpl, 33152, 0, 4072)
        val modifier4 = j2_2.q(fillMaxSize, 0.0f, 8f, 0.0f, 0.0f, 13)
        // Box node holding the list or the empty state
        val boxPolicy = s_2.d(b.a, false)
        val hashCode2 = composerImpl.compositeKeyHashCode.hashCode()
        val persistentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap
        val blend2 = BundleFactory.materializeModifier(composerImpl, modifier4)
        // Opens the Box node nested inside the still-open Column. The first of the two endNode
        // calls below closes it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(modifierDefaults)
        } else {
            composerImpl.useNode()
        }
        k_2.t(composerImpl, boxPolicy, modifierDefaults2)
        k_2.t(composerImpl, persistentCompositionLocalMap2, modifierDefaults3)
        Utils2.setComposeKeys(hashCode2, composerImpl, modifierDefaults4, composerImpl, modifierDefaults5)
        k_2.t(composerImpl, blend2, modifierDefaults6)
        // An empty bank list shows BankSearchEmptyState instead of the list. Each branch runs in
        // its own replace group with a distinct key, so switching between them replaces the other
        // branch's slots instead of reusing them.
        if (content.banks.isEmpty()) {
            composerImpl.startReplaceGroup(-742877545)
            BankSearchEmptyState(composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-742817994)
            val contentPadding = j2_2.f(CurrentWindowInsets.navigationBars(composerImpl), composerImpl)
            // The item lambda captures both content and function. It is rebuilt when either
            // changed: the function bits equal 32, or the content bits (mask 14) equal 4.
            val changed3 = (eventFlags == 32) or ((changed and 14) == 4)
            var itemsContent = composerImpl.rememberedValue()
            if (changed3 || itemsContent === Composer.Empty) {
                itemsContent = CaseLambda(25, content, function)
                composerImpl.updateRememberedValue(itemsContent)
            }
            // The list gets padding derived from the navigation-bar insets and the cached item
            // lambda.
            LazyListContent.LazyColumn(null, null, contentPadding, false, null,
                null,
                null,
                false,
                null, itemsContent as Function1<*, *>, composerImpl, 0, 507)
            composerImpl.endReplaceGroup()
        }
        // The first endNode closes the Box and the second closes the Column. Compose requires each
        // started node to be ended in this nested order.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        // Nothing changed and skipping is allowed, so the previous output stays as it is.
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise the scope
    // gets a lambda built from the same content, function and i, so this function can be run again
    // on its own.
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(ComposeLambdaDispatcher(content, function,
            i, 29) as (Composer, Int) -> Unit)
    }

}

/**
 * Entry composable: a background-filled Column padded by window insets, holding the top bar Row
 * and then the body chosen by state. Its changed bits use the same layout as BankSearchContent,
 * with state in bits 1–3 and onEvent in bits 4–6.
 */
fun BankSearchScreen(state: BankSearchState, onEvent: Function1<*, *>, composer: Composer, i: Int) {
    val composerImpl = composer.startRestartGroup(-615043693)
    val changed = (if (composerImpl.changed(state)) 4 else 2) or i or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((changed and 19) != 18, changed and 1)) {
        val fillMaxSize = b3_2.c
        val backgroundColor = ColorTokens.backgroundColor(composerImpl)
        val modifier = BackgroundModifiers.background(fillMaxSize, backgroundColor, ColorTokensBase.defaultShape)
        val insets = e_2.e(composerImpl)
        val modifier2 = j2_2.l(modifier, j2_2.f(insets.f, composerImpl))
        // Column node
        val columnPolicy = z_2.a(i_2.c, b.m, composerImpl, 0)
        val hashCode = composerImpl.compositeKeyHashCode.hashCode()
        val persistentCompositionLocalMap = composerImpl.currentCompositionLocalMap
        val blend2 = BundleFactory.materializeModifier(composerImpl, modifier2)

        ComposeUiNode.T0.javaClass
        val modifierDefaults2 = ModifierDefaults.defaultLayoutScope
        // Opens the outer Column. It stays open across the Row and the state body, and the endNode
        // after the when closes it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(modifierDefaults2)
        } else {
            composerImpl.useNode()
        }
        val modifierDefaults3 = ModifierDefaults.defaultMeasureScope
        k_2.t(composerImpl, columnPolicy, modifierDefaults3)
        val modifierDefaults4 = ModifierDefaults.defaultPlacementScope
        k_2.t(composerImpl, persistentCompositionLocalMap, modifierDefaults4)
        val modifierDefaults5 = ModifierDefaults.defaultDrawScope
        k_2.i(composerImpl, hashCode, modifierDefaults5)
        val modifierDefaults6 = ModifierDefaults.defaultPointerScope
        k_2.q(composerImpl, modifierDefaults6)
        val modifierDefaults7 = ModifierDefaults.defaultLookaheadScope
        k_2.t(composerImpl, blend2, modifierDefaults7)
        val modifierCompanion = j_2.b
        val modifier4 = b3_2.d(modifierCompanion, 1.0f)
        // Row node with the top bar and the SBP logo
        val rowPolicy = v2_2.a(i_2.g, b.k, composerImpl, 54)
        val hashCode2 = composerImpl.compositeKeyHashCode.hashCode()
        val persistentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap
        val blend4 = BundleFactory.materializeModifier(composerImpl, modifier4)
        // Opens the Row inside the Column. The endNode after the image closes it before the state
        // body is composed, so the body sits below the Row, not beside it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(modifierDefaults2)
        } else {
            composerImpl.useNode()
        }
        k_2.t(composerImpl, rowPolicy, modifierDefaults3)
        k_2.t(composerImpl, persistentCompositionLocalMap2, modifierDefaults4)
        Utils2.setComposeKeys(hashCode2, composerImpl, modifierDefaults5, composerImpl, modifierDefaults6)
        k_2.t(composerImpl, blend4, modifierDefaults7)
        if (1.0f <= 0.0f) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // A weight of 1.0, capped at Float.MAX_VALUE, is combined with true to make the top bar's
        // modifier. The check above throws only for a weight of zero or less.
        val weightModifier = z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val title = StringResources.stringResource(composerImpl, StringIds.valnodex_v2_bank)
        val backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composerImpl, 0)
        // The back-icon lambda wraps onEvent. It is rebuilt only when the onEvent bits equal 32 or
        // H() returned Composer.Empty.
        val changedInstance2 = (changed and 112) == 32
        val rememberedValue2 = composerImpl.rememberedValue()
        var bankSearchEventFactory: Function0<*>
        if (changedInstance2 || rememberedValue2 === Composer.Empty) {
            val eventDispatchLambda = EventDispatchLambda(1, onEvent)
            composerImpl.updateRememberedValue(eventDispatchLambda)
            bankSearchEventFactory = eventDispatchLambda
        } else {
            bankSearchEventFactory = rememberedValue2 as Function0<*>
        }
        // The back icon model receives the cached lambda, so a pass with the same onEvent reuses
        // it.
        ViennaTopAppBarKt.TopAppBarWithStrings(weightModifier, null, title, null,
            ViennaDefaultClickableIconModel(null, null, bankSearchEventFactory,
                backIcon), null, false, null, composerImpl, 0, 234)
        val sbpIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_sbp, composerImpl, 0)
        val modifier6 = b3_2.m(j2_2.q(modifierCompanion, 0.0f, 0.0f, 16f, 0.0f, 11), 24f)
        // The SBP icon is drawn after the top bar, inside the same Row.
        BackgroundModifiers.Image(sbpIcon, null, modifier6, null, null, 0.0f, null, composerImpl, 440, 120)
        composerImpl.endNode()

        // Chooses the body by the state's runtime type, and each branch uses its own replace group
        // key. Any other subtype throws what Utils2.noWhenBranch returns.
        when (state) {
            is BankSearchState.Loading -> {
                composerImpl.startReplaceGroup(-151603335)
                // Loading passes only its message id, so the message composable's skip check
                // depends on that int alone.
                BankSearchLoadingMessage(state.message, composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
            is BankSearchState.Error -> {
                composerImpl.startReplaceGroup(-151601646)
                // Masking with 126 passes the state and onEvent bits (1–6) down and drops bit 0.
                // Example: state changed (4), onEvent same (16) and i = 1 give 21, which becomes
                // 20, and the child then adds its own checks.
                BankSearchError(state, onEvent, composerImpl, changed and 126)
                composerImpl.endReplaceGroup()
            }
            is BankSearchState.Content -> {
                composerImpl.startReplaceGroup(-151600098)
                BankSearchContent(state, onEvent, composerImpl, changed and 126)
                composerImpl.endReplaceGroup()
            }
            else -> throw Utils2.noWhenBranch(composerImpl, -151604490, false)
        }
        // Closes the outer Column opened before the Row.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(ComposeLambdaDispatcher(state, onEvent, i, 28) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows the empty-list container. With no parameters, the skip check uses i itself: i = 0 lets the
 * composer skip, and any nonzero i makes the body run.
 */
fun BankSearchEmptyState(composer: Composer, i: Int) {
    val composerImpl = composer.startRestartGroup(808004108)
    if (composerImpl.shouldExecute(i != 0, i and 1)) {
        ScreenHelpers.ScreenContainer(null, null, ActionAdapterK.emptyStateContent, null, 0L, composerImpl, 384, 27)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart lambda is built from i alone.
        scopeUpdate.updateScope(StoreCallbackFunction(i, 20) as (Composer, Int) -> Unit)
    }
}

/**
 * Wraps the error content in the screen container. The content is an ActionCallback over error and
 * function, remembered under a fixed key so it keeps its identity across passes.
 */
fun BankSearchError(error: BankSearchState.Error, function: Function1<*, *>, composer: Composer, i: Int) {
    val composerImpl = composer.startRestartGroup(-1328112694)
    val changed = (if (composerImpl.changed(error)) 4 else 2) or i or (if (composerImpl.changedInstance(function)) 32 else 16)
    if (composerImpl.shouldExecute((changed and 19) != 18, changed and 1)) {
        ScreenHelpers.ScreenContainer(null, null, ComposerUtils.rememberComposableLambda(-323881146, ActionCallback(error, function), composerImpl),
            null, 0L,
            composerImpl, 384, 27
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart lambda is another ActionCallback, this time carrying i as well.
        scopeUpdate.updateScope(ActionCallback(error, function, i) as (Composer, Int) -> Unit)
    }
}

/**
 * Centers a progress indicator with the text for messageId below it. There is only one parameter,
 * so its bits sit in 1–3 and the skip mask is 3: the masked value equals 2 only when messageId
 * reported same and bit 0 is clear.
 */
fun BankSearchLoadingMessage(messageId: Int, composer: Composer, i: Int) {
    val composerImpl = composer.startRestartGroup(846896100)
    val changed = (if (composerImpl.changed(messageId)) 4 else 2) or i
    if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
        val modifier8 = b3_2.c
        // Box node centering the content
        val boxPolicy = s_2.d(b.e,
            false)
        val hashCode = composerImpl.compositeKeyHashCode.hashCode()
        val persistentCompositionLocalMap = composerImpl.currentCompositionLocalMap
        val blend2 = BundleFactory.materializeModifier(composerImpl, modifier8)

        ComposeUiNode.T0.javaClass
        val modifierDefaults2 = ModifierDefaults.defaultLayoutScope
        // Opens the outer Box. The Column opened below nests inside it, and the two endNode calls
        // close the Column and then the Box.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(modifierDefaults2)
        } else {
            composerImpl.useNode()
        }
        val modifierDefaults3 = ModifierDefaults.defaultMeasureScope
        k_2.t(composerImpl, boxPolicy, modifierDefaults3)
        val modifierDefaults4 = ModifierDefaults.defaultPlacementScope
        k_2.t(composerImpl, persistentCompositionLocalMap, modifierDefaults4)
        val modifierDefaults5 = ModifierDefaults.defaultDrawScope
        k_2.i(composerImpl, hashCode, modifierDefaults5)
        val modifierDefaults6 = ModifierDefaults.defaultPointerScope
        k_2.q(composerImpl, modifierDefaults6)
        val modifierDefaults7 = ModifierDefaults.defaultLookaheadScope
        k_2.t(composerImpl, blend2, modifierDefaults7)
        // Column node with the progress indicator and the message
        val columnLayout = z_2.a(i_2.c, b.n, composerImpl, 48)
        val hashCode2 = composerImpl.compositeKeyHashCode.hashCode()
        val persistentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap
        val modifierCompanion = j_2.b
        val blend3 = BundleFactory.materializeModifier(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(modifierDefaults2)
        } else {
            composerImpl.useNode()
        }
        k_2.t(composerImpl, columnLayout, modifierDefaults3)
        k_2.t(composerImpl, persistentCompositionLocalMap2, modifierDefaults4)
        Utils2.setComposeKeys(hashCode2, composerImpl, modifierDefaults5, composerImpl, modifierDefaults6)
        k_2.t(composerImpl, blend3, modifierDefaults7)
        AppHelpers.ProgressIndicator(null, null, null, ViennaCircularProgressDefaults.defaultStyle, composerImpl, 0,
            7)
        val modifier6 = j2_2.q(modifierCompanion, 0.0f, 24f, 0.0f, 0.0f, 13)
        // messageId is resolved as a string resource id, so callers must pass a valid resource id.
        val message = StringResources.stringResource(composerImpl, messageId)
        // The typography local is read with consume and cast to ViennaTypography to get its
        // b2Regular style.
        val typography = composerImpl.consume(LocalViennaTypography)
        TextComposables.text(message, modifier6, ColorTokens.textColor(composerImpl), 0, 0, 0, null, null, (typography as ViennaTypography).b2Regular, composerImpl, 48,
            504)
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart lambda is built from messageId and i.
        scopeUpdate.updateScope(ComposableLambdaDispatch(messageId,
            i, 13) as (Composer, Int) -> Unit)
    }
}
