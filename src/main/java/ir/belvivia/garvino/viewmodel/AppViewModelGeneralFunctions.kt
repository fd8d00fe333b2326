package ir.belvivia.garvino.viewmodel

import dev.elsazo.android.viewmodel.ViewModelGeneralFunctions

/**
 * The app's error-body handling, shared by view models that do not extend the app's bases.
 */
interface AppViewModelGeneralFunctions : ViewModelGeneralFunctions
