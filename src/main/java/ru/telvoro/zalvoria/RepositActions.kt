/*
 * Declares one method that repeats an operation; its operation code may be null.
 */
package ru.telvoro.zalvoria

interface RepositActions
{

	fun repeatOperation(operationCode: String?)

}
