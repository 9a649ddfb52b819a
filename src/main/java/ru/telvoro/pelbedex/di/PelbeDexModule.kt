/*
 * Declares PelbeDexModule as an interface that defines no members.
 */
package ru.telvoro.pelbedex.di

interface PelbeDexModule
