/*
 * A TypeToken subclass recording EmailEntity as the runtime type that Gson reads.
 */
package app.auth6

import com.google.gson.reflect.TypeToken
import ru.telvoro.sso.domain.entity.EmailEntity

class EmailEntityTypeToken : TypeToken<EmailEntity>()
