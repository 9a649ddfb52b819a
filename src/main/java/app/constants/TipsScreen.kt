/*
 * Draws a tips sheet: a column with a sheet-shaped background and a nested-scroll connection, a
 * small rounded drag handle at the top, and a padded lazy list. The list's item content is built
 * from the content list and performVmEvent. Like the screen functions, it opens a restart group,
 * derives a changed bitmask from its two inputs, runs or skips the body, and registers a restart
 * lambda with the same arguments. The list content lambda is cached in a slot and rebuilt only
 * when the bits for content or performVmEvent show a change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.constants

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import theme.ColorTokens
import lambdas.LazyListLambda
import lambdas.RestartLambda
import compose.modifiers.NestedScrollModifiers
import shapes.SheetShape
import app.bundle.BundleFactory
import app.compose6.BackgroundModifiers
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.nestedscroll.nestedScroll

fun TipsScreen(content: List<*>, performVmEvent: Function1<Any?, Any?>, composer: Composer, i: Int) {
    val s = composer.startRestartGroup(389730926)
    // content contributes 4 if changed and 2 if not; performVmEvent contributes 32 or 16 depending
    // on the result of that check.
    val changed = (if (s.changed(content)) 4 else 2) or i or (if (concurrent.threading.J(performVmEvent)) 32 else 16)
    // The body is skipped only when changed and 0x13 equals 18, meaning both inputs are marked
    // unchanged and bit 0 is clear.
    if (concurrent.threading.A(changed and 1, (changed and 0x13) != 18)) {
        val connection = NestedScrollModifiers.rememberConnection(s)
        val base = j_2.b
        // The connection is remembered, so the column keeps the same nested-scroll connection
        // across recompositions.
        val scrollModifier = base.nestedScroll(connection)
        val backgroundModifier = BackgroundModifiers.background(scrollModifier, ColorTokens.getBgSecondary(s), SheetShape)
        val columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, s, 0)
        val hash = concurrent.threading.T.hashCode()
        val locals = concurrent.threading.T()
        val columnModifier = BundleFactory.materializeModifier(s, backgroundModifier)
        val constructor = ComposeUiNode.Constructor
        // Column node
        s.startReusableNode()
        if (concurrent.threading.S) {
            concurrent.threading.L(constructor)
        } else {
            s.useNode()
        }
        k_2.t(s, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        k_2.t(s, locals, ComposeUiNode.SetResolvedCompositionLocals)
        k_2.i(s, hash, ComposeUiNode.SetCompositeKeyHash)
        k_2.q(s, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        k_2.t(s, columnModifier, ComposeUiNode.SetModifier)
        // Drag handle at the top of the sheet
        val handleModifier = b3_2.o(j2_2.q(base, 0.0f, 12f, 0.0f, 0.0f, 13), 34f, 5f)
        androidx.compose.foundation.layout.s_2.a(
            BackgroundModifiers.background(
                a0.k0_2.d(androidx.compose.ui.b.n, handleModifier),
                j3.s_2.c(ColorTokens.getBgSystemDark(s), 0.1f),
                RoundedCornerShape(24.dp),
            ),
            s,
            0,
        )
        val listModifier = b3_2.d(base, 1.0f)
        val padding = 16f
        val contentPadding = p2_2(padding, padding, padding, padding)
        // The list content captures both content and performVmEvent, so a change bit for either
        // one rebuilds it.
        val invalid = (changed and 0xe) == 4 || (changed and 0x70) == 32
        var listContent = concurrent.threading.H()
        if (invalid || listContent === Composer.Empty) {
            listContent = LazyListLambda(content, 9, performVmEvent)
            concurrent.threading.B(listContent)
        }
        @Suppress("UNCHECKED_CAST")
        n1.b.a(
            listModifier,
            null,
            contentPadding,
            false,
            null,
            null,
            null,
            false,
            null,
            listContent as Function1<Any?, Unit>,
            s,
            390,
            506,
        )
        concurrent.threading.Y(true)
    } else {
        s.skipToGroupEnd()
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        // A non-null scope gets a lambda that calls TipsScreen again with the same content,
        // performVmEvent and i.
        scope.updateScope(RestartLambda(content, performVmEvent, i, 7) as (Composer, Int) -> Unit)
    }
}
