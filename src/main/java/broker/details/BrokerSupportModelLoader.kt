/*
 * Assembles the support-screen model from broker messages, falling back to a local string resource
 * for each key that has no message. Messages for the Support screen are loaded once and then
 * queried key by key. Working hours, call info and both phone entries come from them. The mail
 * title and the support version text come only from resources, and the app version comes from
 * appActions. The phone list always holds the Russian entry before the foreign one.
 */
package broker.details

import zalvoria.app.StringResources
import app.common.util.getBrokerMessageOrDefault
import app.result2.SupportPhoneItem
import ru.telvoro.zalvoria.AppActions
import ru.telvoro.zalvoria.MessagesActions
import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportModel
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class BrokerSupportModelLoader(
   private val appActions: AppActions,
   private val resourceManager: ResourceManager,
   private val messagesActions: MessagesActions
) {
   /**
    * Nothing here catches errors, so a failure from loadSupportMessages or from a resource lookup
    * propagates to the caller.
    */
   suspend fun loadSupportModel(): BrokerSupportModel {
      // A fixed literal is formatted into the support version text, separately from the app
      // version read from appActions below.
      val version = "6.59.101"
      val supportVersion = resourceManager.getFormattedString(
         StringResources.zalvoria_support_version, version
      )

      val messages = messagesActions.loadSupportMessages(
         BrokerMessageScreen.Support
      )

      // Only the template text of each looked-up message is kept.
      val workingHours: String = messages.getBrokerMessageOrDefault(
         resourceManager, "support.workinghours", StringResources.zalvoria_support_description
      ).template
      val callInfo: String = messages.getBrokerMessageOrDefault(
         resourceManager, "support.call", StringResources.zalvoria_support_call_title
      ).template
      val mailInfo: String = resourceManager.getString(StringResources.zalvoria_support_mail_title)
      val mobileVersion: String = appActions.getAppVersion()
      val russianTitle: String = messages.getBrokerMessageOrDefault(
         resourceManager, "support.phone.russian.title", StringResources.zalvoria_support_phone_russia_title
      ).template
      val russianSubtitle: String = messages.getBrokerMessageOrDefault(
         resourceManager, "support.phone.russian.subtitle", StringResources.zalvoria_support_phone_russia_subtitle
      ).template
      val russianNumber: String = messages.getBrokerMessageOrDefault(
         resourceManager, "support.phone.russian.number", StringResources.zalvoria_support_phone_russia
      ).template
      // SupportPhoneItem takes title, number and subtitle in that order, which differs from the
      // order in which they are fetched.
      val russianPhone: SupportPhoneItem = SupportPhoneItem(
         russianTitle,
         russianNumber,
         russianSubtitle
      )
      val foreignTitle: String = messages.getBrokerMessageOrDefault(
         resourceManager, "support.phone.foreign.title", StringResources.zalvoria_support_phone_international_title
      ).template
      val foreignSubtitle: String = messages.getBrokerMessageOrDefault(
         resourceManager, "support.phone.foreign.subtitle", StringResources.zalvoria_support_phone_international_subtitle
      ).template
      val foreignNumber: String = messages.getBrokerMessageOrDefault(
         resourceManager, "support.phone.foreign.number", StringResources.zalvoria_support_phone_international
      ).template
      val foreignPhone: SupportPhoneItem = SupportPhoneItem(
         foreignTitle,
         foreignNumber,
         foreignSubtitle
      )
      val phones = listOf(russianPhone, foreignPhone)

      // The argument order must match BrokerSupportModel's constructor: working hours, call info,
      // mail title, support version, app version, phones.
      return BrokerSupportModel(
         workingHours,
         callInfo,
         mailInfo,
         supportVersion,
         mobileVersion,
         phones
      )
   }
}
