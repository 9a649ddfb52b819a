/*
 * A Function0 whose index, fixed at construction, selects which object invoke builds from the
 * owning ChecksComponentImpl2's values and dependencies. Index 0 builds the repository over the
 * necessaryChecks set, 1 builds the set of checks, 2 and 3 build DrataNor2 and SettingsCheck2, and
 * any other index builds a DeeplinkCheck. Each call constructs a new object.
 */
package me2me.checks;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import checks.DrataNor2;
import checks.DeeplinkCheck;
import checks.SettingsCheck2;

import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck;
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepositoryImpl;
import ru.telvoro.me2me.di.SharedDependencies;

public final class ChecksFactory implements Function0 {

  public final int index;
  public final ChecksComponentImpl2 owner;

  public ChecksFactory(ChecksComponentImpl2 component, int index) {
    this.index = index;
    this.owner = component;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        return new NecessaryChecksRepositoryImpl((Set) this.owner.necessaryChecks
            .getValue());
      case 1:
        // linkedSetOf keeps the order drataNor, settingsCheck, deeplinkCheck when the set is
        // iterated.
        return SetsKt.linkedSetOf(new NecessaryCheck[]{
            (NecessaryCheck) this.owner.drataNor.getValue(),
            (NecessaryCheck) this.owner.settingsCheck.getValue(),
            (NecessaryCheck) this.owner.deeplinkCheck.getValue()});
      case 2:
        return new DrataNor2(this.owner.dependencies.getRestApi2(),
            this.owner.sharedDependencies.getSharedApi());
      case 3:
        {
          SharedDependencies shared = this.owner.sharedDependencies;
          return new SettingsCheck2(shared.getRestApi(),
              shared.getSharedApi());
        }
      // This branch catches every index not listed above, negative ones included.
      default:
        return new DeeplinkCheck(this.owner.deeplinkData,
            this.owner.sharedDependencies.getSharedApi());
    }
  }
}
