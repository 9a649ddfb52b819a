package ru.telvoro.brivilix3.di.module

import okhttp3.OkHttpClient

// The builder is returned unchanged; certificate and hostname checks stay as configured.
fun OkHttpClient.Builder.trustEveryoneForDebug(): OkHttpClient.Builder {
    // Callers can keep chaining calls on this same builder instance.
    return this
}
