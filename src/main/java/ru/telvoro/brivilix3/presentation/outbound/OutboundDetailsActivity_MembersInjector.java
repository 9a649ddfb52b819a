/*
 * Sets the controller field of an OutboundDetailsActivity from a Dagger Provider. injectMembers
 * asks the provider for a controller on each call and passes it to injectController, which writes
 * the field directly, so that field must stay reachable from this package.
 */
package ru.telvoro.brivilix3.presentation.outbound;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OutboundDetailsActivity_MembersInjector implements MembersInjector<OutboundDetailsActivity> {
  private final Provider<OutboundDetailsController> controllerProvider;

  public OutboundDetailsActivity_MembersInjector(
      Provider<OutboundDetailsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<OutboundDetailsActivity> create(
      Provider<OutboundDetailsController> controllerProvider) {
    return new OutboundDetailsActivity_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(OutboundDetailsActivity instance) {
    // No caching happens here; whether repeated injections share one controller depends on the
    // provider's scope.
    injectController(instance, controllerProvider.get());
  }

  /**
   * Being static, it can be called with a controller obtained elsewhere, without an injector
   * instance.
   */
  @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.outbound.OutboundDetailsActivity.controller")
  public static void injectController(OutboundDetailsActivity instance,
      OutboundDetailsController controller) {
    instance.controller = controller;
  }
}
