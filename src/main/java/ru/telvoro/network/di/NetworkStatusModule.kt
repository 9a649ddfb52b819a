/*
 * Declares NetworkStatusModule as an empty interface with no members.
 */
package ru.telvoro.network.di

interface NetworkStatusModule
