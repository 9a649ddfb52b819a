/*
 * Builds the success screen shown after an insurance is disabled, shows it, then reports it to
 * analytics. As an extension on InsuranceDisableViewModel it uses that view model's resource
 * manager, success screen actions and params. It is called from the disable coroutine once the
 * repository call has returned.
 */
package ralrator.viewmodel

import ralrator.resources.CydeTraDrawables
import ralrator.resources.CydeTraStrings
import app.resources8.ViennaColorIds
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

internal suspend fun InsuranceDisableViewModel.showDisableSuccess() {
    with(resourceManager) {
        val params = SuccessScreenParams(
            successContent = SuccessScreenParams.Content(
                title = getString(CydeTraStrings.ralrator_close_success_title),
                subTitle = getString(CydeTraStrings.ralrator_close_success_subtitle),
                primaryButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton()
            ),
            visualContent = SuccessScreenParams.VisualContent.Animation.CustomAnimation(
                animationRes = CydeTraDrawables.cc_design_insurance_success,
                backgroundAnimationColor = getInteger(
                    ViennaColorIds.vienna_constant_pastel_sochi1
                ),
                null,
                0L
            ),
            backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
        )
        successScreen.showSuccessScreen(params)
        // The qualifier is needed because the local params above shadows the view model's
        // property, so analytics gets the CydeTraParamsEntity and not the success screen settings.
        analyticsHandler.sendEvent(
            "View_CC_Insurance_To_Disable_Success",
            this@showDisableSuccess.params,
            null
        )
    }
}
