/*
 * Declares an empty marker interface with no members to implement.
 */
package ru.telvoro.subscriptions

public interface ConfigActions
