/*
 * A stateless CoreViewEventBase, shared through one static instance.
 */
package app.certificate4;

public final class DefaultCoreViewEvent extends CoreViewEventBase {
    public static final DefaultCoreViewEvent instance = new DefaultCoreViewEvent();
}
