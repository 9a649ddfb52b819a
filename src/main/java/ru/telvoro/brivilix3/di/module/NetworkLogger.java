/*
 * Forwards every log line from OkHttp's HTTP logging interceptor to NetworkModule.logHttpMessage.
 */
package ru.telvoro.brivilix3.di.module;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public final void log(String str) {
        NetworkModule.logHttpMessage(str);
    }

}
