/*
 * Empty interface that declares no members.
 */
package ru.telvoro.featuretoggle.di

public interface UIModule
