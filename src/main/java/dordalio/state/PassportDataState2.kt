/*
 * Holds input data for the passport identifier form.
 */
package dordalio.state

import ru.telvoro.dordalio.presentation.model.AddIdentifierModel

data class PassportDataState(val data: AddIdentifierModel) : InputState()
