package app.severity

import app.ui.validation.Validator
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.utils.Option

/**
 * Mode 0: the selected suggestion must be of a supported type.
 * Mode 1: the provided field value must match the text.
 * Mode 2: the provided suggestion must not be empty.
 */
class ProviderValidationRule(
    errorMessage: String,
    dadataAddressFieldProvider: (() -> Any?)?,
    val mode: Int,
) : Validator(errorMessage) {
    val provider: (() -> Any?)? = dadataAddressFieldProvider

    /**
     * This constructor always selects mode 2, the non-empty check.
     */
    constructor(errorMessage: String, provider: () -> Dadata) : this(errorMessage, provider, 2)

    override fun isValid(text: CharSequence, required: Boolean): Boolean {
        return when (mode) {
            0 -> {
                // Mode 0 requires a provider; a null value counts as invalid.
                val value = provider!!.invoke()
                (if (value == null) Option.None else Option.Some(value)).map {
                    it is Dadata.SettlementObject || it is Dadata.Address
                }.getOrElse(false)
            }
            1 -> {
                // A missing provider or null value gives null, which never equals the text, so the
                // check fails.
                val value = provider?.invoke()?.toString()
                value == text.toString()
            }
            else -> (provider!!.invoke() as Dadata).isNotEmpty()
        }
    }
}
