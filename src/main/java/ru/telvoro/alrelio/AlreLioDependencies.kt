/*
 * Empty marker interface that gives implementers no members to supply.
 */
package ru.telvoro.alrelio

interface AlreLioDependencies
