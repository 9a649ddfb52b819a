/*
 * Builds one of many small Compose bodies, or computes a plain value, depending on the screenType
 * given at construction. For composable cases, p1 is the Composer and p2 is an Int of change
 * flags. Most of these cases run their body only when composer.shouldExecute agrees, and call
 * skipToGroupEnd otherwise. Other cases forward straight to a screen function with k_2.w(1). The
 * layout cases build a node by hand in a fixed order: key hash, local map and materialized
 * modifier, then start the reusable node, create or reuse it, set its properties through k_2
 * calls, emit children and end the node. Cases 19, 20, 21 and 25 return computed values instead of
 * Unit, and any unlisted type falls back to a loading placeholder.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package composables

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import accountclose.StringIds
import animation.KeyframesAnimation
import animation.KeyframesBuilder
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.approved.state.ZalreRaScreens
import app.valvovik.ui.LoanApplicationBannerScreen
import app.zalvoria.viewmodel.BrokerSupportInfoViewModel
import app.bundle.BundleFactory
import app.common3.CommonUtils2
import app.compose.lambdas4.PlaceholderScreens
import app.compose.support.ComposeSupportHelpers
import app.compose.util.UiHelpers
import app.compose9.ViewModelStoreOwners
import helpers.AppHelpers
import app.miverix.listeners.BraviTroAddPhoneScreens
import app.progress.ProgressWidgetKt
import app.resources8.ViennaIconIds
import app.retention2.LoadingScreen
import app.safebox.QuoteSectionsKt
import app.squircle.compose.DefaultViennaSquircleColors
import app.state3.InitializerRegistry
import app.swipe.math.UnsignedInt
import app.transfer.resources.BraleLorStringIds
import app.ui.resources.CyteLixResourceIds2
import theme.ColorTokens
import app.ui.vienna.EaseCurve
import app.ui6.TitledScreens
import app.utils.StringResources
import app.view.helpers.SkeletonHelpers
import app.viewmodel.extras.EmptyCreationExtras
import compose2.LayoutPreviews
import app.data.ModifierDefaults
import privilege.commission.PrivilegeStateLambda
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductModel
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState
import bralelor.ui.AllowedBanksScreenKt
import brideren.IconSquircle
import brideren.StatusItemSquircle

/** Composable bodies and small helper functions, chosen by [screenType]. */
class ComposableScreenLambda(private val screenType: Int) : Function2<Any, Any, Any> {
    /**
     * The first argument is ignored, so ComposableScreenLambda(9, 4) behaves exactly like
     * ComposableScreenLambda(4).
     */
    constructor(unused: Int, screenType: Int) : this(screenType)

