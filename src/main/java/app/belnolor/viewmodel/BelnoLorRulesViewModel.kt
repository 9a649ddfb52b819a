/*
 * Builds the list of rules and each rule's value choices from the init params, and tracks which
 * rule and value are selected. After every selection it sends both the rule type with its chosen
 * value and a BelnoLorRuleData record to BelnoLorInteractor. ruleValuesByRule keeps each rule's
 * own choice, so switching rules and back restores the earlier pick, while the state holds only
 * the selected rule's values. Both submit methods read stateData, so they run after updateState in
 * init and in each event.
 */
package app.belnolor.viewmodel

import app.capture.formatNumeric as formatDateIsoPattern
import belnolor.impl.RouteStateHolder
import ru.telvoro.belnolor.domain.entity.InitParamsEntity
import ru.telvoro.belnolor.domain.interactor.BelnoLorInteractor
import ru.telvoro.belnolor.domain.interactor.InitParamsInteractor
import ru.telvoro.belnolor.domain.interactor.LastDateInteractor
import ru.telvoro.belnolor.presentation.mapper.RuleValuesMapper
import ru.telvoro.belnolor.presentation.mapper.RulesMapper
import ru.telvoro.belnolor.presentation.model.Rule
import ru.telvoro.belnolor.presentation.model.RuleValues
import ru.telvoro.belnolor.presentation.model.Rules
import ru.telvoro.belnolor.presentation.model.rules.BelnoLorRulesEvent
import ru.telvoro.belnolor.presentation.model.rules.BelnoLorRulesState
import ru.telvoro.belnolor.presentation.navigation.Router
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

internal class BelnoLorRulesViewModel(
  private val router: Router,
  internal val lastDateInteractor: LastDateInteractor,
  initParamsInteractor: InitParamsInteractor,
  private val belnoLorInteractor: BelnoLorInteractor,
  private val rulesMapper: RulesMapper,
  private val ruleValuesMapper: RuleValuesMapper
) : BaseViewModel() {
  private val initParams: InitParamsEntity

  private val rules: Rules

  internal val ruleValuesByRule: MutableMap<Rule, RuleValues>

  /**
   * Daily is a placeholder only, because init overwrites it with rules.selectedRule.
   */
  internal var selectedRule: Rule = Rule.Daily

  init {
    initParams = initParamsInteractor.getInitParams()
    // Only the first init rule flagged selected counts, and its day seeds just the rule of the
    // same type; every other rule gets a null day.
    val selectedInitRules = initParams.rules.find { it.selected }
    rules = rulesMapper.map(initParams.rules)
    ruleValuesByRule = rules.items.associateWith { rule ->
      ruleValuesMapper.mapToRuleValues(rule = rule, day = if ((selectedInitRules?.type == rule.type)) selectedInitRules.selectionInfo?.day else null)
    }.toMutableMap()
    selectedRule = rules.selectedRule
    // lastDate comes from the selected init rule's end date, and is null when no init rule is
    // selected.
    updateState(
      BelnoLorRulesState(rules = rules, ruleValues = ruleValuesByRule[selectedRule], lastDate = selectedInitRules?.selectionInfo?.endDate)
    )
    submitRule()
    submitRuleData()
    launchCoroutine {}
  }

  fun onViewEvent(viewEvent: BelnoLorRulesEvent) {
    when (viewEvent) {
      is BelnoLorRulesEvent.ShowCalendarClick -> {
        // A null date is passed when there is no first payment.
        val nearestDate = belnoLorInteractor.getFirstPayment()?.date
        router.returnDate(nearestDate)
      }
      is BelnoLorRulesEvent.RuleTypeSelected -> {
        // The event value is an index into rules.items and is also stored as rulesSelectedValue.
        selectedRule = rules.items[viewEvent.value]
        val ruleValues = ruleValuesByRule[selectedRule]
        updateState {
          copy(rulesSelectedValue = viewEvent.value, ruleValues = ruleValues)
        }
        submitRule()
        submitRuleData()
      }
      is BelnoLorRulesEvent.RuleValueSelected -> {
        // When the selected rule has no values, nothing is updated or submitted.
        val ruleValues = ruleValuesByRule[selectedRule] ?: return

        // Writes back into the map so this choice survives switching to another rule and back.
        ruleValuesByRule[selectedRule] = ruleValues.copy(selected = viewEvent.value)
        updateState {
          copy(ruleValues = ruleValuesByRule[selectedRule])
        }
        submitRule()
        submitRuleData()
      }
    }
  }

  fun submitRule() {
    // The index falls back to 0 when nothing is selected, and the value falls back to
    // DEFAULT_RULE_VALUE when state has no rule values. For example, selected = 2 sends
    // items[2].actualValue.
    val actualValue =
        stateData.ruleValues?.items?.get(stateData.ruleValues?.selected ?: 0)?.actualValue ?:
        DEFAULT_RULE_VALUE
    belnoLorInteractor.updateRule(selectedRule.type, actualValue)
  }

  fun submitRuleData() {
    // Reads the value from ruleValuesByRule rather than state, and keeps null instead of the
    // default. lastDate is formatted only when it is present.
    val ruleData = BelnoLorRuleData(
        belnoLorType = selectedRule.type,
        selectedValue = ruleValuesByRule[selectedRule]?.items?.get(ruleValuesByRule[selectedRule]?.selected ?: 0)?.actualValue,
        selectedEndDate = stateData.lastDate?.formatDateIsoPattern())
    belnoLorInteractor.setRuleData(ruleData)
  }

  // Drops the shared state kept for the automatic template screens.
  public override fun onCleared() {
    super.onCleared()
    RouteStateHolder.state = null
  }

  override fun perform(event: CoreViewEvent) {
    onViewEvent(event as BelnoLorRulesEvent)
  }

  companion object {
    private const val DEFAULT_RULE_VALUE = 1
  }
}
