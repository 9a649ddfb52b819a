/*
 * Captures AuthResponseEntity in the superclass type argument for Gson to read at runtime.
 */
package app.auth6

import com.google.gson.reflect.TypeToken
import ru.telvoro.sso.domain.entity.AuthResponseEntity

class AuthResponseTypeTokenFour : TypeToken<AuthResponseEntity>()
