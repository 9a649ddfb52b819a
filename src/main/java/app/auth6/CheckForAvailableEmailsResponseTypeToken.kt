/*
 * Captures CheckForAvailableEmailsResponse as a generic type argument so Gson can resolve it at
 * runtime.
 */
package app.auth6

import com.google.gson.reflect.TypeToken
import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsResponse

class CheckForAvailableEmailsResponseTypeToken : TypeToken<CheckForAvailableEmailsResponse>()
