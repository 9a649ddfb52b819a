/*
 * Dagger factory that builds an OperatorProfileStateToViewState from an injected Context. The
 * static create wraps a Context provider. Each get call asks that provider for a Context and hands
 * it to newInstance, which constructs a fresh mapper, so two get calls never return the same
 * mapper object.
 */
package ru.telvoro.brivilix3.presentation.operator.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OperatorProfileStateToViewState_Factory implements Factory<OperatorProfileStateToViewState> {
  private final Provider<Context> contextProvider;

  public OperatorProfileStateToViewState_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OperatorProfileStateToViewState get() {
    // The Context is fetched from the provider again on every call rather than kept in a field.
    return newInstance(contextProvider.get());
  }

  public static OperatorProfileStateToViewState_Factory create(Provider<Context> contextProvider) {
    return new OperatorProfileStateToViewState_Factory(contextProvider);
  }

  public static OperatorProfileStateToViewState newInstance(Context context) {
    return new OperatorProfileStateToViewState(context);
  }
}
