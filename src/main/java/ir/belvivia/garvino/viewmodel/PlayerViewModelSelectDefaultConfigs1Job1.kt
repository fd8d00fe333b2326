package ir.belvivia.garvino.viewmodel

/**
 * Assigns with value, so this must run on the main thread.
 */
suspend fun PlayerViewModel.fetchSettingsIntoLiveData() {
    _playerSettingsModel.value = fetchPlayerSettings()
}
