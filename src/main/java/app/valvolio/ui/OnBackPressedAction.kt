package app.valvolio.ui
