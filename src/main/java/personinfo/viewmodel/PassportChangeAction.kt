/*
 * For passport cards only, fetches a status and opens the personal data change screen with a
 * passport model built from it.
 */
package personinfo.viewmodel

import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel

internal class PassportChangeAction(
    private val cardType: CardModel.CardType,
    private val presenter: PersonInfoViewModel
) {
    suspend fun perform() {
        // Every other card type returns here, before any fetch.
        if (cardType != CardModel.CardType.PASSPORT) return
        val fetchStatus = presenter.ixberixActions.fetchStatus(false)
        val model = ChangePersonalDataModel.ChangePassportDataModel(fetchStatus)
        presenter.router.openPersonalDataChange(model, true)
    }
}
