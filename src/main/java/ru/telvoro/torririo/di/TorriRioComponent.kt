/*
 * Declares an empty public interface with no members in the di package.
 */
package ru.telvoro.torririo.di

interface TorriRioComponent
