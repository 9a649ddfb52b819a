/*
 * Builds a view-model-driven screen from composables that follow the Compose restart-group
 * protocol. Each function starts a restart group, folds composer.changed checks into a changed
 * bitmask, runs or skips its body through shouldExecute, and registers a restart lambda carrying
 * its own arguments so it can be recomposed on its own. MidaLiaScreen reads the view model state,
 * wraps viewModel.perform as a remembered callback and hands both to RenderState. RenderState
 * dispatches to LoadingIndicator, ItemList or ErrorContent. Callbacks built from onEvent are
 * cached in slots and rebuilt only when the onEvent bits show a change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.constants

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import callbacks.EventCallback
import theme.ColorTokens
import errorcontent.ErrorContentLambda
import errorrestarts.ErrorRestartLambda
import app.pririnix.ui.EventForwarder
import midalia.MidaLiaContentViewState
import midalia.MidaLiaErrorState
import midalia.MidaLiaLoadingState
import lambdas.ModifierRestartLambda
import listcontent.ItemListLambda
import listrestarts.ListRestartLambda
import progress.ViennaCircularProgress
import progresscolors.ViennaCircularProgressColors
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.coroutines2.FunctionRefAdapter
import restarts.StateRestartLambda
import restarts.ViewModelRestartLambda
import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaViewStateV2
import screens.ViennaScaffold
import viennalayout.ViennaHeader
import viennalayout.ViennaLazyColumn
import app.midalia.MidaLiaViewModel
import kotlin.reflect.KFunction
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import androidx.compose.ui.graphics.RectangleShape
import app.compose6.BackgroundModifiers

/**
 * Handles three states: MidaLiaLoadingState compared with ==, a
 * MidaLiaContentViewState and a MidaLiaErrorState. Any other state throws.
 */
fun RenderState(state: MidaLiaViewStateV2, onEvent: Function1<Any?, Any?>, composer: Composer, i: Int) {
    val s = composer.startRestartGroup(258556133)
    // state contributes 4 if changed and 2 if not, and onEvent contributes 32 or 16. For example,
    // an unchanged state with a changed onEvent and i = 0 gives 2 or 32 = 34.
    val changed = (if (s.changed(state)) 4 else 2) or i or (if (s.changedInstance(onEvent)) 32 else 16)
    // Mask 0x13 keeps bit 0 and the low bit of each input, and 18 (both unchanged) allows a skip.
    // For 34 the mask gives 2, so the body runs.
    if (s.shouldExecute((changed and 0x13) != 18, changed and 1)) {
        // The loading state is matched with ==, not by type, so it must equal MidaLiaLoadingState
        // itself.
        if (state == MidaLiaLoadingState) {
            s.startReplaceGroup(-635654034)
            LoadingIndicator(null, s, 0)
            s.endReplaceGroup()
        } else {
            val empty = Composer.Empty
            if (state is MidaLiaContentViewState) {
                s.startReplaceGroup(-635651924)
                val items = state.contentItems
                // True only when onEvent was reported changed, so the callbacks below keep their
                // cached instances while onEvent stays the same.
                val eventChanged = (changed and 0x70) == 32
                // Consecutive rememberedValue reads use consecutive slots, so the order of these
                // two reads must stay fixed or the cached callbacks would come back swapped.
                var onAction = s.rememberedValue()
                if (eventChanged || onAction === empty) {
                    // onAction takes no argument and onItemEvent takes one, matching ItemList's
                    // two callback parameters.
                    onAction = EventCallback(3, onEvent)
                    s.updateRememberedValue(onAction)
                }
                @Suppress("UNCHECKED_CAST")
                val action = onAction as Function0<Any?>
                var onItemEvent = s.rememberedValue()
                if (eventChanged || onItemEvent === empty) {
                    onItemEvent = EventForwarder(12, onEvent)
                    s.updateRememberedValue(onItemEvent)
                }
                @Suppress("UNCHECKED_CAST")
                ItemList(items, action, onItemEvent as Function1<Any?, Any?>, s, 0)
                s.endReplaceGroup()
            } else {
                if (state !is MidaLiaErrorState) {
                    // Any state that is not loading, content or error throws here before any
                    // replace group is opened.
                    throw b3.a0_2.t(s, -635655057, false)
                }
                s.startReplaceGroup(1769982811)
                val isLoaderActive = state.isLoaderActive
                val eventChanged = (changed and 0x70) == 32
                var onClickCancel = s.rememberedValue()
                if (eventChanged || onClickCancel === empty) {
                    onClickCancel = EventCallback(4, onEvent)
                    s.updateRememberedValue(onClickCancel)
                }
                @Suppress("UNCHECKED_CAST")
                val cancel = onClickCancel as Function0<Any?>
                var onClickRepeat = s.rememberedValue()
                if (eventChanged || onClickRepeat === empty) {
                    onClickRepeat = EventCallback(5, onEvent)
                    s.updateRememberedValue(onClickRepeat)
                }
                @Suppress("UNCHECKED_CAST")
                ErrorContent(0, s, null, cancel, onClickRepeat as Function0<Any?>, isLoaderActive)
                s.endReplaceGroup()
            }
        }
    } else {
        s.skipToGroupEnd()
    }
    // A non-null scope gets a lambda that calls RenderState again with the same state, onEvent and
    // i.
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StateRestartLambda(state, onEvent, i, 19) as (Composer, Int) -> Unit)
    }
}

