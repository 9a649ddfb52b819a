/*
 * Fills the injectable fields of a MainScreenFragment that already exists, rather than
 * constructing one. The constructor and create() store five providers. injectMembers() calls each
 * provider's get() once and passes the result to a static inject method that assigns one fragment
 * field. The static inject methods can also be called on their own to set a single field without
 * touching any provider.
 */
package ru.telvoro.brivilix3.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.domain.tools.ConnectionObserver;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;
import ru.telvoro.brivilix3.framework.consumer.FeatureNewsConsumer;
import ru.telvoro.brivilix3.framework.receiver.TimeChangedBroadcastReceiver;

@DaggerGenerated
@QualifierMetadata
public final class MainScreenFragment_MembersInjector implements MembersInjector<MainScreenFragment> {
  private final Provider<TimeChangedBroadcastReceiver> timeChangedBroadcastReceiverProvider;

  private final Provider<ChatConfig> configProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<FeatureNewsConsumer> featureNewsConsumerProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  /**
   * Holds the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public MainScreenFragment_MembersInjector(
      Provider<TimeChangedBroadcastReceiver> timeChangedBroadcastReceiverProvider,
      Provider<ChatConfig> configProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<FeatureNewsConsumer> featureNewsConsumerProvider,
      Provider<InternalPreferences> preferencesProvider) {
    this.timeChangedBroadcastReceiverProvider = timeChangedBroadcastReceiverProvider;
    this.configProvider = configProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.featureNewsConsumerProvider = featureNewsConsumerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainScreenFragment> create(
      Provider<TimeChangedBroadcastReceiver> timeChangedBroadcastReceiverProvider,
      Provider<ChatConfig> configProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<FeatureNewsConsumer> featureNewsConsumerProvider,
      Provider<InternalPreferences> preferencesProvider) {
    return new MainScreenFragment_MembersInjector(timeChangedBroadcastReceiverProvider, configProvider, connectionObserverProvider, featureNewsConsumerProvider, preferencesProvider);
  }

  /**
   * Resolves dependencies in a fixed order: receiver, config, connection observer, news consumer,
   * preferences. Each provider is queried on every call, so injecting two fragments asks each
   * provider twice. Whether that yields shared or fresh objects depends on the provider's own
   * scoping. If a provider throws, the fields after it are left as they were.
   */
  public void injectMembers(MainScreenFragment instance) {
    injectTimeChangedBroadcastReceiver(instance, timeChangedBroadcastReceiverProvider.get());
    injectConfig(instance, configProvider.get());
    injectConnectionObserver(instance, connectionObserverProvider.get());
    injectFeatureNewsConsumer(instance, featureNewsConsumerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Each static inject method writes straight into a field of MainScreenFragment, so those fields
   * must be non-private and visible from this package. The annotation records which field is
   * targeted.
   */
  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.MainScreenFragment.timeChangedBroadcastReceiver")
  public static void injectTimeChangedBroadcastReceiver(MainScreenFragment instance,
      TimeChangedBroadcastReceiver timeChangedBroadcastReceiver) {
    instance.timeChangedBroadcastReceiver = timeChangedBroadcastReceiver;
  }

  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.MainScreenFragment.config")
  public static void injectConfig(MainScreenFragment instance, ChatConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.MainScreenFragment.connectionObserver")
  public static void injectConnectionObserver(MainScreenFragment instance,
      ConnectionObserver connectionObserver) {
    instance.connectionObserver = connectionObserver;
  }

  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.MainScreenFragment.featureNewsConsumer")
  public static void injectFeatureNewsConsumer(MainScreenFragment instance,
      FeatureNewsConsumer featureNewsConsumer) {
    instance.featureNewsConsumer = featureNewsConsumer;
  }

  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.MainScreenFragment.preferences")
  public static void injectPreferences(MainScreenFragment instance, InternalPreferences preferences) {
    instance.preferences = preferences;
  }
}
