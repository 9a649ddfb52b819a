/*
 * Captures ArrayList<Account.Rate> as a Gson TypeToken, keeping the generic type past erasure.
 */
package app.date

import com.google.gson.reflect.TypeToken
import ru.telvoro.businessmodel.account.Account

class RateListTypeToken : TypeToken<ArrayList<Account.Rate>>()
