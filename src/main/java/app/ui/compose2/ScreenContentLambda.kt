/*
 * Wraps one composable content lambda and, on each invoke, renders it in one of thirty branches
 * chosen by the fixed caseIndex: twenty-nine numbered cases and a fallback. Each branch casts its
 * three untyped arguments to a scope, padding or Boolean, a Composer and an Int of changed flags.
 * Most branches use those flags to decide between composing the body and calling
 * composer.skipToGroupEnd(). Branches that build a layout first compute a measure policy, key
 * hash, composition locals and materialized modifier. They then start a reusable node, create it
 * or reuse the existing one, and apply those values through the NodeCallbacks setters in a fixed
 * order before composing content. The instance holds no mutable state, since content and caseIndex
 * are set once at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import kotlin.text.g_2

import app.passport.ui.BottomSheetComponents
import app.bundle.BundleFactory
import columns.ColumnContent
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import app.installment.ui.InstallmentScreens
import app.compose6.BackgroundModifiers
import compose.modifiers.NestedScrollModifiers
import nodes.NodeCallbacks
import providers.ContentProviders
import shapes.Shapes
import theme.ColorTokens
import ui.UiHelpers
import app.showcase.ui.ComposeLambdaWrapper
import androidx.compose.foundation.layout.ColumnScopeInstance

/**
 * Shared composable lambda that renders [content] in one of several screen layouts,
 * selected by [caseIndex].
 */
