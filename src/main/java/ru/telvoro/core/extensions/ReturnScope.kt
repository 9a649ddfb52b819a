/*
 * Declares ReturnScope, an empty marker interface that carries no members.
 */
package ru.telvoro.core.extensions

interface ReturnScope
