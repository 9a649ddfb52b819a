/*
 * Declares a mapper from a contacts load result to the recipients transfers model.
 */
package ru.telvoro.search.presentation.mapper.results

import ru.telvoro.businessmodel.contactsloader.LoadContactsResult
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel

interface RecipientsTransfersModelMapper {

    /**
     * The contacts result is nullable, so implementations must still return a model when no
     * contacts were loaded.
     */
    fun map(
        loadContactsResult: LoadContactsResult?,
        noReadContactsPermission: RecipientsTransfersModel.NoReadContactsPermission,
    ): RecipientsTransfersModel
}
