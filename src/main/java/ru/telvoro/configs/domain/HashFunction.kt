/*
 * Empty marker interface that declares no members.
 */
package ru.telvoro.configs.domain

interface HashFunction
