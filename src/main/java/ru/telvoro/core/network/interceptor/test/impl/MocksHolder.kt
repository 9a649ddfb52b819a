/*
 * Declares an empty marker interface with no members or methods.
 */
package ru.telvoro.core.network.interceptor.test.impl

interface MocksHolder
