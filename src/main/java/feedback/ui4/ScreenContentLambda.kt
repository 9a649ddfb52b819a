/*
 * Draws one of thirty Compose content blocks and selects it by the integer kind given at
 * construction. Kinds 0 to 28 each have their own branch, and any other value falls through to the
 * broker support branch. Each branch casts firstArg and secondArg to the state and callback types
 * it expects. invoke passes along its three arguments: a receiver (padding values or a modifier
 * for some kinds), the Composer, and the Int changed flags. Most branches run their body only when
 * composer.shouldExecute allows it and call skipToGroupEnd otherwise. Callbacks are wrapped in
 * small lambda objects that are cached in the composer's remembered slots and rebuilt only when
 * composer.changed reports a new captured callback.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package feedback.ui4

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import resources.ComposeResources
import app.bundle.BundleFactory
import text.TextComposables
import app.utils.StringResources
import app.compose6.BackgroundModifiers
import app.cache.state.ComposerUtils
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import animation.AnimationLambda
import animation.AnimationSpecs
import animation.Easings
import autosavingsres.MeldaLiaStrings
import meldalia.ui.MeldaLiaContent
import autosavingsui.ConfirmationLambda
import brokerlambdas.RepositClickLambda
import brokerres.BrokerStrings
import elnolio.BrokerLambda
import elnolio.NotificationRows
import elnolio.SettingsRows
import elnolio.SupportScreen
import budgetui.BudgetItems
import budgetui.RefreshLambda
import budgetui.TextChangeLambda
import bulletlist.BulletItems
import bulletlist.BulletNumber
import bullets.BulletText
import businessres.BusinessAccountStrings
import buttoncolors.ButtonColorSets
import buttons.ButtonContainers
import buttons.ButtonModel
import buttonstyles.ButtonStyles
import cells.IconCells
import app.amountinput2.CellStyles
import celltext.CellLine
import app.ui.layout.TitleFirstContent as CellTexts
import checks.Requirements
import commentui.ActionLambda
import commentui.CommentField
import commonres.CommonStrings
import contentlambdas.PaddedContentLambda
import datepicker.PickerController
import deliverylambdas.StateSetterLambda
import dynamicui.CellList
import errors.ComposeErrors
import errorui.ErrorStub
import compose.indication.ClickableModifiers
import foundation.FoundationModifiers
import foundation.ScrollPosition
import gestures.Axis
import gradients.Gradients
import graphics.ColorValue
import graphics.Shapes
import app.resources8.ViennaIconIds
import icons.IconColorSet
import icons.IconDefaults
import listcells.LeadingIcon
import listcells.ListCells
import moneyblockres.WelviTroStrings
import paddingutil.Paddings
import premiumactions.ButtonsLambda
import pressable.PressEffects
import primarybutton.PrimaryButtons
import referrallambdas.TermsClickLambda
import referralui.CallbackLambda
import referralui.ProductTerms
import app.dispatch7.ProgramOverview
import app.dispatch7.TermsContentLambda
import referralui.TermsSkeleton
import refresh.PullRefresh
import ru.telvoro.sydetia.presentation.model.retention.closereasonscreen.CloseReasonModel
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel
import ru.telvoro.meldalia.presentation.model.MeldaLiaState
import ru.telvoro.valnovia.presentation.model.fenbelia.FenbeLiaState
import ru.telvoro.zalvoria.presentation.model.notifications.BrokerNotificationsState
import ru.telvoro.zalvoria.presentation.model.profile.RepositState
import ru.telvoro.zalvoria.presentation.model.settings.BrokerSettingsState
import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportViewState
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesState
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment
import ru.telvoro.digitalrublepassword.presentation.model.DigitalRubPassInputState
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import ru.telvoro.lanroria.presentation.model.status.AccountOpenedScreenModel
import ru.telvoro.pelbezo.presentation.model.PelbeZoState
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyCommentViewState
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState
import ru.telvoro.mimemex.presentation.model.state.TermsState
import ru.telvoro.securebankmoneyblock.presentation.model.bottomblock.BlockBottomSheetState
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetState
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsState
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaTalvaTraStyle
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.alrazo.compose.widget.datePicker.v2.ViennaDatePickerStyle
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle
import app.account.events.PasswordInput
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import skeleton.SkeletonColors
import skeleton.SkeletonSpec
import skeleton.Skeletons
import statelambdas.ItemClickLambda
import statelambdas.StateLambda
import belririo.BelriRioScreen
import app.brokerage.TestTagModifier
import text.StyledString
import theme.Palette
import theme.LocalViennaTypography
import theme.TypeScale
import titlecell.TitleCellModel
import titlecell.TitleCellStyles
import titles.TitleText
import trusthandlambdas.ConditionsLambda
import trusthandres.CyteLixStrings
import trusthandui.ConditionsCard
import app.data.ModifierDefaults
import units.Dimension
import viennalambdas.ClickLambda

// Screen content block selected by [kind]; invoked with (receiver, composer, changed flags).
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val kind: Int,
    val firstArg: Any,
    val secondArg: Any,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor that accepts a one-argument function as the second value. The cast to
     * Any is only an upcast, so the call forwards unchanged to the primary constructor and
     * secondArg holds the same function object. Branches that read secondArg as (Any?) -> Unit
     * depend on that.
     */
    constructor(kind: Int, firstArg: Any, function: Function1<*, *>) : this(kind, firstArg, function as Any)

    /**
     * Kind 22. Unlike most branches, there is no composer.shouldExecute check, so this body runs
     * on every invocation, and both receiver and changedArg are ignored. It emits a single node
     * whose policy comes from z_2.a and places CellList inside it. If anything is added after the
     * CellList call, it must still come before composer.endNode so that it stays inside that node.
     */
    private fun renderExpandableItems(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val cell = firstArg as CellModel.ExpandableCell
        // The cast is unchecked. A callback of another arity passes here and only fails when
        // called. This function is never given to CellList directly; CellList receives the
        // AnimationLambda wrapper below, cast to a one-argument function.
        val onItemClick = secondArg as (Any?, Any?) -> Unit
        val composer = composerArg as Composer
        val policy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
        // The key hash, the local map and the materialized modifier are all read before
        // startReusableNode. They are handed into the node only through the k_2 calls that follow
        // node creation or reuse, so moving these reads below startReusableNode changes what they
        // observe.
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = BundleFactory.materializeModifier(composer, androidx.compose.ui.j_2.b)
        val factory = ModifierDefaults.defaultLayoutScope
        // If composer.applier returns null, this calls k_2.j() and then throws NullPointerException,
        // so nothing below runs.
        if (composer.applier == null) {
            androidx.compose.runtime.k_2.j()
            throw NullPointerException()
        }
        // Every node follows the same order. First composer.startReusableNode(). Then L(factory) when w() is true,
        // or h() otherwise. Then the policy, locals, key hash, attach and modifier setters.
        // Children come only after that, and the node ends at the matching composer.endNode().
        composer.startReusableNode()
        // composer.inserting is true on the first composition at this position, and only then is a
        // new node built from factory. On later passes the existing node is taken again with
        // useNode, and the k_2 calls after it update that node in place.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
        androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
        androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
        androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
        androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
        // CellList receives every entry of cell.items in list order, an empty hidden set and a
        // spacing of 0f. An empty items list still produces the enclosing node, only with no cells
        // inside it.
        val items: List<CellModel> = cell.items
        val hiddenItems = emptySet<Any>()
        val spacing = 0f
        val changed = composer.changed(onItemClick)
        var remembered = composer.rememberedValue()
        // The callback is rebuilt only when composer.changed reports that onItemClick changed, or when
        // composer.rememberedValue() returns androidx.compose.runtime.Composer.Empty. Otherwise the stored instance is
        // reused, so CellList gets the same object on each pass.
        if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = AnimationLambda(4, onItemClick)
            composer.updateRememberedValue(remembered)
        }
        // The remembered wrapper is cast to (Any?) -> Unit here. Because it comes from the
        // remembered slot, CellList receives the identical object across passes until onItemClick
        // changes.
        CellList.cells(items, spacing, hiddenItems, remembered as (Any?) -> Unit, composer, 432)
        // This endNode pairs with the startReusableNode above. Each helper in this class emits
        // exactly as many endNode calls as startReusableNode calls along every path that passes
        // shouldExecute.
        composer.endNode()
        return Unit
    }

    /**
     * Kind 23. It builds two nested nodes: an outer one padded by the receiver's PaddingValues,
     * and an inner scrolling one that holds the headline text and the comment field. After the
     * inner node closes, a gradient strip is placed in the outer node. The same scrollPosition is
     * passed to both verticalScroll and CommentField, so both work on one scroll state.
     */
    private fun renderDisconnectComment(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = firstArg as DisconnectSurveyCommentViewState
        val onAction = secondArg as (Any?) -> Unit
        // The receiver must be PaddingValues. Any other type throws ClassCastException before the
        // composer is touched, so the caller must invoke this kind with a padding value first.
        val values = receiver as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // When neither bit of mask 6 is set in changed, one of them is set from
        // composer.changed(values): 4 if it returns true, 2 otherwise. Example: changed = 0 with q true
        // becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        // The first argument is true unless the masked bits equal exactly 18. Example: changed =
        // 18 gives 18 and 0x13 = 18, so it is false and shouldExecute may skip. changed = 20 gives
        // 16, so it is true and the body runs. This mask form is used only by branches that read a
        // PaddingValues receiver.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val root = androidx.compose.ui.j_2.b
            val modifier = j2_2.l(root, values)
            val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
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
            // The setter values are stored in locals so that the inner node below reuses the very
            // same objects and the same factory, which keeps both nodes updated the same way.
            val setPolicy = ModifierDefaults.defaultMeasureScope
            androidx.compose.runtime.k_2.t(composer, policy, setPolicy)
            val setLocals = ModifierDefaults.defaultPlacementScope
            androidx.compose.runtime.k_2.t(composer, localMap, setLocals)
            val setKeyHash = ModifierDefaults.defaultDrawScope
            androidx.compose.runtime.k_2.i(composer, keyHash, setKeyHash)
            val attach = ModifierDefaults.defaultPointerScope
            androidx.compose.runtime.k_2.q(composer, attach)
            val setModifier = ModifierDefaults.defaultLookaheadScope
            androidx.compose.runtime.k_2.t(composer, materialized, setModifier)
            // The scroll state is remembered here with an initial position of 0. It therefore
            // belongs to this block's slot and resets if the block leaves and re-enters
            // composition.
            val scrollPosition = BackgroundModifiers.rememberScrollState(0, composer, 1)
            // The inner node's modifier starts from b3_2.c rather than from the padded modifier.
            // The padding therefore applies only once, on the outer node.
            val scrollModifier = BackgroundModifiers.verticalScroll(b3_2.c, scrollPosition, false, 14)
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = BundleFactory.materializeModifier(composer, scrollModifier)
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
            androidx.compose.runtime.k_2.t(composer, columnPolicy, setPolicy)
            androidx.compose.runtime.k_2.t(composer, columnLocalMap, setLocals)
            androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, attach)
            androidx.compose.runtime.k_2.t(composer, columnModifier, setModifier)
            // The title modifier is built from root, made full width with 1.0f, and then given the
            // values 24f, 16f, 24f and 24f through j2_2.p. The headline style is read from
            // LocalViennaTypography at this composition.
            val fullWidth = b3_2.d(root, 1.0f)
            val large = 24f
            val small = 16f
            val titleModifier = j2_2.p(fullWidth, large, small, large, large)
            TextComposables.text(state.title, titleModifier, Palette.headlineColor, 0, 0, 0, null, null,
                (composer.consume(LocalViennaTypography) as TypeScale).headline, composer, 0, 504)
            val comment = state.comment
            // The comment field's change callback is cached separately from any other callback. It
            // is rebuilt as TextChangeLambda kind 9 only when onAction changes or the slot is
            // empty.
            val commentChanged = composer.changed(onAction)
            var remembered = composer.rememberedValue()
            if (commentChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = TextChangeLambda(9, onAction)
                composer.updateRememberedValue(remembered)
            }
            // state.comment is passed as-is on each recomposition, so the field shows whatever the
            // current state holds, and edits reach onAction only through the remembered wrapper.
            CommentField.field(comment, scrollPosition, remembered as (Any?) -> Unit, composer, 0)
            // This closes the inner scrolling node. Everything after it up to the next endNode
            // belongs to the outer node, so the gradient sits beside the scrolling content and
            // does not move with it.
            composer.endNode()
            val bottomAlignment = androidx.compose.ui.b.h
            // The strip's modifier starts from root, goes through w_2.a.g with bottomAlignment,
            // and then through b3_2.d with 1.0f and b3_2.e with small (16f). The vertical gradient
            // runs from transparent to Palette.gradientColor.
            val gradientModifier = b3_2.e(b3_2.d(w_2.a.g(root, bottomAlignment), 1.0f), small)
            val startColor = ColorValue(ColorValue.transparent)
            val endColor = ColorValue(Palette.gradientColor)
            androidx.compose.foundation.layout.s_2.a(FoundationModifiers.gradientBackground(gradientModifier,
                Gradients.vertical(listOf(startColor, endColor), 0.0f, 0.0f, 14), null, 6), composer, 0)
            // This second endNode closes the outer node. It balances the two startReusableNode
            // calls in this method.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 24. It shows the block confirmation sheet: a spacer of 14f, a tagged title, a 16f
     * spacer, the subtitle, an 8f spacer, and a horizontal pair of buttons. The receiver is
     * ignored, and no padding bits are merged into changed.
     */
    private fun renderBlockBottomSheet(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = firstArg as BlockBottomSheetState
        val onAction = secondArg as (Any?) -> Unit
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The first argument is true unless changed and 0x11 equals 16. Example: changed = 16
        // gives false, so shouldExecute may skip; changed = 17 gives 17 and runs the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val root = androidx.compose.ui.j_2.b
            val modifier = b3_2.d(root, 1.0f)
            val policy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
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
            androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // The spacer heights come from hard-coded floats rather than from the state, so the
            // vertical layout stays fixed whatever the content.
            j2_2.c(composer, b3_2.e(root, 14f))
            val horizontal = 24f
            val titleModifier = TestTagModifier.withTag(b3_2.d(j2_2.o(root, horizontal, 0.0f, 2), 1.0f),
                "money_block_bottom_sheet_title")
            val title = StringResources.stringResource(composer, WelviTroStrings.securebankmoneyblock_block_bottom_title)
            val typography = LocalViennaTypography
            TextComposables.text(title, titleModifier, 0L, 3, 0, 0, null, null,
                (composer.consume(typography) as TypeScale).title, composer, 48, 500)
            val spacing = 16f
            j2_2.c(composer, b3_2.e(root, spacing))
            val subtitleModifier = b3_2.d(j2_2.o(root, horizontal, 0.0f, 2), 1.0f)
            val subtitle = StringResources.stringResource(composer, WelviTroStrings.securebankmoneyblock_block_bottom_subtitle)
            TextComposables.text(subtitle, subtitleModifier, Palette.secondaryText(composer), 3, 0, 0, null, null,
                (composer.consume(typography) as TypeScale).body, composer, 48, 496)
            j2_2.c(composer, b3_2.e(root, 8f))
            val orientation = Axis.Horizontal
            // Both buttons read the same flag. While state.isMakingRequest is true, both are
            // disabled and only the yes button receives true as its fourth ButtonModel argument.
            // When it is false, both are enabled and that argument is false.
            val noEnabled = !state.isMakingRequest
            val noText = StringResources.stringResource(composer, WelviTroStrings.securebankmoneyblock_block_bottom_button_no)
            // Each button reads its own remembered slot, and the order of these reads matters. If
            // the no and yes blocks are swapped, the stored ActionLambda kinds 10 and 11 no longer
            // match the button that reads them until onAction changes.
            val noChanged = composer.changed(onAction)
            var onNo = composer.rememberedValue()
            val emptySlot = androidx.compose.runtime.Composer.Empty
            if (noChanged || onNo === emptySlot) {
                onNo = ActionLambda(10, onAction)
                composer.updateRememberedValue(onNo)
            }
            val noButton = ButtonModel(noText, onNo as () -> Unit, noEnabled, false, null, 52)
            val yesEnabled = !state.isMakingRequest
            val makingRequest = state.isMakingRequest
            val yesText = StringResources.stringResource(composer, WelviTroStrings.securebankmoneyblock_block_bottom_button_yes)
            val yesChanged = composer.changed(onAction)
            var onYes = composer.rememberedValue()
            if (yesChanged || onYes === emptySlot) {
                onYes = ActionLambda(11, onAction)
                composer.updateRememberedValue(onYes)
            }
            val yesButton = ButtonModel(yesText, onYes as () -> Unit, yesEnabled, makingRequest, null, 36)
            // The list order puts no before yes in the horizontal group. The group style gets a
            // padding of 16f on all four sides from p2_2, plus primary and secondary color sets
            // read at this composition.
            ButtonContainers.group(orientation, listOf(noButton, yesButton), root, false,
                ButtonStyles.groupStyle(androidx.compose.foundation.layout.p2_2(spacing, spacing, spacing, spacing), null, 0.0f,
                    ButtonColorSets.primary(null, 0L, composer, 0, 7), ButtonColorSets.secondary(null, 0L, null, composer, 0, 7),
                    composer, 58),
                composer, 390, 8)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 25. It has the same layout and flag handling as kind 24, but uses the unblock strings
     * and ActionLambda kinds 12 and 13, and its title carries no test tag.
     */
    private fun renderUnblockBottomSheet(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = firstArg as UnblockBottomSheetState
        val onAction = secondArg as (Any?) -> Unit
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val root = androidx.compose.ui.j_2.b
            val modifier = b3_2.d(root, 1.0f)
            val policy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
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
            androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            j2_2.c(composer, b3_2.e(root, 14f))
            val horizontal = 24f
            // Unlike the block sheet, this title modifier is not passed through
            // TestTagModifier.withTag. A test that finds the block title by tag will not find this
            // one.
            val titleModifier = b3_2.d(j2_2.o(root, horizontal, 0.0f, 2), 1.0f)
            val title = StringResources.stringResource(composer, WelviTroStrings.securebankmoneyblock_unblock_bottom_title)
            val typography = LocalViennaTypography
            TextComposables.text(title, titleModifier, 0L, 3, 0, 0, null, null,
                (composer.consume(typography) as TypeScale).title, composer, 48, 500)
            val spacing = 16f
            j2_2.c(composer, b3_2.e(root, spacing))
            val subtitleModifier = b3_2.d(j2_2.o(root, horizontal, 0.0f, 2), 1.0f)
            val subtitle = StringResources.stringResource(composer, WelviTroStrings.securebankmoneyblock_unblock_bottom_subtitle)
            TextComposables.text(subtitle, subtitleModifier, Palette.secondaryText(composer), 3, 0, 0, null, null,
                (composer.consume(typography) as TypeScale).body, composer, 48, 496)
            j2_2.c(composer, b3_2.e(root, 8f))
            val orientation = Axis.Horizontal
            val noEnabled = !state.isMakingRequest
            val noText = StringResources.stringResource(composer, WelviTroStrings.securebankmoneyblock_unblock_bottom_button_no)
            val noChanged = composer.changed(onAction)
            var onNo = composer.rememberedValue()
            val emptySlot = androidx.compose.runtime.Composer.Empty
            // Kind 12 is used for no and kind 13 for yes. These kinds are the only thing that
            // separates these callbacks from the block sheet's kinds 10 and 11 built on the same
            // onAction.
            if (noChanged || onNo === emptySlot) {
                onNo = ActionLambda(12, onAction)
                composer.updateRememberedValue(onNo)
            }
            val noButton = ButtonModel(noText, onNo as () -> Unit, noEnabled, false, null, 52)
            val yesEnabled = !state.isMakingRequest
            val makingRequest = state.isMakingRequest
            val yesText = StringResources.stringResource(composer, WelviTroStrings.securebankmoneyblock_unblock_bottom_button_yes)
            val yesChanged = composer.changed(onAction)
            var onYes = composer.rememberedValue()
            if (yesChanged || onYes === emptySlot) {
                onYes = ActionLambda(13, onAction)
                composer.updateRememberedValue(onYes)
            }
            val yesButton = ButtonModel(yesText, onYes as () -> Unit, yesEnabled, makingRequest, null, 36)
            ButtonContainers.group(orientation, listOf(noButton, yesButton), root, false,
                ButtonStyles.groupStyle(androidx.compose.foundation.layout.p2_2(spacing, spacing, spacing, spacing), null, 0.0f,
                    ButtonColorSets.primary(null, 0L, composer, 0, 7), ButtonColorSets.secondary(null, 0L, null, composer, 0, 7),
                    composer, 58),
                composer, 390, 8)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 26. Inside a node padded by the receiver, it shows two check rows and a save button:
     * the SMS row (ActionLambda 18), the market map row (ActionLambda 19) and save (ActionLambda
     * 20). The checked values come straight from state.isSmsInformingEnabled and
     * state.isSendMarketMapEnabled on each pass.
     */
    private fun renderNotificationsSettings(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = firstArg as BrokerNotificationsState
        val onAction = secondArg as (Any?) -> Unit
        val values = receiver as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        // Because this kind reads a PaddingValues receiver, it uses the 0x13 mask with 18.
        // Example: changed = 6 gives 2, which is not 18, so the body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val root = androidx.compose.ui.j_2.b
            val modifier = j2_2.l(root, values)
            val policy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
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
            androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // checkRow takes its arguments in this order: title string id, hint string id, flags,
            // composer, test tag, callback, and the checked value last. Keeping the two calls in
            // this exact order matters, since both pass the same kinds of values and a swapped id
            // or Boolean would still compile.
            val smsInformingEnabled = state.isSmsInformingEnabled
            val zalvoria_notifications_sms = BrokerStrings.zalvoria_notifications_sms
            val zalvoria_notifications_sms_hint = BrokerStrings.zalvoria_notifications_sms_hint
            val smsChanged = composer.changed(onAction)
            var onSms = composer.rememberedValue()
            val emptySlot = androidx.compose.runtime.Composer.Empty
            if (smsChanged || onSms === emptySlot) {
                onSms = ActionLambda(18, onAction)
                composer.updateRememberedValue(onSms)
            }
            NotificationRows.checkRow(zalvoria_notifications_sms, zalvoria_notifications_sms_hint, 196614, composer,
                "notifications_sms_check_tag", onSms as () -> Unit, smsInformingEnabled)
            val sendMarketMapEnabled = state.isSendMarketMapEnabled
            val zalvoria_notifications_market_map = BrokerStrings.zalvoria_notifications_market_map
            val zalvoria_notifications_market_map_hint = BrokerStrings.zalvoria_notifications_market_map_hint
            val marketMapChanged = composer.changed(onAction)
            var onMarketMap = composer.rememberedValue()
            if (marketMapChanged || onMarketMap === emptySlot) {
                onMarketMap = ActionLambda(19, onAction)
                composer.updateRememberedValue(onMarketMap)
            }
            NotificationRows.checkRow(zalvoria_notifications_market_map, zalvoria_notifications_market_map_hint, 196614,
                composer, "notifications_market_map_check_tag", onMarketMap as () -> Unit, sendMarketMapEnabled)
            // The save modifier is full width, carries the test tag notifications_save_button_tag,
            // and receives 16f and 24f through j2_2.n. Save is enabled by state.isSaveEnabled and
            // shows loading from state.isButtonLoading, independently of each other.
            val saveModifier = TestTagModifier.withTag(b3_2.d(j2_2.n(root, 16f, 24f), 1.0f), "notifications_save_button_tag")
            val buttonLoading = state.isButtonLoading
            val saveEnabled = state.isSaveEnabled
            val saveText = StringResources.stringResource(composer, CommonStrings.save)
            val saveChanged = composer.changed(onAction)
            var onSave = composer.rememberedValue()
            if (saveChanged || onSave === emptySlot) {
                onSave = ActionLambda(20, onAction)
                composer.updateRememberedValue(onSave)
            }
            PrimaryButtons.button(saveText, onSave as () -> Unit, saveModifier, saveEnabled, false, buttonLoading, null, null, null,
                composer, 384, 936)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 27. Here firstArg is the click callback and secondArg is the state, the reverse of most
     * kinds. It builds a clickable row holding an icon and a nested text node. The title always
     * appears; a status caption appears only for RepositState.Data, and a shimmer placeholder
     * appears otherwise.
     */
    private fun renderRepositHeader(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val onToggle = firstArg as BrokerLambda
        val state = secondArg as RepositState
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val root = androidx.compose.ui.j_2.b
            val modifier = b3_2.d(root, 1.0f)
            // The click wrapper is keyed only on onToggle. A new RepositState does not rebuild it,
            // because RepositClickLambda captures only onToggle and the constant 6.
            val toggleChanged = composer.changed(onToggle)
            var remembered = composer.rememberedValue()
            if (toggleChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = RepositClickLambda(onToggle, 6)
                composer.updateRememberedValue(remembered)
            }
            // The click handler is attached first to the full-width modifier, then background with
            // Palette.surface and a rectangle shape, and then j2_2.n with 24f and 14f. The
            // clickable area therefore covers the whole row, including the part added by j2_2.n.
            val clickableModifier = ClickableModifiers.onClick(modifier, false, null, null, remembered as () -> Unit, 15)
            val rowModifier = j2_2.n(BackgroundModifiers.background(clickableModifier, Palette.surface(composer),
                Shapes.rectangle), 24f, 14f)
            val rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.k, composer, 48)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, rowModifier)
            val factory = ModifierDefaults.defaultLayoutScope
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
            val setPolicy = ModifierDefaults.defaultMeasureScope
            androidx.compose.runtime.k_2.t(composer, rowPolicy, setPolicy)
            val setLocals = ModifierDefaults.defaultPlacementScope
            androidx.compose.runtime.k_2.t(composer, localMap, setLocals)
            val setKeyHash = ModifierDefaults.defaultDrawScope
            androidx.compose.runtime.k_2.i(composer, keyHash, setKeyHash)
            val attach = ModifierDefaults.defaultPointerScope
            androidx.compose.runtime.k_2.q(composer, attach)
            val setModifier = ModifierDefaults.defaultLookaheadScope
            androidx.compose.runtime.k_2.t(composer, materialized, setModifier)
            com.bumptech.glide.c_2.r(ComposeResources.painterResource(ViennaIconIds.vienna_icon_credit_pay_part, composer, 0),
                IconDefaults.iconSize(composer), null, null, false, false,
                IconDefaults.iconColors(Palette.iconBackground(composer), Palette.primaryText(composer), 0L, 0L, composer, 12),
                null, null, null, composer, 8, 956)
            // The nested text node starts from root with 16f given to j2_2.q. It opens inside the
            // row before the row is closed, so its endNode must come first.
            val textModifier = j2_2.q(root, 16f, 0.0f, 0.0f, 0.0f, 14)
            val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = BundleFactory.materializeModifier(composer, textModifier)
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
            androidx.compose.runtime.k_2.t(composer, columnPolicy, setPolicy)
            androidx.compose.runtime.k_2.t(composer, columnLocalMap, setLocals)
            androidx.compose.runtime.k_2.i(composer, columnKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, attach)
            androidx.compose.runtime.k_2.t(composer, columnModifier, setModifier)
            // The title comes from the state type. With Data it is the Data title; with Loading it
            // is the Loading title; with any other subtype it is an empty string, so the text is
            // still emitted and the row keeps its shape.
            val isData = state is RepositState.Data
            val title = if (isData) (state as RepositState.Data).title
                else if (state is RepositState.Loading) state.title else ""
            val typography = LocalViennaTypography
            val titleStyle = (composer.consume(typography) as TypeScale).body
            TextComposables.text(title, null, Palette.primaryText(composer), 0, 0, 0, null, null, titleStyle, composer, 0, 506)
            if (isData) {
                // Each branch passes its own constant to composer.startReplaceGroup and closes with composer.endReplaceGroup, so
                // the r/o pairing stays balanced whichever branch runs.
                composer.startReplaceGroup(477794406)
                val statusModifier = j2_2.q(root, 0.0f, 2f, 0.0f, 0.0f, 13)
                val statusText = (state as RepositState.Data).statusText
                val statusStyle = (composer.consume(typography) as TypeScale).caption
                TextComposables.text(statusText, statusModifier, Palette.secondaryText(composer), 0, 0, 0, null, null,
                    statusStyle, composer, 48, 504)
                composer.endReplaceGroup()
            } else {
                // This branch covers Loading as well as any other non-Data state. The shimmer
                // takes the status line's place under the title, with SkeletonColors read at this
                // composition.
                composer.startReplaceGroup(1400896215)
                Skeletons.shimmer(SkeletonSpec(j2_2.b(0.0f, 2f, 0.0f, 0.0f, 13), Dimension(78f), 18f, 4f,
                    SkeletonColors.colors(0L, 0L, composer, 3), false, false), composer, 0)
                composer.endReplaceGroup()
            }
            // The first endNode closes the nested text node and the second closes the clickable
            // row. Removing either one leaves the row open and mismatches every sibling that
            // follows.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 28. It lists settings rows under a tagged title, in fixed order: tariff, reports, quik
     * (optional), notifications, surveys, close account (optional), help and info. Each row has
     * its own BrokerLambda kind on onAction: 13, 14, 15, 16, 17, 18, 19 and 12, in that order.
     */
    private fun renderSettingsList(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val onAction = secondArg as (Any?) -> Unit
        val state = firstArg as BrokerSettingsState
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val policy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val root = androidx.compose.ui.j_2.b
            val materialized = BundleFactory.materializeModifier(composer, root)
            val factory = ModifierDefaults.defaultLayoutScope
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
            androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // The title modifier comes from j2_2.n with 24f and 8f and carries the tag
            // ro_settings_title_tag. The text is emitted directly inside the node that starts from
            // root.
            val titleModifier = TestTagModifier.withTag(j2_2.n(root, 24f, 8f), "ro_settings_title_tag")
            TextComposables.text(StringResources.stringResource(composer, BrokerStrings.zalvoria_settings), titleModifier, 0L, 0, 0,
                0, null, null, (composer.consume(LocalViennaTypography) as TypeScale).title, composer, 0, 508)
            val vienna_icon_percent = ViennaIconIds.vienna_icon_percent
            val zalvoria_settings_tariff = BrokerStrings.zalvoria_settings_tariff
            val tariffChanged = composer.changed(onAction)
            var onTariff = composer.rememberedValue()
            val emptySlot = androidx.compose.runtime.Composer.Empty
            if (tariffChanged || onTariff === emptySlot) {
                onTariff = BrokerLambda(13, onAction)
                composer.updateRememberedValue(onTariff)
            }
            SettingsRows.settingsRow(vienna_icon_percent, zalvoria_settings_tariff, 3072, composer,
                "ro_settings_change_tariff_tag", onTariff as () -> Unit)
            val vienna_icon_inn_2 = ViennaIconIds.vienna_icon_inn_2
            val zalvoria_settings_reports_list = BrokerStrings.zalvoria_settings_reports_list
            val reportsChanged = composer.changed(onAction)
            var onReports = composer.rememberedValue()
            if (reportsChanged || onReports === emptySlot) {
                onReports = BrokerLambda(14, onAction)
                composer.updateRememberedValue(onReports)
            }
            SettingsRows.settingsRow(vienna_icon_inn_2, zalvoria_settings_reports_list, 3072, composer,
                "ro_settings_reports_tag", onReports as () -> Unit)
            // Both branches open a replace group with a different key, and the empty else group
            // still opens and closes. When isQuikSettingsAvailable flips, the composer swaps whole
            // groups, so the notifications row's remembered callback is never matched against the
            // quik row's slot.
            if (state.isQuikSettingsAvailable) {
                composer.startReplaceGroup(868846034)
                val vienna_icon_broker = ViennaIconIds.vienna_icon_broker
                val zalvoria_settings_quik = BrokerStrings.zalvoria_settings_quik
                val quikChanged = composer.changed(onAction)
                var onQuik = composer.rememberedValue()
                if (quikChanged || onQuik === emptySlot) {
                    onQuik = BrokerLambda(15, onAction)
                    composer.updateRememberedValue(onQuik)
                }
                SettingsRows.settingsRow(vienna_icon_broker, zalvoria_settings_quik, 3072, composer, "ro_settings_quik_tag",
                    onQuik as () -> Unit)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(869167969)
                composer.endReplaceGroup()
            }
            // The notifications row reuses vienna_icon_inn_2, the same icon id as the reports row.
            // Only the string id, the tag and the BrokerLambda kind tell the two apart.
            val notificationsIcon = ViennaIconIds.vienna_icon_inn_2
            val zalvoria_settings_notifications = BrokerStrings.zalvoria_settings_notifications
            val notificationsChanged = composer.changed(onAction)
            var onNotifications = composer.rememberedValue()
            if (notificationsChanged || onNotifications === emptySlot) {
                onNotifications = BrokerLambda(16, onAction)
                composer.updateRememberedValue(onNotifications)
            }
            SettingsRows.settingsRow(notificationsIcon, zalvoria_settings_notifications, 3072, composer,
                "ro_settings_notifications_tag", onNotifications as () -> Unit)
            val vienna_icon_task_done = ViennaIconIds.vienna_icon_task_done
            val zalvoria_settings_surveys = BrokerStrings.zalvoria_settings_surveys
            val surveysChanged = composer.changed(onAction)
            var onSurveys = composer.rememberedValue()
            if (surveysChanged || onSurveys === emptySlot) {
                onSurveys = BrokerLambda(17, onAction)
                composer.updateRememberedValue(onSurveys)
            }
            SettingsRows.settingsRow(vienna_icon_task_done, zalvoria_settings_surveys, 3072, composer,
                "ro_settings_surveys_tag", onSurveys as () -> Unit)
            // The close-account row follows the same pattern as the quik row. When
            // state.isClosingAccountAvailable is false, an empty group with its own key is emitted
            // so that the help and info slots keep their positions.
            if (state.isClosingAccountAvailable) {
                composer.startReplaceGroup(869859734)
                val vienna_icon_trash_delete = ViennaIconIds.vienna_icon_trash_delete
                val zalvoria_settings_close_account = BrokerStrings.zalvoria_settings_close_account
                val closeChanged = composer.changed(onAction)
                var onClose = composer.rememberedValue()
                if (closeChanged || onClose === emptySlot) {
                    onClose = BrokerLambda(18, onAction)
                    composer.updateRememberedValue(onClose)
                }
                SettingsRows.settingsRow(vienna_icon_trash_delete, zalvoria_settings_close_account, 3072, composer,
                    "ro_settings_close_acc_tag", onClose as () -> Unit)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(870208577)
                composer.endReplaceGroup()
            }
            val vienna_icon_hint_ring = ViennaIconIds.vienna_icon_hint_ring
            val zalvoria_settings_help = BrokerStrings.zalvoria_settings_help
            val helpChanged = composer.changed(onAction)
            var onHelp = composer.rememberedValue()
            if (helpChanged || onHelp === emptySlot) {
                onHelp = BrokerLambda(19, onAction)
                composer.updateRememberedValue(onHelp)
            }
            SettingsRows.settingsRow(vienna_icon_hint_ring, zalvoria_settings_help, 3072, composer, "ro_settings_hint_tag",
                onHelp as () -> Unit)
            val vienna_icon_web_site = ViennaIconIds.vienna_icon_web_site
            val zalvoria_settings_info = BrokerStrings.zalvoria_settings_info
            val infoChanged = composer.changed(onAction)
            var onInfo = composer.rememberedValue()
            if (infoChanged || onInfo === emptySlot) {
                // The info row passes kind 12, which is lower than every kind before it. The kind
                // is tied to the row by this call alone, not by the row's place in the list.
                onInfo = BrokerLambda(12, onAction)
                composer.updateRememberedValue(onInfo)
            }
            SettingsRows.settingsRow(vienna_icon_web_site, zalvoria_settings_info, 3072, composer, "ro_settings_info_tag",
                onInfo as () -> Unit)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * p1 is the receiver, p2 the Composer and p3 the Int changed flags. The alignment, root
     * modifier and empty-slot marker are read once here and shared by the branches. Every branch
     * returns Unit, except kind 11, which returns the Modifier it builds.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val startAlignment = androidx.compose.ui.b.m
        val root = androidx.compose.ui.j_2.b
        val emptySlot = androidx.compose.runtime.Composer.Empty
        // The when runs on kind alone and never checks whether firstArg and secondArg fit. A kind
        // paired with values of other types fails with ClassCastException at the first cast in its
        // branch.
        return when (kind) {
            // Kinds 0 to 3 all go to PremiumTemplates.premiumContent with three slots. Kinds 0, 2
            // and 3 pass null as the middle slot, and only kind 1 fills it with StateLambda(state,
            // 29). The ButtonsLambda kinds are 6, 4, 5 and 7 for kinds 0, 1, 2 and 3.
            0 -> {
                val state = firstArg as PelbeZoState.ScreenState.NoBackupManagerContentState
                val onAction = secondArg as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    PremiumTemplates.premiumContent(ComposerUtils.rememberUpdatedFunction(399709437, StateContentLambda(state, 0), composer), null,
                        ComposerUtils.rememberUpdatedFunction(1945793339, ButtonsLambda(6, onAction), composer), 0.0f, composer, 390, 10)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1 passes 438 as flags instead of the 390 used by kinds 0, 2 and 3, and 8
            // instead of 10 as the last argument. These values go with its non-null middle slot.
            1 -> {
                val onAction = secondArg as (Any?) -> Unit
                val state = firstArg as PelbeZoState.ScreenState.BackupManagerContentState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PremiumTemplates.premiumContent(ComposerUtils.rememberUpdatedFunction(-1483452000, BackupManagerLambda(onAction, state), composer),
                        ComposerUtils.rememberUpdatedFunction(1843554367, StateLambda(state, 29), composer),
                        ComposerUtils.rememberUpdatedFunction(875593438, ButtonsLambda(4, onAction), composer), 0.0f, composer, 438, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val onAction = secondArg as (Any?) -> Unit
                val state = firstArg as PelbeZoState.ScreenState.ManagerContentState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PremiumTemplates.premiumContent(ComposerUtils.rememberUpdatedFunction(-1298842784, ManagerLambda(onAction, state), composer), null,
                        ComposerUtils.rememberUpdatedFunction(604820894, ButtonsLambda(5, onAction), composer), 0.0f, composer, 390, 10)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val state = firstArg as PelbeZoState.ScreenState.NoManagerContentState
                val onAction = secondArg as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    PremiumTemplates.premiumContent(ComposerUtils.rememberUpdatedFunction(189776832, NoManagerLambda(state, onAction), composer), null,
                        ComposerUtils.rememberUpdatedFunction(1725173502, ButtonsLambda(7, onAction), composer), 0.0f, composer, 390, 10)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 4. Inside a node that starts from b3_2.c with 48f given to j2_2.q, it shows one
            // icon cell for each close reason. The cells are emitted in a loop inside one replace
            // group, so the number of cells can change between passes without disturbing the slots
            // that follow.
            4 -> {
                val model = firstArg as CloseReasonModel
                val onSelect = secondArg as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val modifier = j2_2.q(b3_2.c, 0.0f, 0.0f, 0.0f, 48f, 7)
                    val policy = z_2.a(androidx.compose.foundation.layout.i_2.c, startAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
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
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    composer.startReplaceGroup(-197137162)
                    // Each pass through the loop reads one remembered slot, in list order. The
                    // cached click lambda is therefore tied to a position, not to a reason. The
                    // changed(reason) check below is what keeps a moved reason from reusing
                    // another reason's lambda.
                    for (reason in model.reasons) {
                        val iconRes = reason.iconRes
                        val title = StringResources.stringResource(composer, reason.titleRes)
                        val horizontal = 24f
                        val vertical = 12f
                        val padding = androidx.compose.foundation.layout.p2_2(horizontal, vertical, horizontal, vertical)
                        // Kotlin's or on Booleans does not short-circuit, so both composer.changed
                        // calls run on every iteration and each consumes its own slot. Example:
                        // reasons [A, B] reordered to [B, A] make both positions report a changed
                        // reason, so both click lambdas are rebuilt with the right reason.
                        val reasonChanged = composer.changed(onSelect) or composer.changed(reason)
                        var remembered = composer.rememberedValue()
                        if (reasonChanged || remembered === emptySlot) {
                            remembered = ItemClickLambda(13, onSelect, reason)
                            composer.updateRememberedValue(remembered)
                        }
                        IconCells.iconCell(iconRes, title, null, 0L, 0L, padding, true, remembered as () -> Unit, composer, 1769472)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 5. It passes the amount for other categories and the size of state.categories,
            // not the list itself, along with onAction unwrapped. Any caching of the callback is
            // left to BudgetItems.otherCategories.
            5 -> {
                val state = firstArg as BudgetCreateState
                val onAction = secondArg as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    BudgetItems.otherCategories(state.otherCategoriesAmount, state.categories.size, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6. It wraps the content in a pull-to-refresh box. The refresh callback is
            // RefreshLambda kind 19 on onAction, and the content slot receives the caller's
            // padding, the state and onAction through PaddedContentLambda kind 20.
            6 -> {
                val state = firstArg as OtherCategoriesState
                val onAction = secondArg as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, 1 and changed)) {
                    // Only the Content subtype carries a refresh flag. Any other
                    // OtherCategoriesState gives refreshing = false, so a refresh indicator can
                    // show only while Content reports isRefreshing.
                    val content: OtherCategoriesState.Content? = if (state is OtherCategoriesState.Content) state else null
                    val refreshing = if (content != null) content.isRefreshing else false
                    val actionChanged = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (actionChanged || remembered === emptySlot) {
                        remembered = RefreshLambda(19, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    PullRefresh.refreshBox(refreshing, remembered as () -> Unit, null, false, 0L, 0L,
                        ComposerUtils.rememberUpdatedFunction(491705329, PaddedContentLambda(values, state, onAction, 20), composer), composer,
                        12582912, 124)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 7. firstArg is the caller's scroll state and secondArg the screen model. The
            // scroll state is not remembered here, so its position belongs to the caller and
            // outlives this block's own slots.
            7 -> {
                val scrollPosition = firstArg as ScrollPosition
                val model = secondArg as AccountOpenedScreenModel
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Padding is applied before verticalScroll, both on b3_2.c. The padded area is
                    // therefore what scrolls, and the caller's padding is not added again inside.
                    val modifier = BackgroundModifiers.verticalScroll(j2_2.l(b3_2.c, values), scrollPosition, false, 14)
                    val policy = z_2.a(androidx.compose.foundation.layout.i_2.c, startAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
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
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val mainTitle = StringResources.stringResource(composer,
                        BusinessAccountStrings.lanroria_status_account_opened_bullet_main_title)
                    val mainTitleText = TitleText(mainTitle)
                    val horizontal = 24f
                    // The main title keeps the default TitleCellStyles padding except for the
                    // fields that Paddings.copy replaces. It receives 24f, 0f, 24f and 0f with the
                    // mask 10, and that result is passed through TitleCellStyles.withPadding.
                    TitleCell.draw(TitleCellModel(mainTitleText, null, 2), null, null,
                        null,
                        TitleCellStyles.withPadding(Paddings.copy(TitleCellStyles.defaults(null, null, null, 0.0f, 16383).padding,
                            horizontal, 0.0f, horizontal, 0.0f, 10), 16382), null, composer, 0, 46)
                    val firstTitle = StringResources.stringResource(composer,
                        BusinessAccountStrings.lanroria_status_account_opened_bullet_1_title)
                    val firstTitleText = BulletText(firstTitle)
                    val firstSubtitle = StringResources.stringResource(composer,
                        BusinessAccountStrings.lanroria_status_account_opened_bullet_1_subtitle)
                    BulletItems.item(firstTitleText, BulletText(firstSubtitle), BulletNumber(1), null, null, composer, 384, 24)
                    val secondTitle = StringResources.stringResource(composer,
                        BusinessAccountStrings.lanroria_status_account_opened_bullet_2_title)
                    val secondTitleText = BulletText(secondTitle)
                    // Only the second bullet's subtitle is a formatted string. It receives
                    // model.phoneNumber as its single format argument, so the resource must hold
                    // exactly one matching placeholder.
                    val secondSubtitle = StringResources.getFormattedString(
                        BusinessAccountStrings.lanroria_status_account_opened_bullet_2_subtitle,
                        arrayOf<Any?>(model.phoneNumber), composer)
                    BulletItems.item(secondTitleText, BulletText(secondSubtitle), BulletNumber(2), null, null, composer, 384, 24)
                    val thirdTitle = StringResources.stringResource(composer,
                        BusinessAccountStrings.lanroria_status_account_opened_bullet_3_title)
                    // The third bullet has a title but no subtitle, and it passes 432 where the
                    // first two pass 384 to fit the null second argument.
                    BulletItems.item(BulletText(thirdTitle), null, BulletNumber(3), null, null, composer, 432, 24)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 8. It wraps the plain title string in StyledString and lets the fragment draw
            // it. The fragment is held by this lambda, so the block must not outlive the
            // fragment's view.
            8 -> {
                val fragment = firstArg as ChooseDeliveryFragment
                val title = secondArg as String
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    fragment.deliveryTitle(0, composer, null, StyledString(title))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 9. It shows the delivery options, with the selected index read from the
            // MutableState and a remembered setter that writes the choice back into that state.
            9 -> {
                val fragment = firstArg as ChooseDeliveryFragment
                val state = secondArg as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The state's value must be a Number. Reading it here records a read of the
                    // MutableState during composition, so assigning a new value makes this block
                    // recompose with the new selection.
                    val selected = (state.value as Number).toInt()
                    var remembered = composer.rememberedValue()
                    // Built once, when the slot is empty, and never rebuilt because no composer.changed
                    // check is made. It stays bound to the MutableState seen at that time.
                    if (remembered === emptySlot) {
                        remembered = StateSetterLambda(state, 12)
                        composer.updateRememberedValue(remembered)
                    }
                    fragment.deliveryOptions(remembered as (Any?) -> Unit, selected, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 10. It hands the whole DigitalRubPassInputState and onAction to
            // PasswordInput.content, with a modifier built from b3_2.c, padded by the receiver and
            // then passed through j2_2.k.
            10 -> {
                val state = firstArg as DigitalRubPassInputState
                val onAction = secondArg as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, 1 and changed)) {
                    PasswordInput.content(state, j2_2.k(j2_2.l(b3_2.c, values)), onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 11. It builds a press-animated modifier from the receiver modifier and the
            // interaction source. It runs no shouldExecute check and returns the new Modifier
            // instead of Unit, so callers must use the return value.
            11 -> {
                val style = firstArg as ViennaCalroRiaStyle
                val source = secondArg as MutableInteractionSource
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-608240748)
                val pressedColor = style.containerColor()
                val releasedColor = style.containerColor()
                val shape = RoundedCornerShape(16f.dp)
                val easing = Easings.standard
                // Both tween specs last 175 with a delay of 0 and use the standard easing, and
                // 0.95f sits between them. Only bits 1 to 3 of changed are forwarded and 0x180000
                // is added: changed = 6 gives 6 or 0x180000 = 0x180006.
                val pressableModifier = PressEffects.pressable(modifier, source, pressedColor, releasedColor,
                    AnimationSpecs.tweenSpec(175, 0, easing, 2), shape, 0.95f,
                    AnimationSpecs.tweenSpec(175, 0, easing, 2), 0, composer, (changed and 0xe) or 0x180000, 128)
                composer.endReplaceGroup()
                pressableModifier
            }
            // Kind 12. It shows one terms item. Its click wrapper is TermsClickLambda kind 18,
            // keyed only on onAction, so a new terms value reuses the cached wrapper.
            12 -> {
                val terms = firstArg as ProductDetailsModel.Terms
                val onAction = secondArg as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val actionChanged = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (actionChanged || remembered === emptySlot) {
                        remembered = TermsClickLambda(18, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    ProductTerms.termsItem(terms, remembered as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 13. The receiver's padding is applied first, then j2_2.k, then b3_2.c with
            // 1.0f. The state is cast to ProgramOverviewState.Content inside the shouldExecute
            // block, so any other subtype throws here and never reaches ProgramOverview.content.
            13 -> {
                val state = firstArg as ProgramOverviewState
                val onAction = secondArg as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, 1 and changed)) {
                    val modifier = b3_2.c(j2_2.k(j2_2.l(root, values)), 1.0f)
                    val content = state as ProgramOverviewState.Content
                    ProgramOverview.content(content.bonusState, content.productsState, onAction, modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 14. It builds one clickable list cell with a PDF icon. The cell gets
            // ClickLambda(onClick, 14) as its handler, rebuilt only when onClick changes. The
            // title and subtitle are read from TermsState.Content at each pass.
            14 -> {
                val onClick = firstArg as () -> Unit
                val content = secondArg as TermsState.Content
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val clickChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered === emptySlot) {
                        remembered = ClickLambda(onClick, 14)
                        composer.updateRememberedValue(remembered)
                    }
                    val cellClick = remembered as () -> Unit
                    val cellModifier = ClickableModifiers.onClick(root, false, null, null, cellClick, 15)
                    val painter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_pdf, composer, 0)
                    val background = Palette.accentBackground(composer)
                    val tint = Palette.primaryText(composer)
                    val accent = Palette.accentContent(composer)
                    val muted = Palette.mutedContent(composer)
                    // The constructor order is background, accent, tint, muted, which differs from
                    // the order of the local declarations above. Keep this argument order when
                    // editing, since all four are colors and a swap still compiles.
                    val iconColors = IconColorSet(background, accent, tint, muted)
                    val leadingIcon = LeadingIcon(painter, iconColors, null, false, false, null, 60)
                    val horizontal = 24f
                    val cellStyle = CellStyles.defaultStyle(null, 0.0f,
                        androidx.compose.foundation.layout.p2_2(horizontal, 8f, horizontal, 16f), 0.0f,
                        null, null, null, null, composer, 32763)
                    val detailsTitle = content.detailsTitle
                    val titleLine = CellLine(detailsTitle)
                    val detailsSubtitle = content.detailsSubtitle
                    // The subtitle line is optional. A null detailsSubtitle leaves the second line
                    // out, and a present one is built with Int.MAX_VALUE as the second CellLine
                    // argument, while the title uses the one-argument form.
                    val subtitleLine = if (detailsSubtitle != null) CellLine(detailsSubtitle, Int.MAX_VALUE) else null
                    ListCells.cell(leadingIcon, CellTexts(titleLine, subtitleLine), null, cellModifier, false, false, null, null,
                        cellStyle, null, composer, 384, 752)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 15. It switches between the terms skeleton and the terms content through
            // Skeletons.loadingContent. The content block is a remembered function that captures
            // both the state and onAction.
            15 -> {
                val state = firstArg as TermsState
                val onAction = secondArg as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.l(root, values).l(b3_2.c)
                    // loaded is false only for TermsState.Loading. Every other subtype, including
                    // any error or empty state, counts as loaded and is handed to
                    // TermsContentLambda.
                    val loaded = !(state is TermsState.Loading)
                    val contentBlock = ComposerUtils.rememberUpdatedFunction(-2132143685, TermsContentLambda(state, onAction), composer)
                    Skeletons.loadingContent(loaded, modifier, TermsSkeleton.block, contentBlock, composer, 3456, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 16. Inside a node padded by the receiver, it places a scrolling conditions card
            // that takes the free height, followed by a single confirm button. The confirm
            // callback is CallbackLambda kind 2, and the card's content slot gets
            // ConditionsLambda(state, onAction).
            16 -> {
                val state = firstArg as CurrentConditionsState
                val onAction = secondArg as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.l(root, values)
                    val policy = z_2.a(androidx.compose.foundation.layout.i_2.c, startAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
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
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val cardModifier = j2_2.q(root, 0.0f, 12f, 0.0f, 0.0f, 13)
                    if (!(1.0f > 0.0)) {
                        Requirements.invalid("invalid weight; must be greater than zero")
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    // The card's scroll state is remembered here at 0, unlike kind 7, where the
                    // caller owns it. The card modifier gets 12f through j2_2.q and is combined
                    // with z1_2(weight, true) before verticalScroll is applied.
                    val scrollModifier = BackgroundModifiers.verticalScroll(cardModifier.l(z1_2(weight, true)),
                        BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14)
                    ConditionsCard.card(state.userTitle, state.name, state.phone, scrollModifier,
                        ComposerUtils.rememberUpdatedFunction(1454979860, ConditionsLambda(state, onAction), composer), composer, 24576, 0)
                    val buttonModifier = j2_2.k(root)
                    val confirmText = StringResources.stringResource(composer, CyteLixStrings.trust_hand_current_conditions_confirm)
                    val actionChanged = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (actionChanged || remembered === emptySlot) {
                        remembered = CallbackLambda(2, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onConfirm = remembered as () -> Unit
                    val confirmButton = ButtonModel(confirmText, onConfirm, false, false, null, 60)
                    val horizontal = 24f
                    val vertical = 16f
                    ButtonContainers.single(confirmButton, buttonModifier, false,
                        ButtonStyles.singleStyle(androidx.compose.foundation.layout.p2_2(horizontal, vertical, horizontal, vertical), false,
                            null, 0.0f, null, composer, 30), null, composer, 0, 20)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 17. It shows a title with 4f given to j2_2.q, a caption-styled message with 8f,
            // and a horizontal pair of buttons with 20f. Both buttons use ConfirmationLambda on
            // onAction and the model, with kind 1 for no and kind 2 for yes.
            17 -> {
                val model = firstArg as ActiveReplenishmentConfirmationModel
                val onAction = secondArg as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val title = model.title
                    val typography = LocalViennaTypography
                    val titleStyle = (composer.consume(typography) as TypeScale).title
                    val horizontal = 24f
                    TextComposables.text(title, j2_2.q(j2_2.o(root, horizontal, 0.0f, 2), 0.0f, 4f, 0.0f, 0.0f, 13), 0L, 0, 0, 0,
                        null, null, titleStyle, composer, 48, 508)
                    val message = model.message
                    val messageStyle = (composer.consume(typography) as TypeScale).caption
                    val messageColor = Palette.secondaryText(composer)
                    TextComposables.text(message, j2_2.q(j2_2.o(root, horizontal, 0.0f, 2), 0.0f, 8f, 0.0f, 0.0f, 13), messageColor,
                        0, 0, 0, null, null, messageStyle, composer, 48, 504)
                    val buttonsModifier = j2_2.q(root, 0.0f, 20f, 0.0f, 0.0f, 13)
                    val orientation = Axis.Horizontal
                    val groupStyle = ButtonStyles.groupStyle(null, null, 0.0f, ButtonColorSets.primary(null, 0L, composer, 0, 7),
                        ButtonColorSets.secondary(null, 0L, null, composer, 0, 7), composer, 59)
                    val noText = StringResources.stringResource(composer, MeldaLiaStrings.meldalia_button_no)
                    // The non-short-circuit or makes both composer.changed calls run, so each
                    // button consumes two slots. A new model rebuilds both confirmation lambdas,
                    // even when onAction stays the same object.
                    val noChanged = composer.changed(onAction) or composer.changed(model)
                    var onNo = composer.rememberedValue()
                    if (noChanged || onNo === emptySlot) {
                        onNo = ConfirmationLambda(onAction, model, 1)
                        composer.updateRememberedValue(onNo)
                    }
                    val noButton = ButtonModel(noText, onNo as () -> Unit, false, false, null, 60)
                    val yesText = StringResources.stringResource(composer, MeldaLiaStrings.meldalia_button_yes)
                    val yesChanged = composer.changed(onAction) or composer.changed(model)
                    var onYes = composer.rememberedValue()
                    if (yesChanged || onYes === emptySlot) {
                        onYes = ConfirmationLambda(onAction, model, 2)
                        composer.updateRememberedValue(onYes)
                    }
                    val yesButton = ButtonModel(yesText, onYes as () -> Unit, false, false, null, 60)
                    // Unlike kinds 24 and 25, the group style here receives null padding, and both
                    // ButtonModels pass false for their third and fourth arguments, so the buttons
                    // do not follow any request state.
                    ButtonContainers.group(orientation, listOf(noButton, yesButton), buttonsModifier, false, groupStyle, composer, 390, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 18. It chooses among three state shapes inside one node padded by the receiver:
            // Content goes to MeldaLiaContent.content, Error to an error stub with CallbackLambda
            // kind 6, and Skeleton to the skeleton. Each has its own replace-group key.
            18 -> {
                val state = firstArg as MeldaLiaState
                val onAction = secondArg as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.l(j2_2.k(b3_2.c), values)
                    val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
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
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // Content is matched by type, while Error and Skeleton are compared with ==. A
                    // new state subtype that is neither Content nor equal to those two values
                    // lands in the throwing branch below.
                    if (state is MeldaLiaState.Content) {
                        composer.startReplaceGroup(-1626348409)
                        MeldaLiaContent.content(state, onAction, composer, 0)
                        composer.endReplaceGroup()
                    } else if (state == MeldaLiaState.Error) {
                        composer.startReplaceGroup(-1626343767)
                        val description = StringResources.stringResource(composer, MeldaLiaStrings.meldalia_error_description)
                        val actionChanged = composer.changed(onAction)
                        var remembered = composer.rememberedValue()
                        if (actionChanged || remembered === emptySlot) {
                            remembered = CallbackLambda(6, onAction)
                            composer.updateRememberedValue(remembered)
                        }
                        ErrorStub.stub(6, 5, composer, null, description, null, remembered as () -> Unit)
                        composer.endReplaceGroup()
                    } else {
                        // The check runs before any group opens, so the error is raised from
                        // ComposeErrors.invalidBranch with its own key while no replace group is
                        // open in this branch.
                        if (state != MeldaLiaState.Skeleton) {
                            throw ComposeErrors.invalidBranch(composer, -1626349524)
                        }
                        composer.startReplaceGroup(-1626337138)
                        MeldaLiaContent.skeleton(0, 0, composer, 1)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 19. It always calls ButtonContainers.single with the given button and style and
            // ignores both the receiver and the changed flags. There is no shouldExecute check, so
            // it recomposes fully whenever it is invoked.
            19 -> {
                val button = firstArg as ButtonModel
                val style = secondArg as ViennaTalvaTraStyle
                val composer = p2 as Composer
                ButtonContainers.single(button, null, false, style, null, composer, 0, 22)
                Unit
            }
            // Kind 20. It emits at most one spacer after a date picker. Both branches open a
            // replace group with its own key, so showing or hiding the spacer does not shift the
            // slots that follow.
            20 -> {
                val picker = firstArg as PickerController
                val style = secondArg as ViennaDatePickerStyle
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // expandedState must be an MutableState<Any?> holding a Boolean. The spacer appears only
                    // when that value is true and the style's spacer is visible, and it uses the
                    // style's height.
                    if (((picker.expandedState as MutableState<*>).value as Boolean) && style.spacerStyle().isVisible()) {
                        composer.startReplaceGroup(930162449)
                        j2_2.c(composer, b3_2.e(root, style.spacerStyle().height()))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(930331585)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val state = firstArg as FenbeLiaState
                val onAction = secondArg as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, 1 and changed)) {
                    // The caller's padding is applied to the modifier handed to
                    // BelriRioScreen, not around it.
                    BelriRioScreen.content(state, onAction, j2_2.l(root, values), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 22 to 28 pass the receiver, composer and flags to private methods unchanged.
            // Each method does its own casting and flag checks, and kind 22 does no flag checks at
            // all.
            22 -> renderExpandableItems(p1, p2, p3)
            23 -> renderDisconnectComment(p1, p2, p3)
            24 -> renderBlockBottomSheet(p1, p2, p3)
            25 -> renderUnblockBottomSheet(p1, p2, p3)
            26 -> renderNotificationsSettings(p1, p2, p3)
            27 -> renderRepositHeader(p1, p2, p3)
            28 -> renderSettingsList(p1, p2, p3)
            else -> {
                val content = firstArg as BrokerSupportViewState.Content
                val onAction = secondArg as (Any?) -> Unit
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the low bits of changed, including the padding bit merged above, are
                    // forwarded to SupportScreen.content. Example: a caller passing 0 whose
                    // padding has changed sends 4.
                    SupportScreen.content(values, content, onAction, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
