/*
 * Specializes CoreMapper over PasswordErrorType and Int, adding no members of its own.
 */
package ru.telvoro.sso.presentation.mapper

import ru.telvoro.businessmodel.authentication.password.PasswordErrorType
import ru.telvoro.core.mapper.CoreMapper

interface PasswordErrorTypeMapper : CoreMapper<PasswordErrorType, Int>
