/*
 * Gson type token that keeps List<Insurance> intact as a generic runtime type.
 */
package ru.telvoro.rmobile.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ru.telvoro.rmobile.pojo.obj.Insurance;

class InsuranceListType extends TypeToken<List<Insurance>> {
    public InsuranceListType() {}
}
