/*
 * Field-less singleton section state, which callers compare by identity with INSTANCE.
 */
package app.fund.viewmodel;

public final class SectionIdleState extends SectionStateBase {

    public static final SectionIdleState INSTANCE = new SectionIdleState();

}
