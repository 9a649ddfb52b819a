/*
 * Declares an interface with no members, so implementers must supply nothing.
 */
package ru.telvoro.pelmenia.di

public interface PelmeNiaModule {
}