fun ItemList(items: List<*>, onAction: Function0<Any?>, onEvent: Function1<Any?, Any?>, composer: Composer, i: Int) {
    val s = composer.startRestartGroup(-1577850261)
    // items contribute 4 or 2, onAction 32 or 16, and onEvent 256 or 128, each depending on its
    // change check.
    val changed = i or (if (s.changed(items)) 4 else 2) or (if (s.changedInstance(onAction)) 32 else 16) or (if (s.changedInstance(onEvent)) 256 else 128)
    // Mask 0x93 is bit 0 plus the low bit of each input. 146 = 2 + 16 + 128 means all three are
    // unchanged, and only then may the body skip.
    if (s.shouldExecute((changed and 0x93) != 146, changed and 1)) {
        val modifier = b3_2.d(j_2.b, 1.0f)
        // The content lambda captures items, onEvent and onAction, so a change in any one of them
        // rebuilds it.
        val invalid = (changed and 0xe) == 4 || (changed and 0x380) == 256 || (changed and 0x70) == 32
        var content = s.rememberedValue()
        if (invalid || content === Composer.Empty) {
            content = ItemListLambda(items, onEvent, onAction, 2)
            s.updateRememberedValue(content)
        }
        @Suppress("UNCHECKED_CAST")
        ViennaLazyColumn.lazyColumn(
            modifier,
            null,
            null,
            false,
            null,
            0L,
            0L,
            null,
            null,
            content as Function1<Any?, Unit>,
            null,
            s,
            6,
            0,
            1534,
        )
    } else {
        s.skipToGroupEnd()
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListRestartLambda(items, onAction, onEvent, i, 29) as (Composer, Int) -> Unit)
    }
}

fun MidaLiaScreen(viewModel: MidaLiaViewModel, composer: Composer, i: Int) {
    val s = composer.startRestartGroup(1366753651)
    // Only viewModel has change bits here: 4 if changed, 2 if not, merged with the caller's i.
    val changed = (if (s.changed(viewModel)) 4 else 2) or i
    if (s.shouldExecute((changed and 3) != 2, changed and 1)) {
        val value = w2.a_2.r(viewModel.state(), s).value as MidaLiaViewStateV2?
        if (value != null) {
            s.startReplaceGroup(668196811)
            // The perform reference is rebuilt only for a changed viewModel or an empty slot. This
            // gives RenderState a stable onEvent, so its own cached callbacks survive too.
            val viewModelChanged = (changed and 0xe) == 4
            var perform = s.rememberedValue()
            if (viewModelChanged || perform === Composer.Empty) {
                perform = FunctionRefAdapter(
                    1,
                    viewModel,
                    MidaLiaViewModel::class.java,
                    "perform",
                    "perform(Lru/telvoro/zallelix/presentation/ui/midalia/model/MidaLiaViewEventV2;)V",
                    0,
                    15,
                )
                s.updateRememberedValue(perform)
            }
            @Suppress("UNCHECKED_CAST")
            RenderState(value, (perform as KFunction<*>) as Function1<Any?, Any?>, s, 0)
            s.endReplaceGroup()
        } else {
            // A null state draws nothing but still opens and closes a replace group, so the slot
            // layout has a group at this point whether the state is null or not.
            s.startReplaceGroup(668262159)
            s.endReplaceGroup()
        }
    } else {
        s.skipToGroupEnd()
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ViewModelRestartLambda(viewModel, i, 17) as (Composer, Int) -> Unit)
    }
}

