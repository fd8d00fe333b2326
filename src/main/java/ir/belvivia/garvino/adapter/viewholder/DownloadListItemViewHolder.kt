/*
 * Shows one download-quality choice in a list and reflects its download state: bind resets the
 * recycled row, picks a state method from the item's state, fills the size and title text, and
 * sends row clicks to the quality listener. The state methods change only icons, enabled flags and
 * the blink, and getQualityFromUrl supplies a fallback title taken from the file URL.
 */
package ir.belvivia.garvino.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.response.DownloadStateEnum
import ir.garvino.android.data.response.DownloadVideoFile
import ir.garvino.android.utils.NormalizeClass
import ir.garvino.android.utils.TextUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.ListRowDownloadQaulityBinding
import ir.belvivia.garvino.utils.AnimationUtils
import ir.belvivia.garvino.workmanager.workers.QualitySelectedListener

class DownloadListItemViewHolder(val dataBinding: ListRowDownloadQaulityBinding): RecyclerView.ViewHolder(dataBinding.root) {


    /**
     * Holders are recycled, so bind first re-enables the row and stops any earlier blink before
     * the download state is applied.
     */
    fun bind(item: DownloadVideoFile, listener: QualitySelectedListener){
        dataBinding.root.isEnabled = true
        dataBinding.textTitle.isEnabled = true
        dataBinding.textFileSize.isEnabled = true
        dataBinding.rootConstraint.isEnabled = true
        dataBinding.root.isClickable = true
        dataBinding.imgIcon.clearAnimation()

        // Downloading, queued and failed items all get the same disabled, blinking look; any other
        // value shows the plain download icon.
        when(item.downloaded){
            DownloadStateEnum.DOWNLOADED -> setToDownloadedState()
            DownloadStateEnum.DOWNLOADING -> setToDownloadingState()
            DownloadStateEnum.IN_QUEUE -> setToDownloadingState()
            DownloadStateEnum.FAIL -> setToDownloadingState()
            else -> setToReadyForDownloadState()
        }

        // The size line is cleared when the size is null or empty.
        if ( !item.size.isNullOrEmpty())
            // For a size of 120 the text reads an opening parenthesis, 120, the megabyte string,
            // then a closing parenthesis.
            dataBinding.textFileSize.text = "(${item.size}${TextUtils.getString(R.string.mb)})"
        else
            dataBinding.textFileSize.text = ""
        // Title order: helperQuality when it is not empty, else the normalized height when it is
        // above zero, else the quality parsed from the URL.
        dataBinding.textTitle.text = if (item.helperQuality.isNullOrEmpty())
            if (item.height != null && item.height!!.toInt() > 0)  NormalizeClass.returnNormalQualityDownload(item.height)
            else NormalizeClass.returnNormalQualityDownload(getQualityFromUrl(item.url))
        else
            item.helperQuality
        dataBinding.root.setOnClickListener {
            listener.qualitySelected(item, false)
        }
    }



    fun setToDownloadedState(){
        dataBinding.imgIconBg.setImageResource(R.drawable.ic_download_play)

    }

    fun setToDownloadingState(){
        dataBinding.root.isEnabled = false
        dataBinding.textTitle.isEnabled = false
        dataBinding.textFileSize.isEnabled = false
        dataBinding.rootConstraint.isEnabled = false
        dataBinding.root.isClickable = false
        dataBinding.imgIcon.setImageResource(R.drawable.ic_download_img)
        with(AnimationUtils) { dataBinding.imgIcon.startBlinkAnimation(0.3f) }
    }

    fun setToReadyForDownloadState(){
        dataBinding.imgIcon.setImageResource(R.drawable.ic_download_img)
    }

    fun getQualityFromUrl(playUrlLink : String?):String{
        return if (!playUrlLink.isNullOrEmpty()){
            // For a URL ending in /output720.mp4, the last path part is output720.mp4, the text
            // before its first dot is output720, and removing output leaves 720.
            playUrlLink.split("/").last().split(".").first().replace("output","")
        }else{
            ""
        }
    }
}
