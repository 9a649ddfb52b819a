/*
 * Renders one composable body picked by an integer index. Most indices pass the view model and
 * event callback straight to a screen or content function, while indices 1, 8, 15 and 17 emit
 * their UI inline. The inline branches share one pattern: they ask the composer whether to run,
 * and they cache click callbacks in composer slots keyed on onEvent. They also wrap conditional
 * parts in replace groups so the slot layout stays stable across recompositions. Index 17 also
 * creates a layout node directly and fills it from the view model's CyteLixState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cytelix.compose

import app.bundle.BundleFactory
import androidx.compose.ui.node.ComposeUiNode
import accountselection.AccountSelectionScreen
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import buttons.ActionButtons
import buttonstyle.ActionButtonDefaults
import cell.CellTitleColorDefaults
import ui.cell.CellTitleSizeDefaults
import ui.cell.MiniButtonContent
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import confirmactions.ConfirmEventAction
import app.quasatra.QuasaTraScreen
import eventactions.EventAction
import minibutton.MiniButtonModel
import operationslist.OperationsListScreen
import theme.Palette
import productdetails.ProductDetailsContent
import productdetails.ProductDetailsEventAction
import app.storefront.ui2.ProductDetailsScreens
import protectorcells.UserCells
import protectorcells.UserClickAction
import protectorrequest.ProtectorRequestScreen
import protectorsearch.ProtectorSearchScreen
import rcoperations.RcOperationsScreens
import rcoperationsres.RcOperationsStringIds
import requestactions.RequestEventAction
import app.utils.StringResources
import resultscreen.ResultScreen
import ru.telvoro.cytelix.presentation.model.main.CyteLixState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCells
import sections.CellSections
import sectionstyle.SectionDefaults
import semanticsutil.TestTagModifiers
import textcolors.TextColorDefaults
import textstyles.TextStyles
import trusthandmain.CyteLixMainScreen
import trusthandres.CyteLixResourceIds
import app.ixtario.content.TypographyStyle
import gartero.ui.util.StateUpdate
import userdata.ConfirmUserDataModel

/**
 * The instance is itself the (Composer, Int) lambda, so the composer's changed bits arrive as the
 * second argument of invoke, and index stays fixed for the life of the instance.
 */
