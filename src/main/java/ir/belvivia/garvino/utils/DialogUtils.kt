/*
 * Shows the app's dialogs from one shared object, in three ways: list dialogs built with
 * MaterialAlertDialogBuilder, bottom sheets inflated through the private showBottomSheetDialog
 * helper, and dialog fragments that receive their data and callbacks before being shown under a
 * FragmentManager tag. Choices flow back through DialogCallbacks methods or lambdas, and some are
 * first passed through wrapper objects such as SignInAgainCallbacks or CategorySelectionCallbacks.
 * When a LifecycleOwner is passed, attachToLifecycle dismisses the dialog once that owner is
 * destroyed. Most message dialogs go through one showMessageDialog overload, which hides each text
 * or button slot that has neither a resource id nor a text. The loading dialog reference lives in
 * this object, so it is shared by every caller.
 */
package ir.belvivia.garvino.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.Category
import ir.garvino.android.data.CityModel
import ir.garvino.android.data.FileInfoModel
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.JobModel
import ir.garvino.android.data.ProvinceModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel.FilterGrid
import ir.garvino.android.data.local.GenderModel
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.ProfileTypeModel
import ir.garvino.android.data.local.SortByModel
import ir.garvino.android.utils.FilterUtils
import ir.garvino.android.utils.showHtmlFormattedText
import ir.garvino.android.utils.UiUtils
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.FilterGridAdapter
import ir.belvivia.garvino.adapter.FilterMultiSelectGridAdapter
import ir.belvivia.garvino.adapter.FilterSingleSelectGridAdapter
import ir.belvivia.garvino.ui.FilterFragment
import ir.belvivia.garvino.ui.cinemaonline.CinemaOnlineConfirmPurchaseFragment
import ir.belvivia.garvino.ui.dialog.AddNewCommentFragment
import ir.belvivia.garvino.ui.dialog.AskToSignOutDialog
import ir.belvivia.garvino.ui.dialog.ChangePasswordDialog
import ir.belvivia.garvino.ui.dialog.CityPickerDialog
import ir.belvivia.garvino.ui.dialog.JobPickerDialog
import ir.belvivia.garvino.ui.dialog.PlayerConfigSeasonPickerDialogFragment
import ir.belvivia.garvino.ui.dialog.PlayerConfigSoundSubtitleDialogFragment
import ir.belvivia.garvino.ui.dialog.PlayerManualQualityConfigListDialogFragment
import ir.belvivia.garvino.ui.dialog.PlayerPlaybackConfigListDialogFragment
import ir.belvivia.garvino.ui.dialog.PlayerSettingsConfigDialogFragment
import ir.belvivia.garvino.ui.dialog.PlayerSubtitleConfigurationDialogFragment
import ir.belvivia.garvino.ui.dialog.ProvincePickerDialog
import ir.belvivia.garvino.ui.dialog.SeasonPickerDialog
import ir.belvivia.garvino.ui.dialog.SignInNeededDialog
import ir.belvivia.garvino.ui.dialog.SubmitVoteFragment
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.ChooseTypeOfPlayBottomSheetDialog
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadDeleteBottomSheetDialog
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadDeleteCallBack
import ir.belvivia.garvino.ui.download.config.model.OfflineConfigModel
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadFinalApprovalBottomSheetDialog
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadNotEnoughSpaceBottomSheetDialog
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadNotEnoughSpaceCallBack
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadQualityListBottomSheetDialog
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.TypeListener
import ir.belvivia.garvino.ui.download.config.OfflinePlayerConfigFragment
import ir.belvivia.garvino.ui.download.config.OfflinePlayerSubtitleConfigFragment
import ir.belvivia.garvino.ui.player.EpisodesListFragment
import ir.belvivia.garvino.ui.player.RecommendationListFragment
import ir.belvivia.garvino.ui.user.ActiveSessionsFragment
import ir.belvivia.garvino.ui.user.ChooseProfileTypeBottomSheetFragment
import ir.belvivia.garvino.ui.user.SetProfilePinBottomSheetFragment
import ir.belvivia.garvino.viewmodel.ShortsEpisodePickerSeason
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.workmanager.workers.QualitySelectedListener

import java.util.Date

/**
 * Being a Kotlin object, there is one instance per process, so its fields are shared by every
 * screen that calls into it.
 */
object DialogUtils {

    /**
     * Holds the single loading dialog. showLoadingDialog replaces it, and it stays referenced here
     * until a call with show=false clears it.
     */
    private var loadingDialog: AlertDialog? = null
    private var inputDialog: Dialog? = null

    /**
     * Shows a two-item list for picking a file or taking a photo. onDismiss fires only when the
     * dialog closes without either item being chosen.
     */
    fun showFileOptionsDialog(
        context: Context, lifecycleOwner: LifecycleOwner,
        onSelectFile: () -> Unit, onSelectCamera: () -> Unit, onDismiss: () -> Unit
    ) {
        // The order of titles fixes the indexes tested in the click handler: 0 for the file picker
        // and 1 for the camera.
        val titles = listOf(
            context.getString(R.string.button_select_file),
            context.getString(R.string.button_take_photo_back_camera)
        )
        // The list dialog dismisses itself after the item click handler runs, so this flag is
        // already true when the dismiss listener checks it.
        var selectedItem = false
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.title_dialog_image_options)
            .setItems(titles.toTypedArray()) { _, index ->
                when (index) {
                    0 -> {
                        selectedItem = true
                        onSelectFile()
                    }
                    1 -> {
                        selectedItem = true
                        onSelectCamera()
                    }
                }
            }.create()

