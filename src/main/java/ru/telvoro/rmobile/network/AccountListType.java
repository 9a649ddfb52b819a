/*
 * Gson type token for List<Account>, keeping the element type past erasure.
 */
package ru.telvoro.rmobile.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ru.telvoro.businessmodel.account.Account;

class AccountListType extends TypeToken<List<Account>> {
    public AccountListType() {}
}
