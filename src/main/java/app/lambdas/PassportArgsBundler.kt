/*
 * Writes personal and passport data into an argument bundle under the key set chosen by mode.
 */
package app.lambdas

import android.os.Bundle
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel

// mode selects which argument keys are written into the bundle
class PassportArgsBundler(
    val personalData: PersonalDataModel?,
    val passportData: UserPassportDataModel?,
    val mode: Int,
) : (Bundle) -> Unit {

    /**
     * Defaults to mode 3, which falls through to the user-prefixed keys.
     */
    constructor(
        personalData: PersonalDataModel?,
        passportData: UserPassportDataModel?,
    ) : this(personalData, passportData, 3)

    override fun invoke(bundle: Bundle) {
        when (mode) {
            // Modes 0 and 1 store both values under the plain keys, even when a value is null.
            0, 1 -> {
                bundle.putParcelable("personal_data", personalData)
                bundle.putParcelable("passport_data", passportData)
            }

            // Mode 2 leaves a key absent when its value is null.
            2 -> {
                if (personalData != null) {
                    bundle.putParcelable("personal_data", personalData)
                }
                if (passportData != null) {
                    bundle.putParcelable("passport_data", passportData)
                }
            }

            else -> {
                bundle.putParcelable("user_passport_data", passportData)
                bundle.putParcelable("user_personal_data", personalData)
            }
        }
    }
}
