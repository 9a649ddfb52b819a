/*
 * Declares a component interface that adds nothing beyond inheriting the module interface.
 */
package ru.telvoro.logcatservice.di

interface LogcatServiceComponent : LogcatServiceModule
