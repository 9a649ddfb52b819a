/*
 * Declares an empty interface that the component interface inherits from.
 */
package ru.telvoro.logcatservice.di

interface LogcatServiceModule
