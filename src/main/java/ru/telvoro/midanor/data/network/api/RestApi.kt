/*
 * Declares RestApi as an interface that has no members.
 */
package ru.telvoro.midanor.data.network.api

interface RestApi { }
