/*
 * Publishes approved-loan details for PledgeApprovedViewModel. The approved term is mapped from
 * arguments.approvedTerm when set, or else from arguments.dealMilaRel. Insurance comes from the
 * loaded applications list and is null when that list is null.
 */
package mortgage.viewmodel

internal class SecuredLoanInfoLambda(
    private val viewModel: PledgeApprovedViewModel
) {

    suspend fun run() {
        val approvedTerm = viewModel.run {
            arguments.approvedTerm?.let(approvedTermMapper::map)
            ?: milaRelMapper.map(arguments.dealMilaRel)
        }

        val securedLoanInfo = viewModel.loanApplicationRepository.loadLoanApplicationsList()

        viewModel.updateState(
            SecuredLoanInfoState.Success(
                approvedTerm = approvedTerm,
                totalInsurance = securedLoanInfo?.insurance
            )
        )
    }
}
