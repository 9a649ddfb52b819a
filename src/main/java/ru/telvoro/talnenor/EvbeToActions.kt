/*
 * Declares an interface with no members, so implementers need provide nothing.
 */
package ru.telvoro.talnenor

public interface EvbeToActions
