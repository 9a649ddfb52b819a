/*
 * Maps an integer type code to one of six use-case providers on the component from
 * SybeZaComponentHolder, pulling two arguments out of a Bundle under key1 and key2. The instance
 * is a function from CreationExtras to Any?, so the caller gets the provided object untyped and
 * must cast it. Codes 0 through 4 each choose a fixed provider, and every other value, negative
 * ones included, falls to the check use case. Four of the six branches insist that both values are
 * present and of the expected class, and fail with IllegalArgumentException otherwise.
 */
package app.milarel.ui

import android.graphics.Bitmap
import android.os.Bundle
import app.sybeza.securedloan.Arguments
import sybeza.resources.SybeZaComponentHolder
import ru.telvoro.sybeza.domain.entity.ApprovedTermEntity
import ru.telvoro.sybeza.domain.entity.deal.DealMilaRelEntity
import ru.telvoro.sybeza.domain.entity.mitebex.PassportMainPageEntity
import androidx.lifecycle.viewmodel.CreationExtras

// Builds the object selected by [type] from the component, reading its arguments from [bundle].
class BundleArgumentsViewModelFactory(
    private val type: Int,
    private val key1: String,
    private val key2: String,
    private val bundle: Bundle
) : (CreationExtras) -> Any? {

    /**
     * Fetches the component anew on each call, then dispatches on type.
     */
    override fun invoke(extras: CreationExtras): Any? {
        val component = SybeZaComponentHolder.getComponent()
        return when (type) {
            // Neither argument is required here: a missing key or a value of another class becomes
            // null through as?, and that null is passed to the provider.
            0 -> {
                component.provideApprovedTermUseCase(
                    approvedTerm = bundle.get(key1) as? ApprovedTermEntity,
                    dealMilaRel = bundle.get(key2) as? DealMilaRelEntity
                )
            }
            1 -> {
                // The message names the key whether the value is absent or not a String, since as?
                // turns both cases into null.
                val milaRelType = requireNotNull(bundle.get(key1) as? String) {
                    "No value found by key: $key1. Check argument KEY and value type"
                }
                // dealId is read with getString and may be null when key2 is absent, unlike
                // milaRelType.
                component.provideApproveUseCase(
                    milaRelType = milaRelType,
                    dealId = bundle.getString(key2)
                )
            }
            2 -> {
                val regExact = requireNotNull(bundle.get(key1) as? String) {
                    "No value found by key: $key1. Check argument KEY and value type"
                }
                val liveExact = requireNotNull(bundle.get(key2) as? String) {
                    "No value found by key: $key2. Check argument KEY and value type"
                }
                component.provideAddressUseCase(
                    regExact = regExact,
                    liveExact = liveExact
                )
            }
            3 -> {
                val mainPage = requireNotNull(bundle.get(key1) as? PassportMainPageEntity) {
                    "No value found by key: $key1. Check argument KEY and value type"
                }
                // The Bitmap itself must be stored in the Bundle under key2; a missing image
                // throws before the provider is reached.
                val frontSide = requireNotNull(bundle.get(key2) as? Bitmap) {
                    "No value found by key: $key2. Check argument KEY and value type"
                }
                component.provideFrontScanUseCase(
                    mainPage = mainPage,
                    frontSide = frontSide
                )
            }
            4 -> {
                val mainPage = requireNotNull(bundle.get(key1) as? PassportMainPageEntity) {
                    "No value found by key: $key1. Check argument KEY and value type"
                }
                val backSide = requireNotNull(bundle.get(key2) as? Bitmap) {
                    "No value found by key: $key2. Check argument KEY and value type"
                }
                component.provideBackScanUseCase(
                    mainPage = mainPage,
                    backSide = backSide
                )
            }
            else -> {
                // Reached for any type outside 0 to 4, for example 7 or -1.
                val productType = requireNotNull(bundle.get(key1) as? String) {
                    "No value found by key: $key1. Check argument KEY and value type"
                }
                // A stored false passes this check; only absence or a non-Boolean value fails.
                val status = requireNotNull(bundle.get(key2) as? Boolean) {
                    "No value found by key: $key2. Check argument KEY and value type"
                }
                // Both values are wrapped into one Arguments object rather than passed to the
                // provider separately.
                component.provideCheckUseCase(
                    arguments = Arguments(
                        productType = productType,
                        status = status
                    )
                )
            }
        }
    }
}
