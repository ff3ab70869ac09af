package app.report.tables

import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import welratec.jalsavo.models.TripEVDetailItem

/**
 * EV trip detail table: the playback column shows an icon instead of text, and a tap on it asks
 * the listener to play that trip back.
 */
class TripEvDetailTable(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TitleItem>,
    bottomTextItems: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnPlaybackListener?
) : BaseTableAdapter<TripEVDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText) {

    interface OnPlaybackListener {
        fun onPlayback(item: TripEVDetailItem)
    }

    init {
        onRowBound = { position, textViews, imageViews ->
            val item = getItem(position)
            titleItems.forEachIndexed { i, title ->
                if (title.key == TripEVDetailItem.PLAYBACK && i < textViews.size) {
                    showIconHideText(R.drawable.ic_playback, imageViews[i], textViews[i])
                    imageViews[i].setOnClickListener { listener?.onPlayback(item) }
                }
            }
        }
    }
}
