/*
 * Declares the serializable PersonalInfo navigation route, which carries a PhoneNumber and is
 * saved under the listed serial name.
 */
package melvolio.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.belbevik.presentation.navigation.Route
import ru.telvoro.businessmodel.phone.PhoneNumber

@Serializable
@SerialName("ru.telvoro.belbevik.presentation.navigation.Route.PersonalInfo")
data class PersonalInfo(val phoneNumber: PhoneNumber) : Route
