/*
 * Abstract event base that adds nothing to CoreViewEventBase except an empty constructor.
 */
package app.sellevel.info;

public abstract class BaseViewEvent extends CoreViewEventBase {
   public BaseViewEvent() {

   }
}
