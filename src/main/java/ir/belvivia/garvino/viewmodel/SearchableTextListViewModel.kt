/*
 * Gives a list a text field that reloads it once typing pauses. afterTextChanged stores the text,
 * with null becoming an empty string, and restarts an 800 ms timer. The list is cleared and the
 * first request is sent again only when a timer finishes, so typing three letters quickly causes
 * one reload.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.Editable

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter

abstract class SearchableTextListViewModel(application: Application) : BaseListViewModel(application) {
	//region Properties
	val rowClickListener: AppBaseDynamicAdapter.RowClickListener by lazy {
		AppBaseDynamicAdapter.RowClickListener {
			onRowSelected(it)
		}
	}
	var enteredText: String? = null
		private set

	private var countDownTimer: CountDownTimer? = null
	//endregion

	//region Lifecycle Methods
	override fun onCleared() {
		super.onCleared()
		// Cancelling stops a pending timer from reloading the list after the ViewModel is cleared.
		countDownTimer?.cancel()
	}
	//endregion

	//region Other Methods
	abstract fun onRowSelected(row: AppListRowModel?)

	fun afterTextChanged(editable: Editable?) {
		enteredText = editable?.toString() ?: ""
		resetTimer()
	}

	private fun resetTimer() {
		countDownTimer?.cancel()
		startTimer()
	}

	// Debounces typing: the list is reloaded once input pauses
	private fun startTimer() {
		countDownTimer = object : CountDownTimer(800, 1000) {
			override fun onTick(millisUntilFinished: Long) {
			}

			override fun onFinish() {
				clearList()
				sendFirstRequestAgain()
			}
		}.start()
	}

	private fun clearList() {
		_adapterRows.value = emptyList()
	}
	//endregion
}
