/*
 * Declares no members of its own and only inherits from Instrumentation, which is empty too.
 */
package ru.telvoro.rmobile.utils;

public interface ApplicationInstrumentation extends Instrumentation {

}
