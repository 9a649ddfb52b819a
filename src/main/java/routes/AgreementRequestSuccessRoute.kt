/*
 * Navigation route that carries an AgreementRequestSuccessModel and is serialized under a fixed
 * serial name.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestSuccessModel
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.AgreementRequestSuccess")
data class AgreementRequestSuccessRoute(val data: AgreementRequestSuccessModel) : Route {
    /**
     * Prints without the Route suffix, matching the last segment of the serial name.
     */
    override fun toString(): String = "AgreementRequestSuccess(data=$data)"
}
