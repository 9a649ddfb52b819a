package ru.telvoro.rmobile.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ru.telvoro.rmobile.pojo.obj.statement.StatementDate;

/**
 * The subclass keeps List<StatementDate> readable by Gson at runtime.
 */
class StatementDateListType extends TypeToken<List<StatementDate>>{
    public StatementDateListType() {}
}
