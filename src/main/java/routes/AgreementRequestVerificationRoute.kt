package routes

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.navigation.Route

/**
 * Route to the verification of an agreement request, keyed by its id. Encoded by
 * AgreementRequestVerificationSerializer under the Route.AgreementRequestVerification name.
 */
@Serializable(with = AgreementRequestVerificationSerializer::class)
data class AgreementRequestVerificationRoute(
    val id: Int,
) : Route
