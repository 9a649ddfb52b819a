/*
 * Callback object for BankCardFormViewModel whose behaviour is picked by kind. Kinds 0 and 1 take
 * a FieldsStateProvider and pass the view model a ContentStateUpdater: kind 0 builds one that
 * replaces the debit fields, and kind 1 one that replaces the credit fields. Any other kind
 * expects a Content and returns it with both lists rebuilt.
 */
package app.actions4

import app.collections.ImmutableList2
import ru.telvoro.lansaria.presentation.fieldstateprovider.FieldsStateProvider
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState

class BankCardFormStateUpdater (
    private val viewModel: BankCardFormViewModel,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(event: Any?): Any = when (kind) {
            0 -> {
                val provider = event as FieldsStateProvider
                viewModel.updateContentState(ContentStateUpdater(provider, 1))
                Unit
            }
            1 -> {
                val provider = event as FieldsStateProvider
                viewModel.updateContentState(ContentStateUpdater(provider, 0))
                Unit
            }
            else -> {
                // Both lists are read from the view model's two field providers at call time. An
                // event of the wrong type makes the cast throw ClassCastException.
                val state = event as BankCardFormState.Content
                state.copy(
                    debitCardFields = ImmutableList2(viewModel.debitFields.getFields()),
                    creditCardFields = ImmutableList2(viewModel.creditFields.getFields())
                )
            }
        }
}
