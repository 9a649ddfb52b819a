/*
 * Two public, non-final static ints that any code can reassign.
 */
package ru.telvoro.uiext;

public abstract class UiextIntegers {

    public static int uiext_default_circular_reveal_anim_duration = 2131427417;

    public static int uiext_default_view_rotation = 2131427418;
}
