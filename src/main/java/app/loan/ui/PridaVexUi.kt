/*
 * Renders the loan-account change flow in Compose. PridaVexScreen collects the view model's state
 * and picks a layout for each state variant. For the Content state it shows a modal bottom sheet.
 * One coroutine scope, one sheet state and one event callback are created there and handed to both
 * the sheet-content renderer and the main content lambda. The New account section chooses between
 * a "select" button and the chosen account based on whether `selectedAccount` is null. Both of
 * those cells build a SheetActionInvoker over the same scope and sheet state, so every click path
 * acts on the single sheet created in PridaVexSheet.
 */
package app.loan.ui

import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.brokerage.TestTagModifier
import app.bundle.BundleFactory
import app.garvetix.resources.PridaVexStrings
import app.compose6.ClickableModifier
import app.compose7.AnimatedSpecModifier
import app.compose7.AnimationScopeHolder
import app.compose7.CachePolicy
import app.layout.createSquircleListItemStyle
import app.resources8.ViennaIconIds
import app.screen2.spacedContent
import app.shared.ui.ComposeUtils
import app.squircle.compose.DefaultViennaSquircleColors
import app.state.FlowStates
import app.switchui.defaultTooltipColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.theme.IconDefaults
import theme.ColorTokens
import app.utils.StringResources
import cashback.ui3.ScreenLambda
import certificatecreate.ui.ContentLambda
import pridavex.presentation.PridaVexViewModel
import kotlinx.coroutines.CoroutineScope
import restructuring.ui.SheetActionInvoker
import ru.telvoro.plchangeloanaccount.presentation.model.AccountModel
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexEvent
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import garrovo.ComposableSlotRenderer

/**
 * Holds no state of its own; every composable here gets its state, scope and callbacks through
 * parameters.
 */
object PridaVexUi {
    @Composable
    fun PridaVexSheet(
        state: PridaVexState.Content,
        onEvent: (PridaVexEvent) -> Unit
    ) {
        // The sheet starts in the Hidden value. This one instance is passed to the sheet renderer,
        // the content lambda and, through them, to the clickable cells, so they all act on the
        // same sheet.
        val sheetState: AnimatedSpecModifier = CachePolicy.rememberSheetState(
            initialValue = AnimationScopeHolder.Hidden
        )
        // The scope is tied to this composition and is cancelled when PridaVexSheet leaves it. It
        // is shared with the same consumers as `sheetState`.
        val coroutineScope: CoroutineScope = rememberCoroutineScope()
        val sheetShape = IconDefaults.bottomSheetShape
        val sheetContainerColor = ColorTokens.containerColor()
        val sheetContentColor = ColorTokens.contentColor()

        // Gets the same state, scope, sheet state and callback as the content lambda below, so the
        // sheet body and the main content see one consistent set of inputs.
        val sheetContent = ComposableSlotRenderer(14, state, coroutineScope, sheetState, onEvent)

        // The renderer is passed positionally as the first argument; the remaining values are
        // named.
        CachePolicy.ModalBottomSheet(
            sheetContent,
            sheetState = sheetState,
            sheetShape = sheetShape,
            containerColor = sheetContainerColor,
            contentColor = sheetContentColor,
            content = ContentLambda(
                onEvent = onEvent,
                state = state,
                coroutineScope = coroutineScope,
                sheetState = sheetState
            )
        )
    }

    @Composable
    fun PridaVexScreen(
        viewModel: PridaVexViewModel
    ) {
        // Until the flow from `viewModel.state()` emits, `state` is InitialLoading, so the first
        // frame shows the loading layout. Each new emission recomposes this screen with the new
        // variant.
        val state: PridaVexState = FlowStates.rememberStateOf(
            viewModel.state(),
            PridaVexState.InitialLoading
        ).value

        // Each variant gets its own layout. Only Content and Error receive an event callback; the
        // loading layout gets nothing.
        when (state) {
            is PridaVexState.Content -> {
                // Keying `remember` on `viewModel` keeps the bound `perform` reference stable
                // across recompositions. A new one is created only when a different view model is
                // passed in, which avoids needless recomposition of the sheet.
                val onEvent = remember(viewModel) { viewModel::perform }
                PridaVexSheet(state = state, onEvent = onEvent)
            }

            is PridaVexState.Error -> {
                // This is a separate `remember` from the Content branch because each `when` branch
                // has its own slot in the composition. Switching variants creates a new reference.
                val onEvent = remember(viewModel) { viewModel::perform }
                PridaVexScreens.ErrorContent(state = state, onEvent = onEvent)
            }

            is PridaVexState.InitialLoading -> {
                // Loading shows ComposeUtils.ContentLayout with no arguments, so nothing from the
                // state is displayed.
                ComposeUtils.ContentLayout()
            }
        }
    }

