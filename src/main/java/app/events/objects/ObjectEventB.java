/*
 * Field-less BaseObjectEvent subclass like ObjectEventA, reached through its static INSTANCE.
 */
package app.events.objects;

public final class ObjectEventB extends BaseObjectEvent {

    public static final ObjectEventB INSTANCE = new ObjectEventB();
}
