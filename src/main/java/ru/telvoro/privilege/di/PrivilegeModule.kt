/*
 * Declares an empty interface with no members in the di package.
 */
package ru.telvoro.privilege.di

interface PrivilegeModule
