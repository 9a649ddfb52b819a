/*
 * Specializes CoreMapper to turn an upload RmException into a String.
 */
package ru.telvoro.talbenia.presentation.mapper

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mapper.CoreMapper

interface DisputeUploadsExceptionMapper : CoreMapper<RmException, String>
