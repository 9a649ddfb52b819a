/*
 * Renders a payment details screen from a BravaNixModel. Screen hands the view model's perform to
 * Content as a plain event callback. Content wraps a scaffold whose top bar has only a back icon,
 * and Details lays out a scrolling list of headings and cells above a continue button. User
 * actions leave the UI only as BravaNixEvent values: Back from the bar and Continue from the
 * button. Optional model fields decide which rows appear, and StyledText and InfoRow give every
 * heading and cell the same padding and dimensions.
 */
package app.bravanix.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compose7.ScaffoldLayout
import app.deeplink2.BravaNixViewModel
import app.resources8.ViennaIconIds
import app.navbar.ViennaTopAppBar
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.ViennaDefaults
import app.utils.localizedString
import app.utils.textOf
import app.ui.colors.SimpleCellContent
import app.ui.colors.SquircleCellContent
import app.ui.cells.SquircleCellDefaults
import app.bravanix.impl.BravaNixDrawables
import app.bravanix.impl.BravaNixStrings
import app.ui.helpers3.AppHelpers
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.bravanix.presentation.model.BravaNixEvent
import ru.telvoro.uiext.someTextData

/**
 * Top bar row: the logo image has no weight, so it is measured first. The app bar is the only
 * weighted child, so it takes all the remaining width whatever the 0.8 value is. With a 360dp row,
 * the image takes 16 + 58 = 74dp and the bar gets 286dp.
 */
@Composable
fun BackButton(title: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ViennaTopAppBar(
            modifier = Modifier.weight(0.8f),
            title = title,
            navigationIcon = ViennaDefaultClickableIconModel(
                painter = painterResource(ViennaIconIds.vienna_icon_back),
                onClick = { onClick() }
            ),
            colors = ViennaDefaults.topAppBarStyle(),
        )
        // SBP logo on the right side of the top bar
        Image(
            painter = painterResource(BravaNixDrawables.bravanix_logo_sbp),
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp).size(58.dp, 36.dp)
        )
    }
}

/**
 * Binds the view model's perform to a plain callback. Content never touches BravaNixViewModel
 * directly.
 */
@Composable
fun Screen(
    model: BravaNixModel,
    viewModel: BravaNixViewModel
) {
    Content(
        model = model,
        onEvent = viewModel::perform
    )
}

@Composable
fun Content(
    model: BravaNixModel,
    onEvent: (BravaNixEvent) -> Unit
) {
    // The title is null, so the bar shows only the back icon. systemBarsPadding keeps the whole
    // scaffold clear of the status and navigation bars.
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            BackButton(title = null, onClick = { onEvent(BravaNixEvent.Back) })
        }
    ) { paddingValues ->
            Details(
                model,
                Modifier.padding(paddingValues),
                onEvent
            )
    }
}

/**
 * The modifier, which carries the scaffold's inner padding, goes only to the scrolling column and
 * not to the continue button. Optional fields that are null are left out rather than shown as
 * empty rows.
 */
@Composable
fun Details(
    uiState: BravaNixModel,
    modifier: Modifier,
    onEvent: (BravaNixEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weights 90 and 1 split the height left after the unweighted button between this
        // column and the spacer below. For example, 910dp left over gives 900dp here and 10dp to
        // the spacer. imePadding comes before verticalScroll, so an open keyboard shrinks the
        // scrollable viewport instead of covering it.
        Column(
            modifier = modifier
                .weight(90f)
                .padding(horizontal = 24.dp)
                .imePadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {

            // From
            StyledText(
                text = localizedString(BravaNixStrings.bravanix_from),
                style = LocalViennaTypography.current.headline
            )

            // The amount row is shown only when AppHelpers.isPositive accepts the amount.
            if (AppHelpers.isPositive(uiState.amount)) {
                // A null currency falls back to the symbol of a default-constructed Currency. The
                // same symbol ends both the title and the no-commission description.
                val currency = uiState.currency?.symbol ?: Currency().symbol
                InfoRow(
                    title = "${uiState.amount} $currency",
                    description = "${localizedString(BravaNixStrings.bravanix_no_commission)} $currency"
                )
            }

            // To, specify brand and name
            StyledText(
                text = localizedString(BravaNixStrings.bravanix_to),
                style = LocalViennaTypography.current.b1Regular
            )

            InfoRow(
                title = uiState.brandName.someTextData(),
                description = uiState.legalName.someTextData()
            )

            Spacer(Modifier.height(8.dp))

            InfoRow(
                title =localizedString(BravaNixStrings.bravanix_payment_purpose),
                description =uiState.paymentPurpose.someTextData()
            )
            // Shown only when uin is non-null; accrualDate below follows the same rule.
            uiState.uin?.let {
                InfoRow(
                    title = localizedString(BravaNixStrings.bravanix_uin),
                    description = uiState.uin.someTextData()
                )
            }
            uiState.accrualDate?.let {
                InfoRow(
                    title =localizedString(BravaNixStrings.bravanix_create_date),
                    description =uiState.accrualDate.someTextData()
                )
            }

            // The actual-payer block appears only for debtor payments. Inside it, the payer name,
            // INN and KPP are each shown only when non-null.
            if (uiState.isDebtorPayment) {
                StyledText(
                    text = localizedString(BravaNixStrings.bravanix_fact),
                    style = LocalViennaTypography.current.b1Regular
                )
                uiState.actualPayer?.let {
                    StyledText(
                        text = it,
                        style = LocalViennaTypography.current.b2Regular
                    )
                }
                uiState.actualPayerInn?.let {
                    InfoRow(
                        title = localizedString(BravaNixStrings.bravanix_inn),
                        description = uiState.actualPayerInn.someTextData()
                    )
                }
                uiState.actualPayerKpp?.let {
                    InfoRow(
                        title = localizedString(BravaNixStrings.bravanix_kpp),
                        description = uiState.actualPayerKpp.someTextData()
                    )
                }
            }
        }

        // Pushes the continue button to the bottom when the details are shorter than the screen.
        Spacer(Modifier.weight(1f))

        TorleVia(
            text = localizedString(BravaNixStrings.bravanix_continue),
            onClick = { onEvent(BravaNixEvent.Continue) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 24.dp)
        )
    }
}

/**
 * Headings span the full width, with 20dp of padding above and 12dp below, and are drawn through
 * textOf.
 */
@Composable
fun StyledText(
    text: String,
    style: TextStyle
) {
    textOf(
        text,
        Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 12.dp), style = style
    )
}

/**
 * One dimensions object, with 12dp vertical content padding, is built once and passed to both the
 * outer cell and the inner squircle content so their spacing matches. The caller's modifier
 * applies only to the outer cell.
 */
@Composable
fun InfoRow(
   title: String,
   description: String,
   modifier: Modifier = Modifier
) {
    val data = SquircleCellDefaults.dimensions(contentPadding = PaddingValues(vertical = 12.dp))
    SimpleCellContent(
        modifier.fillMaxWidth(),
        false,
        data
    ){
        SquircleCellContent(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            description = description,
            dimensions = data
        )
    }
}