    /**
     * Each case casts p1 and p2 to the types it expects, so a mismatched argument fails with
     * ClassCastException before any composition work. The returned value only carries data for
     * cases 19, 20, 21 and 25; every other case returns Unit.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (screenType) {
            0 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                // The first argument tests frameFence and 3 against 2, and the second is its
                // lowest bit. For frameFence = 2 these are false and 0; for 3 they are true and 1;
                // for 0 they are true and 0. When shouldExecute returns false, the else branch
                // skips the group with skipToGroupEnd.
                if (composer.shouldExecute(frameFence and 3 != 2, frameFence and 1)) {
                    // The remembered slot keeps its value across recompositions at this position,
                    // so the initializer built on first composition is the same instance later.
                    var initializer = composer.rememberedValue()

                    // PrivilegeStateLambda(7) is built and handed to composer.updateRememberedValue only when
                    // composer.rememberedValue() returns Composer.Empty. Any other result is reused as the initializer.
                    if (initializer == Composer.Empty) {
                        initializer = PrivilegeStateLambda(7)

                        composer.updateRememberedValue(initializer)
                    }

                    // Whatever the slot holds must be a Function1, or this cast throws.
                    val viewModelInitializer = initializer as Function1<*, *>

                    val viewModelStoreOwner: ViewModelStoreOwner? =
                        ViewModelStoreOwners.currentViewModelStoreOwner(composer)

                    // The exception is thrown before createViewModel or obtainViewModel is called,
                    // so neither runs without an owner.
                    if (viewModelStoreOwner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }

                    val kClass = BrokerSupportInfoViewModel::class

                    val reflectJavaClass = CommonUtils2.createViewModel(
                        kClass.java,
                        InitializerRegistry(2),
                        viewModelInitializer
                    )

                    // Only owners implementing HasDefaultViewModelProviderFactory contribute
                    // creation extras; any other owner gets EmptyCreationExtras.EMPTY.
                    val extras =
                        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                            viewModelStoreOwner.defaultViewModelCreationExtras
                        } else {
                            EmptyCreationExtras.EMPTY
                        }

                    // The call receives kClass, the owner, a null third argument, the
                    // createViewModel result and the extras chosen above. The result is then cast
                    // to BrokerSupportInfoViewModel, so any other type throws.
                    val viewModel = ComposeSupportHelpers.obtainViewModel(
                        kClass,
                        viewModelStoreOwner,
                        null,
                        reflectJavaClass,
                        extras,
                        composer
                    )

                    val brokerSupportInfoViewModel = viewModel as BrokerSupportInfoViewModel

                    TitledScreens.TitledScreen(
                        brokerSupportInfoViewModel,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                if (composer.shouldExecute(frameFence and 3 != 2, frameFence and 1)) {
                    val modifier = b3_2.d(j_2.b, 1.0f)
                    val painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_heart_broken, composer, 0)
                    val background = ColorTokens.iconBackgroundColor(composer)
                    val dot = ColorTokens.dotColor(composer)
                    val icon = ColorTokens.iconColor(composer)
                    val iconOnDot = ColorTokens.dotIconColor(composer)

                    // The colors are read in one order but passed in another: background, icon,
                    // dot, then icon-on-dot, with icon placed before dot.
                    val defaultViennaSquircleColors = DefaultViennaSquircleColors(
                        background,
                        icon,
                        dot,
                        iconOnDot
                    )

                    // The resolved retention error title is the third argument, the next four are
                    // null, and 6 and 120 are the trailing Int arguments.
                    StatusItemSquircle(
                        modifier,
                        IconSquircle(painter, defaultViennaSquircleColors),
                        StringResources.resolveString(
                            composer,
                            StringIds.sydetia_retention_error_screen_title
                        ),
                        null,
                        null,
                        null,
                        null,
                        composer,
                        6,
                        120
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                if (composer.shouldExecute(frameFence and 3 != 2 || false, frameFence and 1)) {
                    // This case emits only the single j2_2.c call built from 180f. It opens no
                    // node of its own, unlike cases 3, 4 and 9.
                    j2_2.c(composer, b3_2.e(j_2.b, 180f))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                if (composer.shouldExecute(frameFence and 3 != 2, frameFence and 1)) {
                    val modifier2 = b3_2.d(j_2.b, 1.0f)

                    // The policy is computed before the node starts because it is the value set
                    // through the first k_2.t call below.
                    val columnPolicy = z_2.a(
                        i_2.c,
                        androidx.compose.ui.b.n,
                        composer,
                        48
                    )

                    // These three values are read before composer.startReusableNode() and passed to the k_2 calls
                    // below, each paired with a ModifierDefaults scope. Cases 4 and 9 follow the
                    // same sequence.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    // The local map captured here is handed to the second k_2.t call once the node
                    // exists.
                    val map = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materialize(composer, modifier2)

                    ComposeUiNode.T0.javaClass

                    // This layout scope is the factory createNode uses only while the composer is
                    // inserting; on recomposition the existing node is reused and the scope goes
                    // unused.
                    val modifierDefaults = ModifierDefaults.defaultLayoutScope

                    // A null from composer.applier ends this call with a NullPointerException after
                    // k_2.j(), and nothing below runs.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }

                    // startReusableNode opens the node that composer.endNode() closes at the end
                    // of this branch. Every path past the applier check reaches endNode unless a
                    // child call throws.
                    composer.startReusableNode()

                    // composer.inserting chooses between composer.createNode with the layout scope and
                    // composer.useNode(). The k_2 calls follow in either case.
                    if (composer.inserting) {
                        composer.createNode(modifierDefaults)
                    } else {
                        composer.useNode()
                    }

                    // The values are set in this order: policy, local map, key hash, the
                    // value-less k_2.q, then the materialized modifier. If this order changes,
                    // keep cases 4 and 9 in step.
                    k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)

                    // The children come after the property calls: a ThemedSpacer with 180f and 30f
                    // and a j2_2.c built from 20f, followed by the repeated pairs inside the
                    // replace group.
                    LoadingScreen.ThemedSpacer(180f, 30f, composer, 54, 0)
                    j2_2.c(composer, b3_2.e(j_2.b, 20f))

                    // composer.startReplaceGroup and composer.endReplaceGroup wrap the loop below, so keep them paired if the
                    // loop changes.
                    composer.startReplaceGroup(347944954)

                    // The loop runs exactly twice. Each pass emits a ThemedSpacer with 0f and 0f
                    // and a j2_2.c built from 14f, so changing the range changes how many pairs
                    // are emitted.
                    for (index in 0 until 2) {
                        LoadingScreen.ThemedSpacer(0.0f, 0.0f, composer, 0, 3)
                        j2_2.c(composer, b3_2.e(j_2.b, 14f))
                    }

                    composer.endReplaceGroup()
                    // endNode comes after endReplaceGroup, so the replace group closes inside the
                    // node it belongs to.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                if (composer.shouldExecute(frameFence and 3 != 2, frameFence and 1)) {
                    // This is the same b3_2.d result as in case 3, wrapped in j2_2.o with 16f.
                    // Only this wrapped value is materialized for the node.
                    val paddedModifier = j2_2.o(b3_2.d(j_2.b, 1.0f), 0.0f, 16f, 1)

                    // Unlike case 3, the policy is built from i_2.g(12f) and
                    // androidx.compose.ui.b.m, with 6 as its last argument.
                    val columnPolicy = z_2.a(
                        i_2.g(12f),
                        androidx.compose.ui.b.m,
                        composer,
                        6
                    )

                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materialize(composer, paddedModifier)

                    ComposeUiNode.T0.javaClass

                    val modifierDefaults = ModifierDefaults.defaultLayoutScope

                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }

                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(modifierDefaults)
                    } else {
                        composer.useNode()
                    }

                    k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)

                    composer.startReplaceGroup(-1737901303)

                    // The loop emits two SkeletonBox calls with identical arguments.
                    // endReplaceGroup must run before endNode, as the order below keeps.
                    for (index in 0 until 2) {
                        SkeletonHelpers.SkeletonBox(null, j2_2.a(24f, 0.0f, 2), null, composer, 48, 5)
                    }

                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                // Cases 5 to 8 ignore p2 and skip the shouldExecute check, forwarding the composer
                // with k_2.w(1). Cases 14, 16 to 18, 26 and 27 have the same shape.
                LayoutPreviews.screenPreview(p1 as Composer, k_2.w(1))
                Unit
            }

            6 -> {
                LayoutPreviews.benefitsSection(p1 as Composer, k_2.w(1))
                Unit
            }

            7 -> {
                LayoutPreviews.showcaseList(p1 as Composer, k_2.w(1))
                Unit
            }

            8 -> {
                LayoutPreviews.buttonSection(p1 as Composer, k_2.w(1))
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                if (composer.shouldExecute(frameFence and 3 != 2, frameFence and 1)) {
                    // b3_2.c is used as the node modifier directly, with nothing chained onto it
                    // before materialize.
                    val fillModifier = b3_2.c

                    // The policy comes from s_2.d with androidx.compose.ui.b.a and false, in place
                    // of the z_2.a policy used in cases 3 and 4.
                    val boxPolicy = s_2.d(
                        androidx.compose.ui.b.a,
                        false
                    )

                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materialize(composer, fillModifier)

                    ComposeUiNode.T0.javaClass

                    val modifierDefaults = ModifierDefaults.defaultLayoutScope

                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }

                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(modifierDefaults)
                    } else {
                        composer.useNode()
                    }

                    k_2.t(composer, boxPolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)

                    // The indicator's modifier is built from w_2.a.g with androidx.compose.ui.b.e,
                    // separately from the node modifier. The indicator is the node's only child.
                    AppHelpers.CircularProgress(
                        null,
                        w_2.a.g(j_2.b, androidx.compose.ui.b.e),
                        null,
                        ViennaCircularProgressDefaults.defaultStyle,
                        composer,
                        0,
                        5
                    )

                    // With no loop in case 9, only composer.endNode() follows the progress indicator,
                    // and there is no r and o pair.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                // When composer.shouldExecute returns true nothing is emitted, and only the false path calls
                // composer.skipToGroupEnd(). Cases 11 and 28 behave the same way.
                if (!composer.shouldExecute(frameFence and 3 != 2 || false, frameFence and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                if (!composer.shouldExecute(frameFence and 3 != 2 || false, frameFence and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                if (composer.shouldExecute(frameFence and 3 != 2, frameFence and 1)) {
                    // The call passes 0 rather than the incoming frameFence.
                    BraviTroAddPhoneScreens.Content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                // Unlike case 12, this calls Content without the composer.shouldExecute check and with
                // k_2.w(1) instead of 0.
                BraviTroAddPhoneScreens.Content(p1 as Composer, k_2.w(1))
                Unit
            }

            14 -> {
                ZalreRaScreens.LoadingIndicator(p1 as Composer, k_2.w(1))
                Unit
            }

            15 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                if (composer.shouldExecute(frameFence and 3 != 2, frameFence and 1)) {
                    val scope = b3_2.c
                    val painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_search, composer, 0)
                    val background = ColorTokens.iconColor(composer)
                    val dot = ColorTokens.dotColor(composer)
                    val icon = ColorTokens.iconColor(composer)
                    val iconOnDot = ColorTokens.dotIconColor(composer)

                    val colors = DefaultViennaSquircleColors(
                        background,
                        icon,
                        dot,
                        iconOnDot
                    )

                    // Unlike case 1, the modifier is b3_2.c, the icon is the search icon and the
                    // third argument is null. The resolved no-banks message goes fourth, and 116
                    // replaces 120 as the last Int.
                    StatusItemSquircle(
                        scope,
                        IconSquircle(painter, colors),
                        null,
                        StringResources.resolveString(
                            composer,
                            BraleLorStringIds.bralelor_allowedbanks_no_banks_found_by_query
                        ),
                        null,
                        null,
                        null,
                        composer,
                        6,
                        116
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                AllowedBanksScreenKt.AllowedBanksLoadingContent(p1 as Composer, k_2.w(1))
                Unit
            }

            17 -> {
                AllowedBanksScreenKt.AllowedBanksPreview(p1 as Composer, k_2.w(1))
                Unit
            }

            18 -> {
                LoanApplicationBannerScreen.LoanApplicationBannerNavBar(p1 as Composer, k_2.w(1))
                Unit
            }

            19 -> {
                // p1 is only cast, so a non-Int still throws. The case returns the model's
                // hashCode as its Int result.
                p1 as Int
                val openSavingsProductModel = p2 as OpenSavingsProductModel
                openSavingsProductModel.hashCode()
            }

            20 -> {
                val content = p1 as ProgramOverviewState.Content
                val componentState = p2 as ComponentState
                // The result is the one-argument copy with the new ComponentState, and it is
                // returned as this case's value.
                content.copy(componentState)
            }

            21 -> {
                val content = p1 as ProgramOverviewState.Content
                val componentState = p2 as ComponentState
                // component1() is passed explicitly as the first copy argument, so only the second
                // position takes the new ComponentState.
                content.copy(content.component1(), componentState)
            }

            22 -> {
                val composer = p1 as Composer
                val flags = p2 as Int

                // The Int named flags is read here exactly as frameFence is read in the other
                // cases.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // The painter is the third argument, the resolved title and subtitle are sixth
                    // and seventh, and false is ninth. Every other slot is null, and 512 and 923
                    // are the trailing Ints.
                    UiHelpers.StatusItem(
                        null,
                        null,
                        BundleFactory.loadPainter(ViennaIconIds.vienna_icon_mobile_info, composer, 0),
                        null,
                        null,
                        StringResources.resolveString(composer, CyteLixResourceIds2.trust_hand_force_update_title),
                        StringResources.resolveString(composer, CyteLixResourceIds2.trust_hand_force_update_subtitle),
                        null,
                        false,
                        null,
                        composer,
                        512,
                        923
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                if (composer.shouldExecute(frameFence and 3 != 2, frameFence and 1)) {
                    ProgressWidgetKt.ProgressPreview(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            24 -> {
                // Unlike case 23, this skips the composer.shouldExecute check and passes k_2.w(1) instead of
                // 0.
                ProgressWidgetKt.ProgressPreview(p1 as Composer, k_2.w(1))
                Unit
            }

            25 -> {
                // p1 is never read or cast here, and the result is a KeyframesAnimation rather
                // than Unit.
                val targetValue = p2 as UnsignedInt
                val keyframes = KeyframesBuilder(false)
                // durationMillis and endMillis are both 300, and the single keyframe below is
                // placed at the same 300.
                keyframes.durationMillis = 300
                keyframes.endMillis = 300
                val packed = targetValue.packedValue
                // Rebuilds the value from the packed high and low 32-bit halves of the target
                keyframes.at(
                    300,
                    UnsignedInt(
                        ((packed shr 32).toInt().toLong() shl 32) or
                            (0xffffffffL and (packed and 0xffffffffL).toInt().toLong())
                    )
                ).easing = EaseCurve.standard

                KeyframesAnimation(keyframes)
            }

            26 -> {
                QuoteSectionsKt.SummarySection(p1 as Composer, k_2.w(1))
                Unit
            }

            27 -> {
                QuoteSectionsKt.DetailsSection(p1 as Composer, k_2.w(1))
                Unit
            }

            28 -> {
                val composer = p1 as Composer
                val frameFence = p2 as Int

                if (!composer.shouldExecute(frameFence and 3 != 2 || false, frameFence and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Any screenType outside 0 to 28, including negatives, lands here. p2 is ignored,
                // and k_2.w(7) is passed instead of k_2.w(1).
                PlaceholderScreens.LoadingScreen(p1 as Composer, k_2.w(7))
                Unit
            }
        }
    }
}
