/*
 * Returns the repository's referral list, typed only as Any.
 */
package app.referral

class RepositoryFetchLambda(private val viewModel: ProgramOverviewViewModel) {

    suspend operator fun invoke(): Any {
        return viewModel.repository.getReferralList()
    }
}
