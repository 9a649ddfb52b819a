package app.bridge3;

import velsaVel.VelsaVelComponentHolder;
import ru.telvoro.core.Mediator;

public final class MediatorRegistrar implements Mediator {
  public MediatorRegistrar() {
    VelsaVelComponentHolder velsaVelComponentHolder =
        VelsaVelComponentHolder.instance;
    AccessViaEmailCall accessViaEmailCall = new AccessViaEmailCall(this, 18);
    velsaVelComponentHolder.getClass();
    // Replaces any factory set before. The factory keeps this registrar, so the most recently
    // built one wins.
    VelsaVelComponentHolder.componentFactory = accessViaEmailCall;
  }
}
