/*
 * Draws the payment error screen from view-model state and an optional BravaNixModel. ErrorScreen
 * collects the state and hands it to PaymentDetails. PaymentDetails uses the state's type to
 * choose the processing or the common variant of the title and icon, and uses the model to fill
 * the detail rows. User actions leave through onEvent as Back or Close.
 */
package app.bravanix.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import components.BackHandler
import components.PrimaryButton
import designsystem.R as DesignR
import app.model.payment.PaymentStatus2
import money.hasAmount
import resources.R
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.bravanix.presentation.model.ErrorScreenViewEvent
import ru.telvoro.bravanix.presentation.model.ErrorScreenViewState
import ru.telvoro.uiext.orEmptyText
import squircle.squircleColors
import squircle.squircleDimensions
import systemui.StatusBarColor
import text.AppText
import theme.AppColors
import theme.LocalAppTypography
import bravanix.viewmodel.ErrorScreenViewModel

@Composable
fun ErrorScreen(model: BravaNixModel?, viewModel: ErrorScreenViewModel) {
    // collectAsState recomposes on each emission, and while the state is null nothing is drawn.
    val currentState = viewModel.state().collectAsState().value
    if (currentState != null) {
        // viewModel::perform is the event sink, so every ErrorScreenViewEvent raised below reaches
        // the view model.
        PaymentDetails(model, currentState, viewModel::perform)
    }
}

@Composable
fun PaymentDetails(
    model: BravaNixModel?,
    state: ErrorScreenViewState,
    onEvent: (ErrorScreenViewEvent) -> Unit
) {
    // System back sends Back, a different event from Close on the button below.
    BackHandler { onEvent(ErrorScreenViewEvent.Back) }
    StatusBarColor(AppColors.background)
    val type = state.type
    // Weights split the height left after the button: the details column gets 90/91 of it and the
    // spacer 1/91. The details scroll when they overflow their share.
    Column {
        // Scrollable payment details above the close button
        Column(
            modifier = Modifier
                .weight(90f)
                .padding(horizontal = 24.dp)
                .statusBarsPadding()
                .verticalScroll(rememberScrollState())
        ) {
            Logo()
            Row(modifier = Modifier.fillMaxWidth()) {
                // Only PaymentStatus2.PROCESSING gets the processing title, and every other type
                // falls back to the common error title.
                Title(
                    stringResource(
                        if (type == PaymentStatus2.PROCESSING) R.string.bravanix_error_processing_title
                        else R.string.bravanix_error_common_title
                    )
                )
                val iconModifier = Modifier.padding(top = 20.dp)
                val iconDimensions = squircleDimensions()
                // The same PROCESSING test selects the in-progress icon on the accent background,
                // and otherwise the cancel icon in white on the error background.
                val iconPainter = if (type == PaymentStatus2.PROCESSING) {
                    painterResource(DesignR.drawable.vienna_icon_in_progress)
                } else {
                    painterResource(DesignR.drawable.vienna_icon_closecancelx)
                }
                val iconColors = if (type == PaymentStatus2.PROCESSING) {
                    squircleColors(AppColors.accentBackground, AppColors.contentPrimary)
                } else {
                    squircleColors(AppColors.errorBackground, AppColors.white)
                }
                c_2.r(iconPainter, iconDimensions, iconModifier, colors = iconColors)
            }
            if (hasAmount(model?.amount)) {
                // If there is no model currency, the symbol of a default Currency() is used. The
                // value reads as the amount's string, a space and that symbol, and the commission
                // line ends with the same symbol.
                val symbol = model?.currency?.symbol ?: Currency().symbol
                InfoItem(
                    null,
                    "${model?.amount} $symbol",
                    stringResource(R.string.bravanix_no_commission) + " " + symbol
                )
            }
            SectionTitle(stringResource(R.string.bravanix_to), LocalAppTypography.current.subtitle)
            Spacer(modifier = Modifier.height(8.dp))
            // These two rows show even when the model is null, because orEmptyText is given the
            // missing values.
            InfoItem(null, orEmptyText(model?.brandName), orEmptyText(model?.legalName))
            InfoItem(null, stringResource(R.string.bravanix_payment_purpose), orEmptyText(model?.paymentPurpose))
            // Unlike the rows above, the UIN and accrual-date rows are skipped entirely when their
            // field is null.
            model?.uin?.let {
                InfoItem(null, stringResource(R.string.bravanix_uin), orEmptyText(it))
            }
            model?.accrualDate?.let {
                InfoItem(null, stringResource(R.string.bravanix_create_date), orEmptyText(it))
            }
            // The actual-payer block needs a non-null model with isDebtorPayment set. Each line
            // inside it is again skipped when null, so the header can appear alone.
            if (model != null && model.isDebtorPayment) {
                SectionHeader(stringResource(R.string.bravanix_fact))
                model.actualPayer?.let { ValueText(it) }
                model.actualPayerInn?.let {
                    InfoItem(null, stringResource(R.string.bravanix_inn), orEmptyText(it))
                }
                model.actualPayerKpp?.let {
                    InfoItem(null, stringResource(R.string.bravanix_kpp), orEmptyText(it))
                }
            }
        }
        // The button is outside the scrolling column, so it stays visible however long the details
        // are.
        Spacer(modifier = Modifier.weight(1f))
        PrimaryButton(
            stringResource(R.string.bravanix_success_close_btn),
            { onEvent(ErrorScreenViewEvent.Close) },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 24.dp)
        )
    }
}

@Composable
fun SectionHeader(text: String) {
    AppText(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 12.dp),
        style = LocalAppTypography.current.subtitle
    )
}

/**
 * The 100dp end padding keeps the text clear of the row's end, where the status icon follows it.
 */
@Composable
fun Title(text: String) {
    AppText(
        text = text,
        modifier = Modifier.padding(top = 20.dp, end = 100.dp, bottom = 12.dp),
        style = LocalAppTypography.current.title
    )
}

/**
 * With a null contentDescription, the 58x36dp logo is treated as decorative by accessibility
 * services.
 */
@Composable
fun Logo() {
    Image(
        painter = painterResource(R.drawable.bravanix_logo_sbp),
        contentDescription = null,
        modifier = Modifier.padding(end = 16.dp).size(58.dp, 36.dp)
    )
}

/**
 * Full-width body text with the same paddings as SectionHeader, used here for the actual payer's
 * name.
 */
@Composable
fun ValueText(text: String) {
    AppText(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 12.dp),
        style = LocalAppTypography.current.body
    )
}
