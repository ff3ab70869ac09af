package holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one table row; the adapter reads the row's cells back from itemView by index.
 */
class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
