/*
 * Draws loading placeholders. PlaceholderContent builds a column node by hand, gives it a
 * background whose colour comes from a remembered skeleton transition, and emits two
 * PlaceholderRow skeleton bars inside it. LoadingScreen instead places secondaryTextStyle in an
 * ArrangedColumn followed by a filled background element. Each function opens a restart group,
 * runs or skips its body depending on the incoming flags, and registers a lambda so recomposition
 * can call it again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambdas4

import app.data.m
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import columns.ArrangedColumns
import composables.ComposableScreenLambda
import rows.RowRestartLambda
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles
import skeleton.Skeletons
import theme.ColorTokens
import app.bundle.BundleFactory
import app.compose6.BackgroundModifiers
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.graphics.Color

fun PlaceholderContent(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1489291401)
    // With no parameters to compare, the body counts as unchanged only when the caller passes 0
    // for changed.
    if (restartComposer.shouldExecute(changed != 0, changed and 1)) {
        val content = SkeletonStyles.rememberSkeletonTransition(null, restartComposer, 1)
        val outerPadding = 8f
        val modifier = b3_2.d(j2_2.q(j_2.b, outerPadding, 0.0f, outerPadding, outerPadding, 2), 1.0f)
        val shape = RoundedCornerShape(20.dp)
        // The transition's current value is read as a Color and its packed bits are passed as a
        // Long, so the background uses whatever value the transition holds at this recomposition.
        val backgroundModifier = BackgroundModifiers.background(modifier, (content.value as Color).value.toLong(), shape)
        val horizontalPadding = 16f
        val paddedModifier = j2_2.o(backgroundModifier, horizontalPadding, 0.0f, 2)
        // Column layout node emitted directly through the composer.
        val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, restartComposer, 0)
        val compositeKeyHash = restartComposer.compositeKeyHashCode.hashCode()
        val localMap = restartComposer.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(restartComposer, paddedModifier)
        val factory = m.b
        // The node must be created on first insertion, or reused afterwards, before the k_2 calls
        // hand it the measure policy, local map, key hash and modifier. Both rows must be emitted
        // before endNode so they become its children.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        k_2.t(restartComposer, measurePolicy, m.f)
        k_2.t(restartComposer, localMap, m.e)
        k_2.i(restartComposer, compositeKeyHash, m.g)
        k_2.q(restartComposer, m.h)
        k_2.t(restartComposer, materializedModifier, m.d)
        val rowPadding = 4f
        // Each row's height argument reuses horizontalPadding, so both bars get 16 with 4 as
        // padding. The flag 3510 masked with 0x493 gives 1170, which PlaceholderRow reads as
        // unchanged.
        PlaceholderRow(80f, horizontalPadding, rowPadding, 3510, j2_2.b(0.0f, 32f, 0.0f, rowPadding, 5), restartComposer)
        PlaceholderRow(120f, horizontalPadding, rowPadding, 3510, j2_2.b(0.0f, 0.0f, 0.0f, horizontalPadding, 7), restartComposer)
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PlaceholderRestartLambda(changed, 0) as (Composer, Int) -> Unit)
    }
}

fun LoadingScreen(composer: Composer, changed: Int) {
    val columnScope = ColumnScopeInstance
    val restartComposer = composer.startRestartGroup(-282232850)
    // Only bits 0 and 1 of changed matter here; 2 in those bits means unchanged.
    if (restartComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
        ArrangedColumns.ArrangedColumn(null, null, secondaryTextStyle, restartComposer, 384, 3)
        val modifier = columnScope.c(1.0f, b3_2.d(j_2.b, 1.0f), true)
        androidx.compose.foundation.layout.s_2.a(
            BackgroundModifiers.background(modifier, ColorTokens.dynamicColorLowerA(restartComposer), RectangleShape),
            restartComposer,
            0
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableScreenLambda(changed, 29) as (Composer, Int) -> Unit)
    }
}

fun PlaceholderRow(
    width: Float,
    height: Float,
    padding: Float,
    changed: Int,
    paddings: p2_2,
    composer: Composer
) {
    val restartComposer = composer.startRestartGroup(-1386210835)
    // PlaceholderRow compares none of its arguments itself and relies on the caller's flags. With
    // 3510 this test is false, so whether the body runs is left to the composer's skipping state.
    if (restartComposer.shouldExecute((changed and 0x493) != 1170, changed and 1)) {
        Skeletons.SkeletonItem(
            SkeletonSingleModel(
                paddings,
                d5.e_2(width),
                height,
                padding,
                SkeletonStyles.createSkeletonStyle(0L, 0L, restartComposer, 3),
                false,
                false
            ),
            restartComposer,
            0
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RowRestartLambda(width, height, padding, paddings, changed, 1) as (Composer, Int) -> Unit)
    }
}
