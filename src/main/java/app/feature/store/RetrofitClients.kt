package app.feature.store

import okhttp3.OkHttpClient
import retrofit2.Retrofit

// Sends Retrofit calls through the client, tagging each request.
fun Retrofit.Builder.useClient(client: OkHttpClient) {
    // Kind 0 selects the OkHttpClient branch, so every Retrofit request carries its own UUID tag.
    callFactory(CallFactoryAdapter(client, 0))
}
