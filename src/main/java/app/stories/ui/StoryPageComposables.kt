/*
 * Draws a stories screen in Jetpack Compose, calling the Composer API directly. StoriesScreen
 * collects the view model's state and passes it, with a remembered perform reference, to
 * StoriesPager, which sets up the outer pager, two effects and three gesture callbacks.
 * StoryLayout hosts one story's inner pager over its background color, with PageHeader on top;
 * PageHeader draws VoteIndicator bars, a close icon and an optional feedback panel. StoryPage
 * chooses LottiePage or storyPhotoPage from the page type, and both place their media above
 * PageContent, which lays out title, text, votes and buttons. Every composable builds a dirty mask
 * from its changed argument, skips its body when no argument differs, and registers a restart
 * lambda that carries its original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.stories.ui

import android.content.Context
import android.provider.Settings
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i1_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import app.brokerage.y0_2
import circularprogress.ViennaCircularProgressColor
import app.animation.coroutines.ViennaCircularProgressDefaults
import circularprogressui.CircularProgressKt
import app.ui.compose9.ComposeHelpers
import conditional.ModifierConditions
import contentrestart.PageContentRestartLambda
import eventlambdas.StateInvokeLambda
import app.lottie.t_2
import app.compose6.b0_2
import app.compose6.q_2
import app.compose7.e1_2
import app.compose7.f4
import app.compose7.w2_2
import headerrestart.PageHeaderRestartLambda
import imageloading.ImageLoading
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import layoutrestart.StoryLayoutRestartLambda
import loaderrestart.ModifierRestartLambda
import lottierestart.LottiePageRestartLambda
import outlines.ComposeOutlines
import pagecount.PageCountLambda
import pagercontent.StoriesPageContent
import pagereffects.ScrollToPageEffect
import pagerflows.CurrentPageEffect
import app.ui.dispatch3.e0_2
import app.ui.dispatch3.p_2
import q9.o_2
import ru.telvoro.brivilix3.presentation.chat.ui.component.SendEventLambda
import ru.telvoro.brivilix3.presentation.premium.ui.SendEventWithArgLambda
import ru.telvoro.stories.domain.entity.PageEntity
import ru.telvoro.stories.presentation.model.PageModel
import screenrestart.ViewModelRestartLambda
import spacing.SpacerOutlines
import storylambdas.InvokeLambda
import storylambdas.PagerRestartLambda
import storylambdas.PerformReference
import app.stories.state.StoriesState
import app.stories.state.StoriesViewModel
import app.stories.state.StoryState
import storyui.StoryUi
import app.ui.compose13.FeedbackButtons
import app.ui.compose13.VoteListKt
import vienna.R
import torlevia.TorleViaKt
import torlevia.TorleViaDefaults
import viennatext.ViennaTextKt
import viennatheme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import votelambdas.VoteClickLambda
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import androidx.compose.animation.core.Animatable
import app.brokerage.TestTagModifier
import app.compose6.BackgroundModifiers
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.AnimationVector1D

/**
 * Draws a photo or illustration page as a box that holds the picture once it is loaded, an
 * optional full-size fade overlay, and a column. The column's upper weighted area shows a spinner
 * until the bitmap exists, and the page content follows below it. withGradient picks where the
 * fade goes: when true, the overlay covers the whole page; when false, bottomGradient is placed
 * behind the content column instead.
 */
