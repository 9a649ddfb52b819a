package ru.telvoro.rmobile.data.datalayer.item;

import reactive.Observable;

public interface DlAccount$IAccount {
    /**
     * The account id is boxed, so the signature allows null.
     */
    Observable fetchAccount(Long id);
}
