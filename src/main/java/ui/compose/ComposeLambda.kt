/*
 * Acts as one two-argument function whose body is chosen by the kind fixed at construction: each
 * invoke switches on kind and runs one branch. Most branches treat the first argument as the
 * Composer and the second as the changed-flags Int, then either emit UI (a layout node with
 * spacers or skeleton lines, an icon, a status item, a sample screen) or skip the group. Other
 * branches forward straight to a screen composable and ignore the second argument. Kind 17 maps a
 * CategoryModel to its name and kind 19 returns a snackbar padding value. The only state is kind,
 * so one instance can be invoked any number of times.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.compose

import app.bundle.BundleFactory
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2

import cards.CardComposables
import app.ui.wrappers.QualeTraSections
import obvavik.ui.ObvaVikScreens
import feedback.ui.FeedbackComponents
import icons.IconComposables
import layout.LayoutHelpers
import lounges.ui.FindOperationComposablesKt
import lounges.ui.LoungeLayouts
import lounges.ui.LoungeLimitsScreen
import lounges.ui.LoungesScreenKt
import app.brokerage.TestTagModifier
import androidx.compose.ui.node.ComposeUiNode
import eltavo.PassportStrings
import placeholders.PlaceholderComposables
import premium.ui.FreePremiumConditionsKt
import previews.ScreenPreviews
import telbetec.PrivilegeStrings
import resources.ComposeResources
import ru.telvoro.qualetra.presentation.model.info.QualeTraModel
import ru.telvoro.qualetra.presentation.model.info.QualeTraViewState
import ru.telvoro.pririnix.presentation.model.settings.CategoryModel
import skeleton.SkeletonComposables
import snackbar.SnackbarDefaults
import app.squircle.compose.DefaultViennaSquircleColors
import statusitem.SquircleIcon
import brideren.StatusItemComposables
import app.utils.StringResources
import theme.ColorTokens
import app.resources8.ViennaIconIds
import widgets.StatusItemDefaults

/**
 * Two instances with the same kind behave the same, whichever constructor built them.
 */
class ComposeLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded; only kind is stored.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Returns Unit for every kind except 17 (a name) and 19 (the paddings). The arguments are cast
     * per branch, so an argument of the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Both values are read on every call, whatever the kind. horizontalAlignment is used only
        // by kinds 1 and 22.
        val horizontalAlignment = androidx.compose.ui.b.m
        val modifierCompanion = j_2.b
        when (kind) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The body runs unless the low two bits of changed are exactly 2 (binary 10), in
                // which case shouldExecute may skip the group. Bit 0 is passed on as the force
                // flag; for example, changed 3 gives 3 and 3 = 3, which is not 2, so the body
                // runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = b3_2.d(modifierCompanion, 1f)
                    // The measure policy is built before the node exists because it is the first
                    // value set on the node below.
                    val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.n, composer, 48)
                    // hashCode() turns the composer's key hash into the Int value passed to
                    // SetCompositeKeyHash.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized with this composer before the node is opened,
                    // and the result is applied by the fifth update.
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // When no applier is attached, no node can be emitted, so this path ends by
                    // throwing instead of continuing.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // On first composition, inserting is true and a new node is created from the
                    // constructor. On recomposition, useNode reuses the node already in the slot
                    // table.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // These five updates keep this fixed order and come before any child. Children
                    // follow up to composer.endNode().
                    k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // The children are a ThemedSpacer, a spacer built from 30, a ThemedSpacer
                    // reusing 30 as its height, a spacer built from 20, and a ThemedSpacer with
                    // every value defaulted. Defaults 7 gives 240, 18 and 5.
                    ComposeUtils.ThemedSpacer(328f, 233f, 16f, composer, 438, 0)
                    val spacerHeight = 30f
                    j2_2.c(composer, b3_2.e(modifierCompanion, spacerHeight))
                    // Defaults 4 sets only the radius bit, so width 180 and height 30 are kept and
                    // the 0 passed as radius is replaced by 5.
                    ComposeUtils.ThemedSpacer(180f, spacerHeight, 0f, composer, 54, 4)
                    j2_2.c(composer, b3_2.e(modifierCompanion, 20f))
                    ComposeUtils.ThemedSpacer(0f, 0f, 0f, composer, 0, 7)
                    // This closes the node opened by startReusableNode; every branch that opens a
                    // node must reach endNode before returning.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same node sequence as kind 0, but with this modifier chain, a policy
                    // built from 12 and horizontalAlignment, and a single SkeletonBox child.
                    val modifier = j2_2.o(b3_2.d(modifierCompanion, 1f), 0f, 16f, 1)
                    val measurePolicy = z_2.a(i_2.g(12f), horizontalAlignment, composer, 6)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    SkeletonComposables.SkeletonBox(null, j2_2.a(24f, 0f, 2), null, composer, 48, 5)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Forwards with 0 as the changed value, so the callee decides skipping from
                    // its own state.
                    PlaceholderComposables.LoadingPlaceholder(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    PlaceholderComposables.ContainerInfoPreview(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                // Kinds 4, 5 and 15 emit nothing. When shouldExecute is false, the group is
                // skipped; otherwise the branch simply returns.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = first as Composer
                val changed = second as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = first as Composer
                // Kinds 6, 7, 8, 11 to 14, 16, 18, 21, 26 to 28 and the default branch ignore
                // second and pass k_2.w(1) as the changed value.
                PlaceholderComposables.ContainerInfoPreview(composer, k_2.w(1))
                return Unit
            }
            7 -> {
                val composer = first as Composer
                PlaceholderComposables.LoadingPlaceholder(composer, k_2.w(1))
                return Unit
            }
            8 -> {
                val composer = first as Composer
                PlaceholderComposables.ChevronIcon(composer, k_2.w(1))
                return Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The back icon is drawn with ColorTokens.iconTint and a null second argument.
                    IconComposables.IconComposable(ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0), null, null, ColorTokens.iconTint, composer, 56, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val painter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_history, composer, 0)
                    // Colors are passed to DefaultViennaSquircleColors in the order accent,
                    // content, accent surface, border, which differs from the order in which they
                    // are read.
                    val accentColor = ColorTokens.accentColor(composer)
                    val accentSurfaceColor = ColorTokens.accentSurfaceColor(composer)
                    val contentColor = ColorTokens.contentColor(composer)
                    val borderColor = ColorTokens.borderColor(composer)
                    val colors = DefaultViennaSquircleColors(accentColor, contentColor, accentSurfaceColor, borderColor)
                    val icon = SquircleIcon(painter, colors)
                    val title = StringResources.stringResource(composer, PassportStrings.passport_updating_v2_success_title)
                    val description = StringResources.stringResource(composer, PassportStrings.passport_updating_v2_success_desc)
                    // The status item shows the passport-update success title and description,
                    // with the remaining optional slots left null.
                    StatusItemComposables.StatusItem(b3_2.d(modifierCompanion, 1f), icon, title, description, null, null, null, composer, 6, 112)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                ScreenPreviews.ContentPreview(first as Composer, k_2.w(1))
                return Unit
            }
            12 -> {
                ScreenPreviews.LoadingPreview(first as Composer, k_2.w(1))
                return Unit
            }
            13 -> {
                FeedbackComponents.FeedbackScreen(first as Composer, k_2.w(1))
                return Unit
            }
            14 -> {
                FeedbackComponents.FeedbackForm(first as Composer, k_2.w(1))
                return Unit
            }
            15 -> {
                val composer = first as Composer
                val changed = second as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                CardComposables.CardContent(first as Composer, k_2.w(1))
                return Unit
            }
            17 -> {
                // Kind 17 ignores first and returns the name of the CategoryModel, not Unit.
                val model = second as CategoryModel
                return model.name
            }
            18 -> {
                ObvaVikScreens.ObvaVikScreenContent(first as Composer, k_2.w(1))
                return Unit
            }
            19 -> {
                val composer = first as Composer
                // The replace group keyed -1557481726 wraps the padding calculation and must be
                // closed before the value is returned.
                composer.startReplaceGroup(-1557481726)
                val horizontalPadding = 22f
                // horizontalPadding 22 is passed as the second and fourth values, and margin 8 is
                // passed as the first and third values of the outer padding.
                val contentPadding = j2_2.b(16f, horizontalPadding, 0f, horizontalPadding, 4)
                val margin = 8f
                val paddings = SnackbarDefaults.paddings(j2_2.b(margin, 0f, margin, 0f, 10), contentPadding, 0L, composer, 8188)
                composer.endReplaceGroup()
                return paddings
            }
            20 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The three fixed sample strings are shown as the items of the info screen.
                    val list = arrayOf(
                        "Допустим, вы перевели 70 000 ₽ в рассрочку. Эти деньги мы вычтем из лимита по вашей карте",
                        "Перевод не повлияет на ваш беспроцентный период",
                        "Выплачивайте рассрочку как обычную покупку по кредитке. Платежи мы добавим в общий долг"
                    ).asList()
                    // The model is wrapped in QualeTraViewState.Content, so the screen renders its
                    // content state rather than another state.
                    val model = QualeTraModel(title = "заголовок", items = list)
                    QualeTraSections.QualeTraInfoScreen(QualeTraViewState.Content(model), null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                LoungeLayouts.LoungeLayout(first as Composer, k_2.w(1))
                return Unit
            }
            22 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val sidePadding = 24f
                    // sidePadding 24 is passed twice, with 25 and 0 as the other two values.
                    val modifier = j2_2.q(modifierCompanion, sidePadding, 25f, sidePadding, 0f, 8)
                    val measurePolicy = z_2.a(i_2.c, horizontalAlignment, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materialized, ComposeUiNode.SetModifier)
                    // The title line uses 0.64, while the row lines below use 1, 1 and 0.55; every
                    // line is built with lineHeight 20.
                    val titleModifier = b3_2.d(modifierCompanion, 0.64f)
                    val lineHeight = 20f
                    FreePremiumConditionsKt.SkeletonLine(b3_2.e(titleModifier, lineHeight), 0f, composer, 6, 2)
                    j2_2.c(composer, b3_2.e(modifierCompanion, 32f))
                    // The loop runs three times and emits three skeleton lines and a spacer built
                    // from 30 on each pass. That gives twelve children after the title line and
                    // the spacer built from 32, all kept in one replace group.
                    composer.startReplaceGroup(-1942205726)
                    for (index in 0 until 3) {
                        FreePremiumConditionsKt.SkeletonLine(b3_2.e(b3_2.d(modifierCompanion, 1f), lineHeight), 0f, composer, 6, 2)
                        val gap = 8f
                        FreePremiumConditionsKt.SkeletonLine(b3_2.e(LayoutHelpers.spacedFillWidth(modifierCompanion, gap, composer, modifierCompanion, 1f), lineHeight), 0f, composer, 6, 2)
                        FreePremiumConditionsKt.SkeletonLine(b3_2.e(LayoutHelpers.spacedFillWidth(modifierCompanion, gap, composer, modifierCompanion, 0.55f), lineHeight), 0f, composer, 6, 2)
                        j2_2.c(composer, b3_2.e(modifierCompanion, 30f))
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 23 and 24 share one body: a single spacer built from
            // j2_2.k(modifierCompanion).
            23, 24 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    j2_2.c(composer, j2_2.k(modifierCompanion))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val painter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_in_progress, composer, 0)
                    // The info colors are read as plain properties, while the content and border
                    // colors are read through the composer.
                    val infoColor = ColorTokens.infoColor
                    val infoSurfaceColor = ColorTokens.infoSurfaceColor
                    val contentColor = ColorTokens.contentColor(composer)
                    val borderColor = ColorTokens.borderColor(composer)
                    val colors = DefaultViennaSquircleColors(infoColor, contentColor, infoSurfaceColor, borderColor)
                    val icon = SquircleIcon(painter, colors)
                    StatusItemComposables.StatusItem(
                        TestTagModifier.testTag(b3_2.d(modifierCompanion, 1f), "refund_status_item_tag"), icon,
                        StringResources.stringResource(composer, PrivilegeStrings.telbetec_refund_status_title),
                        StringResources.stringResource(composer, PrivilegeStrings.telbetec_refund_status_subtitle), null, null,
                        StatusItemDefaults.colors(null, null, ColorTokens.titleColor, null, ColorTokens.subtitleColor, null, 0f, 0f, 0f, composer,
                            1003), composer, 6, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                FindOperationComposablesKt.FindOperationScreen(first as Composer, k_2.w(1))
                return Unit
            }
            27 -> {
                LoungeLimitsScreen.LoungeLimitsContent(first as Composer, k_2.w(1))
                return Unit
            }
            28 -> {
                LoungesScreenKt.LoungesContent(first as Composer, k_2.w(1))
                return Unit
            }
            else -> {
                // Any kind not listed above, such as 29 or -1, falls through to LoungesScreen.
                LoungesScreenKt.LoungesScreen(first as Composer, k_2.w(1))
                return Unit
            }
        }
    }
}
