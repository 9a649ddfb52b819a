/*
 * Acts as one callable composable body whose behaviour depends on kind, with an optional bottom
 * lambda and a required top lambda shared by every case. Kinds 0 and 3 act as restart callbacks
 * that call a two-part layout again. Kind 1 emits a layout node holding the wrapped bottom content
 * followed by the top content. Kind 2 chooses between two e5_2 calls by whether bottom content
 * exists. Kind 4 picks an alpha and wraps a kind 5 instance, and kind 5 falls to the else branch,
 * which wraps kind 2, so a kind 4 call ends in kind 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package lounges.ui

import androidx.compose.runtime.Composer
import app.compose7.a6_2
import app.compose7.e5_2
import app.compose7.h1_2
import app.compose7.i1_2
import app.compose7.l1_2
import app.compose7.n1_2
import app.compose7.y5_2
import app.compose7.z5_2
import app.compose.wrappers2.ComposeLambdaWrapper
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import androidx.compose.ui.graphics.Color

// Composable lambda whose body is selected by [kind]
class LoungeContentLambda(
    val bottomContent: Function2<Composer, Int, Unit>?,
    val topContent: ComposableLambda,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    // The passed changed flags are not kept
    constructor(
        topContent: ComposableLambda,
        bottomContent: Function2<Composer, Int, Unit>?,
        changed: Int,
        kind: Int
    ) : this(bottomContent, topContent, kind)

    /**
     * Only kinds 1, 2, 4 and the else branch read changed. Kinds 0 and 3 ignore it and pass
     * k_2.w(55) or k_2.w(1) instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Restarts layoutWithContent on recomposition
                LoungeLayouts.layoutWithContent(topContent, bottomContent, composer, androidx.compose.runtime.k_2.w(55))
            }
            1 -> {
                // Column holding the wrapped optional content followed by topContent
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val measurePolicy = androidx.compose.foundation.layout.z_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b.m, composer, 0
                    )
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(composer, androidx.compose.ui.j_2.b)
                    val nodeFactory = ComposeUiNode.Constructor
                    // With no applier, composition stops here: k_2.j is called and a
                    // NullPointerException is thrown.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    // The node is created on first composition and reused afterwards, and the
                    // setters that follow update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when the remembered value differs
                    // from it.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        dq.n_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.k_2.t(composer, modifier, ComposeUiNode.SetModifier)
                    val bottomLambda: ComposableLambda?
                    if (bottomContent == null) {
                        // The two replace-group keys differ by one, so slots from the null and
                        // non-null branches stay apart when bottomContent switches between them.
                        composer.startReplaceGroup(-97968969)
                        composer.endReplaceGroup()
                        bottomLambda = null
                    } else {
                        composer.startReplaceGroup(-97968968)
                        bottomLambda = ComposerUtils.rememberComposableLambda(1737550099, ComposeLambdaWrapper(1, bottomContent), composer)
                        composer.endReplaceGroup()
                    }
                    composer.startReplaceGroup(-97547524)
                    composer.endReplaceGroup()
                    // bottomLambda can be null here and is passed on as it is.
                    g2.h_2.a(bottomLambda, null, composer, 6)
                    topContent.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // Picks the layout by whether bottomContent is present
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This uses the same skip rule as kind 1, and separate group keys again keep
                    // the e5_2.d and e5_2.a branches apart.
                    if (bottomContent == null) {
                        composer.startReplaceGroup(1845819398)
                        e5_2.d(topContent, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1845823628)
                        e5_2.a(topContent, bottomContent, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // Restarts the two-part layout on recomposition
                e5_2.a(topContent, bottomContent, composer, androidx.compose.runtime.k_2.w(1))
            }
            4 -> {
                // Content alpha chosen from the content color's luminance
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // needsHighContrast is set when isLight is true and the value is above 0.5, or
                    // when isLight is false and it is below 0.5. For example, isLight true with
                    // 0.7 gives alpha 1.0f, while 0.3 gives 0.87f.
                    val contentAlpha = l1_2.a
                    val contentColor = (composer.consume(n1_2.a) as Color).value.toLong()
                    val isLight = (composer.consume(i1_2.a) as h1_2).g()
                    val needsHighContrast = if (isLight) {
                        j3.y_2.r(contentColor) > 0.5
                    } else {
                        j3.y_2.r(contentColor) < 0.5
                    }
                    // The nested body is this class with kind 5 and the same two lambdas, which
                    // lands in the else branch below.
                    androidx.compose.runtime.k_2.a(
                        contentAlpha.a(if (needsHighContrast) 1.0f else 0.87f),
                        ComposerUtils.rememberComposableLambda(1236486620, LoungeContentLambda(bottomContent, topContent, 5), composer),
                        composer, 56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Provides the text style taken from a6_2.b
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reached for kind 5 and for every value outside 0–4. The nested body is kind
                    // 2, so the choice between the e5_2 layouts happens inside it.
                    y5_2.a(
                        (composer.consume(a6_2.b) as z5_2).j,
                        ComposerUtils.rememberComposableLambda(1789628237, LoungeContentLambda(bottomContent, topContent, 2), composer),
                        composer, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
