/*
 * Empty interface with no members and no declared bindings.
 */
package ru.telvoro.successscreenv2.di

interface SuccessScreenV2Module
