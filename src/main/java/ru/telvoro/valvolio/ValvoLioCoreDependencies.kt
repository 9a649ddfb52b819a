/*
 * Declares ValvoLioCoreDependencies as an empty interface with no required members at all.
 */
package ru.telvoro.valvolio

interface ValvoLioCoreDependencies
