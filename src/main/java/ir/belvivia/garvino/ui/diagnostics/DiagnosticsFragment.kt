package ir.belvivia.garvino.ui.diagnostics

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import ir.belvivia.garvino.R
import ir.garvino.android.logging.DiagnosticLogger

/**
 * The profile's diagnostics screen: shows the latest diagnostic log as it stands on the device.
 */
class DiagnosticsFragment : Fragment(R.layout.fragment_diagnostics) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.text_diagnostic_log).text = DiagnosticLogger.latestLogText().orEmpty()
    }
}
