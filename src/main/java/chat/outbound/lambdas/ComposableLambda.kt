/*
 * Routes one two-argument function through many behaviours chosen by the constructor index. Most
 * branches read the arguments as a Composer and an Int of change flags, then either run their
 * content or call skipToGroupEnd. Several branches only forward to preview functions or to other
 * singleton holders and return what those give back. Branch 3 turns a PageState into a list for
 * saving, and branch 24 maps a StoryModel to its id for use as a key. Each branch casts the
 * arguments itself, so callers must pass the types that branch expects, and any index not listed
 * falls through to the error screen.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package chat.outbound.lambdas

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import backgrounds.backgroundWithShape
import banners.BannerListPreview
import banners.BannerPreview
import zalsavan.ZalsaVanStrings
import com.bumptech.glide.d_2
import containers.Container
import controls.ControlPreview
import app.viewmodel.extras.EmptyCreationExtras
import dialogs.DialogPreview
import errorscreens.ErrorScreen
import factorylambdas.FactoryLambda
import forms.FormPreview
import app.squircle.compose.DefaultViennaSquircleColors
import iconresources.Drawables
import insurance.ui.InfoBlock
import infoblock.InfoBlockIcon
import app.operators.ui.ProgressIndicator
import paging.PageState
import panels.PanelItemPreview
import panels.PanelListPreview
import panels.PanelPreview
import progress.ProgressColor
import progress.ProgressSizes
import ru.telvoro.brivilix3.presentation.outbound.ui.part.`ComposableSingletons$OutboundDetailsTextButtonKt`
import ru.telvoro.brivilix3.presentation.premium.ui.component.`ComposableSingletons$PremiumChatTextInputKt`
import ru.telvoro.brivilix3.presentation.premium.ui.component.`ComposableSingletons$PelbeZoWidgetKt`
import ru.telvoro.stories.presentation.model.StoryModel
import screencomponents.ScreenLambda
import screencomponents.ScreenSingletons
import screenstate.ScreenViewModel
import screenui.ScreenContent
import sections.SectionListPreview
import app.ui.composables.SectionPreview
import shapes.ShapeConstants
import textres.localizedString
import themecolors.ThemeColors
import tiles.TileListPreview
import tiles.TilePreview
import trusthandres.CyteLixStrings
import app.data.ModifierDefaults
import uiutil.loadPainter
import uiutil.resolveModifier
import viewmodelfactory.createViewModelFactory
import viewmodelowner.currentViewModelStoreOwner
import app.viewmodel5.obtainViewModel

/**
 * Several composable, saver and key lambdas sharing one class; [index] selects which one runs.
 */
