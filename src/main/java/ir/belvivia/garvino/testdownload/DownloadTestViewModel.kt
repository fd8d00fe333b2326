/*
 * Builds a fixed list of five download requests for a test screen, filled once when the view model
 * is constructed. Each entry pairs a name, a source URL for one resolution of the same video, a
 * target directory from FileManagerRepositoryImpl and a download id. The list is exposed as a
 * mutable field for whatever reads it. The two response hooks inherited from BaseViewModel have
 * empty bodies.
 */
package ir.belvivia.garvino.testdownload

import android.app.Application

import com.pelbebex.downloadmanager.data.repositories.FileManagerRepositoryImpl
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass

import dev.elsazo.android.data.ErrorModel

import ir.belvivia.garvino.R
import ir.belvivia.garvino.viewmodel.BaseViewModel

class DownloadTestViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {
    override fun handleErrorInChild(errorModel: ErrorModel) {
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
    }

    val TAG = "DownloadTestViewModel"

    /**
     * Must stay declared above the init block. Kotlin runs property initializers and init blocks
     * in source order, so otherwise init would add to a list that has not been assigned yet.
     */
    var downloadManagerDataClassList: MutableList<DownloadManagerDataClass> = ArrayList()

    /**
     * Entries are added in the resolution order of their URLs (240, 360, 480, 720, 1080), so index
     * 0 is the 240 file and index 4 the 1080 file. Because ViewModelProvider keeps the instance
     * across configuration changes, this runs once per retained view model and not on every
     * rotation.
     */
    init {

        // Each entry builds its own FileManagerRepositoryImpl and asks it for a directory named
        // after that entry's tester, so the five downloads target five separate directories.
        downloadManagerDataClassList.add(
            DownloadManagerDataClass(
                "fileOne",
                "https://edge-a1.streaming.example/v5/ACCESS_TOKEN_PLACEHOLDER/CONTENT_ID_PLACEHOLDER_1_USER_ID_PLACEHOLDER/gp12/mp4/73/25/shaun-the-sheep-adventures-from-mossy-bottom-s01e01/240.mp4",
                FileManagerRepositoryImpl().getDownloadDirectory("testerOne"),
                "download1",
                notificationIconId = R.drawable.ic_app_notification
            )
        )

        downloadManagerDataClassList.add(
            DownloadManagerDataClass(
                "fileTwo",
                "https://edge-a1.streaming.example/v5/ACCESS_TOKEN_PLACEHOLDER/CONTENT_ID_PLACEHOLDER_1_USER_ID_PLACEHOLDER/gp12/mp4/73/25/shaun-the-sheep-adventures-from-mossy-bottom-s01e01/360.mp4",
                FileManagerRepositoryImpl().getDownloadDirectory("testerTwo"),
                "download2",
                notificationIconId = R.drawable.ic_app_notification
            )
        )

        // Unlike the other four entries, this one passes no notificationIconId, so it gets
        // whatever default the DownloadManagerDataClass constructor declares.
        downloadManagerDataClassList.add(
            DownloadManagerDataClass(
                "fileThree",
                "https://edge-a1.streaming.example/v5/ACCESS_TOKEN_PLACEHOLDER/CONTENT_ID_PLACEHOLDER_1_USER_ID_PLACEHOLDER/gp12/mp4/73/25/shaun-the-sheep-adventures-from-mossy-bottom-s01e01/480.mp4",
                FileManagerRepositoryImpl().getDownloadDirectory("testerThree"),
                "download3"
            )
        )

        downloadManagerDataClassList.add(
            DownloadManagerDataClass(
                "fileFour",
                "https://edge-a1.streaming.example/v5/ACCESS_TOKEN_PLACEHOLDER/CONTENT_ID_PLACEHOLDER_1_USER_ID_PLACEHOLDER/gp12/mp4/73/25/shaun-the-sheep-adventures-from-mossy-bottom-s01e01/720.mp4",
                FileManagerRepositoryImpl().getDownloadDirectory("testerFour"),
                "download4", notificationIconId = R.drawable.ic_app_notification
            )
        )

        downloadManagerDataClassList.add(
            DownloadManagerDataClass(
                "fileFive",
                "https://edge-a1.streaming.example/v5/ACCESS_TOKEN_PLACEHOLDER/CONTENT_ID_PLACEHOLDER_1_USER_ID_PLACEHOLDER/gp12/mp4/73/25/shaun-the-sheep-adventures-from-mossy-bottom-s01e01/1080.mp4",
                FileManagerRepositoryImpl().getDownloadDirectory("testerFive"),
                "download5",notificationIconId = R.drawable.ic_app_notification
            )
        )
    }
}
