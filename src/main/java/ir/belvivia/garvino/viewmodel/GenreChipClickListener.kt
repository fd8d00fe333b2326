/*
 * Turns a genre chip tap into a navigate-to-genre UI action for the genre at that position.
 */
package ir.belvivia.garvino.viewmodel

import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.utils.SimpleChipClickListener

class GenreChipClickListener(private val viewModel: SingleVideoContentViewModel) :
  SimpleChipClickListener {
  override fun onChipClickListener(position: Int) {
    // The position indexes the genres list directly, and nothing happens while the video or its
    // genres are null.
    viewModel.video.value?.genresList?.let { dataItems ->
      viewModel.setUiAction(
        UiActions.App.VideoDetail.NavigateToGenreDetail(
          dataItems[position]
        )
      )
    }
  }
}
