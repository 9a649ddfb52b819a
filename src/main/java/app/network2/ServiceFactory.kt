/*
 * Builds ServiceContainer's storage members by index. Both DAOs come from the shared Room
 * database, and the database is built from the application context held by the config object.
 */
package app.network2

import android.app.Application
import database.insert.MessageDatabaseConfig
import database.insert.TriggerMigration
import ru.telvoro.telemetrysdk.storage.TelemetryDatabase
import androidx.room.Room

class ServiceFactory(
    private val container: ServiceContainer,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
        (container.database.value as TelemetryDatabase).messageDao()
	    	}
	    	1 ->             {
	    (container.database.value as TelemetryDatabase).spanDao()
        }
        2 ->             {
	    val applicationContext = (container.contextProvider.value as MessageDatabaseConfig).context.applicationContext
	    // Uses the application context, not the raw context, and always the database file name
	    // "message-database".
	    val builder = Room.databaseBuilder(applicationContext, TelemetryDatabase::class.java, "message-database")
	    // registers the database callback before building
	    builder.addCallback(TriggerMigration())
	    // When no migration path exists, Room drops and recreates the tables, so stored messages
	    // and spans are lost on such a schema change.
	    builder.fallbackToDestructiveMigration()
	    builder.build()
        }
        else ->        {
	    // Index 3, or any unmatched index, wraps the dependencies' Application.
	    MessageDatabaseConfig(container.dependencies.primary as Application)
	    }
    }
}
