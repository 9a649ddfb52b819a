/*
 * Declares a public module interface that has no members at all.
 */
package ru.telvoro.zallelix.di

public interface ZalleLixModule
