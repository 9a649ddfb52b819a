/*
 * A second TypeToken subclass capturing MfaTokenEntity as a runtime type for Gson.
 */
package app.auth6

import com.google.gson.reflect.TypeToken
import ru.telvoro.sso.domain.entity.MfaTokenEntity

class MfaTokenEntityTypeTokenTwo : TypeToken<MfaTokenEntity>()
