/*
 * Draws the selectable product list of a transaction filter. ProductsList walks the products in
 * order and sends each account to AccountRow and each card without an account to CardNoAccountRow.
 * AccountRow draws the account cell and then one CardRow per card, all inside one rounded block.
 * Selection is read only from the model passed in, and clicks are handed back through callbacks,
 * so a tap changes a checkbox only once a new state arrives. The one piece of local state is the
 * remembered checkbox style in AccountRow.
 */
package transactionfilter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.bundle.BundleFactory
import app.layout.createSquircleListItemStyle
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.checkmark.CheckSquareStyle
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.CheckboxContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState

/**
 * Draws one account and its cards inside one rounded block. The account cell takes clicks only
 * when account.selectable is true, while the card rows below it take clicks regardless.
 */
@Composable
private fun AccountRow(
    account: TransactionFilterState.ProductsState.Content.Product.Account,
    color: Color,
    onAccountClick: (TransactionFilterState.ProductsState.Content.Product.Account) -> Unit,
    onCardClick: (TransactionFilterState.ProductsState.Content.Product.Account.Card) -> Unit,
) {
    // The first padding sits outside the background and leaves an 8dp margin around the block. The
    // padding after background insets the content inside the rounded shape.
    Column(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .background(color = color, shape = RoundedCornerShape(16.dp))
            .padding(vertical = 12.dp),
    ) {
        // The box counts as checked when the account or any of its cards is selected. For example,
        // an unselected account with one of two cards selected gives checked = true, and the when
        // below then picks SQUARE.
        val checked = account.selected || account.cards.any { it.selected }
        // The account itself shows a check, a partial card selection shows a square;
        // with nothing selected the last style is kept.
        val checkbox = remember { mutableStateOf(CheckSquareStyle.CHECK) }
        // With nothing selected, the style stays as stored, so the empty box keeps whatever shape
        // it last had.
        val state: CheckSquareStyle = when {
            !checked -> checkbox.value
            account.selected -> CheckSquareStyle.CHECK
            else -> CheckSquareStyle.SQUARE
        }
        // The key is a Boolean, so the effect restarts only when that Boolean flips. The write
        // runs after composition, which means CheckboxContent reads the old checkbox.value in this
        // pass and shows the new style on the next recomposition. When the key turns false again,
        // the effect reruns and writes an equal value.
        LaunchedEffect(state != checkbox.value) {
            checkbox.value = state
        }

        // The account amount is the one-line title, and the name is a subtitle of up to two lines.
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = BundleFactory.iconPainter(account.icon),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.squircleDarkBackground(),
                    ColorTokens.squircleDarkIcon(),
                    ColorTokens.squircleLightBackground(),
                    ColorTokens.squircleLightIcon(),
                ),
            ),
            content = TitleFirstContent(
                title = TextValue(
                    text = account.amount,
                    maxLines = 1,
                ),
                subTitle = TextValue(
                    text = account.name,
                    maxLines = 2,
                ),
            ),
            rightSideContent = CheckboxContent(
                checked = checked,
                type = checkbox.value,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = account.selectable,
                ) {
                    // Only the account model is passed on; selecting or clearing the account and
                    // its cards is left to the receiver.
                    onAccountClick(account)
                },
            dimensions = createSquircleListItemStyle(
                padding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = 8.dp
                ),
                titleStyle = TypographyStyle.B2_MEDIUM,
            ),
            enabled = account.selectable,
        )
        // Cards are drawn in the same Column, so they share the account's background and follow it
        // in list order.
        account.cards.forEach {
            CardRow(it, onCardClick)
        }
    }
}

/**
 * Draws a card under an account with the generic card icon and a one-line name. CheckboxContent is
 * given no style here and reflects card.selected alone.
 */
@Composable
private fun CardRow(
    card: TransactionFilterState.ProductsState.Content.Product.Account.Card,
    onCardClick: (TransactionFilterState.ProductsState.Content.Product.Account.Card) -> Unit,
) {
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_card),
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleDarkBackground(),
                ColorTokens.squircleDarkIcon(),
                ColorTokens.squircleLightBackground(),
                ColorTokens.squircleLightIcon(),
            ),
        ),
        content = TitleFirstContent(
            title = TextValue(
                text = card.name,
                maxLines = 1,
            ),
            subTitle = null,
        ),
        rightSideContent = CheckboxContent(
            checked = card.selected,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // The card is passed on without its parent account, so the receiver must find the
                // owning account itself if it needs it.
                onCardClick(card)
            },
        dimensions = createSquircleListItemStyle(
            padding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                top = 8.dp,
                bottom = 8.dp
            )
        ),
    )
}

/**
 * Draws a card that has no account as its own rounded block, laid out like an account cell. It has
 * no nested rows and no selectable check, so it can always be clicked.
 */
@Composable
private fun CardNoAccountRow(
    account: TransactionFilterState.ProductsState.Content.Product.CardNoAccount,
    color: Color,
    onCardClick: (TransactionFilterState.ProductsState.Content.Product.CardNoAccount) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .background(color = color, shape = RoundedCornerShape(16.dp))
            .padding(vertical = 12.dp),
    ) {
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_card),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.squircleDarkBackground(),
                    ColorTokens.squircleDarkIcon(),
                    ColorTokens.squircleLightBackground(),
                    ColorTokens.squircleLightIcon(),
                ),
            ),
            content = TitleFirstContent(
                title = TextValue(
                    text = account.amount,
                    maxLines = 1,
                ),
                subTitle = TextValue(
                    text = account.name,
                    maxLines = 1,
                ),
            ),
            rightSideContent = CheckboxContent(
                checked = account.selected,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    onCardClick(account)
                },
            dimensions = createSquircleListItemStyle(
                padding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = 8.dp
                ),
                titleStyle = TypographyStyle.B2_MEDIUM,
            ),
        )
    }
}

/**
 * Entry point for the list. onCardClick accepts Any so that one handler can take both Card and
 * CardNoAccount.
 */
@Composable
internal fun ProductsList(
    productsState: TransactionFilterState.ProductsState.Content,
    color: Color,
    onAccountClick: (TransactionFilterState.ProductsState.Content.Product.Account) -> Unit,
    onCardClick: (Any) -> Unit,
) {
    // Adds an 8dp gap above the first block, matching the 8dp bottom padding each block leaves
    // below itself.
    Spacer(modifier = Modifier.height(8.dp))

    val products = productsState.products
    products.forEach { product ->
        when (product) {
            is TransactionFilterState.ProductsState.Content.Product.Account -> {
                // Passing the (Any) -> Unit handler where a Card handler is expected compiles
                // because function types accept a wider parameter type.
                AccountRow(
                    account = product,
                    color = color,
                    onAccountClick = onAccountClick,
                    onCardClick = onCardClick,
                )
            }

            is TransactionFilterState.ProductsState.Content.Product.CardNoAccount -> {
                // The same Any handler receives the CardNoAccount here, so the receiver tells the
                // two cases apart by type.
                CardNoAccountRow(
                    account = product,
                    color = color,
                    onCardClick = onCardClick,
                )
            }
        }
    }
}
