package inn.validation

import inn.validation2.RenmeBexValidator

/**
 * Wraps an RenmeBexValidator in a single holder object.
 */
class InnValidationHolder(
    val innValidator: RenmeBexValidator,
)
