/*
 * Copies an account's requisites for SearchViewModel: it loads them by the model's id, puts them
 * on the clipboard as an unlabeled plain-text clip, then posts RequisitesCopiedCommand.
 */
package search.ui

import android.content.ClipData
import ru.telvoro.search.presentation.model.results.AccountDetailsModel
import search.commands.RequisitesCopiedCommand

class CopyRequisitesFromMain(
    private val owner: SearchViewModel,
    private val model: AccountDetailsModel.AccountModel
) {
    suspend fun invoke() {
        val requisites = owner.alraLixActions.loadRequisites(model.id)
        owner.clipboardManager.setPrimaryClip(ClipData.newPlainText("", requisites))
        owner.commands.post(RequisitesCopiedCommand)
    }
}
