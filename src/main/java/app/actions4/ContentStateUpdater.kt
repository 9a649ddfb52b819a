/*
 * Turns a Content into a copy with the save-button loader switched off and one card-field list
 * rebuilt from the provider's fields, for use with a view model's updateContentState.
 */
package app.actions4

import app.collections.ImmutableList2
import ru.telvoro.lansaria.presentation.fieldstateprovider.FieldsStateProvider
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState

class ContentStateUpdater (
    private val provider: FieldsStateProvider,
    private val kind: Int
) : (BankCardFormState.Content) -> BankCardFormState.Content {
    /**
     * kind 0 replaces creditFields and any other kind replaces debitFields. Both clear
     * isSaveBtnLoaderActive whenever fields change.
     */
    override fun invoke(content: BankCardFormState.Content): BankCardFormState.Content = when (kind) {
            // getFields() is called when the transform is applied, not when the object is built,
            // so a queued updater reads the provider's fields as they are at that moment.
            0 -> content.copy(
                isSaveBtnLoaderActive = false,
                creditCardFields = ImmutableList2(provider.getFields())
            )
            else -> content.copy(
                isSaveBtnLoaderActive = false,
                debitCardFields = ImmutableList2(provider.getFields())
            )
        }
}
