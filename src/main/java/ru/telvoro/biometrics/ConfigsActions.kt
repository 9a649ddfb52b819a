/*
 * Declares a marker interface with no members; it serves only as a type.
 */
package ru.telvoro.biometrics

interface ConfigsActions
