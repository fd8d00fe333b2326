/*
 * Callback for a chosen archive entry: implementers receive the clicked
 * AppListRowModel.VideoContent.List model.
 */
package ir.belvivia.garvino.ui.live.adapter;

import ir.garvino.android.data.local.AppListRowModel;

public interface ArchiveOnclickListener {

    void onClick(AppListRowModel.VideoContent.List model);

}