fun LoadingIndicator(modifier: Modifier?, composer: Composer, i: Int) {
    var restartModifier = modifier
    val s = composer.startRestartGroup(498278738)
    // i or 6 sets bits 1 and 2. With i = 0, changed and 3 equals 2, so the body may be skipped;
    // only bit 0 from the caller forces it to run.
    val changed = i or 6
    if (s.shouldExecute((changed and 3) != 2, changed and 1)) {
        val fillMax = b3_2.c
        val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, s, 0)
        // The hash, locals and materialized modifier are taken before the node is opened and
        // applied to it by the setter calls after it.
        val hash = s.compositeKeyHashCode.hashCode()
        val locals = s.currentCompositionLocalMap
        val columnModifier = BundleFactory.materializeModifier(s, fillMax)
        val constructor = ComposeUiNode.Constructor
        // Column node
        s.startReusableNode()
        // inserting is true the first time this position is composed, so a node is created; on
        // later passes the existing node is reused.
        if (s.inserting) {
            s.createNode(constructor)
        } else {
            s.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Measure policy, locals, hash, deactivation assertion and modifier are applied in this
        // order for both the column and the box.
        k_2.t(s, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        k_2.t(s, locals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        k_2.i(s, hash, setHash)
        val setReuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        k_2.q(s, setReuse)
        val setModifier = ComposeUiNode.SetModifier
        k_2.t(s, columnModifier, setModifier)
        ViennaHeader.header(null, 0L, s, 0, 3)
        val boxModifier = BackgroundModifiers.background(fillMax, ColorTokens.getBgSecondary(s), RectangleShape)
        val boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val boxHash = s.compositeKeyHashCode.hashCode()
        val boxLocals = s.currentCompositionLocalMap
        val boxNodeModifier = BundleFactory.materializeModifier(s, boxModifier)
        // Box node holding the centred progress indicator
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(constructor)
        } else {
            s.useNode()
        }
        k_2.t(s, boxPolicy, setMeasurePolicy)
        k_2.t(s, boxLocals, setLocals)
        androidx.compose.runtime.k_2.i(s, boxHash, setHash); androidx.compose.runtime.k_2.q(s, setReuse)
        k_2.t(s, boxNodeModifier, setModifier)
        val center = androidx.compose.ui.b.e
        val boxScope = w_2.a
        val base = j_2.b
        val progressModifier = boxScope.g(base, center)
        val color = ColorTokens.getProgressIndicatorColor(s)
        ViennaCircularProgress.circularProgress(
            null,
            progressModifier,
            ViennaCircularProgressColors(color),
            ViennaCircularProgressDefaults,
            s,
            0,
            1,
        )
        // The two endNode calls close the box and then the column, pairing with the two
        // startReusableNode calls above.
        s.endNode()
        s.endNode()
        // After a run the restart lambda gets the base modifier; after a skip it keeps the
        // caller's modifier.
        restartModifier = base
    } else {
        s.skipToGroupEnd()
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierRestartLambda(restartModifier, i, 27) as (Composer, Int) -> Unit)
    }
}

fun ErrorContent(
    i: Int,
    composer: Composer,
    modifier: Modifier?,
    onClickCancel: Function0<Any?>,
    onClickRepeat: Function0<Any?>,
    isLoaderActive: Boolean,
) {
    val s = composer.startRestartGroup(-1436946210)
    val changed = (if (s.changed(isLoaderActive)) 4 else 2) or i or
        (if (s.changedInstance(onClickCancel)) 32 else 16) or (if (s.changedInstance(onClickRepeat)) 256 else 128) or 0xc00
    val restartModifier: Modifier?
    if (s.shouldExecute((changed and 0x493) != 1170, changed and 1)) {
        val base = j_2.b
        val fullWidth = b3_2.d(base, 1.0f)
        val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, s, 0)
        val hash = s.compositeKeyHashCode.hashCode()
        val locals = s.currentCompositionLocalMap
        val columnModifier = BundleFactory.materializeModifier(s, fullWidth)
        val constructor = ComposeUiNode.Constructor
        // Column node
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(constructor)
        } else {
            s.useNode()
        }
        k_2.t(s, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        k_2.t(s, locals, ComposeUiNode.SetResolvedCompositionLocals)
        k_2.i(s, hash, ComposeUiNode.SetCompositeKeyHash)
        k_2.q(s, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        k_2.t(s, columnModifier, ComposeUiNode.SetModifier)
        ViennaHeader.header(null, 0L, s, 0, 3)
        val background = ColorTokens.getBgSecondary(s)
        // The scaffold content is a remembered lambda capturing both callbacks and isLoaderActive,
        // under a fixed key.
        val content = ComposerUtils.rememberComposableLambda(1774716241, ErrorContentLambda(onClickCancel, isLoaderActive, onClickRepeat, 1), s)
        ViennaScaffold.scaffold(null, null, MidaLiaSingletons.errorTopBar, content, background, s, 3456, 3)
        s.endNode()
        // After a run the restart lambda gets the base modifier, not the one passed in.
        restartModifier = base
    } else {
        s.skipToGroupEnd()
        // After a skip the caller's modifier is kept for the restart lambda.
        restartModifier = modifier
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ErrorRestartLambda(isLoaderActive, onClickCancel, onClickRepeat, restartModifier, i) as (Composer, Int) -> Unit)
    }
}
