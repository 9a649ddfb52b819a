/*
 * Has no members and is used as the Bridge type returned by getNetworkApi.
 */
package ru.telvoro.mirelix

interface NetworkActions
