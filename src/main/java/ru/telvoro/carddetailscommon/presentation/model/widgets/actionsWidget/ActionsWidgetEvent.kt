package ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget

/** An event from the actions widget, passed to CardDetailsCommonApi.renderActionsWidget's onEvent. */
interface ActionsWidgetEvent
