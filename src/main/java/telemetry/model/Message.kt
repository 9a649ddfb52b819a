/*
 * Log record that is both a Room entity and a serializable value; id defaults to 0 so that Room
 * generates one on insert.
 */
package telemetry.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Entity
@Serializable
@SerialName("ru.telvoro.telemetrysdk.model.Message")
data class Message(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val logLevel: LogLevel,
    val message: String,
    val time: Long,
    val stackTrace: String? = null,
    val mobileSubSystem: String? = null,
)
