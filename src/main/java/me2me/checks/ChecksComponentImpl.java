/*
 * Implements ChecksComponent by building one ChecksComponentImpl2 in the constructor from the
 * feature component, the dependencies and the deeplink map, then forwarding getChecksApi to it.
 */
package me2me.checks;

import java.util.HashMap;

import transfer3.ChecksViewModel;

import ru.telvoro.me2me.Me2MeDependencies;
import ru.telvoro.me2me.di.checks.ChecksComponent;
import ru.telvoro.me2me.di.me2me.Me2MeFeatureComponent;

public final class ChecksComponentImpl implements ChecksComponent {

  public final ChecksComponentImpl2 component;

  public ChecksComponentImpl(Me2MeFeatureComponent me2MeFeatureComponent,
      Me2MeDependencies dependencies, HashMap deeplinkData) {
    component = new ChecksComponentImpl2(me2MeFeatureComponent, dependencies, deeplinkData);
  }

  @Override
  public final ChecksViewModel getChecksApi() {
    // Returns whatever the inner component gives on each call, with no caching at this level.
    return component.getChecksApi();
  }
}
