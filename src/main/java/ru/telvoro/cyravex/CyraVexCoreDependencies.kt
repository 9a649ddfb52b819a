/*
 * Marker interface with no members, so implementers take on no obligations.
 */
package ru.telvoro.cyravex

public interface CyraVexCoreDependencies
