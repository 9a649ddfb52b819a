/*
 * Declares a public interface that has no members of its own.
 */
package ru.telvoro.zallelix.di

public interface BannerActions
