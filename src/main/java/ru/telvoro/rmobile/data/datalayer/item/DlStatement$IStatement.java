/*
 * Declares fetchAccount(Long) with the same signature as DlAccount$IAccount's method.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

public interface DlStatement$IStatement {
    Observable fetchAccount(Long id);
}
