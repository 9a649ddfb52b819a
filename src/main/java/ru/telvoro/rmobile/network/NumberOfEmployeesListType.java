/*
 * Gson type token that captures List<NumberOfEmployees>, so each array element is deserialized as
 * that class.
 */
package ru.telvoro.rmobile.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ru.telvoro.rmobile.pojo.obj.oneclick.NumberOfEmployees;

class NumberOfEmployeesListType extends TypeToken<List<NumberOfEmployees>> {
    public NumberOfEmployeesListType() {}
}
