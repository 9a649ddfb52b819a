/*
 * Supplies the contacts-loader API by building a Dagger feature component from a dependencies
 * source. That source wraps the core component and a contacts mapper, and all three are created
 * lazily on first use.
 */
package app.providers6

import app.utils.lazyUnsafe
import ru.telvoro.contactsloader.ContactsLoaderApi
import ru.telvoro.contactsloader.di.ContactsLoaderComponent
import ru.telvoro.core.di.CoreComponent

internal class ContactsLoaderComponentImpl(
  private val core: CoreComponent
) : ContactsLoaderComponent {

  override val contactsLoaderApi: ContactsLoaderApi by lazyUnsafe {
    DaggerContactsLoaderFeatureComponent
      .builder()
      .contactsLoaderDependenciesSource(dependenciesSource)
      .build()
  }

  private val contactsMapper by lazy { ContactsMapper() }

  private val dependenciesSource by lazy { ContactsLoaderDependenciesSourceImpl(core, contactsMapper) }
}
