/*
 * Three shared PageEvent instances that carry no fields, so they can only be told apart by
 * identity.
 */
package app.mvvm.events2;

public final class PageEvent extends BaseViewEvent {
  public static final PageEvent first = new PageEvent();
  public static final PageEvent second = new PageEvent();
  public static final PageEvent third = new PageEvent();
}
