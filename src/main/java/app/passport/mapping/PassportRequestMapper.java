/*
 * Implements PassportRequestDtoMapper and adds no members, using only what the interface provides.
 */
package app.passport.mapping;

import ru.telvoro.passportupdatingv2.data.mapper.PassportRequestDtoMapper;

public final class PassportRequestMapper implements PassportRequestDtoMapper {}
