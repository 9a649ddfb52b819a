/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package ru.telvoro.dalvaro

interface DalvaRoApi
