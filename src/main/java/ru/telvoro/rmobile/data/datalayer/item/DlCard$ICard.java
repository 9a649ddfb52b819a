package ru.telvoro.rmobile.data.datalayer.item;

import reactive.Observable;

public interface DlCard$ICard {
    /**
     * Takes a primitive card id, so null cannot be passed.
     */
    Observable fetchCard(long paramLong);
}
