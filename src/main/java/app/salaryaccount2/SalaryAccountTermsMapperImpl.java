/*
 * Implements the terms presentation mapper interface, declaring no members of its own.
 */
package app.salaryaccount2;

import ru.telvoro.salaryaccount.presentation.mapper.SalaryAccountTermsPresentationMapper;

public final class SalaryAccountTermsMapperImpl implements SalaryAccountTermsPresentationMapper {
}
