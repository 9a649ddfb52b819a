/*
 * Empty interface declaring no methods; it serves only as a type.
 */
package ru.telvoro.rmobile.data.datalayer.item;

public interface DlAccountsForLoan$IAccountsForLoan {
}
