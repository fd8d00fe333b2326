package dev.elsazo.android.ui

import androidx.databinding.ViewDataBinding
import dev.elsazo.android.data.ElsazoUiAction
import dev.elsazo.android.viewmodel.ElsazoListViewModel

/**
 * Bottom sheet whose view model is a paged list.
 */
abstract class ElsazoBottomSheetListDialog<A : ElsazoUiAction, T : ViewDataBinding, V : ElsazoListViewModel> :
    ElsazoBottomSheetDialogFragment<A, T, V>()
