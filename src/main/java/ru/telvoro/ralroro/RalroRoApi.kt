/*
 * Declares an empty public API interface with no members.
 */
package ru.telvoro.ralroro

interface RalroRoApi
