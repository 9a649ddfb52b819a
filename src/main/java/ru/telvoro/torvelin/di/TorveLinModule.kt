/*
 * Empty interface in the feature's di package that declares no members.
 */
package ru.telvoro.torvelin.di

public interface TorveLinModule
