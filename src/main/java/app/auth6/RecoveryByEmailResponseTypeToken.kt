/*
 * Records RecoveryByEmailResponse as the generic type argument Gson reads through this TypeToken
 * subclass.
 */
package app.auth6

import com.google.gson.reflect.TypeToken
import ru.telvoro.sso.data.network.dto.RecoveryByEmailResponse

class RecoveryByEmailResponseTypeToken : TypeToken<RecoveryByEmailResponse>()
