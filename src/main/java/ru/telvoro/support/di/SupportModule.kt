/*
 * Module interface for the support feature; it declares no members.
 */
package ru.telvoro.support.di

interface SupportModule
