/*
 * An event without state whose static instance lets callers reuse one object.
 */
package me2me.result;

public final class OtherViewEvent extends BaseViewEvent {
    public static final OtherViewEvent instance = new OtherViewEvent();
}
