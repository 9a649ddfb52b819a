/*
 * Renders the statement product picker: a title, then an accounts section and a cards section.
 * Each section appears only when its list is non-empty. ProductsContent puts the sections in a
 * ContainerCard. ProductsSections decides which sections appear and which one is last, and
 * ProductList draws one clickable squircle cell per product. Every cell reports its product
 * through the same onSelectProduct callback.
 */
package certificatecreate.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.SquircleBadge
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.passport.ui.ContainerCard
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.modifier.rSquircleBottomBorder
import app.ui.text.Text
import app.utils.StringResources.localizedString as resourceString
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import certificatecreate.StringIds
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState

/**
 * Draws products in list order; an empty list yields an empty column with only its 4dp top
 * padding.
 */
@Composable
internal fun ProductList(
    products: List<StatementCreateModel.StatementProductModel>,
    modifier: Modifier,
    onSelectProduct: (StatementCreateModel.StatementProductModel) -> Unit,
    isLastSection: Boolean
) {
    Column(
        modifier = modifier.padding(top = 4.dp)
    ) {
        for ((index, product) in products.withIndex()) {
            // The last cell of the last section gets the extra modifier
            val cellModifier = Modifier
                .clickable { onSelectProduct(product) }
                .rSquircleBottomBorder(
                    showBorder = index == products.lastIndex && isLastSection,
                    modifier = j2_2.k(Modifier)
                )
            // A status badge is added only when statusIcon is non-null, using the icon
            // resolveStatusIcon returns for it.
            SquircleCell(
                squircle = SquircleIconModel(
                    icon = painterResource(product.icon),
                    dimens = DefaultViennaSquircleColors(
                        ColorTokens.surfaceSecondary(),
                        ColorTokens.onAccent(),
                        ColorTokens.accent(),
                        ColorTokens.surfaceTertiary(),
                    ),
                    null,
                    statusBadge = product.statusIcon?.let { SquircleBadge(resolveStatusIcon(it)) }
                ),
                leftSideContent = DescriptionFirstContent(
                    descriptionText = TextValue(product.description),
                    titleText = TextValue(product.title)
                ),
                null,
                modifier = cellModifier,
            )
        }
    }
}

/**
 * Declared on ColumnScope, so the title and sections are stacked in the caller's column rather
 * than in a new one.
 */
@Composable
internal fun ColumnScope.ProductsSections(
    products: StatementCreateState.StatementProducts,
    onSelectProduct: (StatementCreateModel.StatementProductModel) -> Unit
) {
    Text(
        text = resourceString(StringIds.certificatecreatev2_statement_products_title),
        modifier = Modifier.padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 20.dp),
        style = LocalViennaTypography.current.title
    )

    val accounts = products.accounts
    val cards = products.cards

    // When both lists are empty only the title is drawn.
    if (accounts.isNotEmpty()) {
        Text(
            text = resourceString(StringIds.certificatecreatev2_statement_accounts_title),
            color = ColorTokens.textSecondary(),
            style = LocalViennaTypography.current.sectionTitle,
            modifier = Modifier.padding(horizontal = 24.dp),
        )
        // isLastSection is true only when no cards section follows, so the bottom border lands on
        // the final visible cell.
        ProductList(
            products = accounts,
            modifier = b3_2.d(Modifier, 1f),
            onSelectProduct = onSelectProduct,
            isLastSection = cards.isEmpty()
        )
    }

    if (cards.isNotEmpty()) {
        // The 16dp top padding separates this heading from the accounts list above it.
        Text(
            text = resourceString(StringIds.certificatecreatev2_statement_cards_title),
            color = ColorTokens.textSecondary(),
            style = LocalViennaTypography.current.sectionTitle,
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
        )
        // Cards are always the final section when present, so their last cell always carries the
        // bottom border.
        ProductList(
            products = cards,
            modifier = b3_2.d(Modifier, 1f),
            onSelectProduct = onSelectProduct,
            isLastSection = true
        )
    }
}

/**
 * The card header is left empty; the title is drawn by ProductsSections inside the content.
 */
@Composable
internal fun ProductsContent(
    state: StatementCreateState.StatementProducts,
    onSelectProduct: (StatementCreateModel.StatementProductModel) -> Unit
) {
    ContainerCard(
        header = {},
        content = {
            ProductsSections(
                products = state,
                onSelectProduct = onSelectProduct
            )
        }
    )
}
