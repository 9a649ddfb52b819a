/*
 * Renders a steps sheet whose title resource and step list come from the fragment arguments;
 * closing is routed to the fragment's router.
 */
package app.mortgage2

import androidx.compose.runtime.Composable
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.SecuredLoanStepInfoBottomSheetFragment
import sheets.stepsBottomSheet

/** Содержимое шторки шагов обеспеченного кредита: заголовок и шаги берутся из аргументов фрагмента */
@Composable
internal fun SecuredLoanStepInfoLambda(
    fragment: SecuredLoanStepInfoBottomSheetFragment
) {
    viennaSurface {
        // A missing or non-Int title throws IllegalArgumentException before the steps are read.
        val titleRes = fragment.requireArguments().get("arg_title_res_id") as? Int
            ?: throw IllegalArgumentException("No value found by key: arg_title_res_id. Check argument KEY and value type")
        // Only the outer List type is checked, not its element types, so the steps sheet receives
        // whatever items were stored.
        val steps = fragment.requireArguments().get("arg_steps") as? List<*>
            ?: throw IllegalArgumentException("No value found by key: arg_steps. Check argument KEY and value type")
        val router = fragment.router
        stepsBottomSheet(
            titleRes = titleRes,
            steps = steps,
            onCloseClick = router::closeBottomDialog
        )
    }
}
