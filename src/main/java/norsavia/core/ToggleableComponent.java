/*
 * Declares a component that can be switched on with enable and off with disable.
 */
package norsavia.core;

public interface ToggleableComponent {

    void enable();

    void disable();
}
