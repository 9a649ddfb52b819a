package app.accruals.mapping
