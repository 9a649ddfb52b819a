/*
 * Declares an empty public interface with no members to implement.
 */
package ru.telvoro.pelvalin

interface ConfigActions
