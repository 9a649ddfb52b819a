/*
 * Records List<Card> as a runtime type that Gson can deserialize into.
 */
package ru.telvoro.rmobile.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ru.telvoro.businessmodel.card.Card;

class CardListType2 extends TypeToken<List<Card>> {
    public CardListType2() {}
}
