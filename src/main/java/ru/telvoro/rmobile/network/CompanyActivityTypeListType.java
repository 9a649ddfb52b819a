/*
 * Gson type token for List<CompanyActivityType>, so array elements are deserialized as that class
 * rather than as generic maps.
 */
package ru.telvoro.rmobile.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ru.telvoro.rmobile.pojo.obj.oneclick.CompanyActivityType;

class CompanyActivityTypeListType extends TypeToken<List<CompanyActivityType>> {
    public CompanyActivityTypeListType() {}
}