class ScreenContentLambda(
    val index: Int,
    val viewModel: StateUpdate<*>,
    val onEvent: Function1<Any?, Unit>,
) : (Composer, Int) -> Unit {

    /**
     * Takes its arguments in a different order and passes index, viewModel and onEvent on to the
     * primary constructor.
     */
    constructor(
        viewModel: StateUpdate<*>,
        onEvent: Function1<Any?, Unit>,
        flags: Int,
        index: Int,
    ) : this(index, viewModel, onEvent)

    // Renders the content selected by [index].
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Branches 8 and 17 both start their modifier chains from this same value.
        val baseModifier = j_2.b
        // rememberedValue returns Composer.Empty for a slot that holds nothing yet, so comparing
        // against it detects the first composition of each cached action.
        val empty: Any = Composer.Empty
        // Delegating branches pass k_2.w(1) as their flags rather than the incoming changed value,
        // and any index above 17 or below 0 falls through to ResultScreen.
        when (index) {
            0 -> CyteLixStateScreen.screen(viewModel, onEvent, composer, k_2.w(1))
            1 -> {
                // When composer.shouldExecute returns false, the whole group is skipped through
                // skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Two remembered slots are read in a fixed order. Slots are matched by
                    // position, so swapping or conditionally skipping either read would hand each
                    // action the other's cached value.
                    val firstChanged = composer.changed(onEvent)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        // Rebuilt only on first composition or when composer.changed reports a
                        // different onEvent, so actionButtons otherwise receives the same callback
                        // instance across recompositions.
                        firstAction = EventAction(7, onEvent)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstClick = firstAction as () -> Unit
                    // onEvent is checked again because each changed call consumes its own slot,
                    // and reusing firstChanged would shift every later slot by one.
                    val secondChanged = composer.changed(onEvent)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = EventAction(8, onEvent)
                        composer.updateRememberedValue(secondAction)
                    }
                    AccountSelectionScreen.actionButtons(viewModel, onFirstClick, secondAction as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> AccountSelectionScreen.screen(viewModel, onEvent, composer, k_2.w(1))
            3 -> CyteLixMainScreen.screen(viewModel, onEvent, composer, k_2.w(1))
            4 -> CyteLixMainScreen.screen(viewModel, onEvent, composer, k_2.w(1))
            5 -> OperationsListScreen.screen(viewModel, onEvent, composer, k_2.w(1))
            6 -> RcOperationsScreens.screen(viewModel, onEvent, composer, k_2.w(1))
            7 -> RcOperationsScreens.content(viewModel, onEvent, composer, k_2.w(1))
            8 -> {
                // The first argument is true unless the low two bits of changed equal 2. For
                // example, changed = 2 gives false with flags 0, while changed = 3 or 0 gives
                // true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val lce = viewModel.state
                    // In the error state nothing is drawn. The empty replace group with its own
                    // key keeps the groups balanced, so switching between error and data swaps one
                    // group instead of misaligning slots.
                    if (!lce.isError()) {
                        composer.startReplaceGroup(1979307440)
                        val modifier = TestTagModifiers.testTag(
                            j2_2.o(b3_2.d(baseModifier, 1.0f), 16f, 0.0f, 2),
                            "confirm_user_data_confirm_button",
                        )
                        val text = StringResources.stringResource(
                            composer,
                            RcOperationsStringIds.rcoperations_confirm_user_data_button_next,
                        )
                        // Both flags come from dataOrNull, so while there is no data the button is
                        // neither loading nor disabled. Non-null data of a type other than
                        // ConfirmUserDataModel makes the cast throw ClassCastException.
                        val userData = lce.dataOrNull() as ConfirmUserDataModel?
                        val isLoading = if (userData != null) userData.isNextLoading else false
                        val currentUserData = lce.dataOrNull() as ConfirmUserDataModel?
                        var isDisabled = false
                        if (currentUserData != null) {
                            isDisabled = currentUserData.isNextDisabled
                        }
                        val onEventChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (onEventChanged || action === empty) {
                            // Cached the same way as in branch 1, keyed only on onEvent.
                            action = ConfirmEventAction(8, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        ActionButtons.actionButton(
                            text, action as () -> Unit, modifier, isLoading, false, isDisabled,
                            null, null, null, composer, 384, 936,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1979870059)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> QuasaTraScreen.screen(viewModel, onEvent, composer, k_2.w(1))
            10 -> ProtectorRequestScreen.screen(viewModel, onEvent, composer, k_2.w(1))
            11 -> ProtectorRequestScreen.content(viewModel, onEvent, composer, k_2.w(1))
            12 -> ProtectorSearchScreen.screen(viewModel, onEvent, composer, k_2.w(1))
            13 -> ProtectorSearchScreen.screen(viewModel, onEvent, composer, k_2.w(1))
            14 -> ProductDetailsContent.content(viewModel, onEvent, composer, k_2.w(1))
            15 -> {
                // This branch checks shouldExecute itself and then calls
                // ProductDetailsScreens.screen with flags 0, whereas branch 16 calls the same
                // screen without that check.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ProductDetailsScreens.screen(viewModel, onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> ProductDetailsScreens.screen(viewModel, onEvent, composer, k_2.w(1))
            17 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The measure policy, key hash, composition locals and materialized modifier
                    // are all computed before the node starts, because the setter calls after it
                    // write them into the node.
                    val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(composer, baseModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // If composer.applier is null, this throws NullPointerException after calling
                    // k_2.j(), and no node is created.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // The node is created while inserting and reused otherwise. Everything emitted
                    // from here up to endNode belongs to this node, so the start and endNode must
                    // stay paired.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, modifier, ComposeUiNode.SetModifier)
                    // If there is no data or the state is null, userDefender is null and every
                    // branch below takes its else path: no mini button, no subtitle, and neither
                    // the user section nor the cancel button.
                    val cyteLixState = viewModel.state.dataOrNull() as CyteLixState?
                    val userDefender = cyteLixState?.userDefender
                    // Only the empty-defender state gets a "+" mini button, whose click is a
                    // ProductDetailsEventAction(23) cached against onEvent.
                    val miniButton: MiniButtonContent?
                    if (userDefender is CyteLixState.UserDefenderState.EmptyDefender) {
                        composer.startReplaceGroup(846371347)
                        val onEventChanged = composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (onEventChanged || action === empty) {
                            action = ProductDetailsEventAction(23, onEvent)
                            composer.updateRememberedValue(action)
                        }
                        val onAddClick = action as () -> Unit
                        val buttonModel = MiniButtonModel(12, "+", onAddClick, false)
                        miniButton = MiniButtonContent(buttonModel)
                        composer.endReplaceGroup()
                    } else {
                        // Empty replace groups with their own keys keep each branch's group
                        // present, so the slot table lines up whichever state is shown.
                        composer.startReplaceGroup(846604250)
                        composer.endReplaceGroup()
                        miniButton = null
                    }
                    // EmptyDefender shows a fixed string, and AwaitingApproval formats its string
                    // with the pending user's name. Any other state, Active included, gets no
                    // subtitle.
                    val subtitle: String?
                    if (userDefender == CyteLixState.UserDefenderState.EmptyDefender) {
                        composer.startReplaceGroup(1689881783)
                        subtitle = StringResources.stringResource(composer, CyteLixResourceIds2.trust_hand_protector_empty)
                        composer.endReplaceGroup()
                    } else if (userDefender is CyteLixState.UserDefenderState.AwaitingApproval) {
                        composer.startReplaceGroup(1689884793)
                        subtitle = StringResources.getFormattedString(
                            CyteLixResourceIds2.trust_hand_protector_awaiting_approve,
                            arrayOf<Any?>(userDefender.user.name),
                            composer,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(846990137)
                        composer.endReplaceGroup()
                        subtitle = null
                    }
                    val title = MaxLinesText(
                        StringResources.stringResource(composer, CyteLixResourceIds2.trust_hand_protector_title)
                    )
                    // A present subtitle gets Int.MAX_VALUE as its line limit, so it is never cut,
                    // while the title uses the single-argument form.
                    val subtitleText = if (subtitle != null) MaxLinesText(subtitle, Int.MAX_VALUE) else null
                    val titleContent = TitleAndSubtitleContent(title, subtitleText)
                    // 24 is reused for the title sizes and for the cancel button's modifier in the
                    // awaiting-approval branch.
                    val horizontalPadding = 24f
                    val titleSizes = CellTitleSizeDefaults.sizes(
                        p2_2(horizontalPadding, 20f, horizontalPadding, 8f), null, null, 0.0f, 16382,
                    )
                    val defaultSpacing = CellTitleColorDefaults.defaultSpacing
                    // 12 also serves as the first section padding for the active user's cell.
                    val textHorizontalPadding = 12f
                    val textVerticalPadding = 0f
                    val textPadding = p2_2(textHorizontalPadding, textVerticalPadding, textHorizontalPadding, textVerticalPadding)
                    val typography = TypographyStyle.B1_REGULAR
                    val defaultContentPadding = TextColorDefaults.contentPadding
                    val palette = Palette
                    TitleCells.titleCell(
                        titleContent, miniButton, null, null, titleSizes,
                        CellTitleColorDefaults.colors(
                            0L, 0L, 0L, 0L,
                            TextStyles.cellTextStyle(
                                TextColorDefaults.colors(
                                    Palette.primaryColor(composer), Palette.secondaryColor(composer),
                                    0L, 0L, composer, 0, 12,
                                ),
                                0L, typography, textPadding, 0.0f, composer, 18,
                            ),
                            null, composer, 239,
                        ),
                        composer, 0, 12,
                    )
                    // Below the title the node holds at most one of two things: a section with the
                    // active user's cell, or a cancel-request button while approval is pending.
                    if (userDefender is CyteLixState.UserDefenderState.Active) {
                        composer.startReplaceGroup(848423299)
                        val user = userDefender.user
                        // Rebuilt when either onEvent or the user changes, so a different active
                        // user never keeps the previous user's callback.
                        val inputsChanged = composer.changed(onEvent) or composer.changed(user)
                        var action = composer.rememberedValue()
                        if (inputsChanged || action === empty) {
                            action = UserClickAction(onEvent, user, 1)
                            composer.updateRememberedValue(action)
                        }
                        CellSections.cellSection(
                            listOf(UserCells.userCell(user, action as () -> Unit, composer)),
                            SectionDefaults.sectionPaddings(textHorizontalPadding, 0.0f, 0.0f, 0, null, composer, 126),
                            null, composer, 0, 4,
                        )
                        composer.endReplaceGroup()
                    } else if (userDefender is CyteLixState.UserDefenderState.AwaitingApproval) {
                        composer.startReplaceGroup(848956034)
                        val buttonModifier = j2_2.n(baseModifier, horizontalPadding, 3)
                        val cancelText = StringResources.stringResource(
                            composer,
                            CyteLixResourceIds2.trust_hand_protector_cancel_request,
                        )
                        val buttonColors = ActionButtonDefaults.colors(null, 0L, composer, 0, 7)
                        val buttonSizes = ActionButtonDefaults.sizes(null, 15)
                        // Keyed on onEvent and the whole AwaitingApproval state, so
                        // RequestEventAction(26) carries the state currently shown.
                        val inputsChanged = composer.changed(onEvent) or composer.changed(userDefender)
                        var action = composer.rememberedValue()
                        if (inputsChanged || action === empty) {
                            action = RequestEventAction(26, onEvent, userDefender)
                            composer.updateRememberedValue(action)
                        }
                        ActionButtons.actionButton(
                            cancelText, action as () -> Unit, buttonModifier, false, false, false,
                            null, buttonColors, buttonSizes, composer, 384, 248,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(849426955)
                        composer.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode, after every replace group above
                    // has been ended.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> ResultScreen.screen(viewModel, onEvent, composer, k_2.w(1))
        }
    }
}
