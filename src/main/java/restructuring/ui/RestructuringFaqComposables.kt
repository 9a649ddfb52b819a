/*
 * Builds the restructuring FAQ screen. restructuringFaqScreen picks a content, loading or error
 * layout from the state. faqContent wraps the FAQ in a scaffold with a title, an optional subtitle
 * and a back icon, and faqExpandableItem and faqFullInfoItem draw tappable rows that send events
 * through the shared onEvent callback. Every function opens a restart group, folds per-parameter
 * change bits into a dirty mask, skips its body when the mask shows nothing changed, and registers
 * a restart lambda holding its original arguments. An expandable item rotates its chevron and
 * reveals its sub-items through FaqComposableLambda id 0.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package restructuring.ui

import resources.ComposeResources
import app.bundle.BundleFactory
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import animation.AnimationDefaults
import animation.AnimationSpecs
import animation.FloatAnimationFactory
import app.clickableicon.ViennaDefaultClickableIconModel
import clickactions.StringEventLambda
import clicks.ItemClickLambda
import checks.Requirements
import composition.ComposerHelpers
import content.FaqContentLambda
import contentrestart.ContentRestartLambda
import events.FaqEventLambda
import fullinfo.FullInfoRestartLambda
import indexsemantics.IndexSemanticsLambda
import lambdas.ComposableBlocks
import material.IconComposables
import modifiers.ClickableModifiers
import app.navbar.NavBarText
import app.ui.layout.TitleFirstContent
import app.data.ModifierDefaults
import app.resources8.ViennaIconIds
import restart.FaqItemRestartLambda
import app.restructuring.RestructuringStrings
import ru.telvoro.elvaria.presentation.model.RestructuringFaqModel
import ru.telvoro.elvaria.presentation.model.RestructuringFaqState
import scaffold.ScreenScaffolds
import app.sort.SemanticsModifiers
import app.brokerage.TestTagModifier
import app.ui.compose11.AnnotatedText
import app.utils.StringResources
import text.TextComposables
import theme.ColorTokens
import theme.LocalViennaTypography
import theme.ViennaTypography
import transform.RotateModifiers
import visibility.AnimatedVisibilityComposables
import visibility.VisibilityTransitions
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Draws one FAQ question row. Tapping it invokes an ItemClickLambda built from onEvent and
 * [index], the chevron animates with a 150 ms tween, and the sub-items appear below the row while
 * [model].isExpanded is true.
 */
