/*
 * Abstract CoreViewEvent implementation with no state and only an empty public constructor.
 */
package app.sellevel.info;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class CoreViewEventBase implements CoreViewEvent {
   public CoreViewEventBase() {

   }
}
