/*
 * Empty marker contract for transfers actions that declares no members.
 */
package ru.telvoro.valnodexV2

interface TransfersActions
