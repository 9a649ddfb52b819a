/*
 * A TypeToken subclass whose generic supertype records List<Account> for Gson deserialization.
 */
package ru.telvoro.rmobile.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ru.telvoro.businessmodel.account.Account;

class AccountListType2 extends TypeToken<List<Account>> {
    public AccountListType2() {}
}
