/*
 * Groups fifteen read-only collaborator properties, each typed by an interface from this package;
 * userProfileActions is typed PelvaLinActions, tariffActions BraveTroActions, amplitudeActions
 * BrokerAppAmplitudeActions and errorLogActions BrokerAppErrorLogActions.
 */
package ru.telvoro.dalberel

interface DalbeRelDependencies {

    val errorLogActions: BrokerAppErrorLogActions

    val userProfileActions: PelvaLinActions

    val tariffActions: BraveTroActions

    val outRouter: OutRouter

    val appUpdateActions: AppUpdateActions

    val supportActions: SupportActions

    val appActions: AppActions

    val networkActions: NetworkActions

    val configActions: ConfigActions

    val deeplinkActions: DeeplinkActions

    val pdfViewerActions: PdfViewerActions

    val sessionActions: SessionActions

    val amplitudeActions: BrokerAppAmplitudeActions

    val messagesActions: MessagesActions

    val repositActions: RepositActions
}
