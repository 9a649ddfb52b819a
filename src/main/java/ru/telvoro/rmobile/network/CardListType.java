/*
 * Gson type token that preserves the generic type List<Card>.
 */
package ru.telvoro.rmobile.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ru.telvoro.businessmodel.card.Card;

class CardListType extends TypeToken<List<Card>> {
    public CardListType() {}
}
