/*
 * Declares an interface with no members, so implementers owe no methods.
 */
package ru.telvoro.ccinstallmentv2

public interface NetworkActions
