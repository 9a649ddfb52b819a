/*
 * Declares an IOException subtype with no message, so handlers catching IOException also catch it.
 */
package ru.telvoro.brivilix3.framework.exception

import java.io.IOException

class ChatAuthenticationException() : IOException()
