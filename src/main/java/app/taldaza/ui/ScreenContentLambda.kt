/*
 * Acts as one two-argument function for several composable and grid helpers, with caseIndex
 * deciding how first, second and the call arguments are read. Cases 0 to 6 take a Composer and
 * changed flags and return Unit. Case 0 shows LocationCard for the "arg_location" bundle entry.
 * Cases 1 to 3 emit one layout node and draw content inside it, with the bare base modifier, a
 * layout callback modifier or a semantics modifier. Cases 4 to 6 forward to other composables. Any
 * other caseIndex computes a grid item span instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.taldaza.ui

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.composenode.ComposeNodeUtils
import app.griditems.GridItemsHolder
import app.gridspan.ItemSpanProvider
import app.layoutstate.LayoutStateCallback
import app.semantics.StringSemanticsLambda
import ru.telvoro.taldaza.presentation.model.LocationPoint
import ru.telvoro.taldaza.presentation.navigation.Router
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposableLambda

/**
 * first and second are typed Any and cast per case, so pairing a caseIndex with the wrong values
 * fails with ClassCastException at first use.
 */
class ScreenContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any,
    @JvmField val second: Any
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = o as Composer
                val intValue = (o2 as Number).toInt()
                val router = second as Router
                // Same gate as cases 1 to 3: parametersChanged is false only when the low two bits
                // of the flags are 2.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val point = (first as Bundle).get("arg_location") as? LocationPoint
                        ?: throw IllegalArgumentException("No value found by key: arg_location. Check argument KEY and value type")
                    // The close callback is rebuilt only on first composition or when router is a
                    // different instance; the fixed 28 is handed to AnimatedValueHolder as is.
                    val routerChanged = composer.changedInstance(router)
                    var closeAction = composer.rememberedValue()
                    if (routerChanged || closeAction === Composer.Empty) {
                        closeAction = AnimatedValueHolder(router, 28)
                        composer.updateRememberedValue(closeAction)
                    }
                    LocationCard(point, closeAction as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val composer = o as Composer
                val intValue = (o2 as Number).toInt()
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val content = first as ComposableLambda
                    // second is cast to l2.s0_2 only when the body runs; the skip path never
                    // touches it.
                    val scope = second as l2.s0_2
                    // box layout node
                    val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compoundKeyHash
                    val map = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(composer, androidx.compose.ui.j_2.b)
                    val factory = ComposeUiNode.Constructor
                    // Emitting a node needs an applier; without one this branch throws rather than
                    // continuing.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    // startReusableNode opens the node that endNode closes below, so every run
                    // that reaches this line must also reach endNode.
                    composer.startReusableNode()
                    // On first composition a new node is built from ComposeUiNode.Constructor; on
                    // recomposition the node already in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the value in the
                    // current slot differs from compoundKeyHash, so an unchanged key skips
                    // updateCompositeKeyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.k_2.t(composer, modifier, ComposeUiNode.SetModifier)
                    // content runs between the node start and endNode, so anything it emits
                    // becomes a child of this node; it gets the scope from second and flags 6.
                    content.invoke(scope, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val composer = o as Composer
                val intValue = (o2 as Number).toInt()
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val state = first as MutableState<*>
                    var layoutCallback = composer.rememberedValue()
                    // Remembered with no key, so the callback is made once per slot and keeps the
                    // state it was built with, even if a later instance at the same slot brings a
                    // different first.
                    if (layoutCallback === Composer.Empty) {
                        layoutCallback = LayoutStateCallback(state, 19)
                        composer.updateRememberedValue(layoutCallback)
                    }
                    // The remembered callback and androidx.compose.ui.j_2.b go to d0_2.h, and its
                    // result is the modifier materialized and set on the node below.
                    val modifier = androidx.compose.ui.layout.d0_2.h(
                        androidx.compose.ui.j_2.b,
                        layoutCallback as (Any?) -> Unit
                    )
                    val content = second as ComposableLambda
                    val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compoundKeyHash
                    val map = composer.currentCompositionLocalMap
                    val modifier1 = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.k_2.t(composer, modifier1, ComposeUiNode.SetModifier)
                    // Unlike case 1, content here takes no scope and gets flags 0.
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val composer = o as Composer
                val intValue = (o2 as Number).toInt()
                val text = first as String
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // changed compares text by equality, so an equal string keeps the old
                    // semantics callback and a different one rebuilds it.
                    val textChanged = composer.changed(text)
                    var semanticsAction = composer.rememberedValue()
                    if (textChanged || semanticsAction === Composer.Empty) {
                        semanticsAction = StringSemanticsLambda(text, 4)
                        composer.updateRememberedValue(semanticsAction)
                    }
                    // The semantics callback goes to i4.p_2.b with false as the last argument, and
                    // its result becomes the node's modifier.
                    val modifier = i4.p_2.b(
                        androidx.compose.ui.j_2.b,
                        semanticsAction as (Any?) -> Unit,
                        false
                    )
                    val content = second as ComposableLambda
                    val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compoundKeyHash
                    val map = composer.currentCompositionLocalMap
                    val modifier1 = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.k_2.t(composer, modifier1, ComposeUiNode.SetModifier)
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = o as Composer
                // Cases 4 to 6 use a plain check instead of shouldExecute: they skip only when the
                // low two bits are 2 and the composer is skipping, e.g. flags 6 while skipping,
                // and run for flags 0 or 1.
                if (((o2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as t7.m).v.invoke(second as r7.l_2, composer, 0)
                }
                Unit
            }

            5 -> {
                val composer = o as Composer
                if (((o2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The state holder and content reach jg1.b.m with flags 0; both casts happen
                    // only on the running path.
                    jg1.b.m(first as SaveableStateHolder, second as ComposableLambda, composer, 0)
                }
                Unit
            }

            6 -> {
                val composer = o as Composer
                val intValue = (o2 as Number).toInt()
                val entry = first as r7.l_2
                // entry was already cast to r7.l_2 above, so a wrong first throws even on the skip
                // path.
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (entry.p as t7.h_2).u.invoke(second as AnimatedContentScope, entry, composer, 0)
                }
                Unit
            }

            else -> {
                val scope = o as LazyGridItemSpanScope
                val intValue = (o2 as Number).toInt()
                // Here o is the grid span scope and o2 the item index; items[intValue] throws for
                // an index outside the list, and the provider's result is cast to o1.c_2 to read
                // its a.
                val a = ((first as ItemSpanProvider).invoke(scope, (second as GridItemsHolder).items[intValue]) as o1.c_2).a
                // A new o1.c_2 built from that a is returned, making this the only case whose
                // result is not Unit.
                o1.c_2(a)
            }
        }
    }
}
