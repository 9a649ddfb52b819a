/*
 * Records List<EmployeePosition> as a runtime generic type that Gson can deserialize arrays into.
 */
package ru.telvoro.rmobile.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ru.telvoro.rmobile.pojo.obj.oneclick.EmployeePosition;

class EmployeePositionListType extends TypeToken<List<EmployeePosition>> {
    public EmployeePositionListType() {}
}
