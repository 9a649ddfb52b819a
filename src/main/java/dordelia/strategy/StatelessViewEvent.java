/*
 * Offers three distinct shared instances; with no equals override shown, each instance equals only
 * itself.
 */
package dordelia.strategy;

public final class StatelessViewEvent extends BaseViewEvent {

    public static final StatelessViewEvent INSTANCE = new StatelessViewEvent();

    public static final StatelessViewEvent second = new StatelessViewEvent();

    public static final StatelessViewEvent third = new StatelessViewEvent();
}
