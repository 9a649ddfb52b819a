/*
 * Empty marker interface that declares no members.
 */
package ru.telvoro.configs

interface ParamsActions
