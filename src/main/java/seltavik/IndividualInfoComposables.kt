/*
 * Renders an individual-info screen by driving the Compose composer by hand. IndividualInfoContent
 * picks LoadingState or IndividualFormContent by the type of the state. The form passes three
 * remembered composable lambdas to q4_2.a, and OptionalTextField wraps ja.j_2.p with remembered
 * handlers. Every function follows one protocol: open a restart group, fold per-argument change
 * checks into a dirty mask, run or skip the body, then register a lambda so the runtime can call
 * it again with its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package seltavik

import app.ui.compose.k2_2
import app.ui.compose.r2_2

import app.data.l_2

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.MeasurePolicy

import app.info.a0_2


import app.compose7.q4_2

import app.utils.g_2

import actions.e_2

import individualinfo.DefaultState
import individualinfo.IndividualInfoLoading

import app.ui.compose11.q0_2

import app.net.cache.f_2

import app.valnovia.di.c_2

import ru.telvoro.lanroria.presentation.model.individualinfo.IndividualFormModel
import ru.telvoro.lanroria.presentation.viewmodel.individualinfo.IndividualInfoState
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.compose6.BackgroundModifiers
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Alignment

fun OptionalTextField(
    titleRes: Int,
    text: String,
    onClick: Function0<*>,
    icon: Int?,
    onIconClick: Function0<*>,
    error: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.startRestartGroup(321631745)
    // Change flags per parameter: the higher value of each pair marks a changed argument
    val dirty = changed or (if (composerImpl.changed(titleRes)) 4 else 2) or
        (if (composerImpl.changed(text)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    // Bit 8 of defaults marks icon as omitted and bit 16 marks onIconClick as omitted.
    val iconIsDefault = (defaults and 8) != 0
    var currentIcon = icon
    val dirtyWithIcon = if (iconIsDefault) {
        // 0xc00 is 1024 plus 2048, both bits of the icon slot, which the skip test below reads as
        // unchanged.
        dirty or 0xc00
    } else {
        dirty or (if (composerImpl.changed(icon)) 2048 else 1024)
    }
    val iconClickIsDefault = (defaults and 0x10) != 0
    var currentIconClick = onIconClick
    val dirtyWithIconClick = if (iconClickIsDefault) {
        dirtyWithIcon or 0x6000
    } else {
        dirtyWithIcon or (if (composerImpl.changedInstance(onIconClick)) 16384 else 8192)
    }
    val dirtyAll = dirtyWithIconClick or (if (composerImpl.changed(error)) 131072 else 65536)
    // The mask keeps bit 0 and the unchanged bit of each slot. If every argument reports unchanged
    // and changed is 0, dirtyAll is 2+16+128+1024+8192+65536 = 74898, the test is false, and the
    // composer may skip.
    if (composerImpl.shouldExecute((0x12493 and dirtyAll) != 74898, dirtyAll and 1)) {
        if (iconIsDefault) {
            // An omitted icon resolves to null, and that resolved value is the one captured by the
            // restart lambda.
            currentIcon = null
        }
        val empty: Any = Composer.Empty
        if (iconClickIsDefault) {
            // The default click handler is built once with c_2(27) and reused on every later
            // composition.
            var defaultIconClick = composerImpl.rememberedValue()
            if (defaultIconClick === empty) {
                defaultIconClick = c_2(27)
                composerImpl.updateRememberedValue(defaultIconClick)
            }
            currentIconClick = defaultIconClick as Function0<*>
        }
        val title = g_2.x0(composerImpl, titleRes)
        // The handler is rebuilt only when the onClick slot holds exactly 256, the value a changed
        // instance gives.
        val clickChanged = (dirtyAll and 0x380) == 256
        var clickHandler = composerImpl.rememberedValue()
        if (clickChanged || clickHandler === empty) {
            clickHandler = r2_2(onClick, 24)
            composerImpl.updateRememberedValue(clickHandler)
        }
        val modifier = e_2.q(j_2.b, clickHandler as Function1<*, *>)
        val colors = nk5.e_2.a(24, 16, 0.0f, 60)
        val hasError = error != null
        var valueChangeHandler = composerImpl.rememberedValue()
        // Built once and never rebuilt, because nothing from the arguments feeds it.
        if (valueChangeHandler === empty) {
            valueChangeHandler = ln2.a_2(29)
            composerImpl.updateRememberedValue(valueChangeHandler)
        }
        // With the default icon click, the slot holds 0x6000, not 16384, so after the first build
        // the remembered handler is reused.
        val iconClickChanged = (0xe000 and dirtyAll) == 16384
        var iconClickHandler = composerImpl.rememberedValue()
        if (iconClickChanged || iconClickHandler === empty) {
            iconClickHandler = jf5.c_2(currentIconClick, 16)
            composerImpl.updateRememberedValue(iconClickHandler)
        }
        // The trailing flags repack slices of dirtyAll for the callee: the text slot (0x70) passes
        // unshifted, the icon slot moves to bits 19–21 and the error slot to bits 4–6.
        ja.j_2.p(
            modifier, text, null, valueChangeHandler as Function1<*, *>, false, true, null, null, null, null,
            false, 0, title, null, false, currentIcon, null, iconClickHandler as Function0<*>, null, error,
            hasError, null, null, colors, composerImpl, (dirtyAll and 0x70) or 0x30c00,
            (dirtyAll shl 9) and 0x380000, (dirtyAll shr 12) and 0x70, 261550036
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Lets the runtime call this function again on recomposition
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The lambda captures the resolved icon and click handler along with the original changed
        // and defaults values.
        scope.updateScope(k2_2(titleRes, text, onClick, currentIcon, currentIconClick, error, changed, defaults) as (Composer, Int) -> Unit)
    }
}

fun IndividualInfoContent(
    state: IndividualInfoState,
    onEvent: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(268666034)
    val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    // Mask 0x13 keeps bit 0 and both unchanged bits; 18 means state and onEvent are both unchanged
    // with bit 0 clear, which is the only case that may skip.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (state is IndividualInfoLoading) {
            composerImpl.startReplaceGroup(490025025)
            LoadingState(composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            // Only IndividualInfoLoading and DefaultState are handled; any other state throws the
            // exception built by a0_2.t.
            if (state !is DefaultState) {
                throw a0_2.t(composerImpl, 490024062, false)
            }
            composerImpl.startReplaceGroup(490026137)
            // Only onEvent's slot (0x70) is forwarded, because the first argument here is the form
            // model, not the state.
            IndividualFormContent(state.individualFormModel, onEvent, composerImpl, dirty and 0x70)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(f_2(state, onEvent, changed, 22) as (Composer, Int) -> Unit)
    }
}

fun IndividualFormContent(
    individualForm: IndividualFormModel,
    onEvent: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-154870062)
    val dirty = (if (composerImpl.changed(individualForm)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val scrollState: ScrollState = BackgroundModifiers.rememberScrollState(0, composerImpl, 1)
        val rememberedState = wp.a_2.N(null, composerImpl, 1)
        // The callback is rebuilt when onEvent's slot holds exactly 32; otherwise the remembered
        // one is kept.
        val eventChanged = (dirty and 0x70) == 32
        var backHandler = composerImpl.rememberedValue()
        if (eventChanged || backHandler === Composer.Empty) {
            backHandler = m22.g_2(5, onEvent)
            composerImpl.updateRememberedValue(backHandler)
        }
        androidx.camera.core.e_2.e(0, composerImpl, backHandler as Function0<*>, false)
        // The last lambda captures scrollState, the form and onEvent, so the form content comes
        // from there; the first captures rememberedState.
        q4_2.a(
            j2_2.t(j_2.b), null,
            ComposerUtils.rememberComposableLambda(-459040467, aq4.c_2(rememberedState, onEvent, 15), composerImpl),
            ComposerUtils.rememberComposableLambda(-204651060, li1.e_2(7, onEvent), composerImpl),
            null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposerUtils.rememberComposableLambda(-1946530604, h95.g_2(scrollState, individualForm, onEvent, 24), composerImpl),
            composerImpl, 3456, 12582912, 131058
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(f_2(individualForm, onEvent, changed, 23) as (Composer, Int) -> Unit)
    }
}

fun LoadingState(composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(923693980)
    // The body runs whenever the caller passes non-zero flags; only with 0 may the composer skip
    // it.
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val fillModifier: Modifier = b3_2.c
        val policy: MeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val modifier: Modifier = BundleFactory.materializeModifier(composerImpl, fillModifier)
        val nodeFactory: l_2 = ComposeUiNode.Constructor
        // Emits the layout node of the box and updates its properties
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        k_2.t(composerImpl, policy, ComposeUiNode.SetMeasurePolicy)
        k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        k_2.i(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        k_2.t(composerImpl, modifier, ComposeUiNode.SetModifier)
        val color = wg5.a_2.H0(composerImpl)
        val indicatorColors = pi5.a_2(color)
        val center: Alignment = androidx.compose.ui.b.e
        // The child is aligned with the center alignment read just above.
        jb1.a_2.n(null, w_2.a.g(j_2.b, center), indicatorColors, null, composerImpl, 6, 8)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda replays the call with the same changed value.
        scope.updateScope(q0_2(changed, 26) as (Composer, Int) -> Unit)
    }
}
