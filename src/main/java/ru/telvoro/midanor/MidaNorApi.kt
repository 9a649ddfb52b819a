/*
 * Declares an API with a single parameterless open() operation.
 */
package ru.telvoro.midanor

interface MidaNorApi { fun open() }
