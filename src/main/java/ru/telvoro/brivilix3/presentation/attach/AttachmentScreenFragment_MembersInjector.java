/*
 * Sets the controller and config fields on an AttachmentScreenFragment that already exists.
 * injectMembers() resolves the controller provider first and then the config provider, handing
 * each result to a static inject method that assigns one field directly. The providers are queried
 * afresh on every injectMembers() call, so repeated injection may replace the fields with
 * different objects, depending on how those providers are scoped.
 */
package ru.telvoro.brivilix3.presentation.attach;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;

@DaggerGenerated
@QualifierMetadata
public final class AttachmentScreenFragment_MembersInjector implements MembersInjector<AttachmentScreenFragment> {
  private final Provider<AttachmentScreenController> controllerProvider;

  private final Provider<ChatConfig> configProvider;

  public AttachmentScreenFragment_MembersInjector(
      Provider<AttachmentScreenController> controllerProvider,
      Provider<ChatConfig> configProvider) {
    this.controllerProvider = controllerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<AttachmentScreenFragment> create(
      Provider<AttachmentScreenController> controllerProvider,
      Provider<ChatConfig> configProvider) {
    return new AttachmentScreenFragment_MembersInjector(controllerProvider, configProvider);
  }

  public void injectMembers(AttachmentScreenFragment instance) {
    injectController(instance, controllerProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Direct field writes require controller and config to be non-private fields of the fragment,
   * reachable from this package.
   */
  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.attach.AttachmentScreenFragment.controller")
  public static void injectController(AttachmentScreenFragment instance,
      AttachmentScreenController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.attach.AttachmentScreenFragment.config")
  public static void injectConfig(AttachmentScreenFragment instance, ChatConfig config) {
    instance.config = config;
  }
}
