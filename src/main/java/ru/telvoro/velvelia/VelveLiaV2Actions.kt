/*
 * Empty marker interface; it declares no members for implementers to supply.
 */
package ru.telvoro.velvelia

interface VelveLiaV2Actions
