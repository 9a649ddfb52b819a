package app.auth7

/**
 * Запрашивает код подтверждения, обновляет состояние экрана
 * и передаёт полученное значение в [SmsCodeConfirmViewModel.onCodeRequested].
 * */
internal suspend fun SmsCodeConfirmViewModel.requestSmsCode() {
    val value = interactor.requestCode()
    // Reached only if requestCode returns; a throw leaves the state unchanged.
    updateState(SmsStateChange(2))
    onCodeRequested(value)
}

/**
 * Отправляет введённый код из текущего состояния и обновляет состояние экрана.
 * */
internal suspend fun SmsCodeConfirmViewModel.submitSmsCode() {
    interactor.verifyCode(stateData.code)
    // Likewise set only after verifyCode returns.
    updateState(SmsStateChange(3))
}
