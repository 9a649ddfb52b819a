/*
 * Sets loading state, fetches the account request, copies it into the owner's form model, then
 * publishes that model as data.
 */
package app.account

class AdditionalInfoLoader(
    private val owner: AdditionalInfoViewModel,
) {
    suspend fun load() {
        owner.updateState(LoadingState)
        val accountRequest = owner.repository.getAccountRequest()
        owner.formModel = owner.formModel.copy(
            accountRequest = accountRequest
        )
        owner.updateState(DataState(owner.formModel))
    }
}
