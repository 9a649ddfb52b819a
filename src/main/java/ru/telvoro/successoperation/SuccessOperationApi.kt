/*
 * Empty interface with no members, used only as a type.
 */
package ru.telvoro.successoperation

interface SuccessOperationApi
