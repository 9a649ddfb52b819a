/*
 * Draws the cardless screen where the user picks cash-in, cash withdrawal or a currency sale,
 * using Jetpack Compose functions that render from a CardlessChooseOperationState and a dispatch
 * callback. ChooseOperationRoute collects the view model's state and shows ChooseOperationScreen
 * once a non-null value arrives, with the view model's perform as dispatch. The screen places a
 * bottom bar and a body inside a scaffold and sends the system back action as a BackClick event.
 * ChooseOperationOptions shows two equal-width OperationButton cards, and a CurrencySaleCard below
 * them when a sale is present. Each click becomes exactly one event passed to dispatch, so the
 * composables keep no state beyond remembered callbacks and interaction sources.
 */
package app.cardless.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brokerage.withTestTag
import app.cardless.flow.CardlessChooseOperationViewModel
import app.cardless.ui.ChooseOperationBottomContent
import app.cardless.ui.CurrencySaleCardContent
import restructuring.ui.SwitchableComposeContent
import premium.benefit.PremiumUtils
import app.compose.state.collectState
import app.compose7.ScaffoldLayout
import app.navigation.BackHandler
import app.resources8.ViennaIconIds
import app.ucard2.UcardDefaults
import app.ucard2.UcardTitleContent
import app.ucard2.ViennaUcardComposables
import app.ui.graphics.ViennaUcardIcon
import app.ui.modifier.StateCompatibleButtonModifier
import app.ui.res.iconPainter
import theme.ColorTokens
import app.utils.StringResources
import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationEvent
import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationState
import cardless.impl.CardlessStrings

@Composable
fun ChooseOperationScreen(
    state: CardlessChooseOperationState,
    dispatch: (CardlessChooseOperationEvent) -> Unit
) {
    // The lambda is remembered with dispatch as its key, so BackHandler gets the same instance on
    // every recomposition and only a new one when dispatch changes.
    val onBackClick = remember(dispatch) {
        {
            dispatch(CardlessChooseOperationEvent.BackClick)
        }
    }
    // The system back gesture goes through the same event channel as every other action, as
    // BackClick.
    BackHandler(onBack = onBackClick)

    // The bottom bar and the body both receive the same state and dispatch, so they render from
    // one snapshot.
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize(),
        containerColor = ColorTokens.dynamicColorLowerG(),
        bottomBar = {
            ChooseOperationBottomContent(
                state = state,
                dispatch = dispatch
            )
        },
        content = {
            SwitchableComposeContent(
                state = state,
                dispatch = dispatch
            )
        }
    )
}

@Composable
fun ChooseOperationRoute(viewModel: CardlessChooseOperationViewModel) {
    // The collected value can be null, and in that case nothing at all is composed for this route.
    val state = viewModel.state().collectState().value
    if (state != null) {
        // The bound reference to perform acts as dispatch, so every UI event goes directly to the
        // view model.
        ChooseOperationScreen(state, viewModel::perform)
    }
}


@Composable
fun OperationButton(
    title: String,
    subtitle: String,
    painter: ViennaUcardIcon,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // A fixed height of 152 dp keeps the two buttons in a row the same size whatever their text.
    val layout = UcardDefaults.defaultLayout(
        height = 152.dp
    )
    // The interaction source is remembered so that pressed state lasts across recompositions and
    // the click modifier and the container share it.
    val interactionSource = remember { MutableInteractionSource() }
    ViennaUcardComposables.ucardContainer(
        modifier = StateCompatibleButtonModifier.create(
            modifier = modifier,
            backgroundColor = ColorTokens.dynamicColorLowerB(),
            interactionSource = interactionSource,
            enabled = enabled,
            onClick = onClick
        ),
        layout = layout,
        spacing = listOf(layout.itemSpacing, 0.dp),
        colors = UcardDefaults.defaultContainerWithColors(
            background = ColorTokens.dynamicColorLowerB(),
            textColors = UcardDefaults.title1IconColor(
                contentColor = if (enabled) {
                    // Enabled cards take their content color from PremiumUtils.composeLongValue,
                    // and disabled ones use the UpperP0 token. The same enabled flag also goes to
                    // the click modifier.
                    PremiumUtils.composeLongValue()
                } else {
                    ColorTokens.dynamicColorUpperP0()
                }
            )
        )
    ) {
        // Title, subtitle and icon stay the same whether the card is enabled or not. Only the
        // color and the enabled flag change.
        UcardTitleContent(
            title = title,
            text = subtitle,
            indicator = painter,
            enabled = enabled
        )
    }
}