public class ComposableSingletonLambda(
    private val index: Int
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(unused: Int, index: Int) : this(index)

    /**
     * Returns Unit from composable branches, a List from branch 3, the story id from branch 24,
     * and whatever the delegate returns for 0 and 17–23. Passing the wrong argument types for an
     * index throws ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once for every call, although only branches 14 and 28 use it.
        val modifierCompanion = j_2.b
        return when (index) {
            // The delegate receives the composer and flags unchanged, and its result is returned
            // as is.
            0 -> `ComposableSingletons$OutboundDetailsTextButtonKt`.invokeTextContentLambda(p1 as Composer, p2 as Int)
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed = 6 gives 6 and 3 = 2, so the first argument is false and the
                // second is 0; changed = 1 gives true and 1.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var remembered = composer.rememberedValue()
                    // ScreenLambda(0) is created only when H() returns Composer.Empty, and is then passed to
                    // B. Any other value from H() is reused as the factory function.
                    if (remembered === Composer.Empty) {
                        remembered = ScreenLambda(0)
                        // Storing the instance means later recompositions find it in
                        // rememberedValue, so createViewModelFactory receives the same function
                        // each time.
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast fails if the slot holds something that is not a one-argument
                    // function.
                    val function = remembered as Function1<*, *>
                    // Without a store owner no view model can be obtained, so this branch fails
                    // instead of rendering.
                    val owner = currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The view model comes from obtainViewModel with a factory built around the
                    // remembered function. Creation extras come from the owner when it implements
                    // HasDefaultViewModelProviderFactory, and EmptyCreationExtras are used
                    // otherwise.
                    ScreenContent(
                        obtainViewModel(
                            ScreenViewModel::class, owner, null,
                            createViewModelFactory(ScreenViewModel::class.java, FactoryLambda(2), function),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                            else EmptyCreationExtras,
                            composer,
                        ) as ScreenViewModel,
                        composer, 0,
                    )
                } else {
                    // Reached when shouldExecute returns false; the group's earlier output is kept
                    // and nothing is emitted again.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the content slot is filled, with ScreenSingletons.content; the other
                    // leading parameters get null, null and 0.0f.
                    Container(null, null, 0.0f, ScreenSingletons.content, composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Acts as a saver: the SaverScope is only cast and never used, and the page state
            // becomes a three-element list.
            3 -> {
                p1 as SaverScope
                val state = p2 as PageState
                // The element order is the saved format: page, offset, count. The offset is
                // clamped, so 0.8 is stored as 0.5 and -0.7 as -0.5, while 0.3 stays 0.3.
                listOf(
                    state.currentPage,
                    state.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f),
                    state.pageCount,
                )
            }
            // These indices emit no content; they only skip the group when shouldExecute returns
            // false, and return Unit either way.
            4, 5, 13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                p2 as Int
                // Preview branches call their target with no shouldExecute check, and the incoming
                // Int is cast but not used. This one passes k_2.w(7), where the other preview
                // branches pass k_2.w(1).
                SectionPreview(composer, k_2.w(7))
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                p2 as Int
                SectionListPreview(composer, k_2.w(1))
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                p2 as Int
                TilePreview(composer, k_2.w(1))
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                p2 as Int
                TileListPreview(composer, k_2.w(1))
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                p2 as Int
                BannerPreview(composer, k_2.w(1))
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                p2 as Int
                BannerListPreview(composer, k_2.w(1))
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                p2 as Int
                FormPreview(composer, k_2.w(1))
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = b3_2.d(modifierCompanion, 1.0f)
                    // Loaded through the composer, so the painter follows the current composition.
                    val painter = loadPainter(Drawables.vienna_icon_settings, composer, 0)
                    val disabledContainer = ThemeColors.iconDisabledContainer(composer)
                    val container = ThemeColors.iconContainer(composer)
                    val content = ThemeColors.iconContent(composer)
                    val disabledContent = ThemeColors.iconDisabledContent(composer)
                    // DefaultViennaSquircleColors takes container, content, disabled container and disabled content
                    // in that order, which is not the order the colors are read above.
                    val colors = DefaultViennaSquircleColors(container, content, disabledContainer, disabledContent)
                    // Only the icon, title and subtitle are given; the next three arguments are
                    // null.
                    InfoBlock(
                        modifier, InfoBlockIcon(painter, colors),
                        localizedString(composer, CyteLixStrings.trust_hand_change_required_title),
                        localizedString(composer, CyteLixStrings.trust_hand_change_required_subtitle),
                        null, null, null,
                        composer, 6, 112,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                p2 as Int
                ControlPreview(composer, k_2.w(1))
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                p2 as Int
                DialogPreview(composer, k_2.w(1))
                Unit
            }
            // Branches 17 to 23 forward to preview holders in the same way as branch 0 and return
            // their result.
            17 -> `ComposableSingletons$PremiumChatTextInputKt`.previewEmptyTextInput(p1 as Composer, p2 as Int)
            18 -> `ComposableSingletons$PremiumChatTextInputKt`.previewFilledTextInput(p1 as Composer, p2 as Int)
            19 -> `ComposableSingletons$PremiumChatTextInputKt`.previewShortTextInput(p1 as Composer, p2 as Int)
            20 -> `ComposableSingletons$PremiumChatTextInputKt`.previewMultilineTextInput(p1 as Composer, p2 as Int)
            21 -> `ComposableSingletons$PremiumChatTextInputKt`.previewEmptyTextInputEnabled(p1 as Composer, p2 as Int)
            22 -> `ComposableSingletons$PremiumChatTextInputKt`.previewMultilineTextInputEnabled(p1 as Composer, p2 as Int)
            23 -> `ComposableSingletons$PelbeZoWidgetKt`.previewPelbeZoWidget(p1 as Composer, p2 as Int)
            24 -> {
                // The Int position is cast but ignored, so the key depends on the story alone.
                p1 as Int
                val model = p2 as StoryModel
                // Two stories with the same id produce equal keys, whatever their positions, for
                // example 0 and 5.
                model.id
            }
            25 -> {
                val composer = p1 as Composer
                p2 as Int
                PanelPreview(composer, k_2.w(1))
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                p2 as Int
                PanelListPreview(composer, k_2.w(1))
                Unit
            }
            27 -> {
                val composer = p1 as Composer
                p2 as Int
                PanelItemPreview(composer, k_2.w(1))
                Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // All the values the node needs are computed before startReusableNode,
                    // including the policy, hash, local map and resolved modifier.
                    val modifier = j2_2.t(b3_2.c)
                    val backgroundModifier = d_2.y(
                        backgroundWithShape(modifier, ThemeColors.overlayColor, ShapeConstants.default)
                    )
                    val policy = s_2.d(b.a, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val resolvedModifier = resolveModifier(composer, backgroundModifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // With no applier the branch calls k_2.j() and throws NullPointerException, so
                    // no node is started.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first insertion a new node is built from the factory; on later passes
                    // useNode reuses the existing node in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The five k_2 calls each pair one computed value with a ModifierDefaults
                    // entry. They come after the node is created or reused and before any child
                    // content.
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, resolvedModifier, ModifierDefaults.defaultLookaheadScope)
                    val alignedModifier = w_2.a.g(modifierCompanion, b.e)
                    val size = ProgressSizes.standard
                    val color = ThemeColors.progressColor(composer)
                    // Emitted between startReusableNode and endNode, so the indicator becomes a
                    // child of this node.
                    ProgressIndicator(null, alignedModifier, ProgressColor(color), size, composer, 0, 1)
                    // Closes the node opened by startReusableNode; adding an early return between
                    // the two would leave the node unbalanced.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached by any index not listed above, such as -1 or 29, which shows the error
                // screen with its title and subtitle.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ErrorScreen(
                        localizedString(composer, ZalsaVanStrings.zalsavan_dr_error_screen_sbp_flow_title),
                        localizedString(composer, ZalsaVanStrings.zalsavan_dr_error_screen_sbp_flow_subtitle),
                        composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
