/*
 * Declares an empty marker interface that exposes no members to callers.
 */
package ru.telvoro.logcatservice

interface LogcatServiceApi
