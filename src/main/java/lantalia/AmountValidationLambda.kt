/*
 * Stores the entered amount and its limit error in the model; the limit is checked against the
 * model held in the ref, not the model passed in.
 */
package lantalia

import kotlin.jvm.internal.Ref
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel

class AmountValidationLambda(val amount: Double, val screen: AboutAmountViewModel, val elementRef: Ref.ObjectRef<AboutAmountModel>) : Function1<AboutAmountModel, AboutAmountModel> {
    override fun invoke(model: AboutAmountModel): AboutAmountModel {
        return model.copy(currentAmount = amount, amountError = screen.amountValidator.validateLimitAmount(amount, elementRef.element))
    }
}