        // The dismiss listener runs both after a pick and after a cancel or back press, so the
        // flag is what separates the two cases.
        dialog.setOnDismissListener {
            if (!selectedItem) {
                onDismiss()
            }
        }
        dialog.show()
        // If the owner is destroyed while the dialog is open, the dialog is dismissed, and since
        // no item was picked onDismiss is still called.
        attachToLifecycle(dialog, lifecycleOwner)
    }

    /**
     * Shows nothing when files is null. Each title is added at the same index as its file, so the
     * clicked position maps straight back to files[position].
     */
    fun showPickDownloadQualityDialog(
        context: Context, lifecycleOwner: LifecycleOwner,
        files: List<FileInfoModel>?, callbacks: DialogCallbacks
    ) {
        if (files != null) {
            val count = files.size
            val titles = ArrayList<CharSequence>(count)
            for (i in 0 until count) {
                titles.add(files[i].displayText)
            }
            val dialog = MaterialAlertDialogBuilder(context)
                .setTitle(R.string.title_dialog_download_quality)
                .setItems(titles.toTypedArray()) { dialog, position ->
                    callbacks.onDownloadFileSelected(files[position])
                    // Dismisses explicitly after the callback has received the chosen file.
                    dialog.dismiss()
                }.create()

            dialog.show()
            attachToLifecycle(dialog, lifecycleOwner)
        }
    }


    /**
     * Lists support departments as single-choice items and reports the key of the chosen one.
     */
    fun showSelectDepartmentDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        departmentValue: String?,
        callbacks: DialogCallbacks
    ) {
        val departments = TicketUtils.DEPARTMENTS
        // Keys and titles both come from the same DEPARTMENTS map in its iteration order, so item
        // i in the dialog always matches departmentKeys[i].
        val departmentKeys = departments.keys.toList()
        val departmentTitles: ArrayList<CharSequence> = ArrayList(TicketUtils.DEPARTMENTS.size)
        for (index in departments.values.toList().indices) {
            val department = departments.values.toList()[index]
            // Each map value is used as a string resource id and resolved to its title here.
            departmentTitles.add(context.getString(department))
        }
        // indexOf returns -1 when departmentValue is null or not a key, and the builder then shows
        // no item checked.
        val dialog = MaterialAlertDialogBuilder(context)
            .setSingleChoiceItems(
                departmentTitles.toTypedArray(),
                departmentKeys.indexOf(departmentValue)
            ) { dialog, selectedItem ->
                callbacks.onDepartmentSelected(departmentKeys[selectedItem])
                dialog.dismiss()
            }.create()

        dialog.show()
        attachToLifecycle(dialog, lifecycleOwner)
    }

    /**
     * Shows nothing when surveys is null. Otherwise it lists the survey titles, checks the one
     * whose id matches selectedSurvey, and reports the survey that was tapped.
     */
    fun showSurveysSelectorDialog(
        context: Context, lifecycleOwner: LifecycleOwner,
        surveys: List<SurveyModel.List>?,
        selectedSurvey: SurveyModel.List?, callbacks: DialogCallbacks
    ) {
        if (surveys != null) {
            val count = surveys.size
            val titles = ArrayList<CharSequence>(count)
            var selectedIndex = -1
            for (i in 0 until count) {
                // A survey with a null title still gets a row with empty text, which keeps titles
                // aligned index-for-index with surveys.
                titles.add(surveys[i].title ?: "")
            }

            for ((index, survey) in surveys.withIndex()) {
                // Matching is by id, not by object equality. When selectedSurvey is null, the
                // check compares each id with null, so the first survey with a null id, if any, is
                // checked. If nothing matches, selectedIndex stays -1 and no row is checked.
                if (survey.id == selectedSurvey?.id) {
                    selectedIndex = index
                    break
                }
            }

            val builder = MaterialAlertDialogBuilder(context)

            val dialog = builder
                .setSingleChoiceItems(
                    titles.toTypedArray(),
                    selectedIndex
                ) { dialog, index ->
                    callbacks.onSurveySelected(surveys[index])
                    dialog.dismiss()
                }.create()

            dialog.show()
            attachToLifecycle(dialog, lifecycleOwner)
        }
    }

    /**
     * Passes the action list, video id and listener to the play-type sheet and shows it under the
     * tag "TypePlay".
     */
    fun showChooseTypeOfPlay(
        actionVideoList: List<Any>,
        videoId: String,
        fm: FragmentManager,
        playOnline: TypeListener,
    ) {
        val bottomSheetDialog =
            ChooseTypeOfPlayBottomSheetDialog(actionVideoList, videoId, playOnline)
        bottomSheetDialog.show(fm, "TypePlay")
    }

    fun showDownloadDialog(
        fm: FragmentManager,
        listener: QualitySelectedListener,
        videoId: String,
    ) {
        // The quality sheet reports the user's choice through the QualitySelectedListener passed
        // in here.
        val bottomSheetDialog = DownloadQualityListBottomSheetDialog(listener, videoId)
        bottomSheetDialog.show(fm, "DownloadList")
    }

    fun showDownloadQueueMsgDialog(fm: FragmentManager, msg: String, dismissListener: DialogInterface) {
        // The dismiss listener is set on the sheet inside apply, before show, so it is in place
        // for the sheet's whole life.
        val bottomSheetDialog = DownloadFinalApprovalBottomSheetDialog.newInstance(msg).apply {
            setOnDisMissListener(dismissListener)
        }
        bottomSheetDialog.show(fm, "DownloadList")
    }

    /**
     * Reuses the final-approval sheet with fixed title and body text, and onPlayClicked as its
     * accept action.
     */
    fun showAlreadyDownloadedPlayDialog(
        fm: FragmentManager,
        onPlayClicked: () -> Unit,
    ) {
        val dialog = DownloadFinalApprovalBottomSheetDialog.newInstance(
            "این ویدیو قبلاً دانلود شده",
            "این ویدیو در لیست دانلود شما موجود است. آیا مایل به پخش آن هستید؟",
        )
        // copy keeps every uiModel field that newInstance set and replaces only the icon, checkbox
        // and approval text. This is done before show.
        dialog.uiModel = dialog.uiModel.copy(
            iconDrawable = R.drawable.ic_episode_play,
            checkbox = 8,
            approvalText = "پخش",
        )
        dialog.setOnAcceptClicked(onPlayClicked)
        dialog.show(fm, "AlreadyDownloadedPlay")
    }

    fun showDownloadDeleteDialog(fm: FragmentManager, callBack: DownloadDeleteCallBack, data: MoviesDownloaded?) {
        val bottomSheetDialog = DownloadDeleteBottomSheetDialog(callBack, data)
        bottomSheetDialog.show(fm, "DownloadDelete")
    }

    fun showDownloadNotEnoughSpaceDialog(fm: FragmentManager, callBack: DownloadNotEnoughSpaceCallBack) {
        // The callback is set through a setter rather than the constructor, and before show.
        val bottomSheetDialog = DownloadNotEnoughSpaceBottomSheetDialog()
        bottomSheetDialog.setCallBack(callBack)
        bottomSheetDialog.show(fm, "DownloadNotEnoughSpace")
    }

    /**
     * Maps a MessageModel onto the full showMessageDialog overload. In the model, -1 in a resource
     * field means "not set". The resulting dialog has only a positive button, cannot be cancelled
     * by back or an outside tap, and has no close icon.
     */
    fun showMessageDialog(
        context: Context, lifecycleOwner: LifecycleOwner,
        messageModel: MessageModel, callbacks: DialogCallbacks? = null, theme: String = "dark"
    ) {
        // Each value is a val assigned exactly once in one of the two branches below.
        val type: Types
        val icon: Int?
        val title: Int?
        val titleText: CharSequence?
        val description: Int?
        val descriptionText: CharSequence?
        val positiveButton: Int?
        val negativeButton: Int?
        val neutralButton: Int?
        if (messageModel.state == MessageModel.STATE_ERROR) {
            // Only STATE_ERROR gives an error dialog. Every other state, including unknown ones,
            // is treated as success.
            type = Types.ErrorMessage
            // A null icon makes the rendering overload hide the image view.
            icon =if (messageModel.imageRes != -1)  messageModel.imageRes else null
            title = if (messageModel.titleTextRes != -1) messageModel.titleTextRes else null
            // The plain text is passed even when a resource id is set. The rendering overload uses
            // the resource first, so this text only shows when titleTextRes is -1. The same holds
            // for the description.
            titleText = messageModel.titleText
            description =if (messageModel.descriptionTextRes != -1)  messageModel.descriptionTextRes else null
            descriptionText = messageModel.descriptionText
            // Without a button resource in the model, the positive button falls back to
            // button_continue, so this dialog always has a visible way to close.
            positiveButton = if (messageModel.buttonTextRes != -1) messageModel.buttonTextRes else R.string.button_continue
            negativeButton = null
            neutralButton = null
        } else {
            type = Types.SuccessMessage
            icon =if (messageModel.imageRes != -1) messageModel.imageRes else null
            title = if (messageModel.titleTextRes != -1) messageModel.titleTextRes else null
            titleText = messageModel.titleText
            description =if (messageModel.descriptionTextRes != -1)  messageModel.descriptionTextRes else null
            descriptionText = messageModel.descriptionText
            positiveButton = if (messageModel.buttonTextRes != -1) messageModel.buttonTextRes else R.string.button_continue
            negativeButton = null
            neutralButton = null
        }

        // The positional flags are, in order: hasCloseButton=false, cancelable=false,
        // closePositive, closeNegative, closeNeutral and closeIcon all true. The null texts,
        // together with the null negative and neutral ids, hide those two buttons.
        showMessageDialog(
            context, lifecycleOwner, type,
            icon, title, titleText, description, descriptionText,
            positiveButton, null, negativeButton, null, neutralButton, null,
            false, false, true, true, true, true, callbacks, theme = theme
        )
    }

    /**
     * Renders a message bottom sheet. Each slot (icon, title, description and the three buttons)
     * takes its resource id first, then its CharSequence, and otherwise is set to GONE. Each
     * button and the close icon call their callback and then dismiss, unless the matching close
     * flag is false.
     */
    fun showMessageDialog(
        context: Context, lifecycleOwner: LifecycleOwner,
        type: Types, icon: Int? = null, title: Int? = null,
        titleText: CharSequence? = null, description: Int? = null,
        descriptionText: CharSequence? = null,
        positiveButton: Int? = null, positiveButtonText: CharSequence? = null,
        negativeButton: Int? = null,
        negativeButtonText: CharSequence? = null,
        neutralButton: Int? = null,
        neutralButtonText: CharSequence? = null,
        hasCloseButton: Boolean = false,
        cancelable: Boolean = true,
        closePositive: Boolean = true,
        closeNegative: Boolean = true,
        closeNeutral: Boolean = true,
        closeIcon: Boolean = true,
        callbacks: DialogCallbacks? = null,
        iconHeight: Int? = null,
        titleColor: Int? = null, messageSize: Int? = null,
        messageTextGravity: Int? = null,
        theme: String = "dark"
    ) {
        // "dark" and any unrecognised theme both get the dark layout. Only "light" gets the light
        // layout.
        val layout = if (theme == "dark") R.layout.dialog_custom_message else if (theme == "light") R.layout.dialog_light_custom_message else R.layout.dialog_custom_message
        // The light theme also gets its own sheet background and a faint dim of 0.1, against 0.85
        // for every other theme. A null background lets showBottomSheetDialog apply its default
        // color.
        val background = if (theme == "light") R.drawable.light_dialogs_bg else null
        val dimAmount = if (theme == "light") 0.1f else 0.85f
        // The lambda fills the inflated view before showBottomSheetDialog calls show, so every
        // view is set up before the sheet first appears.
        showBottomSheetDialog(
            context,
            layoutRes = layout,
            owner = lifecycleOwner,
            cancelable = cancelable,
            dimAmount = dimAmount,
            backgroundRes = background,
            ) { dialog, view ->
            val closeButton = view.findViewById<ImageView>(R.id.image_close_icon)
            // The click listener is wired whether or not the close icon is visible, but a GONE
            // view receives no taps.
            closeButton.visibility =
                if (hasCloseButton) View.VISIBLE else View.GONE
            closeButton.setOnClickListener {
                callbacks?.onCloseButtonSelected()
                // With closeIcon false, the sheet stays open after onCloseButtonSelected, and
                // closing it is left to the caller.
                if (closeIcon) dialog.dismiss()
            }

            val imageView = view.findViewById<ImageView>(R.id.image_icon)
            if (icon != null) {
                imageView.setImageResource(icon)
                // iconHeight is in dp and converted to pixels, for example 32 from
                // askToInstallMarketApp. It is applied only when an icon is set.
                iconHeight?.let {
                    imageView.layoutParams.height = UiUtils.convertDpToPixel(context, it)
                }
            } else {
                imageView.visibility = View.GONE
            }

            val titleTextView = view.findViewById<TextView>(R.id.text_title)
            // titleColor is a color resource id, resolved here, not a color value.
            titleColor?.let { titleTextView.setTextColor(ContextCompat.getColor(context, it)) }
            if (title != null) {
                titleTextView.setText(title)
            } else if (titleText != null) {
                titleTextView.text = titleText
            } else {
                titleTextView.visibility = View.GONE
            }

            val descriptionTextView = view.findViewById<TextView>(R.id.text_description)
            // messageSize is a dimension resource id. getDimension returns pixels, which is why
            // the size is set in COMPLEX_UNIT_PX.
            messageSize?.let { descriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextView.resources.getDimension(it)) }
            // messageTextGravity is used as a Gravity value just as given.
            messageTextGravity?.let { descriptionTextView.gravity = it }
            if (description != null) {
                descriptionTextView.setText(description)
            } else if (descriptionText != null) {
                descriptionTextView.text = descriptionText
            } else {
                descriptionTextView.visibility = View.GONE
            }

            val positiveButtonView = view.findViewById<Button>(R.id.button_positive)
            if (positiveButton != null) {
                positiveButtonView.setText(positiveButton)
            } else if (positiveButtonText != null) {
                positiveButtonView.text = positiveButtonText
            } else {
                positiveButtonView.visibility = View.GONE
            }
            // The callback runs before dismiss, so a handler that checks or changes the dialog
            // still finds it showing. The negative and neutral buttons follow the same order.
            positiveButtonView.setOnClickListener {
                callbacks?.onPositiveButtonSelected()
                if (closePositive) {
                    dialog.dismiss()
                }
            }

            val negativeButtonView = view.findViewById<Button>(R.id.button_negative)
            if (negativeButton != null) {
                negativeButtonView.setText(negativeButton)
            } else if (negativeButtonText != null) {
                negativeButtonView.text = negativeButtonText
            } else {
                negativeButtonView.visibility = View.GONE
            }
            negativeButtonView.setOnClickListener {
                callbacks?.onNegativeButtonSelected()
                if (closeNegative) {
                    dialog.dismiss()
                }
            }

            val neutralButtonView = view.findViewById<Button>(R.id.button_neutral)
            if (neutralButton != null) {
                neutralButtonView.setText(neutralButton)
            } else if (neutralButtonText != null) {
                neutralButtonView.text = neutralButtonText
            } else {
                neutralButtonView.visibility = View.GONE
            }
            neutralButtonView.setOnClickListener {
                callbacks?.onNeutralButtonSelected()
                if (closeNeutral) {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Shows a cancelable sheet with a title, a message and the remaining days. Its only button
     * just dismisses; it reports nothing back.
     */
    fun showSubscriptionRemainDaysDialog(
        context: Context, lifecycleOwner: LifecycleOwner,
        title: CharSequence, message: CharSequence, remainDays: Int
    ) {
        showBottomSheetDialog(context, R.layout.dialog_subscription_limitation, lifecycleOwner, dimAmount = 0.85f) { dialog, view ->

            view.findViewById<TextView>(R.id.text_title).text = title
            view.findViewById<TextView>(R.id.text_message).text = message

            val remainText = view.findViewById<TextView>(R.id.remain_days)
            // remainDays is an argument of the format string title_dialog_days_limitation.
            remainText.text = context.getString(R.string.title_dialog_days_limitation, remainDays)
            remainText.background = ContextCompat.getDrawable(context, R.drawable.subscription_day_limit_title_bg)

            view.findViewById<Button>(R.id.button_return).setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * Shows a sheet with the current video's details, which update live from videoInfo, and the
     * episodes of one season as chips. Choosing a chip reports its position and closes the sheet.
     * A season switcher appears only when there is more than one season. With an empty season
     * list, nothing is shown.
     */
    fun showShortsEpisodePicker(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        seasons: List<ShortsEpisodePickerSeason>,
        selectedPosition: Int,
        videoInfo: LiveData<Video.DetailModel.Local>,
        onEpisodeSelected: (Int) -> Unit,
        onBookmarkClicked: () -> Unit,
        onLikeClicked: () -> Unit,
        onDislikeClicked: () -> Unit,
        onDismissed: () -> Unit,
    ) {
        if (seasons.isEmpty()) return

        // Opens on the season that holds selectedPosition. With seasons covering positions 0–9 and
        // 10–19, position 12 gives index 1. Position 25 matches no season, so indexOfFirst gives
        // -1, which is raised to 0, the first season.
        val initialSeasonIndex = seasons
            .indexOfFirst { season -> season.episodes.any { it.position == selectedPosition } }
            .coerceAtLeast(0)

        showBottomSheetDialog(
            context,
            layoutRes = R.layout.bottom_sheet_shorts_episode_picker,
            owner = lifecycleOwner,
            dimAmount = 0.5f,
        ) { dialog, view ->
            view.findViewById<View>(R.id.button_close).setOnClickListener { dialog.dismiss() }

            val titleTextView = view.findViewById<TextView>(R.id.text_title)
            val originalTitleTextView = view.findViewById<TextView>(R.id.text_original_title)
            val ratingTextView = view.findViewById<TextView>(R.id.text_imdb_rate)
            val ratingLabel = view.findViewById<View>(R.id.group_imdb_rate)
            val userRateTextView = view.findViewById<TextView>(R.id.text_user_rate)
            val userRateContainer = view.findViewById<View>(R.id.group_user_rate)
            val summaryLabel = view.findViewById<View>(R.id.text_summary_heading)
            val summaryTextView = view.findViewById<TextView>(R.id.text_summary)
            val genresContainer = view.findViewById<FlexboxLayout>(R.id.genres_chip_group)
            val bookmarkButton = view.findViewById<ImageView>(R.id.button_bookmark)
            val likeButton = view.findViewById<ImageView>(R.id.image_like)
            val dislikeButton = view.findViewById<ImageView>(R.id.image_dislike)

            // These only forward the click. The bookmark, like and dislike drawables change only
            // when videoInfo emits an updated value and renderVideoInfo runs again.
            bookmarkButton.setOnClickListener { onBookmarkClicked() }
            likeButton.setOnClickListener { onLikeClicked() }
            dislikeButton.setOnClickListener { onDislikeClicked() }

            // Uses the season title when there is one. Otherwise it uses the fixed label with
            // seasonNumber, or the 1-based index when that is null, so index 0 with no number
            // shows 1.
            fun seasonLabel(index: Int, season: ShortsEpisodePickerSeason) =
                season.title ?: "فصل ${season.seasonNumber ?: index + 1}"

            // Unlike seasonLabel, this always uses the numeric form, even when the season has a
            // title. It labels rows in the season chooser.
            fun seasonSheetLabel(index: Int, season: ShortsEpisodePickerSeason) =
                "فصل ${season.seasonNumber ?: index + 1}"

            // Called once on open and again on each LiveData emission. A null value leaves the
            // views as they are. Genre views are cleared before being re-added, so repeated
            // emissions do not pile up badges.
            fun renderVideoInfo(video: Video.DetailModel.Local?) {
                if (video == null) return
                titleTextView.text = video.title
                originalTitleTextView.text = video.originalTitle
                originalTitleTextView.visibility =
                    if (video.originalTitle.isNullOrBlank()) View.GONE else View.VISIBLE
                val displayedImdbRank = video.displayImdbRank
                // The IMDb group is hidden for a blank rank and also for exactly "0.0".
                ratingLabel.visibility =
                    if (displayedImdbRank.isNullOrBlank() || displayedImdbRank == "0.0") View.GONE else View.VISIBLE
                ratingTextView.text = displayedImdbRank
                val userRatePercentage = video.displayRatePercentage
                // The rate text is set even when it is 0, but the container is then GONE.
                userRateContainer.visibility =
                    if (userRatePercentage > 0) View.VISIBLE else View.GONE
                userRateTextView.text = context.getString(R.string.rate_percentage_title, userRatePercentage)
                val summaryText = video.summery
                val summaryVisible = !summaryText.isNullOrBlank()
                summaryLabel.visibility = if (summaryVisible) View.VISIBLE else View.GONE
                summaryTextView.visibility = if (summaryVisible) View.VISIBLE else View.GONE
                // Summary text is rendered as formatted HTML. The heading and the body are hidden
                // together when the text is blank.
                summaryTextView.showHtmlFormattedText(summaryText)
                genresContainer.removeAllViews()
                // Converts dp to pixels with the screen density. At density 2.0 this gives 24, 12
                // and 16 pixels.
                val horizontalPadding = (12 * context.resources.displayMetrics.density).toInt()
                val verticalPadding = (6 * context.resources.displayMetrics.density).toInt()
                val chipMargin = (8 * context.resources.displayMetrics.density).toInt()
                video.genresList?.forEach { genre ->
                    genresContainer.addView(TextView(context).apply {
                        text = genre.title
                        setTextColor(ContextCompat.getColor(context, com.elsazo.core.R.color.appWhite))
                        textSize = 13f
                        typeface = ResourcesCompat.getFont(context, com.elsazo.core.R.font.dana_regular)
                        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shorts_genre_badge_background,
                        )
                        layoutParams = FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            marginEnd = chipMargin
                            bottomMargin = chipMargin
                        }
                    })
                }
                // Bookmark, like and dislike each pick a drawable from the matching flag, so one
                // emission fully refreshes all three states.
                bookmarkButton.setImageResource(
                    if (video.isBookmarked) R.drawable.ic_action_bookmark_checked
                    else R.drawable.ic_action_bookmark_normal,
                )
                likeButton.setBackgroundResource(
                    if (video.isLike) R.drawable.button_circle_action_selected_bg
                    else R.drawable.button_circle_action_bg,
                )
                dislikeButton.setBackgroundResource(
                    if (video.isDisLike) R.drawable.button_circle_action_selected_bg_dislike
                    else R.drawable.button_circle_action_bg,
                )
            }

            val seasonSelectorButton = view.findViewById<View>(R.id.season_selector)
            val seasonSelectorText = view.findViewById<TextView>(R.id.season_selector_text)
            val episodesContainer = view.findViewById<FlexboxLayout>(R.id.episodes_chip_group)
            val chipHorizontalMargin = (4 * context.resources.displayMetrics.density).toInt()
            // Captured by the season chooser below, so the chooser opens with the season last
            // picked in this sheet checked.
            var currentSeasonIndex = initialSeasonIndex

            // Clears and re-inflates the episode chips for one season and sets the selector label.
            fun renderSeason(seasonIndex: Int) {
                val season = seasons[seasonIndex]
                seasonSelectorText.text = seasonLabel(seasonIndex, season)
                episodesContainer.removeAllViews()
                season.episodes.forEach { episode ->
                    val chip = LayoutInflater.from(context)
                        .inflate(R.layout.list_row_chip_category_item, episodesContainer, false) as Chip
                    // Falls back to the fixed label with episodeNumber, or with position + 1 when
                    // that is null. For position 4, this shows 5.
                    chip.text = episode.title
                        ?: "اپیزود ${episode.episodeNumber ?: episode.position + 1}"
                    // The highlight compares against the selectedPosition given when the sheet
                    // opened. Picking an episode closes the sheet, so this value never changes
                    // while the sheet is open.
                    val isSelected = episode.position == selectedPosition
                    // Not checkable, so a tap does not toggle a checked state; the selection shows
                    // only through the background color set below.
                    chip.isCheckable = false
                    chip.typeface = ResourcesCompat.getFont(context, com.elsazo.core.R.font.dana_regular)
                    chip.setTextColor(ContextCompat.getColor(context, com.elsazo.core.R.color.appWhite))
                    chip.setChipBackgroundColorResource(
                        if (isSelected) com.elsazo.core.R.color.greenBlueDark else R.color.tagBackground,
                    )
                    // Episodes that need a subscription get a white lock icon of 16dp. All others
                    // have the icon cleared explicitly.
                    if (episode.needsSubscription) {
                        val iconSize = (16 * context.resources.displayMetrics.density).toInt()
                        chip.chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_lock)
                        chip.isChipIconVisible = true
                        chip.chipIconSize = iconSize.toFloat()
                        chip.iconStartPadding = 4 * context.resources.displayMetrics.density
                        chip.chipIconTint = ColorStateList.valueOf(
                            ContextCompat.getColor(context, com.elsazo.core.R.color.appWhite)
                        )
                    } else {
                        chip.isChipIconVisible = false
                        chip.chipIcon = null
                    }
                    // Dismissing after the callback also triggers the dismiss listener below, so
                    // onDismissed follows onEpisodeSelected.
                    chip.setOnClickListener {
                        onEpisodeSelected(episode.position)
                        dialog.dismiss()
                    }
                    (chip.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // The chip was inflated with episodesContainer as parent, so its layout
                        // params are the container's type, which extends MarginLayoutParams, and
                        // the cast holds.
                        marginEnd = chipHorizontalMargin
                        bottomMargin = chipHorizontalMargin
                    }
                    episodesContainer.addView(chip)
                }
            }

            // Renders the current value at once. observe can deliver the same value again while
            // the owner is active, which is harmless because renderVideoInfo rebuilds everything.
            renderVideoInfo(videoInfo.value)
            // This observer is tied to the owner's lifecycle and is also removed when the sheet
            // is dismissed, so a closed sheet stops receiving updates.
            val videoInfoObserver = Observer<Video.DetailModel.Local> { renderVideoInfo(it) }
            videoInfo.observe(lifecycleOwner, videoInfoObserver)
            // Runs on every way the sheet closes: the close button, an episode pick, back, an
            // outside tap, or the owner being destroyed through attachToLifecycle.
            dialog.setOnDismissListener {
                videoInfo.removeObserver(videoInfoObserver)
                onDismissed()
            }
            // The starting season is drawn before the selector is wired, so the first view matches
            // initialSeasonIndex.
            renderSeason(initialSeasonIndex)
            // With a single season there is nothing to switch to, so the selector is hidden.
            if (seasons.size > 1) {
                seasonSelectorButton.setOnClickListener {
                    // Opens a second sheet over this one. Its callback updates currentSeasonIndex
                    // and redraws the chips without closing this sheet.
                    showSingleChoiceBottomSheet(
                        context,
                        lifecycleOwner,
                        seasons.mapIndexed { index, season -> seasonSheetLabel(index, season) },
                        currentSeasonIndex,
                    ) { index ->
                        currentSeasonIndex = index
                        renderSeason(index)
                    }
                }
            } else {
                seasonSelectorButton.visibility = View.GONE
            }
        }
    }

    /**
     * Positional arguments after the type: icon, title id, null title text, description id, null
     * description text, OK as positive, null text, Cancel as negative, then null negative text,
     * neutral id and neutral text. The dialog is not cancelable, so only the buttons close it.
     */
    fun showNeedToSignInAgainMessage(
        context: Context, lifecycleOwner: LifecycleOwner,
        dialogCallbacks: DialogCallbacks
    ) {
        showMessageDialog(
            context, lifecycleOwner, Types.Warning, R.drawable.dic_need_to_sign_in,
            R.string.title_dialog_error, null, R.string.message_error_need_to_sign_in_again,
            null, R.string.action_ok, null, R.string.action_cancel,
            null, null, null, cancelable = false,
            callbacks = SignInAgainCallbacks(dialogCallbacks),
            iconHeight = null,
            titleColor = R.color.titleWarningColor, messageSize = null, messageTextGravity = null,
        )
    }

    fun askToSignOut(dialogCallbacks: DialogCallbacks, fragManager: FragmentManager) {
        val dialogTag = "AskToSignOut"
        // Returns early when a fragment is already added under this tag, so repeated calls do not
        // stack sign-out dialogs.
        if (fragManager.findFragmentByTag(dialogTag) != null) return

        val dialog = AskToSignOutDialog()
        dialog.setNeededInfo(dialogCallbacks)
        dialog.show(fragManager, dialogTag)
    }

    fun askToInstallMarketApp(
        context: Context, lifecycleOwner: LifecycleOwner,
        dialogCallbacks: DialogCallbacks, theme: String
    ) {
        // Only STORE_NAME equal to "Cafebazaar" selects that market. Every other value selects the
        // other one. The same test is repeated for the message and the button text.
        val marketName = if (StoreUtils.STORE_NAME == "Cafebazaar") "کافه بازار" else "مایکت"
        val title = context.getString(R.string.title_dialog_ask_to_install_market_app, marketName)
        val message = context.getString(
            R.string.message_dialog_ask_to_install_market_app,
            context.getString(
                if (StoreUtils.STORE_NAME == "Cafebazaar") R.string.market_cafebazaar
                else R.string.market_myket
            )
        )
        val positiveButton = context.getString(
            R.string.action_install_market_app,
            context.getString(
                if (StoreUtils.STORE_NAME == "Cafebazaar") R.string.market_cafebazaar
                else R.string.market_myket
            ),
        )
        // The title and button are formatted strings, so they go in as text with null resource
        // ids. iconHeight 32 is in dp.
        showMessageDialog(
            context, lifecycleOwner, Types.Warning, R.drawable.ic_app_not_installed,
            title = null, titleText = title, description = null, descriptionText = message,
            positiveButton = null, positiveButtonText = positiveButton,
            negativeButton = R.string.action_cancel_install_market_app,
            callbacks = InstallMarketAppCallbacks(dialogCallbacks),
            iconHeight = 32, titleColor = R.color.titleWarningColor,
            theme = theme
        )
    }

    /**
     * Warning dialog with unsubscribe and cancel buttons. The answer reaches the caller through
     * UnsubscribeCallbacks.
     */
    fun askToUnsubscribe(
        context: Context, lifecycleOwner: LifecycleOwner,
        dialogCallbacks: DialogCallbacks
    ) {
        showMessageDialog(
            context, lifecycleOwner, Types.Warning, R.drawable.dic_ask_to_unsubscribe,
            R.string.title_dialog_ask_to_unsubscribe, null, R.string.message_dialog_ask_to_unsubscribe,
            null, R.string.action_unsubscribe_package, null,
            R.string.action_cancel, null, null, null,
            callbacks = UnsubscribeCallbacks(dialogCallbacks)
        )
    }

    fun showSuccessUnsubscribing(context: Context, lifecycleOwner: LifecycleOwner) {
        // The icon is null, so the success dialog shows without an image.
        showMessageDialog(
            context, lifecycleOwner, Types.SuccessMessage, null,
            R.string.title_dialog_success, null,
            R.string.message_success_unsubscribing, null,
            R.string.action_ok, null, null, null, null, null,
        )
    }

    /**
     * The error text from the caller goes in the descriptionText slot, because description is
     * null.
     */
    fun showErrorUnsubscribing(context: Context, lifecycleOwner: LifecycleOwner, message: String) {
        showMessageDialog(
            context, lifecycleOwner, Types.ErrorMessage, R.drawable.dic_error_ubsubscribe,
            R.string.title_dialog_error, null, null,
            message, R.string.action_ok, null, null, null, null, null,
        )
    }

    /**
     * The callbacks are handed to the comment fragment before it is shown under the tag
     * "AddNewComment".
     */
    fun showCreateCommentDialog(fragManager: FragmentManager, dialogCallbacks: DialogCallbacks) {
        val dialog = AddNewCommentFragment()
        dialog.setNeededInfo(dialogCallbacks)
        dialog.show(fragManager, "AddNewComment")
    }

    fun showCinemaOnlineConfirmPurchaseDialog(fragManager: FragmentManager, contentId: String) {
        val dialog = CinemaOnlineConfirmPurchaseFragment()
        dialog.setContentId(contentId)
        dialog.show(fragManager, "AddNewComment")
    }

    /**
     * Shows a non-cancelable sheet with voucher details and no dim.
     */
    fun showVoucherSuccessDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        subject: String,
        duration: String,
        startDate: String,
        endDate: String,
        onHomeCallback: () -> Unit,
    ) {
        showBottomSheetDialog(
            context,
            R.layout.dialog_voucher_applied,
            lifecycleOwner,
            cancelable = false,
            collapsible = true,
            dimAmount = 0f,
            backgroundRes = R.drawable.light_dialogs_bg
        ) { _, view ->
            view.findViewById<TextView>(R.id.txt_subject_content).text = subject
            view.findViewById<TextView>(R.id.txt_duration_content).text = duration
            view.findViewById<TextView>(R.id.txt_start_content).text = startDate
            view.findViewById<TextView>(R.id.txt_end_content).text = endDate

            // The positive button only calls onHomeCallback and does not dismiss. Since the sheet
            // is not cancelable, it stays until the caller closes it, the owner is destroyed, or
            // an image_close view in the layout is tapped.
            view.findViewById<TextView>(R.id.button_positive).setOnClickListener {
                onHomeCallback.invoke()
            }
        }
    }

    fun showErrorAddTicketMessage(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        messageModel: MessageModel
    ) {
        // Same as the MessageModel overload with its default theme, with no callbacks.
        showMessageDialog(
            context, lifecycleOwner, messageModel, theme = "dark"
        )
    }

    fun chooseGender(
        context: Context, lifecycleOwner: LifecycleOwner,
        genders: List<GenderModel>, selectedGender: String,
        callbacks: DialogCallbacks
    ) {
        // Gender titles are string resource ids, resolved here into the row texts.
        val list = genders.map { it.title }
            .map { context.resources.getString(it) }
        val selectedIndex = UserUtils.getSelectedGenderIndex(genders, selectedGender)
        showSingleChoiceBottomSheet(context, lifecycleOwner, list, selectedIndex) {
            // Reports the value of the chosen gender, not its index or its title.
            callbacks.onGenderSelected(genders[it].value)
        }
    }

    fun chooseProfileType(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        profileTypes: List<ProfileTypeModel>,
        selectedProfileType: ProfileTypeModel,
        callbacks: DialogCallbacks,
    ) {
        val list = profileTypes.map { it.title }
            .map { context.resources.getString(it) }
        // If selectedProfileType is not in the list, selected is null, indexOf(null) gives -1, and
        // no row is checked.
        val selected = profileTypes.firstOrNull { it == selectedProfileType }
        val selectedIndex = profileTypes.indexOf(selected)
        showSingleChoiceBottomSheet(context, lifecycleOwner, list, selectedIndex) {
            callbacks.onProfileTypeSelected(profileTypes[it])
        }
    }

    fun chooseProvince(
        supportFragmentManager: FragmentManager,
        selectedProvince: ProvinceModel?,
        callbacks: DialogCallbacks
    ) {
        // The picker gets the current province for its initial state and reports the choice
        // through the external callbacks.
        val sendCodeDialog = ProvincePickerDialog.newInstance(selectedProvince)
        sendCodeDialog.setExternalCallbacks(callbacks)
        sendCodeDialog.show(supportFragmentManager, "ChooseProvince")
    }

    fun showProvinceNeedToSelectedDialog(context: Context, lifecycleOwner: LifecycleOwner) {
        // Error dialog with an icon, title, message and an OK button. The remaining parameters
        // keep their defaults, so it is cancelable.
        showMessageDialog(
            context, lifecycleOwner, Types.ErrorMessage,
            R.drawable.dic_error_province_not_selected,
            R.string.title_error_province_not_selected, null,
            R.string.message_error_province_should_be_selected, null,
            R.string.action_ok,
        )
    }

    fun chooseCity(
        supportFragmentManager: FragmentManager,
        provinceId: String?,
        selectedCity: CityModel?,
        callbacks: DialogCallbacks
    ) {
        // With a null provinceId, nothing is shown and no callback is made.
        if (provinceId != null) {
            val sendCodeDialog = CityPickerDialog.newInstance(provinceId, selectedCity)
            sendCodeDialog.setExternalCallbacks(callbacks)
            sendCodeDialog.show(supportFragmentManager, "ChooseCity")
        }
    }

    fun chooseBirthday(
        context: Context,
        selectedDate: Date?,
        dialogCallbacks: DialogCallbacks
    ) {
        // Starts the picker at selectedDate, or at the current time when there is none.
        val date = if (selectedDate != null)
            PersianCalendar(selectedDate.time)
        else
            PersianCalendar(System.currentTimeMillis())
        // The picker is limited to years from 1300 in the Persian calendar and opens as a bottom
        // sheet. Its result goes through BirthdayListener to dialogCallbacks.
        PersianDatePickerDialog(context).setPositiveButtonResource(R.string.button_confirm_password)
            .setNegativeButtonResource(R.string.action_cancel)
            .setTodayButtonVisible(false)
            .setMinYear(1300)
            .setMaxYear(-1)
            .setInitDate(date)
            .setActionTextColorResource(com.elsazo.core.R.color.primary_text)
            .setTitleColor(ContextCompat.getColor(context, com.elsazo.core.R.color.primary_text))
            .setShowInBottomSheet(true)
            .setActionTextColor(
                ContextCompat.getColor(
                    context,
                    com.elsazo.core.R.color.darkModeForeground800
                )
            )
            .setBackgroundColor(ContextCompat.getColor(context, R.color.bottomSheetBackground))
            .setPickerBackgroundColor(ContextCompat.getColor(context, R.color.bottomSheetBackground))
            .setTitleType(2)
            .setTypeFace(UiUtils.getAppFontTypeFace(context))
            .setListener(BirthdayListener(dialogCallbacks)).show()
    }

    fun chooseJob(
        supportFragmentManager: FragmentManager,
        selectedJob: JobModel?,
        callbacks: DialogCallbacks
    ) {
        // The current job seeds the picker, and the external callbacks receive the new choice.
        val sendCodeDialog = JobPickerDialog.newInstance(selectedJob)
        sendCodeDialog.setExternalCallbacks(callbacks)
        sendCodeDialog.show(supportFragmentManager, "ChooseJob")
    }

    fun showSetPinBottomSheet(
        fragmentManager: FragmentManager,
        callbacks: DialogCallbacks,
        isLogin: Boolean = false
    ) {
        // isLogin goes to the sheet's constructor, and the callback is set before show.
        SetProfilePinBottomSheetFragment(isLogin).apply {
            setDialogCallback(callbacks)
        }.show(fragmentManager, "Set_Profile_Pin")
    }

    fun showSetPasswordDialog(supportFragmentManager: FragmentManager) {
        // Same as passing isFirstLogin = false.
        showSetPasswordDialog(supportFragmentManager, false)
    }

    fun showSetPasswordDialog(fragManager: FragmentManager, isFirstLogin: Boolean) {
        ChangePasswordDialog.newInstance(isFirstLogin).show(fragManager, "SetPassword")
    }

    /**
     * Calling with show=true first dismisses any stored dialog, then replaces the reference, so
     * two shows in a row leave only the newest dialog up. With show=false the stored dialog is
     * dismissed and the reference is cleared.
     */
    fun showLoadingDialog(context: Context, show: Boolean = true, theme: String = "dark") {
        loadingDialog?.dismiss()
        // For show=true, "dark" and any unknown theme use dialog_loading, and only "light" uses
        // the light layout. The dialog cannot be cancelled, so only another call here closes it.
        loadingDialog = if (show)
            MaterialAlertDialogBuilder(context)
                .setCancelable(false)
                .setView(if (theme == "dark") R.layout.dialog_loading else if (theme == "light") R.layout.dialog_loading_light else R.layout.dialog_loading)
                .show()
        else
            null
    }

    /**
     * Dismisses but keeps the reference. The next showLoadingDialog call dismisses it again, which
     * has no effect on a dialog that is already dismissed.
     */
    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Needs an Activity for its layoutInflater. The dialog cannot be cancelled, so the close
     * button in the layout is the only way out.
     */
    fun showWrongVersionInstalledDialog(context: Activity) {
        val builder = MaterialAlertDialogBuilder(context).setCancelable(false)
        val inflater: LayoutInflater = context.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_wrong_version_installed, null)
        builder.setView(dialogView)
        val showDialog = builder.create()
        // A transparent window background lets the inflated layout's own shape and background
        // show.
        showDialog.window?.setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())

        // The button is looked up null-safely, so a layout without button_close still shows but
        // cannot be closed.
        val closeButton = dialogView.rootView.findViewById<Button>(R.id.button_close)
        closeButton?.setOnClickListener { showDialog.dismiss() }
        showDialog.show()
    }

    fun showSuccessPurchase(
        context: Context, lifecycleOwner: LifecycleOwner,
        messageModel: MessageModel, callbacks: DialogCallbacks, theme: String
    ) {
        // Reuses the MessageModel overload, with the caller's callbacks passed through
        // SuccessPurchaseCallbacks.
        showMessageDialog(
            context, lifecycleOwner, messageModel,
            callbacks = SuccessPurchaseCallbacks(callbacks), theme = theme
        )
    }

    /**
     * Shows a rating bar whose submit button is enabled only for a rating above 0, and reports the
     * rating as a whole number.
     */
    fun showRateDialog(
        context: Context, lifecycleOwner: LifecycleOwner,
        rate: Int?, callbacks: DialogCallbacks, title: String?
    ) {
        showBottomSheetDialog(context, R.layout.dialog_rate, lifecycleOwner, dimAmount = 0.85f) { dialog, view ->
            val button = view.findViewById<Button>(R.id.button)
            view.findViewById<TextView>(R.id.rating_title).text = context.getString(R.string.title_dialog_rate, title)
            val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                button.isEnabled = rating > 0
            }
            // Set after the change listener is attached, so a preset rate above 0 also enables the
            // button. With null or 0, the button keeps its enabled state from the layout.
            rate?.let { ratingBar.rating = it.toFloat() }
            button.setOnClickListener {
                // toInt drops any fraction, so a rating of 3.5 is reported as 3.
                callbacks.onUserRated(ratingBar.rating.toInt())
                dialog.dismiss()
            }
        }
    }

    fun showEpisodesSelectorDialog(
        fragmentManager: FragmentManager,
        seasons: List<SeasonModel>?,
        selectedSeason: SeasonModel?, callbacks: DialogCallbacks
    ) {
        // Shows nothing when seasons or selectedSeason is null.
        if (seasons != null) {
            val dialog = SeasonPickerDialog()
            if (selectedSeason == null) return
            dialog.setNeededInfo(seasons, selectedSeason, callbacks)
            dialog.show(fragmentManager, "ChooseSeason")
        }
    }

    fun closeAddCommentDialog() {
        inputDialog?.dismiss()
    }

    fun showFilterDialog(
        fragmentManager: FragmentManager,
        filterData: FilterModel?,
        callbacks: DialogCallbacks
    ) {
        // A null filterData shows nothing.
        if (filterData == null) return
        val dialog = FilterFragment()
        dialog.setNeededInfo(filterData, callbacks)
        dialog.show(fragmentManager, "Filter")
    }

    /**
     * Opens the multi-select grid for categories with three columns and reports through
     * CategorySelectionCallbacks.
     */
    fun showFilterCategorySelectionDialog(
        context: Context, items: List<Category.DetailModel>,
        selectedItems: List<Category.DetailModel>, dialogCallbacks: DialogCallbacks
    ) {
        val listItems = items.map {
            // A row starts checked when selectedItems contains an equal item, so this depends on
            // the equality of Category.DetailModel.
            FilterGrid.CategoryGridRow(it, selectedItems.contains(it))
        }

        val selected = selectedItems.map {
            // A separate list of already-selected rows, all checked. Being non-null, it makes
            // showFilterItemSelectionDialog use the multi-select adapter.
            FilterGrid.CategoryGridRow(it, true)
        }

        showFilterItemSelectionDialog(
            context,
            listItems,
            itemToPrePend = null,
            selectedItems = selected,
            spanCount = 3,
            isFilterNeeded = true,
            callbacks = CategorySelectionCallbacks(dialogCallbacks)
        )
    }

    /**
     * Same as the category grid, but with genre rows and GenreSelectionCallbacks.
     */
    fun showFilterGenreSelectionDialog(
        context: Context, items: List<Category.DetailModel>,
        selectedItems: List<Category.DetailModel>, dialogCallbacks: DialogCallbacks
    ) {
        val listItems = items.map {
            FilterGrid.GenreGridRow(it, selectedItems.contains(it))
        }

        val selected = selectedItems.map {
            FilterGrid.GenreGridRow(it, true)
        }

        showFilterItemSelectionDialog(
            context,
            listItems,
            itemToPrePend = null,
            selectedItems = selected,
            spanCount = 3,
            isFilterNeeded = true,
            callbacks = GenreSelectionCallbacks(dialogCallbacks)
        )
    }

    /**
     * Same as the category grid, but with territory rows and TerritorySelectionCallbacks.
     */
    fun showFilterTerritorySelectionDialog(
        context: Context, items: List<Category.DetailModel>,
        selectedItems: List<Category.DetailModel>, dialogCallbacks: DialogCallbacks
    ) {
        val listItems = items.map {
            FilterGrid.TerritoryGridRow(it, selectedItems.contains(it))
        }

        val selected = selectedItems.map {
            FilterGrid.TerritoryGridRow(it, true)
        }
        showFilterItemSelectionDialog(
            context,
            listItems,
            itemToPrePend = null,
            selectedItems = selected,
            spanCount = 3,
            isFilterNeeded = true,
            callbacks = TerritorySelectionCallbacks(dialogCallbacks)
        )
    }

    /**
     * Single-select grid in two columns. Rows are marked by id, not by object equality.
     */
    fun showFilterSortBySelectionDialog(
        context: Context, items: List<SortByModel>,
        selectedItem: SortByModel, dialogCallbacks: DialogCallbacks
    ) {
        val listItems = items.map {
            FilterGrid.SortByGridRow(it, it.id == selectedItem.id)
        }
        showFilterItemSelectionDialog(
            context,
            listItems,
            itemToPrePend = if (selectedItem == FilterUtils.sortByDefault)
                null
            else
                FilterGrid.SortByGridRow(selectedItem, true),
            selectedItems = null,
            spanCount = 2,
            isFilterNeeded = true,
            callbacks = SortBySelectionCallbacks(dialogCallbacks)
        )
    }

    /**
     * Builds the grid adapter, shows it in a sheet and sends the result on submit. No lifecycle
     * owner is passed, so this sheet is not dismissed automatically when a screen is destroyed.
     */
    private fun showFilterItemSelectionDialog(
        context: Context, items: List<FilterGrid>, itemToPrePend: FilterGrid?,
        selectedItems: List<FilterGrid>?, spanCount: Int, isFilterNeeded: Boolean,
        callbacks: DialogCallbacks
    ) {
        // A non-null selectedItems means multi-select. A null one means single-select with an
        // optional prepended row.
        val adapter: FilterGridAdapter = if (selectedItems != null)
            FilterMultiSelectGridAdapter(items, selectedItems)
        else
            FilterSingleSelectGridAdapter(items, itemToPrePend)
        showBottomSheetDialog(context, R.layout.dialog_filter_selection, collapsible = isFilterNeeded, dimAmount = 0.85f) { dialog, view ->
            val recycler = view.findViewById<RecyclerView>(R.id.recycler_items)
            recycler.layoutManager = GridLayoutManager(context, spanCount)
            recycler.adapter = adapter
            // Spacing comes from spacing_small and is spread over spanCount columns.
            recycler.addItemDecoration(
                ItemDecorationAlbumColumns(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_small), spanCount
                )
            )

            view.findViewById<Button>(R.id.button_positive).apply {
                setText(R.string.action_submit)
                setOnClickListener {
                    // Each adapter type has its own callback: a list of rows for multi-select, one
                    // row for single-select.
                    when (adapter) {
                        is FilterMultiSelectGridAdapter -> callbacks.onFilterItemsSelected(adapter.selectedItems)
                        is FilterSingleSelectGridAdapter -> callbacks.onFilterItemSelected(adapter.selectedRow)
                    }
                    dialog.dismiss()
                }
            }
        }
    }

    fun showLivePurchasePackageDialog(
        context: Context, lifecycleOwner: LifecycleOwner,
        dialogCallbacks: DialogCallbacks
    ) {
        // Not cancelable, so the sheet closes only through its purchase or cancel buttons.
        showMessageDialog(
            context, lifecycleOwner, Types.Warning, R.drawable.dic_live_package_needed,
            R.string.title_dialog_live_purchase_package, null, R.string.message_dialog_live_purchase_package,
            null, R.string.action_purchase_package, null, R.string.action_cancel,
            cancelable = false,
            callbacks = LivePurchasePackageCallbacks()
        )
    }

    fun showPlayerConfigDialog(
        fragmentManager: FragmentManager,
        settings: PlayerSettingsModel?,
        callbacks: DialogCallbacks,
        isOffline: Boolean = false,
    ) {
        // A null settings shows nothing.
        if (settings == null) return
        val seasonsDialog = PlayerSettingsConfigDialogFragment()
        seasonsDialog.setNeededInfo(settings, callbacks, isOffline)
        seasonsDialog.show(fragmentManager, "config")
    }

    fun showPlayerManualQualityConfigDialog(fragmentManager: FragmentManager) {
        // Shows the quality list with no data or callbacks passed in. It shares the tag "config"
        // with the settings dialog.
        val dialog = PlayerManualQualityConfigListDialogFragment()
        dialog.show(fragmentManager, "config")
    }

    fun showOfflinePlayerConfigDialog(
        fragmentManager: FragmentManager,
        seasons: List<Any>?,
        onConfigChange: (Any) -> Unit,
        onDismiss: () -> Unit,
        callbacks: DialogCallbacks
    ) {
        // A null seasons list shows nothing.
        if (seasons == null) return
        OfflinePlayerConfigFragment().apply {
            // The cast is not checked per element at runtime. An element of another type fails
            // only later, when it is read as OfflineConfigModel.
            @Suppress("UNCHECKED_CAST")
            setupData(
                seasons as List<OfflineConfigModel>,
                onConfigChange,
                onDismiss,
                callbacks
            )
        }.showNow(fragmentManager, "offline-config")
    }

    fun showSeasonPickerDialog(fragmentManager: FragmentManager) {
        // Shows the season picker with no arguments passed in.
        PlayerConfigSeasonPickerDialogFragment().show(fragmentManager, "ChooseSeason")
    }

    fun showEpisodeListDialog(
        fragmentManager: FragmentManager,
        selectedSeason: PlayerSeasonsModel?,
        callbacks: DialogCallbacks
    ) {
        // A null season shows nothing.
        if (selectedSeason == null) return
        val dialog = EpisodesListFragment()
        dialog.setNeededInfo(selectedSeason, callbacks)
        dialog.show(fragmentManager, "ChooseEpisode")
    }

    fun showSoundSubtitleDialog(
        fragmentManager: FragmentManager,
        settings: PlayerSettingsModel?,
        callbacks: DialogCallbacks
    ) {
        // A null settings shows nothing. Otherwise the callbacks and settings go to the fragment
        // before show.
        if (settings == null) return
        val dialog = PlayerConfigSoundSubtitleDialogFragment()
        dialog.setParams(callbacks, settings)
        dialog.show(fragmentManager, "Subtitle_Sound")
    }

    fun showSubtitleConfigurationDialog(
        fragmentManager: FragmentManager,
        callbacks: DialogCallbacks
    ) {
        val dialog = PlayerSubtitleConfigurationDialogFragment()

        // Only callbacks are passed; the fragment supplies its own subtitle settings.
        dialog.setParams(callbacks)
        dialog.show(fragmentManager, "Subtitle_Configuration")
    }

    fun showOfflineSubtitleConfigurationDialog(
        fragmentManager: FragmentManager,
        onSoundSelected: ((Any?) -> Unit)?,
        onSubtitleSelected: (() -> Unit)?,
    ) {
        val dialog = OfflinePlayerSubtitleConfigFragment()
        // Both lambdas may be null and are passed on as they are.
        dialog.setParams(
            onSoundSelected,
            onSubtitleSelected
        )
        dialog.show(fragmentManager, "Subtitle_Configuration")
    }

    fun showRecommendationListDialog(
        fragmentManager: FragmentManager,
        videoList: List<Video>?,
        callbacks: DialogCallbacks
    ) {
        // A null or empty list shows nothing.
        if (videoList == null || videoList.isEmpty()) return
        val dialog = RecommendationListFragment()
        dialog.setNeededInfo(videoList, callbacks)
        dialog.show(fragmentManager, "recommendations")
    }

    fun showSubmitVotesDialog(
        fragmentManager: FragmentManager,
        survey: SurveyModel.Detail?,
        callbacks: DialogCallbacks
    ) {
        // A null survey shows nothing.
        if (survey == null) return
        val dialog = SubmitVoteFragment()
        dialog.setNeededInfo(survey, callbacks)
        dialog.show(fragmentManager, "SubmitVote")
    }

    fun showKillSessionsDialog(
        fragmentManager: FragmentManager,
        callbacks: DialogCallbacks
    ) {
        val killSessionsDialog = ActiveSessionsFragment()
        killSessionsDialog.setNeededInfo(callbacks)
        // Not cancelable, so back and outside taps do not close the sessions dialog.
        killSessionsDialog.isCancelable = false
        killSessionsDialog.show(fragmentManager, "ActiveSessions")
    }

    fun showSignInNeededDialog(fragmentManager: FragmentManager, callbacks: DialogCallbacks) {
        val signInDialog = SignInNeededDialog()
        // The callbacks are set before show under the tag "SignInNeeded".
        signInDialog.setNeededInfo(callbacks)
        signInDialog.show(fragmentManager, "SignInNeeded")
    }

    fun showPlaybackSpeedPickerDialog(
        fragmentManager: FragmentManager, selectedOption: OptionItemModel?,
        callbacks: DialogCallbacks
    ) {
        val dialog = PlayerPlaybackConfigListDialogFragment()
        // selectedOption may be null and is passed as is. The dialog shares the tag "Filter" with
        // showFilterDialog.
        dialog.setNeededInfo(selectedOption, callbacks)
        dialog.show(fragmentManager, "Filter")
    }

    fun showChooseProfileTypeBottomSheet(
        fragmentManager: FragmentManager,
        onClick: (Any?) -> Unit
    ) {
        // onClick goes to the sheet's constructor.
        ChooseProfileTypeBottomSheetFragment(onClick).show(fragmentManager, "Choose_Profile_Type")
    }

    /**
     * Registers an observer that dismisses the dialog, if it is still showing, when the owner
     * reaches onDestroy. This way a dialog does not stay up after its screen is destroyed.
     */
    private fun attachToLifecycle(dialog: Dialog, lifecycleOwner: LifecycleOwner) {
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (dialog.isShowing) dialog.dismiss()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    private fun applyBottomSheetNavigationBarInsets(dialog: Dialog) {
        // Uses the material sheet container when present, falls back to the content view, and does
        // nothing if neither is found.
        val sheet = dialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: dialog.findViewById(android.R.id.content) ?: return
        // Padding is computed from the value saved before any insets. With padding 16 and a bar
        // inset of 48, each pass sets 64 rather than adding up.
        val initialPaddingBottom = sheet.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(sheet) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = initialPaddingBottom + navigationBars.bottom)
            insets
        }
        // Requests a new insets pass so the listener runs now, not only on the next system change.
        ViewCompat.requestApplyInsets(sheet)
    }

    /**
     * Shows one radio row per item with the row at selectedIndex checked. Tapping any part of a
     * row reports its index and closes the sheet.
     */
    private fun showSingleChoiceBottomSheet(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        items: List<String>,
        selectedIndex: Int,
        onItemSelected: (Int) -> Unit,
    ) {
        showBottomSheetDialog(
            context,
            R.layout.bottom_sheet_single_choice_list,
            owner = lifecycleOwner,
            dimAmount = 0.5f,
        ) { dialog, view ->
            val listContainer = view.findViewById<LinearLayout>(R.id.choices_container)
            // Forces right-to-left rows whatever the device locale.
            listContainer.layoutDirection = View.LAYOUT_DIRECTION_RTL
            items.forEachIndexed { index, item ->
                val row = LayoutInflater.from(context)
                    .inflate(R.layout.bottom_sheet_choice_item, listContainer, false)
                val radioButton: CompoundButton = row.findViewById<AppCompatRadioButton>(R.id.choice_radio)
                row.findViewById<TextView>(R.id.choice_text).text = item
                // A negative selectedIndex, such as -1 from a failed lookup, leaves every row
                // unchecked.
                radioButton.isChecked = selectedIndex >= 0 && index == selectedIndex
                row.setOnClickListener {
                    onItemSelected(index)
                    dialog.dismiss()
                }
                listContainer.addView(row)
            }
        }
    }

    /**
     * Builds every sheet in this object. It sets the content, the cancel rules, the lifecycle hook
     * and the dim, lets the caller fill the view, adds a default close handler, and then shows the
     * sheet. Styling that needs the sheet container is applied in the show listener.
     */
    private fun showBottomSheetDialog(
        context: Context, layoutRes: Int,
        owner: LifecycleOwner? = null, cancelable: Boolean = true,
        collapsible: Boolean = true, dimAmount: Float? = null,
        backgroundRes: Int? = null,
        onViewInflated: (BottomSheetDialog, View) -> Unit
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(layoutRes, null, false)
        dialog.apply {
            setContentView(view)
            setCancelable(cancelable)
            // An outside tap follows the same rule as back, so a non-cancelable sheet ignores
            // both.
            setCanceledOnTouchOutside(cancelable)
            owner?.let { attachToLifecycle(this, it) }
            // A null dimAmount keeps the window's default dim.
            dimAmount?.let { window?.setDimAmount(it) }
            // Runs on each show, so the styling and insets are applied again whenever the dialog
            // is shown.
            setOnShowListener {
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                    // Non-collapsible sheets take the full height and open expanded
                    if (!collapsible) {
                        // Creates MATCH_PARENT params if the container has none. Either way, the
                        // height is forced to MATCH_PARENT.
                        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )).apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                    }
                    // An explicit background resource wins. Otherwise the bottomSheetBackground
                    // color is used.
                    background = backgroundRes?.let {
                        ResourcesCompat.getDrawable(context.resources, it, null)
                    } ?: ColorDrawable(ContextCompat.getColor(context, R.color.bottomSheetBackground))
                    // Clipping to the background's outline keeps the content inside the
                    // background's shape.
                    outlineProvider = ViewOutlineProvider.BACKGROUND
                    clipToOutline = true
                }
                // Non-collapsible sheets open fully expanded. With skipCollapsed set, dragging
                // down goes straight to hidden instead of stopping at a peek height.
                if (!collapsible) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
                // Adds the system bar inset to the sheet's bottom padding so its content clears
                // the bar.
                applyBottomSheetNavigationBarInsets(this)
            }
        }
        // The caller's setup runs before show, so the listeners and texts are in place when the
        // sheet first appears.
        onViewInflated(dialog, view)
        // This runs after the caller's setup, so an image_close listener set by the caller is
        // kept. Otherwise a tap on image_close just dismisses the sheet.
        view.findViewById<View?>(R.id.image_close)?.apply {
            if (hasOnClickListeners().not()) setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
        // Returns the shown dialog for callers that need it.
        return dialog
    }
}
