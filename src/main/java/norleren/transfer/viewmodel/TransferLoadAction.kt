/*
 * Runs one of the owner's loads, chosen by branch. Branch 0 collects amount input changes through
 * c_2.w with 300L and passes each one to subscribeOnAmount. Branches 1 and 2 load requisites and
 * transfer status. Any other value loads categories for the owner's category.
 */
package norleren.transfer.viewmodel

import com.bumptech.glide.c_2

class TransferLoadAction(
    private val owner: TransferViewModel,
    private val branch: Int
) {
    suspend fun load(): Any? = when (branch) {
        0 -> {
            val result = c_2.w(owner.amountInputActions.changes(), 300L)
            result.collect(owner::subscribeOnAmount)
        }
        1 -> owner.interactor.loadRequisites()
        2 -> owner.interactor.getTransferStatus()
        else -> owner.interactor.loadCategories(owner.category.id)
    }
}
