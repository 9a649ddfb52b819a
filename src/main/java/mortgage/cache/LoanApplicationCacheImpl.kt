/*
 * Caches one loan request summary tied to the application number it was saved with, plus one
 * default entity that is kept without any key.
 */
package mortgage.cache

import ru.telvoro.sybeza.data.cache.LoanApplicationCache
import ru.telvoro.sybeza.domain.entity.DefaultMilaRelEntity
import ru.telvoro.sybeza.domain.entity.LoanRequestSummaryEntity

class LoanApplicationCacheImpl : LoanApplicationCache {
    private var appNumber: String? = null
    private var loanRequestSummary: LoanRequestSummaryEntity? = null
    private var defaultMilaRel: DefaultMilaRelEntity? = null

    override fun saveDefaultMilaRel(defaultMilaRelEntity: DefaultMilaRelEntity) {
        this.defaultMilaRel = defaultMilaRelEntity
    }

    /**
     * Returns the summary only when the requested number equals the stored one. After saving for
     * A, asking for B gives null, and before any save the stored number is null, so every request
     * gives null.
     */
    override fun getLoanRequestSummary(appNumber: String): LoanRequestSummaryEntity? {
        return if (this.appNumber != appNumber) {
            return null
        } else {
            this.loanRequestSummary
        }
    }

    override fun getDefaultMilaRel(): DefaultMilaRelEntity? = this.defaultMilaRel

    override fun saveLoanRequestSummary(
        appNumber: String,
        loanRequestSummary: LoanRequestSummaryEntity
    ) {
        // Number and summary are replaced together.
        this.appNumber = appNumber
        this.loanRequestSummary = loanRequestSummary
    }
}
