/*
 * Turns a primary chain step into the matching navigation destination and attaches the given step
 * list as AuthenticationNavParams.
 */
package app.authentication.navigation

import ru.telvoro.authentication.domain.entity.ChainStep

object RouteCompanion {
    fun create(primaryStep: ChainStep, chainSteps: ArrayList<ChainStep>?): NavDestination {
        // The list is passed on as given, so a null chainSteps leaves optionalSteps null.
        val authNavParams = AuthenticationNavParams(
            optionalSteps = chainSteps
        )
        // The when has no else branch, so it must cover every ChainStep value; a new step will not
        // compile until it gets a branch here.
        return when(primaryStep) {
            ChainStep.PHONE -> PhoneRoute(authNavParams)
            ChainStep.SMS_OTP -> SmsOtpRoute(authNavParams)
            ChainStep.EMAIL_OTP -> EmailOtpRoute(authNavParams)
            ChainStep.EMAIL -> EmailRoute(authNavParams)
            ChainStep.ACCESS_VIA_EMAIL -> AccessViaEmailRoute(authNavParams)
            ChainStep.PASSWORD -> PasswordRoute(authNavParams)
            ChainStep.USERNAME_PASSWORD -> UsernameRoute(authNavParams)
            ChainStep.PAN -> PanRoute(authNavParams)
            ChainStep.SECRET_WORD -> SecretWordRoute(authNavParams)
            // SET_PASSWORD returns a shared instance, so the step list built above is not used in
            // this case.
            ChainStep.SET_PASSWORD -> SetPasswordDestination.INSTANCE
        }
    }
}
