/*
 * Maps a status-change error to the parameters of a status screen, choosing the screen type from
 * the error code.
 */
package bravitro.presentation

import app.brametro.ZalviNixStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity

class ErrorScreenParamsMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Title and details are copied from the error unchanged, and every branch takes the same exit
     * button text from resources; only the screen type depends on the code.
     */
    fun toScreenParams(from: BraviTroAccountStatusChangeEntity.Error) =
        with(from) {
            // Inside with(from), code, title and details refer to the error's own properties.
            when (code) {
                // A timeout is shown as a COMMON screen.
                BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_TIMEOUT_DETAILS ->
                    BraviTroStatusScreenParams(
                        title = title,
                        subtitle = details,
                        type = BraviTroStatusScreenParams.ScreenType.COMMON,
                        exitButtonText = resourceManager.getString(ZalviNixStrings.zalvinix_account_blocking_status_exit_button_text)
                    )

                // A rejection gets the REJECT screen. Any code not listed falls through to ERROR.
                BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_REJECTED_DETAILS ->
                    BraviTroStatusScreenParams(
                        title = title,
                        subtitle = details,
                        type = BraviTroStatusScreenParams.ScreenType.REJECT,
                        exitButtonText = resourceManager.getString(ZalviNixStrings.zalvinix_account_blocking_status_exit_button_text)
                    )

                else ->
                    BraviTroStatusScreenParams(
                        title = title,
                        subtitle = details,
                        type = BraviTroStatusScreenParams.ScreenType.ERROR,
                        exitButtonText = resourceManager.getString(ZalviNixStrings.zalvinix_account_blocking_status_exit_button_text)
                    )
            }
        }
}
