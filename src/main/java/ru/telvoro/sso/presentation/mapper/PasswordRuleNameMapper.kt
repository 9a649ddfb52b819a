/*
 * Specializes CoreMapper over PasswordRuleName and Int, adding no members of its own.
 */
package ru.telvoro.sso.presentation.mapper

import ru.telvoro.businessmodel.authentication.password.PasswordRuleName
import ru.telvoro.core.mapper.CoreMapper

interface PasswordRuleNameMapper : CoreMapper<PasswordRuleName, Int>
