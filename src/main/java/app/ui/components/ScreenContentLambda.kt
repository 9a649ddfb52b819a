/*
 * Provides the bodies of several composables, selected by variant in one invoke(Composer, Int).
 * Each branch casts primary and secondary to the types its target needs and casts the first
 * argument to Composer. Branches 0, 3, 4, 6, 7, 8, 9, 10, 11 and 13 forward to another composable;
 * variant 0 calls DropdownItems.renderVariant for its restart scope. The others render inline
 * behind a skip check: goal state content, an animated goal body, a snackbar action button, a KYC
 * nav bar and, for any other variant, a top bar with back button. Every branch returns Unit and
 * passes the colour field on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import app.cache.state.ComposerUtils
import resources.ComposeResources
import androidx.compose.foundation.layout.q1_2
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import app.cylenia.HowToBulletPoints
import app.clickableicon.ViennaDefaultClickableIconModel
import app.common.callbacks.NoOpAction
import app.torvinia.ui.TorviNiaTexts
import app.goal.settings.CalnoRoViewModel
import app.calnoro.actions.GoalActionCallback
import app.calnoro.ui.CalnoRoBody
import app.goal.widget.CalnoRoContent
import app.gardevel.BulletPoints
import app.resources8.ViennaIconIds
import app.ui.actions.ActionChip
import app.ui.animation.ExitTransitions
import app.ui.animation.VisibilityAnimations
import app.ui.bottombar.BottomButton
import app.ui.callbacks.ClickCallback
import app.ui.chart.ChartEntry
import app.chart2.ChartSection
import app.ui.graphics.ColorValue
import app.ui.icons.IconActions
import app.ui.labels.LabelRow
import app.cache.state.ComposableLambda
import app.ui.material.ButtonStyleDefaults
import app.ui.material.FlatButton
import app.ui.material.ShapeLocals
import app.ui.material.ShapeSet
import app.ui.material.SnackbarClickAction
import app.ui.navbar.NavBar
import app.navbar.NavBarIcons
import navbar.NavBarDefaults
import app.ui.navbar.NavBarTitle
import app.ui.navbar.TitleTexts
import app.ui.navbar.TopBar
import app.ui.rows.TextActionRow
import app.ui.scroll.ScrollBehavior
import app.ui.selection.SelectionHandles
import app.ui.snackbar.SnackbarTextContent
import app.ui.state.FlowStates
import app.brokerage.TestTagModifier
import app.ui.text.PlainText
import app.utils.StringResources
import kyc.impl.KycStrings
import ru.telvoro.brimemex.presentation.model.gardevel.HowToBulletPointModel
import ru.telvoro.brarera.presentation.model.gardevel.BulletPointModel
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoState

// Content and restart blocks of several composables; variant selects the block that runs
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 13 pick their own branch; any other value, e.g. 14, takes the top-bar branch.
     */
    @JvmField
    val variant: Int

    @JvmField
    val color: Long

    /**
     * The meaning of primary and secondary depends on variant: for 0 the dropdown model and
     * listener, for 5 the snackbar data and text, for 12 the scroll behaviour and close handler.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(color: Long, data: SnackbarData?, text: String?) {
        // The snackbar constructor fixes variant 5, the action-button branch.
        variant = 5
        this.color = color
        this.primary = data
        this.secondary = text
    }

    /**
     * composerValue must be a Composer and changedValue an Int, or the casts throw
     * ClassCastException.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        val variant = this.variant
        // Composer.Empty is the sentinel rememberedValue returns when a slot holds nothing yet;
        // the cached callbacks compare against it.
        val empty = Composer.Empty
        val second = this.secondary
        val first = this.primary
        return when (variant) {
            0 -> {
                val model = first as DropdownVariantModel
                val onItemClickListener = second as (DropdownVariantModel) -> Unit
                val composer = composerValue as Composer
                changedValue as Int
                // The flags passed on come from k_2.w(1), not from changedValue.
                val flags = k_2.w(1)
                DropdownItems.renderVariant(model, onItemClickListener, color, composer, flags)
                Unit
            }
            1 -> {
                val state = first as CalnoRoState
                val onAction = second as (Any?) -> Unit
                val composer = composerValue as Composer
                val changed = changedValue as Int
                // (changed and 3) equal to 2 means no change and no force, so the composer may
                // skip; 3, with bit 0 set, always executes.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val isContent = state is CalnoRoState.Content
                    val barColor = color
                    if (isContent) {
                        composer.startReplaceGroup(83280525)
                        val model = (state as CalnoRoState.Content).model
                        val actionChanged = composer.changed(onAction)
                        var callback = composer.rememberedValue()
                        // GoalActionCallback(6, onAction) is cached until the composer sees a
                        // different onAction.
                        if (actionChanged || callback === empty) {
                            callback = GoalActionCallback(6, onAction)
                            composer.updateRememberedValue(callback)
                        }
                        CalnoRoContent.goalContent(model, callback as () -> Unit, barColor, null, composer, 0, 8)
                        composer.endReplaceGroup()
                    } else if (state == CalnoRoState.SetupGoal) {
                        composer.startReplaceGroup(83287969)
                        CalnoRoContent.setupGoal(barColor, onAction, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state == CalnoRoState.Error) {
                        composer.startReplaceGroup(83292972)
                        val actionChanged = composer.changed(onAction)
                        var callback = composer.rememberedValue()
                        if (actionChanged || callback === empty) {
                            // Error uses GoalActionCallback(7, onAction), cached the same way as
                            // the content callback.
                            callback = GoalActionCallback(7, onAction)
                            composer.updateRememberedValue(callback)
                        }
                        CalnoRoContent.errorContent(barColor, callback as () -> Unit, 0, 0, composer, 0, 12)
                        composer.endReplaceGroup()
                    } else {
                        // Any other state, such as Skeleton or Hidden, renders nothing; the empty
                        // group keeps each state's slots under a separate key.
                        composer.startReplaceGroup(83298609)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val viewModel = first as CalnoRoViewModel
                val modifier = second as Modifier
                val composer = composerValue as Composer
                val changed = changedValue as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Skeleton is passed as the initial value. The cast below assumes every value
                    // of state is a CalnoRoState.
                    val state = FlowStates.collectAsState(viewModel.state(), CalnoRoState.Skeleton, composer, 48)
                    // The body is visible in every state except Hidden. Defaults mask 22 (bits 1,
                    // 2 and 4) marks the three null arguments as omitted, and the content block is
                    // keyed with a fixed number via rememberUpdatedFunction.
                    VisibilityAnimations.animatedVisibility(
                        (state.value as CalnoRoState) != CalnoRoState.Hidden,
                        null, null, ExitTransitions.defaultExit(null, 15), null,
                        ComposerUtils.rememberUpdatedFunction(-2133445567, CalnoRoBody(modifier, color, viewModel, state), composer),
                        composer,
                        199680, 22
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val text = first as String
                val onAction = second as (Any?) -> Unit
                val composer = composerValue as Composer
                changedValue as Int
                val flags = k_2.w(1)
                TextActionRow.textActionRow(color, text, onAction, composer, flags)
                Unit
            }
            4 -> {
                val text = first as String
                val content = second as ComposableLambda
                val composer = composerValue as Composer
                changedValue as Int
                // Branches 4 and 8 pass k_2.w(385) where the other forwarding branches pass
                // k_2.w(1).
                val flags = k_2.w(385)
                LabelRow.labelRow(text, color, content, composer, flags)
                Unit
            }
            5 -> {
                val data = first as SnackbarData
                val text = second as String
                val composer = composerValue as Composer
                val changed = changedValue as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The colour field is the second argument of textButtonColors, between two
                    // zero values.
                    val buttonColors = ButtonStyleDefaults.textButtonColors(0L, color, 0L, composer, 5)
                    // The click action is rebuilt when a different SnackbarData instance arrives,
                    // compared by identity.
                    val dataChanged = composer.changedInstance(data)
                    var callback = composer.rememberedValue()
                    if (dataChanged || callback === empty) {
                        callback = SnackbarClickAction(data, 1)
                        composer.updateRememberedValue(callback)
                    }
                    val onClick = callback as () -> Unit
                    val content = ComposerUtils.rememberUpdatedFunction(-929149933, SnackbarTextContent(text, 14), composer)
                    // The button shape is the small entry of the ShapeSet read from
                    // ShapeLocals.localShapes at this point in the composition.
                    val shape = (composer.consume(ShapeLocals.localShapes) as ShapeSet).small
                    val padding = ButtonStyleDefaults.textButtonPadding
                    FlatButton.flatButton(onClick, j_2.b, true, null, shape, buttonColors, padding, content, composer, 805306368, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val modifier = first as Modifier
                val onClick = second as () -> Unit
                val composer = composerValue as Composer
                changedValue as Int
                val flags = k_2.w(1)
                ActionChip.actionChip(color, modifier, onClick, composer, flags)
                Unit
            }
            7 -> {
                val modifier = first as Modifier
                val model = second as BulletPointModel
                val composer = composerValue as Composer
                changedValue as Int
                val flags = k_2.w(1)
                BulletPoints.bulletPoint(modifier, model, color, composer, flags)
                Unit
            }
            8 -> {
                val entry = first as ChartEntry
                val modifier = second as Modifier
                val composer = composerValue as Composer
                changedValue as Int
                val flags = k_2.w(385)
                ChartSection.chartSection(entry, color, modifier, composer, flags)
                Unit
            }
            9 -> {
                val insets = first as q1_2
                val onClick = second as () -> Unit
                val composer = composerValue as Composer
                changedValue as Int
                val flags = k_2.w(1)
                BottomButton.bottomButton(color, insets, onClick, composer, flags)
                Unit
            }
            10 -> {
                val text = first as String
                val modifier = second as Modifier
                val composer = composerValue as Composer
                changedValue as Int
                val flags = k_2.w(1)
                TorviNiaTexts.highlightedText(text, color, modifier, composer, flags)
                Unit
            }
            11 -> {
                val model = first as HowToBulletPointModel
                val modifier = second as Modifier
                val composer = composerValue as Composer
                changedValue as Int
                val flags = k_2.w(1)
                HowToBulletPoints.bulletPoint(model, modifier, color, composer, flags)
                Unit
            }
            // Only the constructor taking a ScrollBehavior builds this branch, with secondary as
            // the close handler.
            12 -> {
                val onClose = second as (Any?) -> Unit
                val behavior = first as ScrollBehavior
                val composer = composerValue as Composer
                val changed = changedValue as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The test tag lets UI tests find the title bar.
                    val modifier = TestTagModifier.testTag(j_2.b, "kyc_personal_info_title")
                    // Both title texts resolve the same kyc_pi_screen_title resource.
                    val title = NavBarTitle(
                        TitleTexts(
                            PlainText(StringResources.string(composer, KycStrings.kyc_pi_screen_title)),
                            PlainText(StringResources.string(composer, KycStrings.kyc_pi_screen_title))
                        ),
                        null, null
                    )
                    val barColor = color
                    // The colour field is used both for navBarColors and as the first argument of
                    // navBarStyle below.
                    val barColors = NavBarDefaults.navBarColors(barColor, 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16382)
                    val closeIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_close_cancel_x, composer, 0)
                    val closeChanged = composer.changed(onClose)
                    var callback = composer.rememberedValue()
                    // ClickCallback(22, onClose) is cached until onClose changes and becomes the
                    // only icon action, drawn with the close icon.
                    if (closeChanged || callback === empty) {
                        callback = ClickCallback(22, onClose)
                        composer.updateRememberedValue(callback)
                    }
                    val actions = IconActions.iconActions(null, null, callback as () -> Unit, closeIcon)
                    NavBar.navBar(
                        title, behavior, modifier, null, null, null, NavBarIcons(actions), false, barColors,
                        NavBarDefaults.navBarStyle(
                            barColor, null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composer,
                            524286
                        ),
                        composer, 1573248, 312
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val provider = first as OffsetProvider
                val modifier = second as Modifier
                val composer = composerValue as Composer
                changedValue as Int
                val flags = k_2.w(1)
                SelectionHandles.selectionHandle(provider, modifier, color, composer, flags)
                Unit
            }
            else -> {
                val title = first as String
                var onBack = second as (() -> Unit)?
                val composer = composerValue as Composer
                val changed = changedValue as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val backIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    // A null back handler is replaced by a NoOpAction remembered once, with no
                    // key, so the same instance is reused on every recomposition.
                    if (onBack == null) {
                        composer.startReplaceGroup(-1167176934)
                        var callback = composer.rememberedValue()
                        if (callback === empty) {
                            callback = NoOpAction(1)
                            composer.updateRememberedValue(callback)
                        }
                        onBack = callback as () -> Unit
                    } else {
                        // Separate group keys for the null and non-null handler keep the
                        // remembered no-op slot from being misread when the handler appears or
                        // disappears; endReplaceGroup below closes whichever group was started.
                        composer.startReplaceGroup(932179805)
                    }
                    composer.endReplaceGroup()
                    // The back button model pairs the handler with the back icon and goes to
                    // topBar as its fifth argument.
                    val backButton = ViennaDefaultClickableIconModel(null, null, onBack, backIcon)
                    val barHeight = NavBarDefaults.barHeight
                    TopBar.topBar(
                        null, null, title, null, backButton, null, false,
                        NavBarDefaults.topBarColors(ColorValue(color), 0L, 0.0f, 0.0f, 0L, 0L, null, 0L, null, 0L, composer, 120830),
                        composer, 0, 107
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * All constructors fill the same four fields and differ only in argument order; callers pick
     * variant explicitly except for variants 5 and 12.
     */
    constructor(color: Long, primary: Any?, secondary: Function<*>?, changed: Int, variant: Int) {
        this.variant = variant
        this.color = color
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fixes variant 12, storing the close handler as secondary and the scroll behaviour as
     * primary.
     */
    constructor(color: Long, secondary: Function1<*, *>?, primary: ScrollBehavior?) {
        variant = 12
        this.color = color
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: Any?, color: Long, secondary: Any?, changed: Int, variant: Int) {
        this.variant = variant
        this.primary = primary
        this.color = color
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, color: Long, variant: Int) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.color = color
    }

    /**
     * DropdownItems.renderVariant restarts through this constructor with variant 0.
     */
    constructor(primary: Any?, secondary: Any?, color: Long, changed: Int, variant: Int) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.color = color
    }
}
