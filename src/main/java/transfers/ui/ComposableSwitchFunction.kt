/*
 * A two-argument function object whose switchId picks one of thirty bodies to run on each invoke
 * call. Most bodies cast p1 to Composer and call one composable. Bodies 5, 6, 8, 11, 12, 13, 18
 * and 28 also read p2 as change flags and run only when the composer allows it, or skip to the
 * group end. Bodies 14 to 17 forward both arguments and return what the callee returns. Bodies 22,
 * 23 and 24 return a value instead of Unit: a text style, a grid scroll position list and an
 * account id. Any other switchId runs the else body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package transfers.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.call.ui.LogoButton
import app.grid.GridState
import app.launch.LaunchWithContext
import app.loader.Loader
import app.loader.LoaderColors
import app.loading.LoadingPlaceholder
import app.loading.LoadingState
import app.loading.SkeletonItem
import app.map.HowToGetSection
import app.map.MapInfoPanel
import app.map.SkeletonContent
import app.composables2.SkeletonScreen
import app.settings3.MarketplaceScreen
import app.navbar.TopAppBarWithStrings
import app.galrero.PrivilegeItemContent
import app.progress.CircularProgressIndicator
import app.showcase.ui.GradientHeader
import app.showcase.ui.ShowcaseList
import app.showcase.ui.ShowcaseListItem
import app.showcase.ui.showSpacers
import app.skeleton.ShowSkeleton
import app.surface.SurfaceSingletons
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import theme.ColorTokens
import theme.LocalViennaTypography
import theme.ViennaTypography
import app.viewmodel.CreationExtrasDefaults
import app.viewmodel.FactoryLambdas
import app.viewmodel.InitializerLambdas
import app.viewmodel.currentViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import dalberel.presentation.ui.BrokerWarningScreen
import dalberel.presentation.viewmodel.BrokerWarningViewModel
import ru.telvoro.accountslist.presentation.model.AccountListModel
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.`ComposableSingletons$OutboundMessageCellBotKt`
import ru.telvoro.pelveto.presentation.model.PrivilegeItemViewType

/**
 * Composable, saver and key lambdas merged into one class; [switchId] selects the body to run.
 */
