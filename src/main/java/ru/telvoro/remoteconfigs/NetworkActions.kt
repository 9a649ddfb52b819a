package ru.telvoro.remoteconfigs

import app.json4.c_2

import ru.telvoro.remoteconfigs.data.network.RestApi

public interface NetworkActions {

    public fun getRestApi() : RestApi

    public fun getClient() : c_2
}
