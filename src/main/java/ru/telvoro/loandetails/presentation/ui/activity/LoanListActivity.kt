/*
 * Activity defined entirely by the ActionHandler2 it passes to ComposeActivity.
 */
package ru.telvoro.loandetails.presentation.ui.activity

import app.safebox.ActionHandler2
import ru.telvoro.core.view.ComposeActivity

class LoanListActivity : ComposeActivity(ActionHandler2(5))
