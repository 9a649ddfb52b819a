/*
 * Two separate field-less events that do not override equals, so first and second differ only by
 * identity.
 */
package app.fund.viewmodel;

public final class SectionSwitchEvent extends SectionEventBase {

    public static final SectionSwitchEvent first = new SectionSwitchEvent();

    public static final SectionSwitchEvent second = new SectionSwitchEvent();

}
