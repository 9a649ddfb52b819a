/*
 * Empty marker interface with no members to implement.
 */
package ru.telvoro.ixberix

interface SessionActions