@Composable
fun CurrencySaleCard(
    sale: CardlessChooseOperationState.Success.CurrencySale,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    // This container gets no explicit enabled value and no layout, unlike OperationButton, and it
    // carries a fixed tag for UI tests.
    ViennaUcardComposables.ucardContainer(
        modifier = StateCompatibleButtonModifier.create(
            modifier = modifier,
            backgroundColor = ColorTokens.dynamicColorLowerB(),
            interactionSource = interactionSource,
            onClick = onClick
        ).withTestTag("choose_operation_currency_sale_card_tag"),
        colors = UcardDefaults.defaultContainerWithColors(
            background = ColorTokens.dynamicColorLowerB(),
            textColors = UcardDefaults.title1IconColor(
                contentColor = ColorTokens.dynamicColorUpperM0()
            )
        )
    ) {
        CurrencySaleCardContent(sale = sale)
    }
}

@Composable
fun ChooseOperationBottomBar(bottomBarPadding: PaddingValues) {
    Row(
        modifier = Modifier
            .padding(bottomBarPadding)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // This layout is 4 dp shorter than the operation buttons, at 146 dp, and adds a 4 dp
        // separator height.
        val layout = UcardDefaults.defaultLayout(
            height = 146.dp,
            separatorHeight = 4.dp
        )
        ViennaUcardComposables.ucardContainer(
            modifier = Modifier.height(IntrinsicSize.Max),
            layout = layout,
            spacing = listOf(layout.itemSpacing, 0.dp),
            colors = UcardDefaults.defaultContainerWithColors(
                background = ColorTokens.dynamicColorLowerB(),
                textColors = UcardDefaults.title1IconColor(
                    contentColor = ColorTokens.dynamicColorUpperP0()
                )
            )
        ) {
        }

        // The weighted spacer takes up whatever width the card leaves in the row.
        Spacer(Modifier.weight(1f))
    }
}

@Composable
fun ChooseOperationOptions(
    bottomBarPadding: PaddingValues,
    isCashInEnabled: Boolean,
    isCashWithdrawalEnabled: Boolean,
    currencySale: CardlessChooseOperationState.Success.CurrencySale?,
    dispatch: (CardlessChooseOperationEvent) -> Unit
) {
    // The scaffold's bottom-bar padding is applied first, and the 8 dp horizontal margin is added
    // inside it.
    Column(
        modifier = Modifier
            .padding(bottomBarPadding)
            .padding(horizontal = 8.dp)
    ) {
        // IntrinsicSize.Min lets both buttons, each given half the width by weight(1f), stretch to
        // one shared height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The click lambdas are remembered with dispatch as their key, so each button keeps a
            // stable onClick while dispatch stays the same.
            OperationButton(
                title = StringResources.string(CardlessStrings.cardless_choose_operation_cash_in_enabled_title),
                subtitle = StringResources.string(CardlessStrings.cardless_choose_operation_cash_in_disabled_title),
                painter = iconPainter(ViennaIconIds.vienna_icon_add),
                enabled = isCashInEnabled,
                onClick = remember(dispatch) {
                    {
                        dispatch(CardlessChooseOperationEvent.CashInClick)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .withTestTag("choose_operation_cash_in_card_tag")
            )

            OperationButton(
                title = StringResources.string(CardlessStrings.cardless_choose_operation_withdraw_enabled_title),
                subtitle = StringResources.string(CardlessStrings.cardless_choose_operation_withdraw_disabled_title),
                painter = iconPainter(ViennaIconIds.vienna_icon_downarrow),
                enabled = isCashWithdrawalEnabled,
                onClick = remember(dispatch) {
                    {
                        dispatch(CardlessChooseOperationEvent.CashWithdrawalClick)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .withTestTag("choose_operation_withdraw_card_tag")
            )
        }

        // The sale card shows only when the state carries a CurrencySale. Its click lambda is
        // remembered inside this branch, so it is created when the card first appears.
        if (currencySale != null) {
            val onClick = remember(dispatch) {
                {
                    dispatch(CardlessChooseOperationEvent.CurrencySaleDealClick)
                }
            }
            CurrencySaleCard(
                sale = currencySale,
                onClick = onClick,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
