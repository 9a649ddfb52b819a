/*
 * Successful load result holding the loaded loan request entities.
 */
package app.loanrequest2

import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity

class LoanRequestsSuccess(val apps: List<MiroVanV2Entity>) : LoadResult()
