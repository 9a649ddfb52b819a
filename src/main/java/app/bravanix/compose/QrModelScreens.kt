/*
 * Lays out the details of a BravaNixModel as labelled rows, either alone or inside a bottom sheet.
 * QrModelSheet wraps QrModelDetails in BottomSheetScreen. QrModelDetails stacks a heading and
 * InfoRow entries from BravaNixScreens, adding optional rows only for the fields the model
 * carries.
 */
package app.bravanix.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.uiext.TextHelpers

internal object QrModelScreens {

    @Composable
    fun QrModelSheet(model: BravaNixModel) {
        BottomSheetScreen {
            QrModelDetails(model = model)
        }
    }

    /**
     * A full-width heading in the current typography's h1 style, with 20dp above it and 12dp
     * below.
     */
    @Composable
    private fun FieldLabel(text: String) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 12.dp),
            style = LocalViennaTypography.current.h1,
        )
    }

    @Composable
    fun QrModelDetails(model: BravaNixModel, modifier: Modifier = Modifier) {
        Column(modifier = Modifier.padding(horizontal = 24.dp)) {
            FieldLabel(stringResource(BravaNixStrings.bravanix_to))
            // The first row pairs the brand name as label with the legal name as value, and each
            // nullable field passes through nonNullString.
            BravaNixScreens.InfoRow(
                modifier = Modifier,
                label = TextHelpers.nonNullString(model.brandName),
                value = TextHelpers.nonNullString(model.legalName),
            )
            // This gap sits only between the first two rows; later rows follow with no spacer.
            Spacer(Modifier.height(8.dp))
            BravaNixScreens.InfoRow(
                modifier = Modifier,
                label = stringResource(BravaNixStrings.bravanix_payment_purpose),
                value = TextHelpers.nonNullString(model.paymentPurpose),
            )
            // The UIN and accrual-date rows appear only when those fields are non-null, so the
            // column holds two to four rows.
            model.uin?.let {
                BravaNixScreens.InfoRow(
                    modifier = Modifier,
                    label = stringResource(BravaNixStrings.bravanix_uin),
                    value = TextHelpers.nonNullString(it),
                )
            }
            model.accrualDate?.let {
                BravaNixScreens.InfoRow(
                    modifier = Modifier,
                    label = stringResource(BravaNixStrings.bravanix_create_date),
                    value = TextHelpers.nonNullString(it),
                )
            }
        }
    }
}
