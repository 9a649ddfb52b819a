/*
 * Supplies a Picasso image loader built by NetworkModule.INSTANCE.providePicassoInstance from an
 * Android Context and an OkHttpClient. get() resolves both providers on each call and passes the
 * values to the static providePicassoInstance. That method returns the module's result after
 * StringUtils.checkNotNull. No instance is kept in this class, so every get() yields whatever the
 * module returns for that call.
 */
package ru.telvoro.brivilix3.di.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.connection.StringUtils;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePicassoInstanceFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidePicassoInstanceFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    // The Context is resolved before the client, in the same order as the parameters of
    // providePicassoInstance.
    return providePicassoInstance(contextProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvidePicassoInstanceFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidePicassoInstanceFactory(contextProvider, clientProvider);
  }

  public static Picasso providePicassoInstance(Context context, OkHttpClient client) {
    Picasso picasso = NetworkModule.INSTANCE.providePicassoInstance(context, client);
    StringUtils.checkNotNull(picasso);
    return picasso;
  }
}