class ScreenContentLambda(
    @JvmField val content: ComposableLambda,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * caseIndex is read on every call, so one instance always takes the same branch. Each branch
     * casts p1, p2 and p3 to its own expected types, so a mismatched argument throws
     * ClassCastException at the cast. Every branch, the fallback included, returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // caseIndex is matched exactly. Values 0 through 28 select a dedicated branch, and
        // anything else, negative numbers included, falls to the else branch at the bottom.
        when (caseIndex) {
            0 -> {
                // This Boolean decides which of the two bodies is composed, and it is also the
                // value the changed-bit fill-in below compares against the previous composition.
                val showLoading = p1 as Boolean
                val composer = p2 as Composer
                val changed = p3 as Int
                // dirty starts as a copy of the caller's flags, so the fill-in can add bits
                // without altering changed itself.
                var dirty = changed
                // Bits 1–2 (mask 6) are filled in only when the caller left both clear: 4 if
                // composer.changed(showLoading) is true, otherwise 2. A caller that already set either
                // bit keeps its own value.
                if (changed and 6 == 0) {
                    dirty = dirty or if (composer.changed(showLoading)) 4 else 2
                }
                // Mask 19 keeps bits 0, 1 and 4, and the body is bypassed only when the result is
                // exactly 18. For changed = 16, s false gives 18, and 18 and 19 = 18, so
                // composer.skipToGroupEnd() runs. s true gives 20, 20 and 19 = 16, so the body runs. For
                // changed = 1, bit 0 is set, so the body runs even when s is false.
                if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    // The two branches open replace groups under different keys. Switching
                    // showLoading from false to true therefore replaces the slots of the content
                    // call instead of matching them against SigningOfferBody.
                    if (showLoading) {
                        composer.startReplaceGroup(1529217718)
                        // The flags value 6 is a constant here and is not derived from dirty.
                        BiometricsOffer.SigningOfferBody(
                            b3_2.c,
                            composer,
                            6
                        )
                        // Each startReplaceGroup in this case is closed before the if ends, so the
                        // group depth is the same on both paths.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1529309974)
                        // content is called with 0 as its flags, so it gets no changed information
                        // from this lambda and decides its own skipping.
                        content.invoke(composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    // This runs only when the mask test above fails, that is, when the input is
                    // unchanged and bit 0 is clear. Nothing inside the group is recomposed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // The column below is built from fixed values; of the three arguments, only
                // composer and changed feed the skip test.
                val data = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Mask 17 keeps bits 0 and 4, and composer.skipToGroupEnd() replaces the body only when the
                // result is 16. For example, changed = 16 goes to composer.skipToGroupEnd(), while 17 or 0 run
                // the body. Cases 2–7, 10, 11, 13, 14 and 17 use the same test.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // The modifier is built from b3_2.c with 16, 0.0f and 2. Cases 2–5 and 7 pass
                    // 24 in that position and then wrap the result in scrolling.
                    val query = j2_2.o(
                        b3_2.c,
                        16,
                        0.0f,
                        2
                    )
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    // The measure policy comes from arrangement i_2.c and alignment
                    // androidx.compose.ui.b.m with flags 0. Every node this class emits uses this
                    // same pair, except the column in case 17 and the inner node of case 25.
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    // Like the measure policy, the locals and the materialized modifier, this
                    // value is computed before composer.startReusableNode() and is only handed to the setters
                    // below.
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, query)
                    // The factory is only read here. It is used to build a node only when the
                    // composer is inserting.
                    val moshi = NodeCallbacks.factory
                    // Emit the column layout node, then its content
                    if (composer.applier == null) k_2.j()
                    // In every case that emits a node, the steps run in the same order: start the
                    // node, create or reuse it, then apply the measure policy, locals, key hash,
                    // init callback and modifier.
                    composer.startReusableNode()
                    // When the composer is inserting, this position is being composed for the
                    // first time and a new node is created from the factory. Otherwise the node
                    // already in the tree is reused, and only the setters below can change it.
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    // Each NodeCallbacks setter is paired with a value computed before the node
                    // was started. The Int key hash is passed through k_2.i, and the init callback
                    // goes through k_2.q with no value.
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    // initNode comes after the local map and key hash but before the modifier, the
                    // same position it takes in every node this class emits.
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    // ColumnContent.emit gets flags 6, content and ColumnScopeInstance. The
                    // content therefore receives the shared column scope object, not the scope
                    // passed in p1.
                    ColumnContent.emit(6, content, ColumnScopeInstance, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Cases 2, 3, 4, 5 and 7 have identical bodies, so a layout change here needs the
                // same edit in each of them.
                val sortBySl = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // The scroll state is requested from the composer on each executed pass, with
                    // 0 as its first argument and 1 as its flags. scroll then combines it into the
                    // modifier together with false and 14.
                    val fillMaxSize = BackgroundModifiers.scroll(
                        j2_2.o(
                            b3_2.c,
                            24,
                            0.0f,
                            2
                        ),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, fillMaxSize)
                    val moshi = NodeCallbacks.factory
                    // The applier check runs before the node is started; when the composer has no
                    // applier, k_2.j() is called first.
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    ColumnContent.emit(6, content, ColumnScopeInstance, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // This body is the same as case 2; only the caseIndex that selects it differs.
            3 -> {
                val sortBySl = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val fillMaxSize = BackgroundModifiers.scroll(
                        j2_2.o(
                            b3_2.c,
                            24,
                            0.0f,
                            2
                        ),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, fillMaxSize)
                    val moshi = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    ColumnContent.emit(6, content, ColumnScopeInstance, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // This body is the same as cases 2 and 3.
            4 -> {
                val sortBySl = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val fillMaxSize = BackgroundModifiers.scroll(
                        j2_2.o(
                            b3_2.c,
                            24,
                            0.0f,
                            2
                        ),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, fillMaxSize)
                    val moshi = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    ColumnContent.emit(6, content, ColumnScopeInstance, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // This body is the same as cases 2–4.
            5 -> {
                val sortBySl = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val fillMaxSize = BackgroundModifiers.scroll(
                        j2_2.o(
                            b3_2.c,
                            24,
                            0.0f,
                            2
                        ),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, fillMaxSize)
                    val moshi = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    ColumnContent.emit(6, content, ColumnScopeInstance, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Unlike case 1, the modifier here is b3_2.c on its own, with no call wrapped around
            // it before materialization.
            6 -> {
                val data = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val query = b3_2.c
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, query)
                    val moshi = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    ColumnContent.emit(6, content, ColumnScopeInstance, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // This body is the same as cases 2–5.
            7 -> {
                val sortBySl = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    val fillMaxSize = BackgroundModifiers.scroll(
                        j2_2.o(
                            b3_2.c,
                            24,
                            0.0f,
                            2
                        ),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, fillMaxSize)
                    val moshi = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    ColumnContent.emit(6, content, ColumnScopeInstance, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // This branch has no skip test. content is invoked on every call, and the scope is
            // forwarded along with the composer.
            8 -> {
                val changed = p2 as Composer
                val dirty = p3 as Int
                val onSuccess = p1 as AnimatedVisibilityScope
                // Only bits 1–3 of the caller's flags are forwarded. For example, dirty = 23 gives
                // 23 and 14 = 6, so bits 0 and 4 never reach content.
                content.invoke(onSuccess, changed, dirty and 14)
                return Unit
            }
            9 -> {
                // The animated scope is cast only to check its type. content receives j_2.b in its
                // place, with the constant flags 6.
                val onFailure = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // No skip test reads the flags, so this branch composes content on every call.
                p3 as Int
                content.invoke(j_2.b, composer, 6)
                return Unit
            }
            10 -> {
                val data = p1 as RowScope
                val composer = p2 as Composer
                val data2 = p3 as Int
                // This uses the same skip test as case 1. When the test passes, content runs with
                // flags 0, and no row node is emitted here.
                if (composer.shouldExecute(data2 and 17 != 16, data2 and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val dx = p1 as PaddingValues
                val composer = p2 as Composer
                val num = p3 as Int
                if (composer.shouldExecute(num and 17 != 16, num and 1)) {
                    // InstallmentContainer gets null as its first argument, content as the second
                    // and flags 0, so none of the caller's changed bits reach it.
                    InstallmentScreens.InstallmentContainer(
                        null,
                        content,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val second = p1 as PaddingValues
                val composer = p2 as Composer
                // dirty is a var so that the fill-in below can add the changed bit before the skip
                // test reads it.
                var dirty = p3 as Int
                // This is the same fill-in as case 0, with composer.changed on the padding instead of
                // composer.changed on a Boolean. Cases 12, 15, 21, 26 and 27 share this body.
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(second)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    // The padding is forwarded with dirty and 14, so content sees the bit set by
                    // the fill-in. An unchanged padding with changed = 0 gives dirty 2 and
                    // forwards 2, while a changed padding forwards 4.
                    content.invoke(second, composer, dirty and 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val data = p1 as ColumnScope
                val composer = p2 as Composer
                val data2 = p3 as Int
                // Cases 13 and 14 match case 10, except that the scope is a ColumnScope.
                if (composer.shouldExecute(data2 and 17 != 16, data2 and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val data = p1 as ColumnScope
                val composer = p2 as Composer
                val data2 = p3 as Int
                if (composer.shouldExecute(data2 and 17 != 16, data2 and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // This body is the same as case 12.
            15 -> {
                val second = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(second)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    content.invoke(second, composer, dirty and 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val second = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(second)) 4 else 2
                }
                // Unlike cases 2–5, the padding from p1 is passed with b3_2.c to j2_2.l before the
                // background and scrolling are added, so this column's modifier depends on the
                // padding.
                if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    // The background color ColorTokens.paletteB and Shapes.backgroundShape are
                    // read directly, not through the composer as case 25's inner background is.
                    val fillMaxSize = BackgroundModifiers.scroll(
                        BackgroundModifiers.background(
                            j2_2.l(
                                b3_2.c,
                                second
                            ),
                            ColorTokens.paletteB,
                            Shapes.backgroundShape
                        ),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, fillMaxSize)
                    val moshi = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    ColumnContent.emit(6, content, ColumnScopeInstance, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val data = p1 as ColumnScope
                val composer = p2 as Composer
                val data2 = p3 as Int
                if (composer.shouldExecute(data2 and 17 != 16, data2 and 1)) {
                    // j_2.b is kept in a local because it starts both the nested-scroll chain and
                    // the handle's modifier below.
                    val b = j_2.b
                    // nestedScroll takes the modifier from b3_2.d with 1.0f, a view holder
                    // remembered through the composer, and null as its third argument.
                    val nestedScroll = NestedScrollModifiers.nestedScroll(
                        b3_2.d(b, 1.0f),
                        UiHelpers.rememberViewHolder(composer),
                        null
                    )
                    val attributes = j2_2.k(nestedScroll)
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.n
                    // This column uses alignment androidx.compose.ui.b.n and flags 48, where the
                    // other nodes use b.m and 0.
                    val price = z_2.a(arrangement, alignment, composer, 48)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, attributes)
                    val moshi = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    // The handle is composed before content inside the same node, so it comes
                    // first among the node's children. Its modifier comes from j2_2.q on j_2.b
                    // with 8 and 7 among the arguments, followed by 0L and the flags 6 and 2.
                    BottomSheetComponents.Handle(
                        j2_2.q(b, 0.0f, 0.0f, 0.0f, 8, 7),
                        0L,
                        composer,
                        6,
                        2
                    )
                    content.invoke(composer, 0)
                    // This closes the node opened above; each composer.startReusableNode() in a case that emits
                    // children itself is matched by one composer.endNode().
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                // Like case 8, this branch has no skip test, so the node below is emitted on every
                // call.
                val onSuccess = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // j2_2.q is called on j_2.b with 16 and 7, where case 17's handle passed 8 and 7.
                val q = j2_2.q(
                    j_2.b,
                    0.0f,
                    0.0f,
                    0.0f,
                    16,
                    7
                )
                val arrangement = i_2.c
                val alignment = androidx.compose.ui.b.m
                val linearLayoutManager = z_2.a(arrangement, alignment, composer, 0)
                val position = composer.compositeKeyHashCode.hashCode()
                val positionCallbacks = composer.currentCompositionLocalMap
                val state = BundleFactory.materialize(composer, q)
                val function0 = NodeCallbacks.factory
                if (composer.applier == null) k_2.j()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(function0)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, linearLayoutManager, NodeCallbacks.setMeasurePolicy)
                k_2.t(composer, positionCallbacks, NodeCallbacks.setLocalMap)
                k_2.i(composer, position, NodeCallbacks.setKeyHash)
                k_2.q(composer, NodeCallbacks.initNode)
                k_2.t(composer, state, NodeCallbacks.setModifier)
                // content is composed directly inside the node, with flags 0.
                content.invoke(composer, 0)
                // There is no skip path here, so every call opens the node above and closes it on
                // this line.
                composer.endNode()
                return Unit
            }
            19 -> {
                val sortBySl = p1 as PaddingValues
                val composer = p2 as Composer
                var second = p3 as Int
                if (second and 6 == 0) {
                    second = second or if (composer.changed(sortBySl)) 4 else 2
                }
                if (composer.shouldExecute(second and 19 != 18, second and 1)) {
                    // The padding from p1 goes into the modifier with b3_2.c and no scrolling, so
                    // this is the plain padded form that cases 23–25 build on.
                    val fillMaxSize = j2_2.l(
                        b3_2.c,
                        sortBySl
                    )
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, fillMaxSize)
                    val moshi = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    content.invoke(composer, 0)
                    // This matches the composer.startReusableNode() above; removing it leaves that node unclosed
                    // before return.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val second = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(second)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    // Here the padding is passed with j_2.b to j2_2.l, and b3_2.c is added at the
                    // end through .l instead of at the start as in case 23.
                    val fillMaxSize = BackgroundModifiers.scroll(
                        j2_2.l(
                            j_2.b,
                            second
                        ),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    ).l(b3_2.c)
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val afterCompute = composer.currentCompositionLocalMap
                    val state = BundleFactory.materialize(composer, fillMaxSize)
                    val function0 = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(function0)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, afterCompute, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, state, NodeCallbacks.setModifier)
                    // This call receives b3_2.e(j_2.b, 8) and runs before content, so it is the
                    // first child inside the node.
                    j2_2.c(composer, b3_2.e(j_2.b, 8))
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val second = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(second)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    // This body is the same as case 12; the padding and the filled-in bit pass
                    // straight through to content.
                    content.invoke(second, composer, dirty and 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // The animated scope is not forwarded. content gets only the composer and flags 0,
                // and there is no skip test.
                content.invoke(composer, 0)
                return Unit
            }
            23 -> {
                val sortBySl = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(sortBySl)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    // Cases 23, 24 and 25 share this padded, scrolling modifier. Case 24 wraps it
                    // in j2_2.k, and case 25 nests a second node inside.
                    val fillMaxSize = BackgroundModifiers.scroll(
                        j2_2.l(
                            b3_2.c,
                            sortBySl
                        ),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, fillMaxSize)
                    val moshi = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    ColumnContent.emit(6, content, ColumnScopeInstance, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val sortBySl = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(sortBySl)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    // j2_2.k is the outermost call, after scrolling, just as case 17 wraps its
                    // nested-scroll modifier.
                    val fillMaxSize = j2_2.k(
                        BackgroundModifiers.scroll(
                            j2_2.l(
                                b3_2.c,
                                sortBySl
                            ),
                            BackgroundModifiers.rememberScrollState(0, composer, 1),
                            false,
                            14
                        )
                    )
                    val arrangement = i_2.c
                    val alignment = androidx.compose.ui.b.m
                    val price = z_2.a(arrangement, alignment, composer, 0)
                    val number = composer.compositeKeyHashCode.hashCode()
                    val state = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, fillMaxSize)
                    val moshi = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, price, NodeCallbacks.setMeasurePolicy)
                    k_2.t(composer, state, NodeCallbacks.setLocalMap)
                    k_2.i(composer, number, NodeCallbacks.setKeyHash)
                    k_2.q(composer, NodeCallbacks.initNode)
                    k_2.t(composer, linearLayoutManager, NodeCallbacks.setModifier)
                    ColumnContent.emit(6, content, ColumnScopeInstance, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val sortBySl = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(sortBySl)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    val row = BackgroundModifiers.scroll(
                        j2_2.l(
                            b3_2.c,
                            sortBySl
                        ),
                        BackgroundModifiers.rememberScrollState(0, composer, 1),
                        false,
                        14
                    )
                    val top = i_2.c
                    val teamA = androidx.compose.ui.b.m
                    val parentCoordinates = z_2.a(top, teamA, composer, 0)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val state2 = composer.currentCompositionLocalMap
                    val linearLayoutManager =
                        BundleFactory.materialize(composer, row)
                    val moshi = NodeCallbacks.factory
                    if (composer.applier == null) k_2.j()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals so that the inner node below reuses the same
                    // five callbacks as the outer one.
                    val measurePolicySetter = NodeCallbacks.setMeasurePolicy
                    k_2.t(composer, parentCoordinates, measurePolicySetter)
                    val localMapSetter = NodeCallbacks.setLocalMap
                    k_2.t(composer, state2, localMapSetter)
                    val keyHashSetter = NodeCallbacks.setKeyHash
                    k_2.i(composer, hash, keyHashSetter)
                    val nodeInit = NodeCallbacks.initNode
                    k_2.q(composer, nodeInit)
                    val modifierSetter = NodeCallbacks.setModifier
                    k_2.t(composer, linearLayoutManager, modifierSetter)
                    // Inner column with a themed background and 8 spacing between items
                    val innerModifier = BackgroundModifiers.background(
                        j_2.b,
                        ColorTokens.backgroundColor(composer),
                        Shapes.backgroundShape
                    )
                    // The inner node takes i_2.g(8) as its arrangement, the outer alignment teamA
                    // and flags 6.
                    val innerPolicy = z_2.a(i_2.g(8), teamA, composer, 6)
                    val innerHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = BundleFactory.materialize(composer, innerModifier)
                    if (composer.applier == null) k_2.j()
                    // The inner node reuses the factory moshi and is started only after every
                    // outer setter has run, so it is composed as a child of the outer node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(moshi)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, innerPolicy, measurePolicySetter)
                    k_2.t(composer, innerLocals, localMapSetter)
                    // g_2.t takes the inner key hash, the key-hash setter and the init callback in
                    // one call, where the outer node passed them separately through k_2.i and
                    // k_2.q.
                    g_2.t(innerHash, composer, keyHashSetter, composer, nodeInit)
                    k_2.t(composer, innerMaterialized, modifierSetter)
                    content.invoke(composer, 0)
                    // The first endNode closes the inner node and the second closes the outer one.
                    // Both are needed, or the outer node is left open when the branch returns.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val sortBySl = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(sortBySl)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    // This body is the same as case 12.
                    content.invoke(sortBySl, composer, dirty and 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val sortBySl = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(sortBySl)) 4 else 2
                }
                if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    // This body is the same as case 26.
                    content.invoke(sortBySl, composer, dirty and 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                // This branch takes a lazy list item scope and checks it with composer.changed,
                // the same way the padding cases check their padding.
                val second = p1 as LazyItemScope
                val composer = p2 as Composer
                val second2 = p3 as Int
                // The fill-in tests second2, the unmodified flags, while dirty2 collects the
                // result. The two hold the same value until the or is applied.
                var dirty2 = second2
                if (second2 and 6 == 0) {
                    dirty2 = dirty2 or if (composer.changed(second)) 4 else 2
                }
                if (composer.shouldExecute(dirty2 and 19 != 18, dirty2 and 1)) {
                    // content gets the scope, 0, the composer and (dirty2 and 14) or 48. For
                    // example, an unchanged scope with second2 = 0 gives dirty2 = 2, which
                    // forwards 2 or 48 = 50.
                    content.invoke(second, 0, composer, (dirty2 and 14) or 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any caseIndex outside 0–28 lands here, and p1 is cast to an animated scope, so a
                // value of another type throws.
                val second = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // content is wrapped in ComposeLambdaWrapper with 1, content and the scope. That
                // wrapper goes into a composable lambda keyed -286189686 from the composer, which
                // is handed to ContentProviders.Provide with flags 6 and no skip test.
                ContentProviders.Provide(
                    ComposerUtils.composableLambda(-286189686, ComposeLambdaWrapper(1, content, second), composer),
                    composer,
                    6
                )
                return Unit
            }
        }
    }
}