class ComposableSwitchFunction(
    @JvmField val switchId: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The first Int is discarded and only switchId is kept, so ComposableSwitchFunction(0, 13) and
     * ComposableSwitchFunction(13) run the same body.
     */
    constructor(ignored: Int, switchId: Int) : this(switchId)

    /**
     * Each branch casts its arguments to the types it needs, and an argument of another type
     * throws ClassCastException. Bodies 23 and 24 never read p1, and the single-composable bodies
     * never read p2.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (switchId) {
            // p2 is not read here. The flags argument is k_2.w(1), as in bodies 1, 3, 4, 7, 9, 10,
            // 19, 20, 21, 25, 26, 27 and the else body.
            0 -> {
                val composer = p1 as Composer
                SkeletonPreviews.SkeletonRow(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                ShowcaseList(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                // This body passes k_2.w(7), where the other single-composable bodies pass
                // k_2.w(1).
                GradientHeader(composer, androidx.compose.runtime.k_2.w(7))
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                ShowcaseListItem(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                showSpacers(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs only when composer.shouldExecute returns true, otherwise composer.skipToGroupEnd() runs.
                // Example: changed = 6 gives (6 and 1) = 0 and (6 and 3) = 2, so the second
                // argument is false. changed = 3 gives 1 and true. Bodies 6, 8, 11, 12, 13, 18 and
                // 28 use the same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both leading arguments are null and the flags argument is 0.
                    CircularProgressIndicator(null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content slot comes from SurfaceSingletons.content. The other arguments
                    // are fixed values passed as given.
                    viennaSurface(null, null, 0.0F, SurfaceSingletons.content, composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val composer = p1 as Composer
                ShowSkeleton(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The background colour is read from ColorTokens.surfaceColor in the current
                    // composition, so it follows whatever that token returns for this composer.
                    val modifier =
                        androidx.compose.foundation.layout.b3_2.c
                            .background(ColorTokens.surfaceColor(composer))
                    // This policy is not used for layout here. It is only handed to
                    // ComposeUiNode.SetMeasurePolicy below.
                    val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    // The key hash, locals and materialized modifier are all read before
                    // composer.startReusableNode(), and the setters below apply exactly these values.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // When composer.applier returns null this body calls k_2.j() and throws
                    // NullPointerException, so no node is set up and Loader never runs.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    // This opens the node that composer.endNode() closes after Loader. An
                    // exception before that point leaves the node unclosed.
                    composer.startReusableNode()
                    // Either branch is followed by the same setters, whether a node is built from
                    // ComposeUiNode.Constructor or composer.useNode() runs.
                    if (composer.inserting) {
                        // On the first composition of this group, composer.inserting is true and a
                        // new node comes from the factory. On later passes the existing node is
                        // reused.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each k_2 call below pairs a value read before the node started with a
                    // ComposeUiNode setter. ApplyOnDeactivatedNodeAssertion is the only one that
                    // gets no value.
                    androidx.compose.runtime.k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // The loader's indicator colour is ColorTokens.accentColor, read in this
                    // composition and wrapped in LoaderColors.
                    val indicatorColor = ColorTokens.accentColor(composer)
                    val colors = LoaderColors(indicatorColor)
                    val center = androidx.compose.ui.b.e
                    // The only non-null inputs are the colours and a modifier that w_2.a.g builds
                    // from Modifier and center. The trailing 6 and 8 are passed as given.
                    Loader(
                        null,
                        androidx.compose.foundation.layout.w_2.a.g(Modifier, center),
                        colors,
                        null,
                        composer,
                        6,
                        8,
                    )
                    // Loader stays between the setters and composer.endNode(). New children belong in
                    // that span to keep this call order.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                MarketplaceScreen.WebView(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                // Body 10 calls LogoButton unconditionally with k_2.w(1). Body 11 calls it with 0
                // behind the shouldExecute test.
                LogoButton(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LogoButton(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Four items are emitted in a fixed order: BIG, SMALL, SMALL, BIG. Each gets a
                    // null second argument and flags 6.
                    PrivilegeItemContent(PrivilegeItemViewType.BIG, null, composer, 6)
                    PrivilegeItemContent(PrivilegeItemViewType.SMALL, null, composer, 6)
                    PrivilegeItemContent(PrivilegeItemViewType.SMALL, null, composer, 6)
                    PrivilegeItemContent(PrivilegeItemViewType.BIG, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A new InitializerLambdas(16) is built only when composer.rememberedValue() returns the
                    // androidx.compose.runtime.Composer.Empty marker. Otherwise the returned value is reused,
                    // so the factory gets the same function on later passes.
                    var initializer = composer.rememberedValue()
                    if (initializer === androidx.compose.runtime.Composer.Empty) {
                        initializer = InitializerLambdas(16)
                        composer.updateRememberedValue(initializer)
                    }
                    // If the remembered slot held anything other than a function, this cast throws
                    // ClassCastException.
                    val function = initializer as Function1<*, *>
                    // Without an owner from currentViewModelStoreOwner, composition stops here
                    // with IllegalStateException, and no view model or screen is created.
                    val owner =
                        currentViewModelStoreOwner(composer)
                            ?: throw IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
                            )
                    // The factory combines the view model class, FactoryLambdas(2) and the
                    // remembered initializer. Creation extras come from the owner only when it
                    // implements HasDefaultViewModelProviderFactory, otherwise from
                    // CreationExtrasDefaults.empty.
                    val viewModel =
                        viewModel(
                            BrokerWarningViewModel::class,
                            owner,
                            null,
                            viewModelFactory(BrokerWarningViewModel::class.java, FactoryLambdas(2), function),
                            if (owner is HasDefaultViewModelProviderFactory) {
                                owner.defaultViewModelCreationExtras
                            } else {
                                CreationExtrasDefaults.empty
                            },
                            composer,
                        ) as BrokerWarningViewModel
                    // The screen receives the view model obtained from the owner's store, so every
                    // pass hands it that same stored view model.
                    BrokerWarningScreen(
                        viewModel,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                // Bodies 14 to 17 return the callee's result directly instead of Unit, and pass p2
                // through unchanged as the Int flags.
                `ComposableSingletons$OutboundMessageCellBotKt`.emptySlotPreview(p1 as Composer, p2 as Int)
            }

            15 -> {
                `ComposableSingletons$OutboundMessageCellBotKt`.emptyPreview(p1 as Composer, p2 as Int)
            }

            16 -> {
                `ComposableSingletons$OutboundMessageCellBotKt`.avatarPreview(p1 as Composer, p2 as Int)
            }

            17 -> {
                `ComposableSingletons$OutboundMessageCellBotKt`.previewLongTextCell(p1 as Composer, p2 as Int)
            }

            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The panel gets a null first argument and flags 0.
                    MapInfoPanel(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            19 -> {
                val composer = p1 as Composer
                HowToGetSection(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            20 -> {
                val composer = p1 as Composer
                SkeletonContent(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            21 -> {
                val composer = p1 as Composer
                SkeletonScreen(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            22 -> {
                val composer = p1 as Composer
                // The typography read sits between composer.startReplaceGroup and composer.endReplaceGroup. The cast throws if
                // LocalViennaTypography holds anything but ViennaTypography.
                composer.startReplaceGroup(695627240)
                // consume reads the current LocalViennaTypography value for this composer, and
                // only its b2Regular style is kept.
                val textStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).b2Regular
                composer.endReplaceGroup()
                // This body returns the style itself, not Unit.
                textStyle
            }

            23 -> {
                // p1 is ignored. The result is a two-element list in a fixed order: indices first,
                // then offsets, both taken from the same scrollPosition read.
                val scrollPosition = (p2 as GridState).scrollPosition
                listOf(scrollPosition.indices, scrollPosition.offsets)
            }

            24 -> {
                val accountModel = p2 as AccountListModel
                // p1 is ignored. The result is the model's id, so two models with equal ids give
                // equal results.
                accountModel.id
            }

            25 -> {
                val composer = p1 as Composer
                LoadingState(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            26 -> {
                val composer = p1 as Composer
                SkeletonItem(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            27 -> {
                val composer = p1 as Composer
                LoadingPlaceholder(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }

            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The bar fills the full width through fillMaxWidth(1.0F). All other arguments
                    // are fixed, so each run draws the same bar.
                    TopAppBarWithStrings(
                        Modifier.fillMaxWidth(1.0F),
                        null,
                        "",
                        null,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        390,
                        250,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // This handles every switchId outside 0 to 28, including negative values, and
                // calls LaunchWithContext with k_2.w(1).
                val composer = p1 as Composer
                LaunchWithContext(composer, androidx.compose.runtime.k_2.w(1))
                Unit
            }
        }
}