fun faqExpandableItem(
    index: Int,
    model: RestructuringFaqModel.ItemModel,
    onEvent: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    // The restart group opened here is closed by the endRestartGroup at the end of the function on
    // both the run path and the skip path.
    val composerImpl = composer.startRestartGroup(1261818668)
    // Each parameter gets a bit pair in the dirty mask, OR-ed onto the caller's [changed]: index
    // uses 2 (same) and 4 (changed), model uses 16 and 32, and onEvent uses 128 and 256.
    val dirty = changed or (if (composerImpl.changed(index)) 4 else 2) or (if (composerImpl.changed(model)) 32 else 16) or
        (if (composerImpl.changedInstance(onEvent)) 256 else 128)
    // The mask 0x93 keeps bit 0 plus the lower bit of each pair. The body is skipped only when the
    // result is 146 (2 + 16 + 128), meaning all three parameters report unchanged and bit 0 is
    // clear.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The target angle is 270 when expanded and 90 when collapsed, so each toggle animates a
        // half turn of the chevron.
        val rotation = FloatAnimationFactory.animateFloat(
            if (model.isExpanded) 270.0f else 90.0f,
            AnimationSpecs.tween(150, 0, AnimationDefaults.easing, 2),
            "expand",
            composerImpl,
            3072,
            20
        )
        val modifierCompanion = androidx.compose.ui.j_2.b
        val modifier = b3_2.d(modifierCompanion, 1.0f)
        val indexBits = dirty and 0xe
        // The click lambda is rebuilt when onEvent's pair reads 256 or index reads 4. A model
        // change alone keeps the old lambda, because the lambda captures only onEvent and index.
        val clickInvalid = ((dirty and 0x380) == 256) or (indexBits == 4)
        var onClick = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (clickInvalid || onClick === empty) {
            onClick = ItemClickLambda(onEvent, index, 5)
            composerImpl.updateRememberedValue(onClick)
        }
        // The click handler is attached before the padding modifier below is applied.
        val clickable = ClickableModifiers.clickable(modifier, false, null, null, onClick as Function0<*>, 15)
        val padding = 24f
        val padded = j2_2.p(clickable, padding, padding, padding, 12f)
        // The semantics block depends on index alone, so it is rebuilt only when index reads 4.
        val indexInvalid = indexBits == 4
        var semanticsBlock = composerImpl.rememberedValue()
        if (indexInvalid || semanticsBlock === empty) {
            semanticsBlock = IndexSemanticsLambda(index, 5)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        val tagged = TestTagModifier.testTag(
            SemanticsModifiers.semantics(padded, semanticsBlock as Function1<*, *>, false),
            "restructuring_faq_expandable_item_tag"
        )
        val rowPolicy = androidx.compose.foundation.layout.v2_2.a(
            androidx.compose.foundation.layout.i_2.a,
            androidx.compose.ui.b.j,
            composerImpl,
            0
        )
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = BundleFactory.materializeModifier(composerImpl, tagged)
        val factory = ModifierDefaults.defaultLayoutScope
        // This outer node is created on first composition and reused afterwards. It stays open
        // through the title and the icon box until the second endNode call below.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
        k_2.t(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocalMap = ModifierDefaults.defaultPlacementScope
        k_2.t(composerImpl, localMap, setLocalMap)
        val setKeyHash = ModifierDefaults.defaultDrawScope
        k_2.i(composerImpl, keyHash, setKeyHash)
        val initialize = ModifierDefaults.defaultPointerScope
        k_2.q(composerImpl, initialize)
        val setModifier = ModifierDefaults.defaultLookaheadScope
        k_2.t(composerImpl, materialized, setModifier)
        val title = model.title
        val textStyle = (composerImpl.consume(LocalViennaTypography) as ViennaTypography).bodyStyle
        val textColor = ColorTokens.textColor(composerImpl)
        if (!(1.0f > 0.0)) {
            Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        TextComposables.text(
            title,
            TestTagModifier.testTag(
                z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                "restructuring_faq_expandable_item_title_tag"
            ),
            textColor,
            0,
            0,
            0,
            null,
            null,
            textStyle,
            composerImpl,
            0,
            504
        )
        // The icon box is a second node nested inside the outer one. It reuses the same factory
        // and the ModifierDefaults values fetched for the outer node.
        val iconBox = b3_2.m(modifierCompanion, 48f)
        val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val boxLocalMap = composerImpl.currentCompositionLocalMap
        val boxModifier = BundleFactory.materializeModifier(composerImpl, iconBox)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        k_2.t(composerImpl, boxPolicy, setMeasurePolicy)
        k_2.t(composerImpl, boxLocalMap, setLocalMap)
        // For the icon box, the key hash step goes through ComposerHelpers.updateKeyHash instead
        // of the separate calls used for the outer node.
        ComposerHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, initialize)
        k_2.t(composerImpl, boxModifier, setModifier)
        // The rotation angle is read from rotation.value at this point, so the chevron follows the
        // animated value set up at the top of the function.
        val chevron = ComposeResources.painterResource(ViennaIconIds.vienna_icon_chevron, composerImpl, 0)
        val center = androidx.compose.ui.b.e
        IconComposables.icon(
            chevron,
            null,
            RotateModifiers.rotate(
                b3_2.m(androidx.compose.foundation.layout.w_2.a.g(modifierCompanion, center), padding),
                (rotation.value as Number).toFloat()
            ),
            0L,
            composerImpl,
            56,
            8
        )
        // The first endNode closes the icon box and the second closes the outer node.
        composerImpl.endNode()
        composerImpl.endNode()
        // The sub-item list is placed after the outer node, not inside it, and is visible only
        // while isExpanded is true. Its content is FaqComposableLambda id 0 built from index and
        // model, remembered under a fixed key.
        AnimatedVisibilityComposables.animatedVisibility(
            model.isExpanded,
            null,
            VisibilityTransitions.enter(null, 15),
            VisibilityTransitions.exit(null, 15),
            null,
            ComposableBlocks.rememberBlock(946211668, FaqComposableLambda(index, model, 0), composerImpl),
            composerImpl,
            200064,
            18
        )
    } else {
        // When nothing changed, skipToGroupEnd keeps this group's previous slots and nodes.
        composerImpl.skipToGroupEnd()
    }
    // A scope comes back only when this group can be recomposed on its own. Its restart lambda
    // reruns the function with the original [changed], not with the dirty mask.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FaqItemRestartLambda(index, model, onEvent, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Draws the full-info row: a fixed title string beside a PDF icon, where a tap calls a
 * StringEventLambda built from onEvent and [link]. Although changed comes first in the parameter
 * list, link still takes bits 2/4 and onEvent takes 16/32.
 */
fun faqFullInfoItem(changed: Int, composer: Composer, link: String, onEvent: Function1<*, *>) {
    val composerImpl = composer.startRestartGroup(-307189759)
    val dirty = changed or (if (composerImpl.changed(link)) 4 else 2) or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    // The body is skipped only when (dirty and 0x13) equals 18, meaning link reads 2, onEvent
    // reads 16 and bit 0 is clear. For example, dirty = 18 skips, while dirty = 20 gives 16 and
    // the body runs.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val modifierCompanion = androidx.compose.ui.j_2.b
        val modifier = b3_2.d(modifierCompanion, 1.0f)
        // The click lambda is rebuilt when link reads 4 or onEvent reads 32, so a new link string
        // makes later taps send the new value.
        val clickInvalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var onClick = composerImpl.rememberedValue()
        if (clickInvalid || onClick === androidx.compose.runtime.Composer.Empty) {
            onClick = StringEventLambda(onEvent, link, 10)
            composerImpl.updateRememberedValue(onClick)
        }
        val clickable = ClickableModifiers.clickable(modifier, false, null, null, onClick as Function0<*>, 15)
        val padding = 24f
        val padded = j2_2.p(clickable, padding, padding, padding, 12f)
        val rowPolicy = androidx.compose.foundation.layout.v2_2.a(
            androidx.compose.foundation.layout.i_2.a,
            androidx.compose.ui.b.j,
            composerImpl,
            0
        )
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = BundleFactory.materializeModifier(composerImpl, padded)
        val factory = ModifierDefaults.defaultLayoutScope
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
        k_2.t(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocalMap = ModifierDefaults.defaultPlacementScope
        k_2.t(composerImpl, localMap, setLocalMap)
        val setKeyHash = ModifierDefaults.defaultDrawScope
        k_2.i(composerImpl, keyHash, setKeyHash)
        val initialize = ModifierDefaults.defaultPointerScope
        k_2.q(composerImpl, initialize)
        val setModifier = ModifierDefaults.defaultLookaheadScope
        k_2.t(composerImpl, materialized, setModifier)
        val title = StringResources.stringResource(composerImpl, RestructuringStrings.elvaria_full_info_title)
        val textStyle = (composerImpl.consume(LocalViennaTypography) as ViennaTypography).bodyStyle
        val textColor = ColorTokens.textColor(composerImpl)
        if (!(1.0f > 0.0)) {
            Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        TextComposables.text(
            title,
            z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
            textColor,
            0,
            0,
            0,
            null,
            null,
            textStyle,
            composerImpl,
            0,
            504
        )
        // This is the same nested icon box as in the expandable item, but it holds a PDF icon with
        // no rotation.
        val iconBox = b3_2.m(modifierCompanion, 48f)
        val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val boxLocalMap = composerImpl.currentCompositionLocalMap
        val boxModifier = BundleFactory.materializeModifier(composerImpl, iconBox)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        k_2.t(composerImpl, boxPolicy, setMeasurePolicy)
        k_2.t(composerImpl, boxLocalMap, setLocalMap)
        ComposerHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, initialize)
        k_2.t(composerImpl, boxModifier, setModifier)
        val pdfIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_pdf, composerImpl, 0)
        val center = androidx.compose.ui.b.e
        IconComposables.icon(
            pdfIcon,
            null,
            b3_2.m(androidx.compose.foundation.layout.w_2.a.g(modifierCompanion, center), padding),
            0L,
            composerImpl,
            56,
            8
        )
        // Closes the icon box first, then the outer row node.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart lambda captures link, onEvent and the original [changed], so a restart repeats
    // this exact call.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FullInfoRestartLambda(link, onEvent, changed, 5) as (Composer, Int) -> Unit)
    }
}

/**
 * Lays out the loaded FAQ inside a screen scaffold. The nav bar shows the model title and, only
 * when it is non-null, the subtitle. The back icon invokes a FaqEventLambda, and the body is
 * FaqContentLambda over content and onEvent.
 */
fun faqContent(content: RestructuringFaqState.Content, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(2104463913)
    val dirty = (if (composerImpl.changed(content)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val title = NavBarText(AnnotatedText(content.model.title), null)
        val subtitle = content.model.subtitle
        val subtitleText = if (subtitle != null) NavBarText(AnnotatedText(subtitle), null) else null
        val navBarContent = TitleFirstContent(title, null, subtitleText)
        // The modifier below takes two of its values from the status-bar and navigation-bar
        // insets, read in the current composition.
        val fillMaxSize = b3_2.c
        val modifier = j2_2.q(
            fillMaxSize,
            0.0f,
            j2_2.f(CurrentWindowInsets.statusBars(composerImpl), composerImpl).d(),
            0.0f,
            j2_2.f(CurrentWindowInsets.navigationBars(composerImpl), composerImpl).a(),
            5
        )
        val backIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composerImpl, 0)
        val backDescription =
            StringResources.stringResource(composerImpl, RestructuringStrings.elvaria_back_content_description)
        // The back callback is rebuilt only when onEvent's bits read 32. A change in content keeps
        // the remembered callback.
        val eventInvalid = (dirty and 0x70) == 32
        var onBack = composerImpl.rememberedValue()
        if (eventInvalid || onBack === androidx.compose.runtime.Composer.Empty) {
            onBack = FaqEventLambda(23, onEvent)
            composerImpl.updateRememberedValue(onBack)
        }
        // The body block is remembered under a fixed key. It is built from content and onEvent on
        // each composition and passed to the scaffold as its last content argument.
        ScreenScaffolds.scaffold(
            modifier,
            null,
            navBarContent,
            null,
            null,
            ViennaDefaultClickableIconModel(backDescription, null, onBack as Function0<*>, backIcon),
            null,
            false,
            null,
            null,
            null,
            0L,
            null,
            null,
            ComposableBlocks.rememberBlock(-493547123, FaqContentLambda(23, content, onEvent), composerImpl),
            composerImpl,
            0,
            196608,
            32698
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // As in the other functions, the restart lambda keeps the original [changed] rather than the
    // dirty mask.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRestartLambda(content, onEvent, changed, 28) as (Composer, Int) -> Unit)
    }
}

/**
 * Top-level entry that renders content, loading or error from [state]. Each case runs inside its
 * own replace group, so switching between states replaces that case's slots.
 */
fun restructuringFaqScreen(state: RestructuringFaqState, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-1214521303)
    val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (state is RestructuringFaqState.Content) {
            composerImpl.startReplaceGroup(1076137968)
            // dirty and 0x7e passes on bits 1 to 6, which hold the state and onEvent flags, and
            // drops bit 0.
            faqContent(state, onEvent, composerImpl, dirty and 0x7e)
            composerImpl.endReplaceGroup()
        } else if (state is RestructuringFaqState.Loading) {
            composerImpl.startReplaceGroup(1076140639)
            FaqStateScreens.loading(composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            // Any state other than Content, Loading or Error throws through unexpectedBranch, so a
            // state subtype without a branch here fails during composition.
            if (state !is RestructuringFaqState.Error) {
                throw ComposerHelpers.unexpectedBranch(composerImpl, 1076136451, false)
            }
            composerImpl.startReplaceGroup(1076142893)
            // The two error callbacks take consecutive remembered slots and are rebuilt together
            // when onEvent reads 32. The first FaqEventLambda becomes the primary action and the
            // second the secondary action.
            val eventInvalid = (dirty and 0x70) == 32
            var onPrimaryAction = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (eventInvalid || onPrimaryAction === empty) {
                onPrimaryAction = FaqEventLambda(21, onEvent)
                composerImpl.updateRememberedValue(onPrimaryAction)
            }
            val primaryAction = onPrimaryAction as Function0<*>
            var onSecondaryAction = composerImpl.rememberedValue()
            if (eventInvalid || onSecondaryAction === empty) {
                onSecondaryAction = FaqEventLambda(22, onEvent)
                composerImpl.updateRememberedValue(onSecondaryAction)
            }
            FaqStateScreens.error(primaryAction, onSecondaryAction as Function0<*>, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart lambda reruns this screen with the original [changed] and uses id 27, whereas
    // faqContent uses 28.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRestartLambda(state, onEvent, changed, 27) as (Composer, Int) -> Unit)
    }
}
