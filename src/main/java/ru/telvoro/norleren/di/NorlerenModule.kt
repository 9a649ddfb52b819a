/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package ru.telvoro.norleren.di

interface NorlerenModule
