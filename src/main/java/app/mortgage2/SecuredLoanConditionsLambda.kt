/*
 * Renders the approved-term card for the model found in the fragment arguments, inside the Vienna
 * surface.
 */
package app.mortgage2

import androidx.compose.runtime.Composable
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.SecuredLoanConditionsBottomSheetFragment
import app.sheets2.ApprovedTermCard

/** Содержимое шторки условий обеспеченного кредита: одобренные условия берутся из аргументов фрагмента */
@Composable
internal fun SecuredLoanConditionsLambda(
    fragment: SecuredLoanConditionsBottomSheetFragment
) {
    viennaSurface {
        // The as? cast turns both a missing key and a value of another type into
        // IllegalArgumentException, so callers must store an ApprovedTermModel under this key.
        val approvedTerms = fragment.requireArguments().get("arg_approved_terms") as? ApprovedTermModel
            ?: throw IllegalArgumentException("No value found by key: arg_approved_terms. Check argument KEY and value type")
        ApprovedTermCard(approvedTerms)
    }
}
