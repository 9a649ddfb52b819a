/*
 * Builds one use case from a single bundle value, choosing the use case by mode and reading the
 * value under one key. Modes 0, 1, 4, 5 and 6 and the fallback need a String, mode 2 needs a
 * LoanNotificationRequestEntity, and mode 3 takes an optional MortgageRequestEntity. Each required
 * value is cast safely and then passed through requireNotNull. A missing key or wrong type
 * therefore fails with IllegalArgumentException naming the key. The component is taken from the
 * shared holder on every call.
 */
package app.milarel.ui

import android.os.Bundle
import app.viewmodel.extras.CreationExtras
import sybeza.resources.SybeZaComponentHolder
import ru.telvoro.sybeza.domain.entity.LoanNotificationRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity

class ComponentViewModelFactory(private val key: String,
                                private val mode: Int,
                                private val args: Bundle) : (CreationExtras) -> Any {

    /**
     * The extras argument is unused; only the captured key, mode and bundle decide the result.
     */
    override fun invoke(extras: CreationExtras): Any {
        val component = SybeZaComponentHolder.INSTANCE.component
        return when (mode) {
            0 -> component.provideCodeUseCase(
                requireNotNull(args[key] as? String) { "No value found by key: $key. Check argument KEY and value type" })
            1 -> component.provideFileUseCase(
                requireNotNull(args[key] as? String) { "No value found by key: $key. Check argument KEY and value type" })
            2 -> component.provideNotificationUseCase(
                requireNotNull(args[key] as? LoanNotificationRequestEntity) { "No value found by key: $key. Check argument KEY and value type" })
            // Mode 3 is the only branch that tolerates absence. A missing or mistyped value
            // reaches the use case as null instead of throwing.
            3 -> component.provideRequestUseCase(args[key] as? MortgageRequestEntity)
            4 -> component.provideCardUseCase(
                requireNotNull(args[key] as? String) { "No value found by key: $key. Check argument KEY and value type" })
            5 -> component.provideLinkUseCase(
                requireNotNull(args[key] as? String) { "No value found by key: $key. Check argument KEY and value type" })
            6 -> component.provideSessionUseCase(
                requireNotNull(args[key] as? String) { "No value found by key: $key. Check argument KEY and value type" })
            else -> component.provideSubmitUseCase(
                requireNotNull(args[key] as? String) { "No value found by key: $key. Check argument KEY and value type" })
        }
    }
}
