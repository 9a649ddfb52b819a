/*
 * Lays out an options details card, choosing between a filled card and an empty one by a flag.
 * Both cards go through the same `d_2.r` call with identical arguments and differ only in their
 * content lambda. The row composables split the full width into two equally weighted columns, each
 * followed by a fixed 16.dp spacer. Each column stacks two lines with a 4.dp gap. `InfoItem` and
 * `MonthlyAndTotalPayment` fill those lines with text from `OptionsDetailsCardModel`, while
 * `InfoTextPair` and `TitleAndSubtitle` fill them with `q1_2.p` calls that take fixed numbers and
 * no model data.
 */
package qualetra

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.q1_2
import app.ixtario.content.TypographyStyle
import app.ui.compose.ConditionsClickHandler
import theme.ColorTokens
import com.bumptech.glide.d_2
import ru.telvoro.qualetra.presentation.model.calculation.OptionsDetailsCardModel
import app.ui.text.Text

/**
 * Puts `firstInfo` and `secondInfo` side by side at weight 1f each, so the 16.dp spacers are taken
 * out first and the rest is split evenly. For example, a 360.dp row leaves 360 - 32 = 328.dp, or
 * 164.dp per item.
 */
@Composable
fun TwoInfoRows(model: OptionsDetailsCardModel, modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        InfoItem(
            Modifier.weight(1f, fill = true),
            model.firstInfo.title,
            model.firstInfo.description
        )
        // Spacers are not weighted, so the gaps stay 16.dp however wide the row gets.
        Spacer(modifier = Modifier.width(16.dp))
        InfoItem(
            Modifier.weight(1f, fill = true),
            model.secondInfo.title,
            model.secondInfo.description
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Same row layout as `TwoInfoRows` but takes no model; each weighted slot is an `InfoTextPair`.
 */
@Composable
fun InfoRowsWithSpacers(modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        InfoTextPair(Modifier.weight(1f, fill = true))
        Spacer(modifier = Modifier.width(16.dp))
        InfoTextPair(Modifier.weight(1f, fill = true))
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
fun OptionsDetailsSection(
    optionsModel: OptionsDetailsCardModel,
    empty: Boolean,
    modifier: Modifier = Modifier
) {
    // When `empty` is true the model is never read and only the empty card is drawn.
    if (empty) {
        EmptyDetailsCard(modifier)
    } else {
        DetailsCard(optionsModel, modifier)
    }
}

@Composable
fun DetailsCard(model: OptionsDetailsCardModel, modifier: Modifier) {
    // Uses the same arguments as `EmptyDetailsCard`, so both states share the value 20, the
    // modifier and the color token and differ only in content. `ConditionsClickHandler` receives
    // the whole model.
    d_2.r(
        20,
        modifier,
        ColorTokens.dynamicColorLowerH()
    ) {
        ConditionsClickHandler(model = model)
    }
}

@Composable
fun EmptyDetailsCard(modifier: Modifier) {
    // An empty trailing lambda gives the same card with nothing inside.
    d_2.r(
        20,
        modifier,
        ColorTokens.dynamicColorLowerH()
    ) {}
}

/**
 * The caller's modifier goes on the `Column`, so a `weight` from the enclosing `Row` applies here.
 * The title uses B3 with the `UpperN0` color, above a description in B2 with the `UpperM0` color.
 */
@Composable
fun InfoItem(modifier: Modifier, title: String, description: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = title,
            style = TypographyStyle.B3_REGULAR,
            modifier = Modifier,
            color = ColorTokens.dynamicColorUpperN0()
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = description,
            style = TypographyStyle.B2_REGULAR,
            modifier = Modifier,
            color = ColorTokens.dynamicColorUpperM0()
        )
    }
}

/**
 * Follows `InfoItem`'s two-line column with a 4.dp gap, but each line is a `q1_2.p` call with
 * fixed numbers and 2.dp or 4.dp vertical padding.
 */
@Composable
fun InfoTextPair(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        q1_2.p(
            Modifier.padding(horizontal = 0.dp, vertical = 2.dp),
            127f,
            12f
        )
        Spacer(modifier = Modifier.height(4.dp))
        q1_2.p(
            Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
            148f,
            12f
        )
    }
}

/**
 * Shows `monthlyPayment` in H3 above `totalPayment` in B2, both in the `UpperM0` color.
 */
@Composable
fun MonthlyAndTotalPayment(model: OptionsDetailsCardModel, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        Text(
            text = model.monthlyPayment,
            style = TypographyStyle.H3,
            modifier = Modifier,
            color = ColorTokens.dynamicColorUpperM0()
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = model.totalPayment,
            style = TypographyStyle.B2_REGULAR,
            modifier = Modifier,
            color = ColorTokens.dynamicColorUpperM0()
        )
    }
}

/**
 * Same two-line shape built from `q1_2.p` calls; only the first call passes a third number.
 */
@Composable
fun TitleAndSubtitle(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        q1_2.p(
            Modifier.padding(horizontal = 0.dp, vertical = 3.dp),
            180f,
            18f,
            5f
        )
        Spacer(modifier = Modifier.height(4.dp))
        q1_2.p(
            Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
            149f,
            12f
        )
    }
}
