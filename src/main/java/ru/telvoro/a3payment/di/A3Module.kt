/*
 * Declares an empty interface with no members of its own.
 */
package ru.telvoro.a3payment.di

interface A3Module
