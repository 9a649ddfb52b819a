/*
 * Another TypeToken subclass fixing AuthResponseEntity as the type Gson resolves at runtime.
 */
package app.auth6

import com.google.gson.reflect.TypeToken
import ru.telvoro.sso.domain.entity.AuthResponseEntity

class AuthResponseTypeTokenSix : TypeToken<AuthResponseEntity>()
