/*
 * Gson type token for a list of the nested PaymentOnlineTypes.Type class, kept past erasure.
 */
package ru.telvoro.rmobile.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ru.telvoro.rmobile.pojo.obj.PaymentOnlineTypes;

class PaymentOnlineTypeListType extends TypeToken<List<PaymentOnlineTypes.Type>> {
    public PaymentOnlineTypeListType() {}
}
