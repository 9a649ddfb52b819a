/*
 * Declares PelriDorApi as a public interface with no members.
 */
package ru.telvoro.pelridor

public interface PelriDorApi
