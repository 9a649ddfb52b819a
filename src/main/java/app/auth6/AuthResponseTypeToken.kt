/*
 * Subclassing TypeToken keeps AuthResponseEntity as a generic type argument that Gson can read at
 * runtime.
 */
package app.auth6

import com.google.gson.reflect.TypeToken
import ru.telvoro.sso.domain.entity.AuthResponseEntity

class AuthResponseTypeToken : TypeToken<AuthResponseEntity>()
