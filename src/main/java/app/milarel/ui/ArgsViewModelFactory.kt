/*
 * Builds one of two use cases from screen arguments stored in a Bundle, picking which one by the
 * integer mode. The class is a function from CreationExtras to Any, so it can be passed wherever
 * such a factory lambda is expected. Five bundle keys are read and each value is cast to the type
 * the chosen argument class needs. Mode 0 builds PledgeApprovedArguments, where only the fifth
 * value is required. Every other mode builds SecuredLoanArguments, where all five values are
 * required. The component is fetched from the shared holder each time invoke runs.
 */
package app.milarel.ui

import android.os.Bundle
import app.viewmodel.extras.CreationExtras
import mortgage.viewmodel.PledgeApprovedArguments
import mortgage.viewmodel.SecuredLoanArguments
import sybeza.resources.SybeZaComponentHolder
import ru.telvoro.sybeza.domain.entity.ApprovedTermEntity
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.sybeza.domain.entity.deal.DealMilaRelEntity

class ArgsViewModelFactory(private val args: Bundle,
                           private val firstKey: String,
                           private val secondKey: String,
                           private val thirdKey: String,
                           private val fourthKey: String,
                           private val fifthKey: String,
                           private val mode: Int) : (CreationExtras) -> Any {

    /**
     * The extras parameter is not read. Everything comes from the bundle captured at construction.
     */
    override fun invoke(extras: CreationExtras): Any {
        // The holder must already hold its component when invoke runs, because nothing here
        // creates one.
        val component = SybeZaComponentHolder.INSTANCE.component
        return when (mode) {
            // In this branch the first four values use safe casts only. A missing key or a value
            // of another type becomes null instead of failing, and only the status code throws
            // IllegalArgumentException.
            0 -> component.provideMapperUseCase(PledgeApprovedArguments(
                args[firstKey] as? String,
                args[secondKey] as? String,
                args[thirdKey] as? ApprovedTermEntity,
                args[fourthKey] as? DealMilaRelEntity,
                requireNotNull(args[fifthKey] as? RequestStatusEntity.Code) {
                    "No value found by key: $fifthKey. Check argument KEY and value type"
                }))
            else -> component.provideAppraiserUseCase(SecuredLoanArguments(
                requireNotNull(args[firstKey] as? String) {
                    "No value found by key: $firstKey. Check argument KEY and value type"
                },
                requireNotNull(args[secondKey] as? ApprovedTermEntity) {
                    "No value found by key: $secondKey. Check argument KEY and value type"
                },
                requireNotNull(args[thirdKey] as? RequestStatusEntity.Code) {
                    "No value found by key: $thirdKey. Check argument KEY and value type"
                },
                requireNotNull(args[fourthKey] as? Boolean) {
                    "No value found by key: $fourthKey. Check argument KEY and value type"
                },
                requireNotNull(args[fifthKey] as? Boolean) {
                    "No value found by key: $fifthKey. Check argument KEY and value type"
                }))
        }
    }
}
