/*
 * Loads the mortgage terms for the current application, limits the credit period to an age- and
 * purpose-based maximum, and publishes the resulting models to state. It runs within the aside's
 * scope. It marks submitting, loads directory and summary data, and builds terms from the current
 * term selection or else from the defaults. It clears the submitting flag before it starts
 * collecting term selection changes, so the call then suspends for as long as that flow keeps
 * emitting.
 */
package app.milarel

import extensions.orZero

import java.time.Month

internal class LoadMilaRelAction(
    private val milaRelAside: MilaRelAside,
) {

    suspend operator fun invoke() = with(milaRelAside) {
        val applicationNumber = appNumber
        setSubmitting(true)

        mortgageDirectoryRepository.loadDirectoryData()
        val summaryStatus = summaryInteractor.getSummaryStatus()

        loanApplicationRepository.checkApplicationSubmitted(summaryStatus)
        val defaultMilaRelEntity = loanApplicationRepository.confirmTerms(false)

        val defaultApplicationTerms = milaRelInteractor.loadDefaultMilaRel(
            applicationNumber,
            defaultMilaRelEntity
        )

        val milaRelEntity = termSelection
            ?.let { milaRelInteractor.buildMilaRel(it, defaultApplicationTerms, defaultMilaRelEntity) }
            ?: defaultApplicationTerms

        val contactData = personalDataInteractor.loadContactData(applicationNumber)
        val birthDate = contactData.birthDate
        val maxCreditPeriod = milaRelInteractor.getTermMonths(
            birthDate,
            milaRelEntity.purpose
        )
        // The value from getTermMonths is multiplied by 12 (Month.values().size). For example, 25
        // gives 300, so a creditPeriod of 360 is cut to 300.
        val maxCreditPeriodMonths = Month.values().size * maxCreditPeriod
        val finalMilaRelEntity = if (milaRelEntity.creditPeriod.orZero() > maxCreditPeriodMonths) {
            milaRelEntity.copy(creditPeriod = maxCreditPeriodMonths)
        } else {
            milaRelEntity
        }

        val calculationModel = milaRelEntityMapper.toLoanModel(finalMilaRelEntity)
        // The calc model is mapped from milaRelEntity, the entity before the credit period limit
        // is applied.
        val milaRelCalcModel = milaRelCalcModelMapper.toCalcModel(milaRelEntity)

        updateState {
            it.copy(model = calculationModel, calcModel = milaRelCalcModel,)
        }

        // The flag must be cleared here, because the collect below does not return while the flow
        // stays active.
        setSubmitting(false)

        termSelectionInteractor.observeChanges().flow
            .collect { handleTermSelection(it) }
    }
}
