/*
 * Field-less BaseObjectEvent subclass, used through its shared static INSTANCE.
 */
package app.events.objects;

public final class ObjectEventA extends BaseObjectEvent {

    public static final ObjectEventA INSTANCE = new ObjectEventA();
}
