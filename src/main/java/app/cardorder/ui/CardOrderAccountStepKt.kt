/*
 * Renders the account-choice step of card ordering as one scrollable column: the step title, one
 * tip per infobox, a row per available account and a row per extra option. Account and option rows
 * share one cell builder, which picks a title-only or a title-with-description layout depending on
 * whether a subtitle is present. Taps are not acted on here. They are turned into
 * CardOrderAccountStepEvent values and passed to onEvent, so the caller must route them.
 */
package app.cardorder.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ru.telvoro.cardorder.domain.entity.CardOrderFlowStep
import ru.telvoro.uiext.formatAmountDefault
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import tip.ViennaTipWithDefaults
import viennaicons.R
import widgets.SectionTitle
import java.math.BigDecimal

/**
 * The caller's modifier gets vertical scrolling, padding and the background before it goes through
 * j2_2.k, and the 16dp bottom padding is added after that call. Rows appear in the order of
 * state.accounts, then state.options.
 */
@Composable
fun CardOrderAccountContent(
    state: CardOrderFlowStep.Internal.Account,
    modifier: Modifier,
    onEvent: (CardOrderAccountStepEvent) -> Unit
) = Column(
    modifier = j2_2.k(
        modifier
            .verticalScroll(rememberScrollState())
            .then(b3_2.c)
            .padding(vertical = 8.dp)
            .background(ColorTokens.dynamicColorLowerG())
    ).padding(bottom = 16.dp)
) {
    // Заголовок экрана
    SectionTitle(
        title = state.title
    )

    // Инфобоксы с информацией по работе экрана
    state.infoboxes.forEach { infobox ->
        ViennaTipWithDefaults(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(
                    top = 8.dp,
                    bottom = 20.dp
                ),
            text = infobox.description
        )
    }

    // Доступные счета
    state.accounts.forEach { account ->
        renderAccountItem(
            icon = R.drawable.vienna_icon_rouble_currency,
            title = account.displayName,
            subtitle = formatAmountDefault(
                account.currency.symbol,
                account.balance ?: BigDecimal.ZERO,
                2,
                false
            ),
            testTag = "account_item_tag",
            onClick = { onEvent(CardOrderAccountStepEvent.OnAccountSelected(account)) }
        )
    }

    // Опция заказа карты на счёт
    state.options.forEach { option ->
        renderAccountItem(
            icon = R.drawable.vienna_icon_add,
            title = option.title,
            subtitle = option.description?.takeIf { it.isNotBlank() },
            testTag = "option_account_item_tag",
            onClick = { onEvent(CardOrderAccountStepEvent.OnOptionSelected(option)) }
        )
    }
}

/**
 * Shared cell for account and option rows. A null subtitle gives the title-only layout. Any other
 * string gives a title over a description with no line limit, so long text wraps instead of being
 * cut.
 */
@Composable
fun renderAccountItem(
    title: String,
    subtitle: String?,
    @DrawableRes icon: Int,
    testTag: String,
    onClick: () -> Unit
) = ViennaSquircleCell(
    modifier = Modifier
        .clickable(onClick = onClick)
        .testTag(testTag),
    model = SquircleIconModel(
        icon = painterResource(icon),
        colors = DefaultViennaSquircleColors(
            ColorTokens.dynamicColorLowerI(),
            ColorTokens.dynamicColorLowerH(),
            ColorTokens.dynamicColorUpperM0(),
            ColorTokens.dynamicColorUpperI0()
        )
    ),
    content = if (subtitle == null) {
        // Reached only by option rows whose description is null or blank, because takeIf turns a
        // blank description into null.
        TitleFirstContent(
            title = TextValue(title),
            null
        )
    } else {
        // Account rows always land here: a missing balance is formatted as BigDecimal.ZERO with
        // the account's currency symbol, so their subtitle is never null.
        DescriptionFirstContent(
            title = TextValue(title),
            description = TextValue(
                value = subtitle,
                maxLines = Int.MAX_VALUE
            )
        )
    }
)
