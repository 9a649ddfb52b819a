/*
 * Declares Route as a public interface with no members, usable as a shared type.
 */
package ru.telvoro.navigation

public interface Route
