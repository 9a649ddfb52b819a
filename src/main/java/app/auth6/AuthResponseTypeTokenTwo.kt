/*
 * A TypeToken subclass whose only job is capturing AuthResponseEntity as a runtime type for Gson.
 */
package app.auth6

import com.google.gson.reflect.TypeToken
import ru.telvoro.sso.domain.entity.AuthResponseEntity

class AuthResponseTypeTokenTwo : TypeToken<AuthResponseEntity>()
