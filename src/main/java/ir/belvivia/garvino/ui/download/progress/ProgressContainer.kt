/*
 * Keeps one app-wide BehaviorSubject. Each new subscriber first receives its latest value, of any
 * type.
 */
package ir.belvivia.garvino.ui.download.progress

import io.reactivex.rxjava3.subjects.BehaviorSubject

object ProgressContainer {
    val source = BehaviorSubject.create<Any>()
}
