/*
 * Renders the BelnoLor screen in Jetpack Compose by calling the Composer directly. BelnoLorContent
 * opens one layout node, collects the view model's state and picks one branch per state:
 * ModeSelection while loading, ToolbarWrapper for finished or filled states, and ErrorContent for
 * a template error. Every function here follows the same pattern. It starts a restart group, folds
 * parameter comparisons into a dirty bit set, and either runs its body or skips it. It then
 * registers a restart lambda that calls the function again with bit 0 set. Remembered callbacks
 * are read back by slot position, so the order of rememberedValue calls inside each group must
 * stay the same from one composition to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.belnolor

import a2a.state.BelnoLorState
import a2a.state.FilledState
import a2a.state.FinishedSuccessState
import a2a.state.LoadingState
import a2a.state.TemplateErrorState
import a2a.viewmodel.BelnoLorViewModel
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import body.ActionsContent
import callbacks.EventCallback
import content.ViewModelContent
import ru.telvoro.a2a.BelnoLorActions
import ru.telvoro.a2a.presentation.model.belnolor.BelnoLorMode
import ru.telvoro.a2a.presentation.ui.viewmodel.a2a.A2AViewEvent
import ru.raiffeisennews.R
import statecontent.FilledStateContent
import topbar.ErrorTopBar
import app.cache.state.q_2
import vienna.button.ToolbarIconButton
import vienna.colors.ContentColors
import vienna.scroll.ToolbarState
import vienna.state.ToolbarStates
import vienna.theme.ViennaColors
import vienna.toolbar.CollapsingToolbarKt
import vienna.toolbar.ToolbarActions
import vienna.toolbar.ToolbarDefaults
import vienna.toolbar.ToolbarTitle
import vienna.toolbar.ToolbarTitleText
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.utils.StringResources
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.input.nestedscroll.nestedScroll

@Suppress("UNCHECKED_CAST")
internal object BelnoLorScreens {
    /**
     * Root of the screen: everything it emits sits inside a single layout node, and the state flow
     * decides which child branch fills it.
     */
    @JvmStatic
    fun BelnoLorContent(
        viewModel: BelnoLorViewModel,
        belnoLorActions: BelnoLorActions,
        composer: Composer,
        changed: Int,
    ) {
        // The numeric key identifies this group in the slot table; it has to stay the same across
        // recompositions, or Compose treats the content as new and discards remembered values.
        val scopeComposer = composer.startRestartGroup(-922654308)
        // Bits describing which parameters changed since the last composition.
        val dirty = (if (scopeComposer.changedInstance(viewModel)) 4 else 2) or changed or
            (if (scopeComposer.changed(belnoLorActions)) 32 else 16)
        // Each parameter takes a two-bit field: 2 or 16 means unchanged and 4 or 32 means changed.
        // Masking with 0x13 keeps bit 0 and the two unchanged bits. For example, with both
        // arguments unchanged and changed equal to 0, dirty is 18, so the body may be skipped; any
        // changed argument or a set bit 0 makes it run.
        if (scopeComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val viewModelChanged = scopeComposer.changedInstance(viewModel)
            // The back callback is cached in the group's first remembered slot and rebuilt only
            // when a different view model instance arrives, so the finished and filled branches
            // receive the same lambda object between recompositions.
            var cachedOnBack = scopeComposer.rememberedValue()
            val empty = Composer.Empty
            if (viewModelChanged || cachedOnBack === empty) {
                cachedOnBack = ViewModelCallback(viewModel, 1)
                scopeComposer.updateRememberedValue(cachedOnBack)
            }
            val onBack = cachedOnBack as () -> Unit
            val modifier = j2_2.r(Modifier)
            val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
            val compositeKeyHash = scopeComposer.compositeKeyHashCode.hashCode()
            val localMap = scopeComposer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(scopeComposer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // On the first composition the node is created from the factory; on later passes the
            // existing node is reused. In both cases the setters below reapply the measure policy,
            // locals, key hash and modifier.
            scopeComposer.startReusableNode()
            if (scopeComposer.inserting) {
                scopeComposer.createNode(nodeFactory)
            } else {
                scopeComposer.useNode()
            }
            k_2.t(scopeComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(scopeComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(scopeComposer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(scopeComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(scopeComposer, materializedModifier, ComposeUiNode.SetModifier)
            // The cast fails with ClassCastException if the value is not an
            // BelnoLorState. LoadingState(ADD) is passed here as an argument next to the
            // flow.
            val state = w2.a_2.s(
                viewModel.state(),
                LoadingState(BelnoLorMode.ADD),
                scopeComposer,
                0,
            ).value as BelnoLorState
            // Each branch opens its own replace group with a distinct key, so that switching from
            // one state to another replaces the previous branch's slots instead of misreading
            // them.
            when (state) {
                is LoadingState -> {
                    scopeComposer.startReplaceGroup(R.string.kyc_result_confirmation_success_subtitle)
                    val mode = state.mode
                    val changedForEvents = scopeComposer.changedInstance(viewModel)
                    // The perform reference is remembered in the slot after onBack and is
                    // recreated only when the view model instance changes. That keeps
                    // ModeSelection from seeing a new lambda on every pass.
                    var cachedOnEvent = scopeComposer.rememberedValue()
                    if (changedForEvents || cachedOnEvent === empty) {
                        val perform = viewModel::perform
                        scopeComposer.updateRememberedValue(perform)
                        cachedOnEvent = perform
                    }
                    ModeSelection(mode, cachedOnEvent as (A2AViewEvent) -> Unit, scopeComposer, 0)
                    scopeComposer.endReplaceGroup()
                }
                // FinishedSuccessState is matched by equality rather than by type, unlike the
                // other branches.
                FinishedSuccessState -> {
                    scopeComposer.startReplaceGroup(2132233096)
                    ToolbarWrapperKt.ToolbarWrapper(
                        onBack,
                        q_2.d(1568036153, ViewModelContent(viewModel, 19), scopeComposer),
                        scopeComposer,
                        48,
                    )
                    scopeComposer.endReplaceGroup()
                }
                is FilledState -> {
                    scopeComposer.startReplaceGroup(2132511259)
                    ToolbarWrapperKt.ToolbarWrapper(
                        onBack,
                        q_2.d(-35967720, FilledStateContent(21, state, viewModel), scopeComposer),
                        scopeComposer,
                        48,
                    )
                    scopeComposer.endReplaceGroup()
                }
                is TemplateErrorState -> {
                    scopeComposer.startReplaceGroup(2132842370)
                    val changedForEvents = scopeComposer.changedInstance(viewModel)
                    var cachedOnEvent = scopeComposer.rememberedValue()
                    if (changedForEvents || cachedOnEvent === empty) {
                        val perform = viewModel::perform
                        scopeComposer.updateRememberedValue(perform)
                        cachedOnEvent = perform
                    }
                    // dirty and 0x70 forwards only the actions field (bits 4 to 6). ErrorContent
                    // also takes actions as its second parameter in that position, so it can reuse
                    // the comparison already made here, while state and onEvent are compared again
                    // inside.
                    ErrorContent(
                        state,
                        belnoLorActions,
                        cachedOnEvent as (A2AViewEvent) -> Unit,
                        scopeComposer,
                        dirty and 0x70,
                    )
                    scopeComposer.endReplaceGroup()
                }
                else -> {
                    // The empty group is closed before the throw, so the group stays balanced; any
                    // BelnoLorState subtype not matched above ends composition with
                    // NoWhenBranchMatchedException.
                    scopeComposer.startReplaceGroup(1454245496)
                    scopeComposer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            // Closes the node opened by startReusableNode; every state branch must emit its
            // content between the two calls.
            scopeComposer.endNode()
        } else {
            scopeComposer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in the body read observable state. Otherwise,
        // the lambda lets Compose rerun this function alone, with changed or 1 forcing the body to
        // execute instead of skipping.
        val recomposeScope = scopeComposer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateScope({ restartComposer: Composer, _: Int ->
                BelnoLorContent(viewModel, belnoLorActions, restartComposer, changed or 1)
            })
        }
    }

    /**
     * Shows the template error layout, with ErrorTopBar as the top bar and ActionsContent as the
     * body. The top bar takes toolbarState, which is remembered in this group.
     */
    @JvmStatic
    fun ErrorContent(
        state: TemplateErrorState,
        actions: BelnoLorActions,
        onEvent: (A2AViewEvent) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val scopeComposer = composer.startRestartGroup(340034146)
        val dirty = changed or (if (scopeComposer.changed(state)) 4 else 2) or
            (if (scopeComposer.changed(actions)) 32 else 16) or
            (if (scopeComposer.changedInstance(onEvent)) 256 else 128)
        // Three parameters use mask 0x93. The body is skipped only when state, actions and onEvent
        // are all unchanged (2 + 16 + 128 = 146) and bit 0 is clear.
        if (scopeComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The toolbar state is remembered here, so it survives recomposition of this group.
            // Its nested scroll connection is attached to the modifier so that scrolling the
            // content can drive the top bar.
            val toolbarState = ToolbarStates.rememberToolbarState(null, scopeComposer, 1)
            g2.q4_2.a(
                b3_2.c.nestedScroll(toolbarState.nestedScrollConnection),
                null,
                q_2.d(1039356199, ErrorTopBar(state, toolbarState, onEvent, 16), scopeComposer),
                null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                q_2.d(6397728, ActionsContent(actions, state, onEvent, 12), scopeComposer),
                scopeComposer, 384, 12582912, 131066,
            )
        } else {
            scopeComposer.skipToGroupEnd()
        }
        val recomposeScope = scopeComposer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateScope({ restartComposer: Composer, _: Int ->
                ErrorContent(state, actions, onEvent, restartComposer, changed or 1)
            })
        }
    }

    /**
     * Loading-state layout. Its top bar is built from the current mode and the event callback, and
     * its body is A2AComponents.defaultContent.
     */
    @JvmStatic
    fun ModeSelection(
        mode: BelnoLorMode,
        onModeSelected: (A2AViewEvent) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val scopeComposer = composer.startRestartGroup(-439977739)
        // The mode is compared by ordinal, so two values with the same ordinal count as unchanged.
        val dirty = (if (scopeComposer.changed(mode.ordinal)) 4 else 2) or changed or
            (if (scopeComposer.changedInstance(onModeSelected)) 32 else 16)
        if (scopeComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            g2.q4_2.a(
                b3_2.c,
                null,
                q_2.d(-1807502342, ModeSelectionTopBar(mode, onModeSelected), scopeComposer),
                null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                A2AComponents.defaultContent,
                scopeComposer, 390, 12582912, 131066,
            )
        } else {
            scopeComposer.skipToGroupEnd()
        }
        val recomposeScope = scopeComposer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateScope({ restartComposer: Composer, _: Int ->
                ModeSelection(mode, onModeSelected, restartComposer, changed or 1)
            })
        }
    }

    /**
     * Collapsing toolbar whose title depends on the mode. Back and delete both call the same
     * onBack event function, through EventCallback with different kind values.
     */
    @JvmStatic
    fun Toolbar(
        mode: BelnoLorMode,
        toolbarState: ToolbarState,
        isViewOnly: Boolean,
        onBack: (A2AViewEvent) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val scopeComposer = composer.startRestartGroup(1809862089)
        val dirty = changed or (if (scopeComposer.changed(mode.ordinal)) 4 else 2) or
            (if (scopeComposer.changedInstance(toolbarState)) 32 else 16) or
            (if (scopeComposer.changedInstance(onBack)) 2048 else 1024)
        // The mask 0x493 covers bit 0 plus the unchanged bits for the mode, toolbarState,
        // isViewOnly and onBack fields; the body is skipped only when the result is exactly 1170.
        if (scopeComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val modifier = b3_2.d(Modifier, 1.0f)
            // ADD shows the automatic template title; VIEW and any other mode show the general
            // toolbar title.
            val titleRes = if (mode == BelnoLorMode.ADD) {
                R.string.a2a_automatic_template_title
            } else {
                R.string.a2a_toolbar_title
            }
            val titleText = AnnotatedString(StringResources.stringResource(scopeComposer, titleRes))
            val title = ToolbarTitle(ToolbarTitleText(titleText, titleText), null, null)
            val backIcon = BundleFactory.painterResource(R.drawable.vienna_icon_back, scopeComposer, 0)
            // The value 2048 in this field means that onBack changed, and in that case both cached
            // callbacks below are rebuilt around the new function.
            val onBackBits = dirty and 0x1c00
            var cachedOnBack = scopeComposer.rememberedValue()
            val empty = Composer.Empty
            if (onBackBits == 2048 || cachedOnBack === empty) {
                cachedOnBack = EventCallback(18, onBack)
                scopeComposer.updateRememberedValue(cachedOnBack)
            }
            val navigationIcon = ToolbarIconButton(null, null, cachedOnBack as () -> Unit, backIcon)
            val padding = j2_2.a(0.0f, 0.0f, 3)
            val background = ViennaColors.background(scopeComposer)
            val neutral = ViennaColors.neutral
            val primary = ViennaColors.primary(scopeComposer)
            val secondary = ViennaColors.secondary(scopeComposer)
            val colors = ToolbarDefaults.colors(
                0L, null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f,
                ContentColors(background, primary, neutral, secondary),
                null, 0, scopeComposer, 522239,
            )
            // The delete callback occupies the remembered slot right after the back callback. It
            // is computed even when no delete action is shown, so the slot layout stays the same
            // in both modes.
            var cachedOnDelete = scopeComposer.rememberedValue()
            if (onBackBits == 2048 || cachedOnDelete === empty) {
                cachedOnDelete = EventCallback(19, onBack)
                scopeComposer.updateRememberedValue(cachedOnDelete)
            }
            val onDelete = cachedOnDelete as () -> Unit
            val toolbarActions: ToolbarActions?
            // The delete action is offered only when viewing an existing template.
            if (mode == BelnoLorMode.VIEW && !isViewOnly) {
                // The two branches use distinct replace group keys, so that when the mode or
                // isViewOnly flips, the painter resource loaded only in the delete branch is added
                // or removed cleanly.
                scopeComposer.startReplaceGroup(553963633)
                toolbarActions = ToolbarActions(
                    listOf(
                        ToolbarIconButton(
                            null,
                            null,
                            onDelete,
                            BundleFactory.painterResource(R.drawable.vienna_icon_trash_delete, scopeComposer, 0),
                        ),
                    ),
                )
                scopeComposer.endReplaceGroup()
            } else {
                scopeComposer.startReplaceGroup(554297906)
                scopeComposer.endReplaceGroup()
                toolbarActions = null
            }
            // The toolbarState comparison bits (0x70) are passed on in the same position, because
            // toolbarState is also the second argument of CollapsingToolbar.
            CollapsingToolbarKt.CollapsingToolbar(
                title, toolbarState, modifier, padding, null, navigationIcon, toolbarActions, false, null, colors,
                scopeComposer, (dirty and 0x70) or 0xd80, 816,
            )
        } else {
            scopeComposer.skipToGroupEnd()
        }
        val recomposeScope = scopeComposer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateScope({ restartComposer: Composer, _: Int ->
                Toolbar(mode, toolbarState, isViewOnly, onBack, restartComposer, changed or 1)
            })
        }
    }
}
