/*
 * Emits one vertically scrollable layout node and composes BlockList as its children. After the
 * skip check passes, the code prepares four things before opening the node: the arrangement, the
 * scroll modifier tied to refreshState, the measure policy and the composition data. It then
 * creates or reuses the node, writes those values into it, composes the blocks and closes the
 * node. The refresh flow is read from refreshEvents on each executed pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package transfers.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.transfersv2.presentation.model.AccrualsBlockState
import ru.telvoro.transfersv2.presentation.model.TransfersScreenState
import ru.telvoro.transfersv2.presentation.ui.compose.TransfersScreenContent
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.compose6.BackgroundModifiers
import androidx.compose.foundation.ScrollState

/**
 * Holds the screen state and every navigation and refresh callback, and hands all of them to
 * BlockList unchanged.
 */
class TransfersPullRefreshContent(
    private val refreshState: ScrollState,
    private val content: TransfersScreenContent,
    private val state: TransfersScreenState,
    private val accrualsState: AccrualsBlockState,
    private val onItemClick: (Any?, Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onOpenHistory: () -> Unit,
    private val onOpenTemplates: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onOpenAccruals: () -> Unit,
    private val onOpenPayments: () -> Unit,
    private val refreshEvents: MutableState<MutableSharedFlow<*>>,
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(
        boxScope: BoxScope,
        composer: Composer,
        i: Int
    ) {
        // The body runs only when this check passes; otherwise composer.skipToGroupEnd() is called instead. (i
        // and 17) != 16 is false only when bit 4 is set and bit 0 is clear, e.g. i = 16.
        if (composer.shouldExecute((i and 17) != 16, i and 1)
        ) {
            // Scrollable column node holding the screen blocks
            val arrangement = i_2.g(BlockSpacing)
            // The column scrolls with refreshState, so its scroll position belongs to the owner of
            // that ScrollState and survives recomposition of this lambda.
            val modifier = BackgroundModifiers.verticalScroll(b3_2.d(j_2.b, 1.0f), refreshState, false, 14)
            val measurePolicy = z_2.a(arrangement, androidx.compose.ui.b.m, composer, 6)
            // The key hash, the composition locals and the materialized modifier are read before
            // the node opens because they are written into that node right after it is created or
            // reused.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                k_2.j()
            }
            // composer.startReusableNode() opens the column node and composer.endNode() closes it. Everything emitted in
            // between, BlockList included, becomes a child of the column.
            composer.startReusableNode()
            // On a first composition of this group, composer.inserting is true and a fresh node
            // comes from ComposeUiNode.Constructor. On later passes, useNode() picks up the node
            // already in the slot table.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // These updates target the node just created or reused, so they have to follow
            // createNode/useNode and come before BlockList emits children.
            k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
            // refreshEvents.value is read during composition, so putting a new flow into this
            // state makes the lambda recompose and pass the new flow to BlockList.
            val sharedFlow = bq.u_2.f(refreshEvents.value)
            BlockList(
                content,
                state,
                accrualsState,
                onItemClick,
                sharedFlow,
                onRefresh,
                onOpenHistory,
                onOpenTemplates,
                onOpenSettings,
                onOpenAccruals,
                onOpenPayments,
                composer,
                0
            )
            // No branch returns between the node's start and this call, so every executed pass
            // closes the node it opened.
            composer.endNode()
        } else composer.skipToGroupEnd()
    }
}
