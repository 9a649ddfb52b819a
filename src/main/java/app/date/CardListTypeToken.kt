/*
 * Captures ArrayList<Card> as a Gson TypeToken, keeping the generic type past erasure.
 */
package app.date

import com.google.gson.reflect.TypeToken
import ru.telvoro.businessmodel.card.Card

class CardListTypeToken : TypeToken<ArrayList<Card>>()
