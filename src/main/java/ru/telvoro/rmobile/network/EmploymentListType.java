/*
 * Gson type token that holds the generic type List<Employment> past erasure.
 */
package ru.telvoro.rmobile.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ru.telvoro.rmobile.pojo.obj.oneclick.Employment;

class EmploymentListType extends TypeToken<List<Employment>> {
    public EmploymentListType() {}
}
