/*
 * Renders bank rows with a switch for the transfer settings screen. ApprovedBankCell and
 * DefaultBankCell each read the checked state from their model, wrap it in a SwitcherContent and
 * hand it to BankCell. BankCell draws a squircle avatar, the bank name and that right-side
 * content. The avatar starts as the bank's initial on fixed colour tokens and becomes the logo
 * only when a logo URL exists and its load succeeds. A tap anywhere on the cell runs the wrapper's
 * lambda, which reports the opposite of the model's checked value.
 */
package transfer.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.image.coil.ImageSuccessState
import app.icons.rememberIconPainter
import app.layout.SharedFunctionsKt
import app.squircle.compose.SquircleDimensionsKt
import app.ui.colors.SquircleImageModel
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.bralelor.presentation.model.BankInfoProvider
import ru.telvoro.bralelor.presentation.model.DefaultBankModel
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.ApprovedBankModel
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents

@Composable
fun ApprovedBankCell(
    model: ApprovedBankModel,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Read fresh from the model on every composition; the click lambda flips this captured local
    // and passes the result on, so a model with isChecked true yields onCheckedChange(false).
    var isChecked = model.switchModel.isChecked
    BankCell(
        bank = model.bank,
        content = SwitcherContent(
            checked = isChecked,
        ),
        onCheckedChange = {
            isChecked = !isChecked
            onCheckedChange(isChecked)
        },
    )
}

@Composable
fun DefaultBankCell(
    model: DefaultBankModel,
    onCheckedChange: (Boolean) -> Unit,
) {
    var isChecked = model.switchModel.isChecked
    // Unlike ApprovedBankCell, the model itself serves as the BankInfoProvider.
    BankCell(
        bank = model,
        content = SwitcherContent(
            checked = isChecked,
        ),
        onCheckedChange = {
            isChecked = !isChecked
            onCheckedChange(isChecked)
        },
    )
}

@Composable
fun BankCell(
    bank: BankInfoProvider,
    content: GarroVoRightSideContent? = null,
    onCheckedChange: () -> Unit,
) {
    val style = SharedFunctionsKt.createListItemStyle()
    val dim = style.squircleDimension
    // Takes the first character of the name, so "Alfa" gives "A"; an empty name gives an empty
    // string rather than null.
    val texts = bank.bankName().firstOrNull()?.toString().orEmpty()
    // Initials are shown unless the bank logo has been loaded
    var squircle: ViennaSquircleCellContents.ViennaSquircleModel = SquircleTextModel(
        text = texts,
        colors = SquircleDimensionsKt.createColors(
            fore = ColorTokens.dynamicColorLowerI(),
            back = ColorTokens.dynamicColorUpperM0(),
            foreContrast = ColorTokens.dynamicColorLowerI(),
            backContrast = ColorTokens.dynamicColorUpperM0(),
        ),
    )
    if (bank.logoUrl().isNotEmpty()) {
        val imageState = rememberIconPainter(bank.logoUrl(), dim.cornerRadius, dim.cornerRadius)
        // The pair's second element carries the load state; any state other than ImageSuccessState
        // keeps the initials model.
        if (imageState.second is ImageSuccessState) {
            squircle = SquircleImageModel(
                icon = imageState.first,
                colors = SquircleDimensionsKt.createGrayscaleImageColors(),
            )
        }
    }
    ViennaSquircleCell(
        model = squircle,
        content = TitleFirstContent(
            title = TextValue(
                text = bank.bankName(),
            ),
        ),
        rightSideContent = content,
        style = style,
        modifier = Modifier
            .clickable(
                onClick = onCheckedChange,
            ),
    )
}
