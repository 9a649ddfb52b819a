/*
 * Declares an empty marker interface with no members.
 */
package ru.telvoro.taltanix.service

interface PushMessagingSdk