    @Composable
    fun CurrentAccountCell(
        state: PridaVexState.Content
    ) {
        // The header uses the same four padding values as the header in NewAccountSection. Keep
        // them matched so the two section titles line up.
        CellTitleComposables.cellTitle(
            content = TitleAndSubtitleContent(
                subtitle = MaxLinesText(
                    text = StringResources.stringResource(PridaVexStrings.plchangeloanaccount_current_account)
                )
            ),
            size = CellTitleSizeDefaults.skeletonSize(
                verticalSpacerPadding = p2_2(
                    24.0f,
                    20.0f,
                    24.0f,
                    12.0f
                )
            )
        )

        // Shows the current loan account's icon and name. The balance is inserted into the balance
        // template string, unlike SelectedAccountItem, which shows the balance text as it is.
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = BundleFactory.painterResource(state.currentAccount.iconResId),
                squircleColors = DefaultViennaSquircleColors(
                    ColorTokens.squircleColor(),
                    ColorTokens.squircleIconColor(),
                    ColorTokens.disabledSquircleColor(),
                    ColorTokens.disabledIconColor()
                )
            ),
            content = DescriptionFirstContent(
                title = TextValue(
                    text = state.currentAccount.name
                ),
                description = TextValue(
                    text = StringResources.formatStringResource(
                        PridaVexStrings.plchangeloanaccount_balance_template,
                        state.currentAccount.balance
                    )
                )
            ),
            modifier = TestTagModifier.testTag(Modifier, "current_account"),
            squircleListItemStyle = createSquircleListItemStyle()
        )
    }

    @Composable
    fun PridaVexBody(
        state: PridaVexState.Content,
        onEvent: (PridaVexEvent) -> Unit
    ) {
        // All body content comes from ScreenLambda, which receives both the callback and the
        // state. This function only supplies the modifier and the horizontal padding.
        spacedContent(
            modifier = j2_2.k(w_2.a.g(Modifier, androidx.compose.ui.b.h)),
            horizontalPadding = j2_2.a(0.0f, 0.0f, 3),
            content = ScreenLambda(onEvent, state)
        )
    }

    @Composable
    fun NewAccountSection(
        state: PridaVexState.Content,
        coroutineScope: CoroutineScope,
        sheetState: AnimatedSpecModifier
    ) {
        CellTitleComposables.cellTitle(
            content = TitleAndSubtitleContent(
                subtitle = MaxLinesText(
                    text = StringResources.stringResource(PridaVexStrings.plchangeloanaccount_new_account)
                )
            ),
            size = CellTitleSizeDefaults.skeletonSize(
                verticalSpacerPadding = p2_2(
                    24.0f,
                    20.0f,
                    24.0f,
                    12.0f
                )
            )
        )

        // Binding `state.selectedAccount` to a local `val` lets the `else` branch smart-cast it to
        // a non-null AccountModel. Null means no account has been chosen yet, so the select button
        // is shown instead.
        when (val selectedAccount = state.selectedAccount) {
            null -> SelectNewAccountButton(coroutineScope, sheetState)
            else -> SelectedAccountItem(selectedAccount, coroutineScope, sheetState)
        }
    }

    @Composable
    fun SelectNewAccountButton(
        coroutineScope: CoroutineScope,
        sheetState: AnimatedSpecModifier
    ) {
        // Shown only while no new account is selected. It pairs a rouble-currency icon with a
        // trailing chevron and has no description line.
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_rouble_currency),
                squircleColors = DefaultViennaSquircleColors(
                    ColorTokens.squircleColor(),
                    ColorTokens.squircleIconColor(),
                    ColorTokens.disabledSquircleColor(),
                    ColorTokens.disabledIconColor()
                )
            ),
            content = TitleFirstContent(
                title = TextValue(
                    text = StringResources.stringResource(PridaVexStrings.plchangeloanaccount_select_new_account)
                ),
                description = null
            ),
            rightSideContent = IconContent(
                mirror = null,
                painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_chevron)
            ),
            modifier = TestTagModifier.testTag(
                ClickableModifier.clickable(
                    modifier = Modifier,
                    onClick = remember(coroutineScope, sheetState) {
                        // This cell passes `index = 10` while SelectedAccountItem passes 9. The
                        // invoker receives each value unchanged, so editing either one alters only
                        // that cell's action.
                        SheetActionInvoker(
                            coroutineScope = coroutineScope,
                            pridaVexSheet = sheetState,
                            index = 10
                        )
                    }
                ),
                "select_account_button"
            ),
            squircleListItemStyle = createSquircleListItemStyle(),
            tooltipColors = defaultTooltipColors(
                disabledColor = ColorTokens.disabledSquircleColor()
            )
        )
    }

    @Composable
    fun SelectedAccountItem(
        account: AccountModel,
        coroutineScope: CoroutineScope,
        sheetState: AnimatedSpecModifier
    ) {
        // Replaces the select button once an account is chosen. It keeps the same chevron and
        // click wiring, so the user can open the sheet again to change the choice.
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = BundleFactory.painterResource(account.iconResId),
                squircleColors = DefaultViennaSquircleColors(
                    ColorTokens.squircleColor(),
                    ColorTokens.squircleIconColor(),
                    ColorTokens.disabledSquircleColor(),
                    ColorTokens.disabledIconColor()
                )
            ),
            content = DescriptionFirstContent(
                title = TextValue(
                    text = account.name
                ),
                description = TextValue(
                    text = account.balance
                )
            ),
            rightSideContent = IconContent(
                mirror = null,
                painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_chevron)
            ),
            modifier = TestTagModifier.testTag(
                ClickableModifier.clickable(
                    modifier = Modifier,
                    onClick = remember(coroutineScope, sheetState) {
                        // Built from the same shared scope and sheet state as the select button,
                        // but with its own index. Tests find this cell by the "selected_account"
                        // tag.
                        SheetActionInvoker(
                            coroutineScope = coroutineScope,
                            pridaVexSheet = sheetState,
                            index = 9
                        )
                    }
                ),
                "selected_account"
            ),
            squircleListItemStyle = createSquircleListItemStyle()
        )
    }
}
