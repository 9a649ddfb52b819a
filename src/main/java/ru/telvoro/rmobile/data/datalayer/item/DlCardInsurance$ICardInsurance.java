/*
 * Fetches card insurance by a card id given as a String.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

public interface DlCardInsurance$ICardInsurance {
    Observable fetchCardInsurance(String idCard);
}
