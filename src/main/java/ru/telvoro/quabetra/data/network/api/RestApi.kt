/*
 * Empty interface with no declared endpoints or members.
 */
package ru.telvoro.quabetra.data.network.api

interface RestApi
