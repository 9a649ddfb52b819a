/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package ru.telvoro.onlinechatV3

interface BuildConfigActions
