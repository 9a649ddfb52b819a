/*
 * Turns an ordered list of authentication ChainStep values into the OptionalStepModel entries to
 * offer, keeping the input order and flattening the result. Most steps map one to one. PAN can
 * expand into two entries, depending on whether NFC is on when the mapping runs.
 */
package app.bralavan

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.nfc.NfcStatusManager
import ru.telvoro.authentication.presentation.model.OptionalStepModel
import ru.telvoro.core.mapper.CoreMapper

/** Маппер шагов аутентификации */
class ChainStepMapper(val nfcStatusManager: NfcStatusManager) : CoreMapper<Any?, Any?> {
    override fun map(from: Any?): Any {
        // The input must be a List of ChainStep even though the declared type is Any?.
        val steps = from as List<ChainStep>
        val result = mutableListOf<OptionalStepModel>()

        steps.forEach { step ->
            val models: List<OptionalStepModel> = when (step) {
                // Example: [PAN, PASSWORD] becomes [Pan, Nfc, Password] when NFC is enabled and
                // [Pan, Password] when it is not.
                ChainStep.PAN -> {
                    val panSteps = mutableListOf<OptionalStepModel>()
                    panSteps.add(OptionalStepModel.Pan)
                    if (nfcStatusManager.isNfcEnabled()) {
                        panSteps.add(OptionalStepModel.Nfc)
                    }
                    panSteps
                }
                ChainStep.PASSWORD -> listOf(OptionalStepModel.Password)
                ChainStep.ACCESS_VIA_EMAIL -> listOf(OptionalStepModel.AccessViaEmail)
                ChainStep.EMAIL -> listOf(OptionalStepModel.Email)
                ChainStep.PHONE -> listOf(OptionalStepModel.Phone)
                ChainStep.USERNAME_PASSWORD -> listOf(OptionalStepModel.UsernamePassword)
                ChainStep.SECRET_WORD -> listOf(OptionalStepModel.SecretWord)
                else -> emptyList()
            }
            // Steps that fall into the else branch add nothing, so the output can be shorter than
            // the input, and it is empty for an empty list.
            result.addAll(models)
        }

        // Returns a new mutable list, typed only as Any.
        return result
    }
}
