/*
 * Reports whether feedback is available through one boolean check.
 */
package ru.telvoro.feedback

public interface ConfigActions {

    public fun isFeedbackAvailable(): Boolean
}
