/*
 * Holds AuthResponseEntity as a captured generic type that Gson reads through this TypeToken
 * subclass.
 */
package app.auth6

import com.google.gson.reflect.TypeToken
import ru.telvoro.sso.domain.entity.AuthResponseEntity

class AuthResponseTypeTokenThree : TypeToken<AuthResponseEntity>()
