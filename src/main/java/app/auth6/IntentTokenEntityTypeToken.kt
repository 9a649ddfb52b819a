/*
 * Captures IntentTokenEntity in the superclass type argument for Gson to read at runtime.
 */
package app.auth6

import com.google.gson.reflect.TypeToken
import ru.telvoro.sso.domain.entity.IntentTokenEntity

class IntentTokenEntityTypeToken : TypeToken<IntentTokenEntity>()
