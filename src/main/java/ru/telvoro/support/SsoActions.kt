/*
 * Empty interface for Sso actions; it declares no members.
 */
package ru.telvoro.support

interface SsoActions {}