fun storyPhotoPage(
    model: PageModel,
    onVote: Function2<*, *, *>,
    onButtonClick: Function1<*, *>,
    onSecondaryButtonClick: Function1<*, *>,
    modifier: Modifier,
    withGradient: Boolean,
    bottomInset: Float,
    composer: Composer,
    changed: Int
) {
    // The key identifies this restart group in the slot table. Changing it makes the runtime treat
    // the group as new, so state remembered inside is dropped on the next pass.
    val composerImpl = composer.startRestartGroup(231508919)
    // changed holds one three-bit slot per parameter, starting at bit 1, and bit 0 forces
    // execution. Mask 6 reads the two state bits of model's slot; when the caller left them at
    // zero, the composer compares model itself and writes 4 for different or 2 for same.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(model)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // changedInstance compares by identity, so a fresh lambda object from the caller marks
        // onVote as different (32) even if it behaves the same.
        dirty = dirty or (if (composerImpl.changedInstance(onVote)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onButtonClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSecondaryButtonClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(withGradient)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        // bottomInset owns bits 19-21: 1048576 (bit 20) is its "different" value and 524288 (bit
        // 19) its "same" value.
        dirty = dirty or (if (composerImpl.changed(bottomInset)) 1048576 else 524288)
    }
    // 0x92493 keeps bit 0 and the lowest bit of each of the seven slots, and 599186 is 0x92492.
    // The body is skipped only when every slot reads same or static and the force bit is clear; a
    // single "different" slot, such as model at 4, clears bit 1 and runs the body.
    if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        // The returned state's value is read as an ImageBitmap or null, and the image branch and
        // the spinner branch below both branch on that same value.
        val imageState = ImageLoading.rememberImageBitmap(model.picture, null, null, null, 21, composerImpl, 24576, 14)
        val boxAlignment = androidx.compose.ui.b.a
        val boxPolicy = androidx.compose.foundation.layout.s_2.d(boxAlignment, false)
        // The key hash, the composition locals and the materialized modifier are read before the
        // node starts, and each is then paired with its ComposeUiNode setter.
        val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val boxModifier = BundleFactory.materializeModifier(composerImpl, modifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        // inserting is true when this group is new, so a node is created; on later passes the
        // existing node is reused and only the setters run.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // These setter references are read once here and reused for every nested node below, so
        // they must be assigned before the first nested node.
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.k_2.t(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.k_2.t(composerImpl, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.k_2.i(composerImpl, keyHash, setKeyHash)
        val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.k_2.q(composerImpl, initNode)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.k_2.t(composerImpl, boxModifier, setModifier)
        val image = imageState.value as ImageBitmap?
        if (image == null) {
            // Each branch gets its own replace-group key. The null branch opens an empty group so
            // that both paths leave the same group structure and later slots stay aligned.
            composerImpl.startReplaceGroup(2068806651)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(2068806652)
            q_2.c(image, b3_2.c, composerImpl, 25008, 232)
            composerImpl.endReplaceGroup()
        }
        val modifierCompanion = androidx.compose.ui.j_2.b
        // StoryPage passes true only for PHOTO pages. The overlay is a child of the outer box
        // emitted after the image, so it is drawn above the picture.
        if (withGradient) {
            composerImpl.startReplaceGroup(2069083017)
            val fillMaxSize = b3_2.c
            // Vertical gradient that fades from transparent into the page background color
            val colorStops = arrayOfNulls<Pair<*, *>>(9)
            val backgroundColorHex = model.backgroundColorHex
            // parseColor turns the page's hex string into the color used by every stop except the
            // first two.
            val backgroundColor = StoryUi.parseColor(j3.s_2.c, backgroundColorHex)
            val transparent = j3.s_2.g
            // The first two stops share the transparent value over positions 0 to 0.4, so the top
            // 40% of the overlay leaves the picture as it is.
            colorStops[0] = ComposeOutlines.colorStop(transparent, 0.0f)
            colorStops[1] = ComposeOutlines.colorStop(transparent, 0.4f)
            // From 0.5 to 0.9, each stop pairs backgroundColor with a rising factor from 0.28 up
            // to 0.96. The final stop at 1.0 uses the plain color, so the bottom edge matches the
            // page background.
            colorStops[2] = ComposeOutlines.colorStop(j3.s_2.c(backgroundColor, 0.28f), 0.5f)
            colorStops[3] = ComposeOutlines.colorStop(j3.s_2.c(backgroundColor, 0.45f), 0.57f)
            colorStops[4] = ComposeOutlines.colorStop(j3.s_2.c(backgroundColor, 0.57f), 0.62f)
            colorStops[5] = ComposeOutlines.colorStop(j3.s_2.c(backgroundColor, 0.7f), 0.7f)
            colorStops[6] = ComposeOutlines.colorStop(j3.s_2.c(backgroundColor, 0.86f), 0.82f)
            colorStops[7] = ComposeOutlines.colorStop(j3.s_2.c(backgroundColor, 0.96f), 0.9f)
            colorStops[8] = ComposeOutlines.colorStop(backgroundColor, 1.0f)
            androidx.compose.foundation.layout.s_2.a(
                fillMaxSize.l(q_2.d(modifierCompanion, hc3.h_2.K(colorStops, 0.0f, 0.0f, 14), null, 6)),
                composerImpl,
                0
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(2069275217)
            composerImpl.endReplaceGroup()
        }
        val arrangement = androidx.compose.foundation.layout.i_2.c
        val horizontalAlignment = androidx.compose.ui.b.m
        // This column is the outer box's last child, so its spinner and text are drawn over both
        // the picture and the overlay.
        val columnPolicy = z_2.a(arrangement, horizontalAlignment, composerImpl, 0)
        val columnKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnModifier = BundleFactory.materializeModifier(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, columnLocalMap, setLocalMap)
        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
        androidx.compose.runtime.k_2.t(composerImpl, columnModifier, setModifier)
        // While the bitmap is null, a box with weight 1 holds a centered spinner. Once the bitmap
        // arrives, the same weight argument goes to j2_2.c instead, so the content below keeps the
        // same share of the column in both states.
        if (imageState.value == null) {
            composerImpl.startReplaceGroup(447744934)
            val fillWidth = b3_2.d(modifierCompanion, 1.0f)
            // A weight of 1 meets the positive-weight requirement, so this guard does not throw as
            // written. Any weight of zero or below placed here would throw.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weightedModifier = fillWidth.l(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val loaderPolicy = androidx.compose.foundation.layout.s_2.d(boxAlignment, false)
            val loaderKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
            val loaderLocalMap = composerImpl.currentCompositionLocalMap
            val loaderModifier = BundleFactory.materializeModifier(composerImpl, weightedModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.k_2.t(composerImpl, loaderPolicy, setMeasurePolicy)
            androidx.compose.runtime.k_2.t(composerImpl, loaderLocalMap, setLocalMap)
            ComposeHelpers.updateCompositeKeyHash(loaderKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
            androidx.compose.runtime.k_2.t(composerImpl, loaderModifier, setModifier)
            // The page-sized spinner is used here, while PageLoadingIndicator uses the
            // screen-sized one.
            val spinnerSize = ViennaCircularProgressDefaults.pageSize
            val spinnerColor = ColorTokens.spinnerColor
            val progressColor = ViennaCircularProgressColor(spinnerColor)
            val center = androidx.compose.ui.b.e
            CircularProgressKt.CircularProgress(
                null,
                w_2.a.g(modifierCompanion, center),
                progressColor,
                spinnerSize,
                composerImpl,
                0,
                1
            )
            // Only the loader box closes here; the media column and the outer box stay open until
            // the end of the body.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(448307553)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            j2_2.c(composerImpl, z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            composerImpl.endReplaceGroup()
        }
        // bottomGradient and parseColor run on every pass even when withGradient is true, because
        // Kotlin evaluates the argument before thenIf sees the condition. Only withoutGradient
        // decides whether that fade is added.
        val withoutGradient = !withGradient
        val backgroundColorHex = model.backgroundColorHex
        val contentModifier = j2_2.o(
            ModifierConditions.thenIf(
                modifierCompanion,
                withoutGradient,
                bottomGradient(StoryUi.parseColor(j3.s_2.c, backgroundColorHex))
            ),
            24f,
            0.0f,
            2
        )
        val contentPolicy = z_2.a(arrangement, horizontalAlignment, composerImpl, 0)
        val contentKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val contentLocalMap = composerImpl.currentCompositionLocalMap
        val materializedContentModifier = BundleFactory.materializeModifier(composerImpl, contentModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, contentPolicy, setMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, contentLocalMap, setLocalMap)
        ComposeHelpers.updateCompositeKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
        androidx.compose.runtime.k_2.t(composerImpl, materializedContentModifier, setModifier)
        j2_2.c(composerImpl, b3_2.e(modifierCompanion, 48f))
        // Flags for PageContent: 0x1ffe keeps the model slot and the three callback slots in
        // place, because both functions order them the same way. bottomInset moves from bits 19-21
        // down 6 to bits 13-15; for example, "different" 1048576 becomes 16384.
        PageContent(
            model,
            onVote,
            onButtonClick,
            onSecondaryButtonClick,
            bottomInset,
            composerImpl,
            (dirty and 0x1ffe) or (0xe000 and (dirty shr 6))
        )
        // Three node starts are still unmatched here: the content column, the media column and the
        // outer box. This call has to end all three to keep the node tree balanced.
        ComposeOutlines.endNodes(composerImpl, true, true, true)
    } else {
        // Skipping keeps the nodes and remembered values from the previous pass as they are.
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when something read here can invalidate it. The lambda
    // then calls this function again with the same arguments and the original changed value, not
    // dirty.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StoryPageRestartLambda(
            model,
            onVote,
            onButtonClick,
            onSecondaryButtonClick,
            modifier,
            withGradient,
            bottomInset,
            changed
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Draws an animated page. The composition obtained from model.picture plays full size behind a
 * column, and the column's top area shows a spinner until compositionResult exists and its t state
 * reads true. PageContent follows over an unconditional bottom fade. Playback follows isPaused,
 * and pageIndex keys the player's group.
 */
fun LottiePage(
    model: PageModel,
    isPaused: Boolean,
    pageIndex: Int,
    onVote: Function2<*, *, *>,
    onButtonClick: Function1<*, *>,
    onSecondaryButtonClick: Function1<*, *>,
    modifier: Modifier,
    bottomInset: Float,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-1034311878)
    // Eight parameters fill slots from bit 1 to bit 24, in signature order. 8388608 and 4194304
    // are bits 23 and 22, bottomInset's "different" and "same" values.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(model)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(isPaused)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(pageIndex)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onVote)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onButtonClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSecondaryButtonClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(bottomInset)) 8388608 else 4194304)
    }
    // 0x492493 keeps bit 0 and the low bit of all eight slots. 4793490 is 0x492492, which means
    // every slot reads same and no force is set; that is the only case that skips.
    if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        // The test tag goes on the outer box, so the page can be found by that tag in every load
        // state.
        val taggedModifier = TestTagModifier.testTag(modifier, "story_lottie_page_animation")
        val boxAlignment = androidx.compose.ui.b.a
        val boxPolicy = androidx.compose.foundation.layout.s_2.d(boxAlignment, false)
        val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val boxModifier = BundleFactory.materializeModifier(composerImpl, taggedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.k_2.t(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.k_2.t(composerImpl, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.k_2.i(composerImpl, keyHash, setKeyHash)
        val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.k_2.q(composerImpl, initNode)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.k_2.t(composerImpl, boxModifier, setModifier)
        // With a null picture, compositionResult stays null and the spinner below keeps showing.
        // Otherwise, the picture passes through fb.w_2 and o_2.T inside its own replace group.
        val picture = model.picture
        val compositionResult: t_2?
        if (picture == null) {
            composerImpl.startReplaceGroup(866180941)
            composerImpl.endReplaceGroup()
            compositionResult = null
        } else {
            composerImpl.startReplaceGroup(866180942)
            compositionResult = o_2.T(fb.w_2(picture), composerImpl)
            composerImpl.endReplaceGroup()
        }
        // The movable group is keyed by pageIndex. A different index gives a different group, so
        // the player and the nodes after it are not matched with the state of another page's
        // group.
        composerImpl.startMovableGroup(-664790621, pageIndex)
        val fillMaxSize = b3_2.c
        // Clipping to RectangleShape keeps the animation from drawing outside the box bounds.
        val animationModifier = fillMaxSize.clip(RectangleShape)
        val composition = compositionResult?.value
        // The player receives the negation of isPaused, so it is asked to play whenever the page
        // is not paused.
        val isPlaying = !isPaused
        lw2.g_2.l(
            composition,
            animationModifier,
            isPlaying,
            false,
            null,
            0.0f,
            Int.MAX_VALUE,
            androidx.compose.ui.layout.m.a,
            composerImpl,
            1575984,
            1572864,
            4128688
        )
        // This column comes after the player in the same box, so the spinner and content are drawn
        // above the animation.
        val arrangement = androidx.compose.foundation.layout.i_2.c
        val horizontalAlignment = androidx.compose.ui.b.m
        val columnPolicy = z_2.a(arrangement, horizontalAlignment, composerImpl, 0)
        val columnKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val modifierCompanion = androidx.compose.ui.j_2.b
        val columnModifier = BundleFactory.materializeModifier(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, columnLocalMap, setLocalMap)
        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
        androidx.compose.runtime.k_2.t(composerImpl, columnModifier, setModifier)
        val topPadded = j2_2.q(modifierCompanion, 0.0f, 40f, 0.0f, 0.0f, 13)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // The loader area chains the top-padded modifier, weight 1 and the full-size modifier in
        // that order, and modifier order matters for how each one applies.
        val loaderAreaModifier = topPadded.l(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)).l(fillMaxSize)
        val loaderPolicy = androidx.compose.foundation.layout.s_2.d(boxAlignment, false)
        val loaderKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val loaderLocalMap = composerImpl.currentCompositionLocalMap
        val loaderModifier = BundleFactory.materializeModifier(composerImpl, loaderAreaModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, loaderPolicy, setMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, loaderLocalMap, setLocalMap)
        ComposeHelpers.updateCompositeKeyHash(loaderKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
        androidx.compose.runtime.k_2.t(composerImpl, loaderModifier, setModifier)
        // The spinner is removed only when compositionResult is non-null and its t state is true.
        // With no picture, the else branch always runs.
        if (compositionResult != null && compositionResult.t.value as Boolean) {
            composerImpl.startReplaceGroup(-390605557)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-391001210)
            val spinnerSize = ViennaCircularProgressDefaults.pageSize
            val spinnerColor = ColorTokens.spinnerColor
            val progressColor = ViennaCircularProgressColor(spinnerColor)
            val center = androidx.compose.ui.b.e
            CircularProgressKt.CircularProgress(
                null,
                w_2.a.g(modifierCompanion, center),
                progressColor,
                spinnerSize,
                composerImpl,
                0,
                1
            )
            composerImpl.endReplaceGroup()
        }
        // Only the loader box closes here; the media column and the outer box stay open for the
        // content column.
        composerImpl.endNode()
        val backgroundColorHex = model.backgroundColorHex
        // Unlike storyPhotoPage, this page always puts bottomGradient behind its content, because
        // it has no full-size overlay.
        val contentModifier = j2_2.o(bottomGradient(StoryUi.parseColor(j3.s_2.c, backgroundColorHex)), 24f, 0.0f, 2)
        val contentPolicy = z_2.a(arrangement, horizontalAlignment, composerImpl, 0)
        val contentKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val contentLocalMap = composerImpl.currentCompositionLocalMap
        val materializedContentModifier = BundleFactory.materializeModifier(composerImpl, contentModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, contentPolicy, setMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, contentLocalMap, setLocalMap)
        ComposeHelpers.updateCompositeKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
        androidx.compose.runtime.k_2.t(composerImpl, materializedContentModifier, setModifier)
        j2_2.c(composerImpl, b3_2.e(modifierCompanion, 48f))
        val shifted = dirty shr 6
        // Flags for PageContent: model keeps bits 1-3. Each of the three callbacks shifts down 6
        // (onVote 10-12 to 4-6, for example 2048 to 32), and bottomInset shifts down 9, from 22-24
        // to 13-15.
        PageContent(
            model,
            onVote,
            onButtonClick,
            onSecondaryButtonClick,
            bottomInset,
            composerImpl,
            (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or ((dirty shr 9) and 0xe000)
        )
        // Nodes close innermost first: the content column, then the media column. The outer box is
        // the last node ended.
        composerImpl.endNode()
        composerImpl.endNode()
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart lambda stores isPaused and pageIndex along with the rest, so a restart replays
    // the same movable-group key.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LottiePageRestartLambda(
            model,
            isPaused,
            pageIndex,
            onVote,
            onButtonClick,
            onSecondaryButtonClick,
            modifier,
            bottomInset,
            changed
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Renders the text part of a page in one column: an optional title, optional body text, a vote
 * list when votes is non-empty, and a button row when either label is non-empty. A final call
 * receives bottomInset. Each optional part sits in its own replace group.
 */
fun PageContent(
    model: PageModel,
    onVote: Function2<*, *, *>,
    onButtonClick: Function1<*, *>,
    onSecondaryButtonClick: Function1<*, *>,
    bottomInset: Float,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(944153404)
    // Five slots at bits 1, 4, 7, 10 and 13: model, onVote, onButtonClick, onSecondaryButtonClick
    // and bottomInset.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(model)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onVote)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onButtonClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSecondaryButtonClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(bottomInset)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the low bit of the five slots; 9362 is 0x2492, the all-same pattern
    // that skips.
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val modifierCompanion = androidx.compose.ui.j_2.b
        val insetModifier = j2_2.k(modifierCompanion)
        val columnPolicy = z_2.a(
            androidx.compose.foundation.layout.i_2.c,
            androidx.compose.ui.b.m,
            composerImpl,
            0
        )
        val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val columnModifier = BundleFactory.materializeModifier(composerImpl, insetModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.k_2.t(composerImpl, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.k_2.i(composerImpl, keyHash, setKeyHash)
        val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.k_2.q(composerImpl, initNode)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.k_2.t(composerImpl, columnModifier, setModifier)
        val title = model.title
        // Both branches open a group, so a title that appears later does not shift the remembered
        // slots of the text, votes and buttons that follow.
        if (title == null) {
            composerImpl.startReplaceGroup(-975546155)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-975546154)
            val textAndIconsColor = model.pageTheme.textAndIconsColor
            // Title and body both use the page theme's textAndIconsColor; only the style read from
            // the typography composition local differs.
            val titleStyle = (composerImpl.consume(LocalViennaTypography) as ViennaTypography).title
            ViennaTextKt.ViennaText(
                title,
                TestTagModifier.testTag(b3_2.d(modifierCompanion, 1.0f), "story_page_title"),
                textAndIconsColor,
                0,
                0,
                0,
                null,
                null,
                titleStyle,
                composerImpl,
                48,
                504
            )
            composerImpl.endReplaceGroup()
        }
        val text = model.text
        if (text == null) {
            composerImpl.startReplaceGroup(-975200505)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-975200504)
            val textAndIconsColor = model.pageTheme.textAndIconsColor
            val bodyStyle = (composerImpl.consume(LocalViennaTypography) as ViennaTypography).body
            ViennaTextKt.ViennaText(
                text,
                TestTagModifier.testTag(j2_2.q(b3_2.d(modifierCompanion, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13), "story_page_text"),
                textAndIconsColor,
                0,
                0,
                0,
                null,
                null,
                bodyStyle,
                composerImpl,
                48,
                504
            )
            composerImpl.endReplaceGroup()
        }
        val votes = model.votes
        val empty = androidx.compose.runtime.Composer.Empty
        // A null or empty vote list skips the vote list entirely and leaves only an empty group.
        if (votes != null && !votes.isEmpty()) {
            composerImpl.startReplaceGroup(-974775494)
            val pageVotes = model.votes
            val previousVoteId = model.previousVoteId
            val voteModifier = TestTagModifier.testTag(
                j2_2.q(b3_2.d(modifierCompanion, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13),
                "story_page_vote"
            )
            // voteInvalid is set when onVote's slot reads different (0x70 equals 32) or model's
            // slot does (0xe equals 4). A new model with the same onVote still rebuilds the
            // lambda, because it captures both.
            val voteInvalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
            // Each rememberedValue call reads the next slot in the current group, so reads and
            // updates must happen in the same order on every pass.
            var onVoteClick = composerImpl.rememberedValue()
            if (voteInvalid != 0 || onVoteClick === empty) {
                onVoteClick = VoteClickLambda(22, onVote, model)
                composerImpl.updateRememberedValue(onVoteClick)
            }
            // 384 is 0b11 at bits 7-8, which marks the third argument, voteModifier, as static for
            // VoteList.
            VoteListKt.VoteList(pageVotes, onVoteClick as Function1<*, *>, voteModifier, previousVoteId, composerImpl, 384)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-974425380)
            composerImpl.endReplaceGroup()
        }
        val buttonText = model.buttonText
        // The button row is skipped only when both button texts are missing
        run buttons@{
            if (buttonText == null || buttonText.length == 0) {
                val secondaryButtonText = model.secondaryButtonText
                if (secondaryButtonText == null || secondaryButtonText.length == 0) {
                    composerImpl.startReplaceGroup(-972649700)
                    composerImpl.endReplaceGroup()
                    // Leaving the labelled block skips the button row group; the bottomInset call
                    // after the block still runs.
                    return@buttons
                }
            }
            // The row opens when at least one label is non-empty. Each button then checks its own
            // label, so a page with only a secondary label gets a single button.
            composerImpl.startReplaceGroup(-974279556)
            j2_2.c(composerImpl, b3_2.e(modifierCompanion, 24f))
            // The buttons sit in a row with 16f between them. The secondary button is emitted
            // first, so it comes before the primary button.
            val rowPolicy = v2_2.a(
                androidx.compose.foundation.layout.i_2.g(16f),
                androidx.compose.ui.b.j,
                composerImpl,
                6
            )
            val rowKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowModifier = BundleFactory.materializeModifier(composerImpl, modifierCompanion)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.k_2.t(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.k_2.t(composerImpl, rowLocalMap, setLocalMap)
            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
            androidx.compose.runtime.k_2.t(composerImpl, rowModifier, setModifier)
            val secondaryButtonText = model.secondaryButtonText
            if (secondaryButtonText != null && secondaryButtonText.length != 0) {
                composerImpl.startReplaceGroup(-1202885318)
                val secondaryLabel = model.secondaryButtonText
                // Each button's appearance comes from the model's own background and content
                // colors, not from the page theme.
                val appearance = TorleViaDefaults.appearance(
                    e1_2.a(
                        model.secondaryButtonBackgroundColor,
                        model.secondaryButtonContentColor,
                        0L,
                        0L,
                        composerImpl,
                        0,
                        12
                    ),
                    0L,
                    composerImpl,
                    0,
                    6
                )
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Both buttons get weight 1, so when both are shown they split the row width
                // equally.
                val buttonModifier = TestTagModifier.testTag(
                    z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                    "story_page_secondary_button"
                )
                // The secondary lambda is rebuilt when model's slot (4) or
                // onSecondaryButtonClick's slot (0x1c00 equals 2048) reads different.
                val clickInvalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x1c00) == 2048) 1 else 0)
                var onClick = composerImpl.rememberedValue()
                if (clickInvalid != 0 || onClick === empty) {
                    onClick = PageButtonClickLambda(onSecondaryButtonClick, model, 0)
                    composerImpl.updateRememberedValue(onClick)
                }
                TorleViaKt.TorleVia(
                    secondaryLabel,
                    onClick as Function0<*>,
                    buttonModifier,
                    false,
                    false,
                    false,
                    null,
                    appearance,
                    null,
                    composerImpl,
                    0,
                    760
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1202198606)
                composerImpl.endReplaceGroup()
            }
            val primaryButtonText = model.buttonText
            if (primaryButtonText != null && primaryButtonText.length != 0) {
                composerImpl.startReplaceGroup(-1202101111)
                val primaryLabel = model.buttonText
                val appearance = TorleViaDefaults.appearance(
                    e1_2.a(
                        model.primaryButtonBackgroundColor,
                        model.primaryButtonContentColor,
                        0L,
                        0L,
                        composerImpl,
                        0,
                        12
                    ),
                    0L,
                    composerImpl,
                    0,
                    6
                )
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                val buttonModifier = TestTagModifier.testTag(
                    z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                    "story_page_button"
                )
                // The primary lambda checks onButtonClick's slot instead: 0x380 equals 256.
                val clickInvalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var onClick = composerImpl.rememberedValue()
                if (clickInvalid != 0 || onClick === empty) {
                    onClick = PageButtonClickLambda(onButtonClick, model, 1)
                    composerImpl.updateRememberedValue(onClick)
                }
                TorleViaKt.TorleVia(
                    primaryLabel,
                    onClick as Function0<*>,
                    buttonModifier,
                    false,
                    false,
                    false,
                    null,
                    appearance,
                    null,
                    composerImpl,
                    0,
                    760
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1201459566)
                composerImpl.endReplaceGroup()
            }
            // The row node ends before the row's replace group, the reverse of the order they were
            // opened.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        }
        // The column opened at the top of the body is not ended anywhere else in this method, so
        // this call has to close it after the bottomInset element.
        SpacerOutlines.spacerAndEndNode(modifierCompanion, bottomInset, composerImpl, true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PageContentRestartLambda(model, onVote, onButtonClick, onSecondaryButtonClick, bottomInset, changed, 4) as (Composer, Int) -> Unit)
    }
}

/**
 * Chooses the renderer from model.type: LOTTIE goes to LottiePage, PHOTO to storyPhotoPage with
 * the overlay, and ILLUSTRATION to storyPhotoPage without it. Both photo paths tag the modifier
 * "story_photo_page_animation" and do not pass isPaused or pageIndex.
 */
fun StoryPage(
    model: PageModel,
    isPaused: Boolean,
    pageIndex: Int,
    onVote: Function2<*, *, *>,
    onButtonClick: Function1<*, *>,
    onSecondaryButtonClick: Function1<*, *>,
    modifier: Modifier,
    bottomInset: Float,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-1430190247)
    // Every argument is compared on every pass, whatever the caller reported, and the results are
    // ORed together with changed.
    val dirty = changed or
            (if (composerImpl.changed(model)) 4 else 2) or
            (if (composerImpl.changed(isPaused)) 32 else 16) or
            (if (composerImpl.changed(pageIndex)) 256 else 128) or
            (if (composerImpl.changedInstance(onVote)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onButtonClick)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onSecondaryButtonClick)) 131072 else 65536) or
            (if (composerImpl.changed(modifier)) 1048576 else 524288) or
            (if (composerImpl.changed(bottomInset)) 8388608 else 4194304)
    if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        // Any type other than the three handled here reaches the else branch and throws.
        when (model.type) {
            PageEntity.PageType.LOTTIE -> {
                composerImpl.startReplaceGroup(-23281479)
                // LottiePage takes the same parameters in the same order, so 0x1fffffe passes all
                // eight slots through and drops only the force bit.
                LottiePage(
                    model,
                    isPaused,
                    pageIndex,
                    onVote,
                    onButtonClick,
                    onSecondaryButtonClick,
                    modifier,
                    bottomInset,
                    composerImpl,
                    dirty and 0x1fffffe
                )
                composerImpl.endReplaceGroup()
            }

            PageEntity.PageType.PHOTO -> {
                composerImpl.startReplaceGroup(-721357443)
                val taggedModifier = TestTagModifier.testTag(modifier, "story_photo_page_animation")
                val shifted = dirty shr 6
                // Flags: model keeps bits 1-3, and the callbacks move down 6 (onVote "different"
                // 2048 becomes 32). The modifier slot is left at zero because taggedModifier is a
                // new value, 0x30000 marks the constant withGradient as static, and bottomInset
                // moves down 3, from 22-24 to 19-21.
                storyPhotoPage(
                    model,
                    onVote,
                    onButtonClick,
                    onSecondaryButtonClick,
                    taggedModifier,
                    true,
                    bottomInset,
                    composerImpl,
                    (dirty and 0xe) or 0x30000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                            ((dirty shr 3) and 0x380000)
                )
                composerImpl.endReplaceGroup()
            }

            PageEntity.PageType.ILLUSTRATION -> {
                composerImpl.startReplaceGroup(-720970315)
                val taggedModifier = TestTagModifier.testTag(modifier, "story_photo_page_animation")
                val shifted = dirty shr 6
                // Same mapping as the PHOTO branch. Only withGradient differs, and its slot is
                // still marked static because false is a constant.
                storyPhotoPage(
                    model,
                    onVote,
                    onButtonClick,
                    onSecondaryButtonClick,
                    taggedModifier,
                    false,
                    bottomInset,
                    composerImpl,
                    (shifted and 0x380) or ((dirty and 0xe) or 0x30000 or (shifted and 0x70)) or (shifted and 0x1c00) or
                            ((dirty shr 3) and 0x380000)
                )
                composerImpl.endReplaceGroup()
            }

            else -> throw ComposeHelpers.noWhenBranchMatched(composerImpl, -23281870, false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StoryPageRestartLambda(
            model,
            isPaused,
            pageIndex,
            onVote,
            onButtonClick,
            onSecondaryButtonClick,
            modifier,
            bottomInset,
            changed
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows a screen-sized spinner centered in a box that takes the caller's modifier, which is its
 * only input.
 */
fun PageLoadingIndicator(modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-1745343601)
    // With one slot, (dirty and 3) equals 2 only when modifier reads same and the force bit is
    // clear; that is the skip case.
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val boxModifier = BundleFactory.materializeModifier(composerImpl, modifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composerImpl, boxModifier, ComposeUiNode.SetModifier)
        val spinnerSize = ViennaCircularProgressDefaults.screenSize
        val spinnerColor = ColorTokens.spinnerColor
        val progressColor = ViennaCircularProgressColor(spinnerColor)
        val modifierCompanion = androidx.compose.ui.j_2.b
        val center = androidx.compose.ui.b.e
        CircularProgressKt.CircularProgress(
            null,
            w_2.a.g(modifierCompanion, center),
            progressColor,
            spinnerSize,
            composerImpl,
            0,
            1
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierRestartLambda(modifier, changed, 12) as (Composer, Int) -> Unit)
    }
}

/**
 * Draws one bar per page in a row. Bars before currentPage are full, bars after it are empty, and
 * the current bar reads a remembered Animatable that ProgressAnimationEffect receives along with
 * onFinishedState. Seven slots follow signature order, from pagesCount at bit 1 to modifier at bit
 * 19.
 */
fun VoteIndicator(
    pagesCount: Int,
    currentPage: Int,
    isPaused: Boolean,
    isVisible: Boolean,
    color: Color,
    onFinished: Function0<*>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-1992129624)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(pagesCount)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(currentPage)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(isPaused)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(isVisible)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // Color is compared by its packed value converted to Long.
        dirty = dirty or (if (composerImpl.changed(color.value.toLong())) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onFinished)) 131072 else 65536)
    }
    // The modifier slot is folded in here, and from this point allDirty, not dirty, holds every
    // slot.
    val allDirty = if ((0x180000 and changed) == 0) dirty or (if (composerImpl.changed(modifier)) 1048576 else 524288) else dirty
    if (composerImpl.shouldExecute((0x92493 and allDirty) != 599186, allDirty and 1)) {
        // The effect below is rebuilt only when composer.changed reports that onFinishedState
        // differs, not whenever a new onFinished lambda arrives.
        val onFinishedState = androidx.compose.runtime.k_2.s(onFinished, composerImpl)
        val visibleFlags = allDirty and 0x1c00
        // For example, moving from page 1 to page 2 sets currentPage's slot to 32, which replaces
        // the Animatable, so the new current bar starts from 0.
        val progressInvalid = (if ((allDirty and 0x70) == 32) 1 else 0) or (if (visibleFlags == 2048) 1 else 0)
        var progressValue = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // Progress of the current page restarts when the page or its visibility changes
        if (progressInvalid != 0 || progressValue === empty) {
            progressValue = Animatable(0.0f)
            composerImpl.updateRememberedValue(progressValue)
        }
        val progress = progressValue as Animatable<Float, AnimationVector1D>
        val context = composerImpl.consume(y0_2.b) as Context
        // A zero animator duration scale means system animations are switched off
        val animationsDisabled = Settings.Global.getFloat(
            context.contentResolver,
            "animator_duration_scale",
            1.0f
        ) == 0.0f
        // effectKeys go with progressEffect to n0_2.g below. currentPage is one of the keys but is
        // not part of effectInvalid: a page change already replaces progress, and
        // changedInstance(progress) then rebuilds the effect.
        val effectKeys = arrayOfNulls<Any>(4)
        val animationsEnabled = !animationsDisabled
        effectKeys[0] = animationsEnabled
        effectKeys[1] = isPaused
        effectKeys[2] = isVisible
        effectKeys[3] = currentPage
        // effectInvalid covers animationsEnabled, isVisible's slot (2048), isPaused's slot (256),
        // the progress instance and onFinishedState. Each changed call uses its own slot, so their
        // order must stay fixed.
        val effectInvalid = composerImpl.changed(animationsEnabled) or (visibleFlags == 2048) or
                ((allDirty and 0x380) == 256) or composerImpl.changedInstance(progress) or composerImpl.changed(onFinishedState)
        var progressEffect = composerImpl.rememberedValue()
        if (effectInvalid || progressEffect === empty) {
            val effect = ProgressAnimationEffect(animationsEnabled, isVisible, isPaused, progress, onFinishedState, null)
            composerImpl.updateRememberedValue(effect)
            progressEffect = effect
        }
        n0_2.g(effectKeys, progressEffect as Function2<*, *, *>, composerImpl)
        // spacing is both the gap between bars in the row and the value passed to b3_2.e for each
        // bar.
        val spacing = 4f
        val rowPolicy = v2_2.a(
            androidx.compose.foundation.layout.i_2.g(spacing),
            androidx.compose.ui.b.j,
            composerImpl,
            6
        )
        val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val rowModifier = BundleFactory.materializeModifier(composerImpl, modifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composerImpl, rowModifier, ComposeUiNode.SetModifier)
        composerImpl.startReplaceGroup(-1508198346)
        // With pagesCount 4 and currentPage 2, the bars read 1, 1, the live progress, and 0. When
        // pagesCount is zero or less, no bars are drawn; when currentPage is at or past
        // pagesCount, all bars are full.
        for (index in 0 until pagesCount) {
            // Pages before the current one are full, later ones are empty
            val indicatorProgress = if (currentPage < index) {
                0.0f
            } else if (currentPage > index) {
                1.0f
            } else {
                (progress.d() as Number).toFloat()
            }
            // Each bar's track uses color with factor 0.24, while the progress part uses color
            // itself.
            val trackColor = j3.s_2.c(color, 0.24f)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Every bar has weight 1, so the bars split the row evenly, and each is clipped to
            // 2.dp corners. The flag word shifts color's slot from bits 13-15 down 6 to bits 7-9,
            // which is f4.b's third argument.
            f4.b(
                indicatorProgress,
                (b3_2.e(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true), spacing)).clip(RoundedCornerShape(2.dp)),
                color,
                trackColor,
                composerImpl,
                (allDirty shr 6) and 0x380
            )
        }
        // The bar count changes with pagesCount, so the loop's children sit in one replace group
        // of their own.
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(VoteIndicatorRestartLambda(
            pagesCount,
            currentPage,
            isPaused,
            isVisible,
            color,
            onFinished,
            modifier,
            changed
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Sets up the outer pager for the whole stories state. It remembers a page-count lambda, the pager
 * state and a coroutine scope. ScrollToPageEffect is keyed on scrollTarget and CurrentPageEffect
 * on pagerState. Three callbacks and a content lambda are handed to StoryGestures.
 */
fun StoriesPager(state: StoriesState, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(553863891)
    // Both arguments are always compared: state sits at bits 1-3 and onEvent at bits 4-6.
    val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    // 0x13 keeps bit 0 and the low bit of both slots; 18 is 0x12, both same with no force.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Every callback below captures onEventState rather than onEvent, so each is rebuilt only
        // when composer.changed reports a different onEventState.
        val onEventState = androidx.compose.runtime.k_2.s(onEvent, composerImpl)
        val initialPage = state.initialPage
        val stateFlags = dirty and 0xe
        val stateInvalid = if (stateFlags == 4) 1 else 0
        var pageCount = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // A new state object (slot value 4) rebuilds the page-count lambda that the pager state
        // receives.
        if (stateInvalid != 0 || pageCount === empty) {
            pageCount = PageCountLambda(state, 16)
            composerImpl.updateRememberedValue(pageCount)
        }
        val pagerState = e0_2.b(initialPage, 0, 2, composerImpl, pageCount as Function0<*>)
        var scopeValue = composerImpl.rememberedValue()
        // The scope is created once and has no invalidation check, so the same scope serves every
        // pass while this composable stays in composition.
        if (scopeValue === empty) {
            scopeValue = n0_2.h(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        val scrollTarget = state.scrollTarget
        // The scroll effect is rebuilt when the scope, the pager state or state itself differs,
        // and it is passed to n0_2.d with scrollTarget as its key.
        val scrollInvalid = composerImpl.changedInstance(coroutineScope) or composerImpl.changed(pagerState) or (stateFlags == 4)
        var scrollEffect = composerImpl.rememberedValue()
        if (scrollInvalid || scrollEffect === empty) {
            scrollEffect = ScrollToPageEffect(coroutineScope, pagerState, state, null, 10)
            composerImpl.updateRememberedValue(scrollEffect)
        }
        n0_2.d(composerImpl, scrollTarget, scrollEffect as Function2<*, *, *>)
        // The current-page effect depends only on the pager state and onEventState, and n0_2.d
        // receives pagerState as its key.
        val pageEffectInvalid = composerImpl.changed(pagerState) or composerImpl.changed(onEventState)
        var pageEffect = composerImpl.rememberedValue()
        if (pageEffectInvalid || pageEffect === empty) {
            pageEffect = CurrentPageEffect(pagerState, onEventState, null, 1)
            composerImpl.updateRememberedValue(pageEffect)
        }
        n0_2.d(composerImpl, pagerState, pageEffect as Function2<*, *, *>)
        // The three gesture lambdas use consecutive slots, and each checks onEventState separately
        // because every changed call consumes its own slot. The codes 22, 23 and 24 are passed as
        // they stand.
        val firstInvalid = composerImpl.changed(onEventState)
        var firstGesture = composerImpl.rememberedValue()
        if (firstInvalid || firstGesture === empty) {
            firstGesture = StateInvokeLambda(onEventState, 22)
            composerImpl.updateRememberedValue(firstGesture)
        }
        val firstGestureCallback = firstGesture as Function0<*>
        val secondInvalid = composerImpl.changed(onEventState)
        var secondGesture = composerImpl.rememberedValue()
        if (secondInvalid || secondGesture === empty) {
            secondGesture = StateInvokeLambda(onEventState, 23)
            composerImpl.updateRememberedValue(secondGesture)
        }
        val secondGestureCallback = secondGesture as Function0<*>
        val thirdInvalid = composerImpl.changed(onEventState)
        var thirdGesture = composerImpl.rememberedValue()
        if (thirdInvalid || thirdGesture === empty) {
            thirdGesture = StateInvokeLambda(onEventState, 24)
            composerImpl.updateRememberedValue(thirdGesture)
        }
        // The content lambda is remembered under its own key and captures pagerState, state and
        // onEventState. 3072 marks this fourth argument as static for StoryGestures.
        StoryUi.StoryGestures(
            firstGestureCallback,
            secondGestureCallback,
            thirdGesture as Function0<*>,
            ComposerUtils.rememberComposableLambda(207784728, StoriesPageContent(pagerState, state, onEventState, 28), composerImpl),
            composerImpl,
            3072
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PagerRestartLambda(state, onEvent, changed, 23) as (Composer, Int) -> Unit)
    }
}

/**
 * Connects the view model to the pager. It collects viewModel.state() and, once a non-null
 * StoriesState exists, passes it to StoriesPager together with a remembered reference to the view
 * model's perform function.
 */
fun StoriesScreen(viewModel: StoriesViewModel, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(293250039)
    val dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Until the first non-null state arrives, the screen composes nothing but an empty group.
        val value = w2.a_2.r(viewModel.state(), composerImpl).value as StoriesState?
        if (value == null) {
            composerImpl.startReplaceGroup(248554236)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(248554237)
            // The reference is rebuilt only for a different view model instance, so StoriesPager
            // sees the same onEvent object across passes and its remembered callbacks survive.
            val viewModelChanged = composerImpl.changedInstance(viewModel)
            var perform = composerImpl.rememberedValue()
            if (viewModelChanged || perform === androidx.compose.runtime.Composer.Empty) {
                val performReference = PerformReference(
                    1,
                    viewModel,
                    StoriesViewModel::class.java,
                    "perform",
                    "perform(Lru/telvoro/stories/presentation/viewmodel/stories/StoryEvent;)V",
                    0,
                    15
                )
                composerImpl.updateRememberedValue(performReference)
                perform = performReference
            }
            // changed 0 leaves both slots uncertain, so StoriesPager compares state and onEvent on
            // its own.
            StoriesPager(value, perform as Function1<*, *>, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ViewModelRestartLambda(viewModel, changed, 17) as (Composer, Int) -> Unit)
    }
}

/**
 * Draws the top of a story: a full-width column with the VoteIndicator bars and a close icon,
 * followed by an optional feedback panel emitted after that column. Bar count, current page and
 * tint come from storyState, and the three callbacks are passed on.
 */
fun PageHeader(
    storyState: StoryState,
    isVisible: Boolean,
    isPaused: Boolean,
    onFinished: Function0<*>,
    onClose: Function0<*>,
    onFeedback: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(931935004)
    // The lowest slot, bits 1-3, is not computed here. storyState starts at bits 4-6, followed by
    // isVisible, isPaused, onFinished, onClose and onFeedback. isVisible and the three callbacks
    // are compared whatever the caller passed.
    val stateDirty = (if ((changed and 0x30) == 0) (if (composerImpl.changed(storyState)) 32 else 16) or changed else changed) or
            (if (composerImpl.changed(isVisible)) 256 else 128)
    val dirty = (if ((changed and 0xc00) == 0) stateDirty or (if (composerImpl.changed(isPaused)) 2048 else 1024) else stateDirty) or
            (if (composerImpl.changedInstance(onFinished)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onClose)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onFeedback)) 1048576 else 524288)
    // 0x92493 and 599186 form the same skip test as in storyPhotoPage, here over this function's
    // seven slots.
    if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val modifierCompanion = androidx.compose.ui.j_2.b
        val headerModifier = j2_2.s(b3_2.d(modifierCompanion, 1.0f))
        val columnPolicy = z_2.a(
            androidx.compose.foundation.layout.i_2.c,
            androidx.compose.ui.b.m,
            composerImpl,
            0
        )
        val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val columnModifier = BundleFactory.materializeModifier(composerImpl, headerModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composerImpl, columnModifier, ComposeUiNode.SetModifier)
        val story = storyState.story
        val pageTheme = storyState.pageTheme
        val pagesCount = story.pagesCount
        val currentPage = storyState.currentPage
        val textAndIconsColor = pageTheme.textAndIconsColor
        val fillWidth = b3_2.d(modifierCompanion, 1.0f)
        val horizontalPadding = 24f
        // horizontalPadding is passed in the first and third positions with 14f in the second, and
        // the same 24f is reused for the feedback panel.
        val indicatorModifier = j2_2.q(fillWidth, horizontalPadding, 14f, horizontalPadding, 0.0f, 8)
        val shifted = dirty shl 3
        // Flags: isVisible moves up 3 (256 becomes VoteIndicator's 2048), isPaused moves down 3
        // (2048 becomes 256), and onFinished moves up 3 (16384 becomes 131072). All other slots
        // stay uncertain, so VoteIndicator compares them itself.
        VoteIndicator(
            pagesCount,
            currentPage,
            isPaused,
            isVisible,
            textAndIconsColor,
            onFinished,
            indicatorModifier,
            composerImpl,
            (shifted and 0x1c00) or ((dirty shr 3) and 0x380) or (shifted and 0x70000)
        )
        val closeIcon = BundleFactory.painterResource(R.drawable.vienna_icon_closecancelx, composerImpl, 0)
        val iconTint = pageTheme.textAndIconsColor
        val iconModifier = j2_2.q(i1_2(androidx.compose.ui.b.o), 0.0f, 0.0f, 10f, 0.0f, 11)
        // The close lambda is rebuilt only when onClose's slot, bits 16-18, reads different
        // (131072).
        val closeInvalid = if ((dirty and 0x70000) == 131072) 1 else 0
        var onCloseClick = composerImpl.rememberedValue()
        if (closeInvalid != 0 || onCloseClick === androidx.compose.runtime.Composer.Empty) {
            onCloseClick = InvokeLambda(onClose, 5)
            composerImpl.updateRememberedValue(onCloseClick)
        }
        // onCloseClick is passed into b0_2.c inside the icon's modifier chain, and the result is
        // then tagged "story_page_close_button".
        w2_2.a(
            closeIcon,
            null,
            TestTagModifier.testTag(
                j2_2.m(b0_2.c(iconModifier, false, null, null, onCloseClick as Function0<*>, 15), 16f),
                "story_page_close_button"
            ),
            iconTint,
            composerImpl,
            56,
            0
        )
        // The header column ends here, so the feedback panel below is a sibling in the caller's
        // layout rather than a child of the column.
        composerImpl.endNode()
        val feedback = storyState.feedback
        if (feedback == null) {
            composerImpl.startReplaceGroup(608314270)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(608314271)
            val feedbackTheme = storyState.pageTheme
            val feedbackAlignment = androidx.compose.ui.b.g
            // A null feedback draws no panel. The flag word shifts onFeedback's slot from bits
            // 19-21 down 12 to bits 7-9, which is the panel's third argument.
            FeedbackButtons.FeedbackPanel(
                feedback,
                feedbackTheme,
                onFeedback,
                j2_2.q(
                    j2_2.k(b3_2.d(w_2.a.g(modifierCompanion, feedbackAlignment), 1.0f)),
                    horizontalPadding,
                    0.0f,
                    0.0f,
                    12f,
                    6
                ),
                composerImpl,
                (dirty shr 12) and 0x380
            )
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PageHeaderRestartLambda(storyState, isVisible, isPaused, onFinished, onClose, onFeedback, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Draws one story: a box that paints storyState.backgroundColor, holding the inner pager whose
 * pages come from StoryPagerPageContent, with PageHeader above it. Three remembered callbacks
 * built from onEvent feed the header, and ScrollToPageEffect is keyed on storyState.currentPage.
 */
fun StoryLayout(
    storyState: StoryState,
    isPaused: Boolean,
    isVisible: Boolean,
    onEvent: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(722782343)
    // Four slots, all compared on every pass: storyState, isPaused, isVisible and onEvent, at bits
    // 1, 4, 7 and 10.
    val dirty = changed or
            (if (composerImpl.changed(storyState)) 4 else 2) or
            (if (composerImpl.changed(isPaused)) 32 else 16) or
            (if (composerImpl.changed(isVisible)) 256 else 128) or
            (if (composerImpl.changedInstance(onEvent)) 2048 else 1024)
    // 0x493 keeps bit 0 and the four low slot bits; 1170 is 0x492, the all-same pattern.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        var scopeValue = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // As in StoriesPager, the scope is created once and kept for as long as this composable
        // stays in composition.
        if (scopeValue === empty) {
            scopeValue = n0_2.h(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        val stateFlags = dirty and 0xe
        val stateInvalid = if (stateFlags == 4) 1 else 0
        var pageCount = composerImpl.rememberedValue()
        if (stateInvalid != 0 || pageCount === empty) {
            pageCount = PageCountLambda(storyState, 15)
            composerImpl.updateRememberedValue(pageCount)
        }
        // The pager state receives 0 as its first argument, and the effect below is passed
        // storyState.currentPage as its key.
        val pagerState = e0_2.b(0, 0, 3, composerImpl, pageCount as Function0<*>)
        val currentPage = storyState.currentPage
        val scrollInvalid = (stateFlags == 4) or (composerImpl.changedInstance(coroutineScope) or composerImpl.changed(pagerState))
        var scrollEffect = composerImpl.rememberedValue()
        if (scrollInvalid || scrollEffect === empty) {
            scrollEffect = ScrollToPageEffect(coroutineScope, pagerState, storyState, null, 11)
            composerImpl.updateRememberedValue(scrollEffect)
        }
        n0_2.d(composerImpl, currentPage, scrollEffect as Function2<*, *, *>)
        val fillMaxSize = b3_2.c
        // The pager and the header are both children of this box, with the header emitted second,
        // so the header is drawn above the pages.
        val layoutModifier = TestTagModifier.testTag(BackgroundModifiers.background(fillMaxSize, storyState.backgroundColor, RectangleShape), "story_page_layout")
        val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val boxModifier = BundleFactory.materializeModifier(composerImpl, layoutModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composerImpl, boxModifier, ComposeUiNode.SetModifier)
        // StoryPagerPageContent captures storyState, onEvent, isVisible and isPaused, and
        // rememberComposableLambda keeps it under key 281528544.
        p_2.a(
            pagerState,
            fillMaxSize,
            null,
            null,
            1,
            0.0f,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            ComposerUtils.rememberComposableLambda(281528544, StoryPagerPageContent(storyState, onEvent, isVisible, isPaused), composerImpl),
            composerImpl,
            100687920,
            16108
        )
        // All three header callbacks test the same onEvent slot (bits 10-12, 2048), each against
        // its own remembered slot. The codes 21, 22 and 8 are passed to the lambdas unchanged.
        val eventFlags = dirty and 0x1c00
        val finishInvalid = if (eventFlags == 2048) 1 else 0
        var finishCallback = composerImpl.rememberedValue()
        if (finishInvalid != 0 || finishCallback === empty) {
            finishCallback = SendEventLambda(21, onEvent)
            composerImpl.updateRememberedValue(finishCallback)
        }
        val onFinished = finishCallback as Function0<*>
        val closeInvalid = if (eventFlags == 2048) 1 else 0
        var closeCallback = composerImpl.rememberedValue()
        if (closeInvalid != 0 || closeCallback === empty) {
            closeCallback = SendEventLambda(22, onEvent)
            composerImpl.updateRememberedValue(closeCallback)
        }
        val onClose = closeCallback as Function0<*>
        val feedbackInvalid = if (eventFlags == 2048) 1 else 0
        var feedbackCallback = composerImpl.rememberedValue()
        if (feedbackInvalid != 0 || feedbackCallback === empty) {
            feedbackCallback = SendEventWithArgLambda(8, onEvent)
            composerImpl.updateRememberedValue(feedbackCallback)
        }
        // Flags: 6 marks PageHeader's lowest slot as static, storyState moves up 3 to bits 4-6,
        // and isVisible stays at 7-9. isPaused moves up 6 to 10-12, so "different" 32 becomes
        // 2048; the callback slots stay uncertain.
        PageHeader(
            storyState,
            isVisible,
            isPaused,
            onFinished,
            onClose,
            feedbackCallback as Function1<*, *>,
            composerImpl,
            ((dirty shl 6) and 0x1c00) or (((dirty shl 3) and 0x70) or 6 or (dirty and 0x380))
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StoryLayoutRestartLambda(storyState, isPaused, isVisible, onEvent, changed, 4) as (Composer, Int) -> Unit)
    }
}

/**
 * Returns a modifier built from an eight-stop brush over the given color. It composes nothing, so
 * it can be called outside the Composer flow, and it builds a new brush on every call.
 */
fun bottomGradient(color: Color): Modifier {
    // Short gradient from transparent to the given color at the top of the content area
    val colorStops = arrayOfNulls<Pair<*, *>>(8)
    // All stops fall within the first 30% of the range: transparent at 0, factors from 0.34 to
    // 0.96 between 0.05 and 0.25, and the plain color at 0.3. This ramp is much shorter than the
    // photo overlay's, which starts only at 0.5.
    colorStops[0] = ComposeOutlines.colorStop(j3.s_2.g, 0.0f)
    colorStops[1] = ComposeOutlines.colorStop(j3.s_2.c(color, 0.34f), 0.05f)
    colorStops[2] = ComposeOutlines.colorStop(j3.s_2.c(color, 0.51f), 0.09f)
    colorStops[3] = ComposeOutlines.colorStop(j3.s_2.c(color, 0.63f), 0.11f)
    colorStops[4] = ComposeOutlines.colorStop(j3.s_2.c(color, 0.76f), 0.15f)
    colorStops[5] = ComposeOutlines.colorStop(j3.s_2.c(color, 0.9f), 0.21f)
    colorStops[6] = ComposeOutlines.colorStop(j3.s_2.c(color, 0.96f), 0.25f)
    colorStops[7] = ComposeOutlines.colorStop(color, 0.3f)
    // The trailing 0.0f, 0.0f and 14 are passed to hc3.h_2.K as they stand, matching the call that
    // builds the photo overlay brush.
    val brush = hc3.h_2.K(colorStops, 0.0f, 0.0f, 14)
    return q_2.d(androidx.compose.ui.j_2.b, brush, null, 6)
}
