/*
 * A TypeToken subclass that fixes MfaTokenEntity as a generic type Gson can read at runtime.
 */
package app.auth6

import com.google.gson.reflect.TypeToken
import ru.telvoro.sso.domain.entity.MfaTokenEntity

class MfaTokenEntityTypeToken : TypeToken<MfaTokenEntity>()
