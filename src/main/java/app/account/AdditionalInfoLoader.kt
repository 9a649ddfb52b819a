package app.account

class AdditionalInfoLoader(
    private val owner: AdditionalInfoViewModel,
) {
    suspend fun load() {
        // If the request throws, the state stays loading and formModel is unchanged.
        owner.state().setValue(LoadingState)
        val accountRequest = owner.repository.getAccountRequest()
        owner.formModel = owner.formModel.copy(
            accountRequest = accountRequest
        )
        owner.state().setValue(DataState(owner.formModel))
    }
}
