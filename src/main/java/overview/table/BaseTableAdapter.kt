/*
 * Drives a table with a fixed header row, a fixed footer row, a fixed left column and an optional
 * checkbox column around a scrolling body, all fed from one list of rows that expose their cell
 * values through getTableRowData. The adapter binds the body rows in mainRecycler, while two inner
 * adapters bind the left column and the checkboxes from the same data list, so each change goes
 * through notifyAllAdapters to keep the three recyclers in step. Scroll listeners mirror
 * horizontal scrolling among header, body and footer, and vertical scrolling from the body to the
 * left and checkbox columns. Header clicks sort or reverse both data and the unfiltered copy
 * mCopyObjects, the Filter narrows data from that copy, and moveChecks carries checkbox state,
 * stored by position, to each row's new place.
 */
package overview.table

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.RefreshCallback
import com.welratec.report.overview.widget.ScrollChangeListener
import overview.table.TableRowProvider
import com.gpssolutions.traksolution.R
import app.ui.binding.CheckboxCellBinding
import app.ui.binding.HeaderCellBinding
import app.ui.binding.ItemCellBinding
import com.welratec.report.detail.widget.CustomTextView
import com.welratec.report.overview.FixTableLayout
import overview.table.ColumnType
import holder.RowViewHolder
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.Hashtable
import overview.table.TitleItem
import util.BackgroundFactory

/**
 * Adapter for fixed header tables.
 *
 * @param T The type of data items that implement TableRowProvider
 * @property tableLayout The FixTableLayout instance managing the table
 * @property mTitle List of title items for the header
 * @property alBottomText List of bottom texts for the footer
 * @property cornerText Text to display in the corner header
 */
@SuppressLint("ClickableViewAccessibility")
open class BaseTableAdapter<T>(
    private val tableLayout: FixTableLayout,
    private var mTitle: ArrayList<TitleItem>,
    private val alBottomText: ArrayList<TitleItem>,
    private val cornerText: String
) : RecyclerView.Adapter<RowViewHolder>(), Filterable
        where T : TableRowProvider {

    // Pull-to-refresh starts disabled; the scroll listener set up in the second init block is what
    // can turn it on again.
    init {
        tableLayout.binding.swipeRefresh.isEnabled = false
        tableLayout.binding.swipeRefresh.setOnRefreshListener {
            // Qualified so the call reaches the adapter's own onRefresh and not a member of the
            // listener lambda's receiver.
            this@BaseTableAdapter.onRefresh()
        }
    }

    private val titleView = tableLayout.binding.titleView // top horizontal scrollView
    private val bottomView = tableLayout.binding.bottomView // bottom horizontal scrollView.
    private val leftViews = tableLayout.binding.leftViews // left recycler view
    private val mainRecycler = tableLayout.binding.recyclerView // main/mid recycler view
    private val cornerView = tableLayout.binding.leftTopView // top left header cell
    private val cornerBottomView = tableLayout.binding.leftBottomView // bottom left footer cell
    private val mainScrollView = tableLayout.binding.hsMain // main horizontal scrollView
    private val checkboxRecycler = tableLayout.binding.rvCheckbox // checkbox recycler view
    private val checkboxHeaderView = tableLayout.binding.viewTopCheckbox // top checkbox header cell
    private val checkboxGroup = tableLayout.binding.groupCheckbox // checkbox group
    // Monitor held while swap, swapSearch and clearData empty and refill the lists, so those steps
    // do not interleave.
    private val lock = Any()
    // Backing list shown by all three recyclers. Positions in it are the keys of htCheck. The
    // filter replaces it with a new list, so callers must not keep a reference to it.
    var data = ArrayList<T>()
        private set
    // Unfiltered rows. The filter searches this list and not data, and sorts reorder it in the
    // same way as data, so clearing a search restores the current sort order.
    private val mCopyObjects = ArrayList<T>()
    private val filterConsumers = ArrayList<FilterConsumer<T>>()
    // Column index to direction flag. A first click stores false, and each later click on the same
    // column flips it. It holds at most one entry, because a click on a new column clears it.
    private val htSorting = Hashtable<Int, Boolean>()
    // Row position in data to checked state. The checkbox adapter writes an entry for every row it
    // binds, so unchecked rows usually carry false, not a missing key.
    val htCheck = Hashtable<Int, Boolean>()
    // Sort arrow views. Index 0 is the corner cell's arrow, followed by one arrow per header cell,
    // so clearData can blank every arrow.
    private val sortIcons = ArrayList<ImageView>()
    private var refreshListener: RefreshCallback? = null
    private var swipeRefreshEnabled = false
    // Header text last set to bold, so clearData can set it back to the normal typeface.
    private var lastSortedView: TextView? = null
    // Kept as a field because the scroll listener asks it for the first completely visible row.
    private val layoutManager = LinearLayoutManager(tableLayout.context)

    // Custom callbacks
    /** Callback invoked when a left column item is clicked */
    var onLeftItemClick: ((position: Int, item: T) -> Unit)? = null

    /** Header title callback (not invoked by this adapter) */
    var onTitleCreated: ((position: Int, title: String, view: TextView) -> Unit)? = null

    /** Callback invoked when a title is sorted */
    var onTitleSort: ((position: Int, data: String, dataType: String, view: TextView?) -> Unit)? = null

    /** Callback invoked when a row is bound to views */
    var onRowBound: ((position: Int, views: ArrayList<TextView>, icons: ArrayList<ImageView>) -> Unit)? = null

    /** Callback invoked when a left cell is bound */
    var onLeftCellBound: ((position: Int, textView: TextView, imageView: ImageView, root: View) -> Unit)? = null

    /** Callback invoked when a checkbox state changes */
    var onCheckChanged: ((position: Int, item: T, checked: Boolean) -> Unit)? = null

    /** Callback invoked when a header cell is bound */
    var onHeaderBound: ((textView: TextView, index: Int) -> Unit)? = null

    // Setter-call forms of the callbacks above for Kotlin callers ("adapter.setOnTitleSort { ... }");
    // the JVM names differ from the property setters so the two do not clash.
    @JvmName("setOnLeftItemClickListener")
    fun setOnLeftItemClick(listener: (position: Int, item: T) -> Unit) { onLeftItemClick = listener }

    @JvmName("setOnTitleCreatedListener")
    fun setOnTitleCreated(listener: (position: Int, title: String, view: TextView) -> Unit) { onTitleCreated = listener }

    // The callback receives the column index, the header text, the column's key, and the corner
    // TextView for column 0 or null for any other column.
    @JvmName("setOnTitleSortListener")
    fun setOnTitleSort(listener: (position: Int, data: String, dataType: String, view: TextView?) -> Unit) { onTitleSort = listener }

    @JvmName("setOnLeftCellBoundListener")
    fun setOnLeftCellBound(listener: (position: Int, textView: TextView, imageView: ImageView, root: View) -> Unit) { onLeftCellBound = listener }

    /** Indexes of the columns searched by the filter */
    val filterColumns = ArrayList<Int>()

    // This block must stay below the view fields, because Kotlin runs property initializers and
    // init blocks in textual order; placed higher, it would read fields that are still null.
    init {
        mainRecycler.layoutManager = layoutManager
        leftViews.layoutManager = LinearLayoutManager(tableLayout.context)
        checkboxRecycler.layoutManager = LinearLayoutManager(tableLayout.context)

        // One detector is shared by the left column and the checkbox column. Because
        // GestureListener reports only single tap-ups, onTouchEvent returns true only when a tap
        // ends.
        val mGestureDetector = GestureDetector(tableLayout.context, GestureListener())

        // The touch listeners replace normal touch handling on the side columns, so those columns
        // never scroll by themselves and follow the body instead.
        leftViews.setOnTouchListener { view, event -> onLeftTouch(mGestureDetector, view, event) }
        checkboxRecycler.setOnTouchListener { view, event -> onCheckboxTouch(mGestureDetector, view, event) }


        // One listener serves all three horizontal scroll views. Whichever view moved pushes its
        // offset to the other two, so header, body and footer columns stay aligned.
        val scrollChangeListener = object : ScrollChangeListener {
            override fun onScrollChanged(
                v: View,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The view is matched by identity against the three fields. A view that is none of
                // them is ignored.
                when (v) {
                    titleView -> {
                        mainScrollView.scrollTo(scrollX, scrollY)
                        bottomView.scrollTo(scrollX, scrollY)
                    }

                    mainScrollView -> {
                        titleView.scrollTo(scrollX, scrollY)
                        bottomView.scrollTo(scrollX, scrollY)
                    }

                    bottomView -> {
                        mainScrollView.scrollTo(scrollX, scrollY)
                        titleView.scrollTo(scrollX, scrollY)
                    }
                }
            }
        }

        bottomView.setScrollChangeListener(scrollChangeListener)
        mainScrollView.setScrollChangeListener(scrollChangeListener)
        titleView.setScrollChangeListener(scrollChangeListener)

        // Vertical scrolling flows one way only: the body's dy is replayed on the left and
        // checkbox columns, which receive touches only through the body (see onLeftTouch).
        mainRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                leftViews.scrollBy(0, dy)
                checkboxRecycler.scrollBy(0, dy)
                if (!swipeRefreshEnabled) return
                // Refresh is allowed only while row 0 is fully visible, so a pull in the middle of
                // the list scrolls instead of refreshing.
                val enable = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                tableLayout.binding.swipeRefresh.isEnabled = enable
            }
        })


        // The body recycler is bound to this adapter itself. The side columns get their inner
        // adapters in buildHeaders.
        mainRecycler.adapter = this
        // The footer strip and its corner are shown or hidden together, so the left column and the
        // footer stay the same height.
        bottomView.visibility = if (tableLayout.isFooterVisible) View.VISIBLE else View.GONE
        cornerBottomView.visibility = if (tableLayout.isFooterVisible) View.VISIBLE else View.GONE

        // Headers are built last, after the layout managers exist, because buildHeaders also
        // attaches the left and checkbox adapters.
        buildHeaders()
    }

    private fun fixRtlScroll()  {
        // Only right-to-left layouts get the two-step header scroll. Other layouts only get the
        // relayout below.
        val isRtl = tableLayout.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // First scroll to start
        if (isRtl) {
            // The first post runs after the pending layout pass, so fullScroll acts on a measured
            // header. The 300 ms delay then moves it to the right end, and the scroll listener
            // carries body and footer along.
            Handler(Looper.getMainLooper()).post {
                scrollTitleToStart()
            }

            // Then scroll to end
            Handler(Looper.getMainLooper()).postDelayed({
                scrollTitleToEnd()
            }, 300)
        }

        // Force layout measurement
        tableLayout.requestLayout()
        // Requests a new measure and a redraw of the whole table after the scroll positions
        // change.
        tableLayout.invalidate()
    }

    private fun scrollTitleToStart() {
        // FOCUS_LEFT moves the header strip to its left edge.
        titleView.fullScroll(View.FOCUS_LEFT)
    }

    private fun scrollTitleToEnd() {
        // FOCUS_RIGHT moves the header strip to its right edge.
        titleView.fullScroll(View.FOCUS_RIGHT)
    }



    private fun noop() {
    }

    // The lint suppression matches the class-level one for the views that get click and touch
    // listeners.
    @SuppressLint("ClickableViewAccessibility")
    private fun buildHeaders() {

        // Each width below is a value in dp converted to pixels. For example, a width of 100 at
        // density 2.0 gives 200 px.
        val density = titleView.context.resources.displayMetrics
        // The corner cell takes the width of column 0, so it lines up with the left column cells
        // built from mTitle[0]. An empty title list fails here on mTitle[0].
        val width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            mTitle[0].width.toFloat(),
            density
        ).toInt()
        // 60 dp matches the checkbox cells built by CheckboxAdapter, so the checkbox header and
        // its rows have the same width.
        val widthSmall = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, density)
            .toInt() // For checkbox
        val cellCheckbox =
            CheckboxCellBinding.inflate(LayoutInflater.from(tableLayout.binding.leftTopView.context), cornerView, false)
        val viewCorner =
            HeaderCellBinding.inflate(LayoutInflater.from(tableLayout.binding.leftTopView.context), cornerView, false)

        // All header cells share headerCellHeight. Body cells use cellHeight instead.
        viewCorner.root.layoutParams = ViewGroup.LayoutParams(
            width,
            tableLayout.headerCellHeight.toInt()
        )

        viewCorner.root.background = BackgroundFactory.headerCornerBackground(
            tableLayout.dividerColorHeader, tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.isHeaderDividerVisible
        )

        cellCheckbox.root.background = BackgroundFactory.headerCornerBackground(
            tableLayout.dividerColorHeader, tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.isHeaderDividerVisible
        )

        checkboxHeaderView.background = BackgroundFactory.headerCornerBackground(
            tableLayout.dividerColorHeader, tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.isHeaderDividerVisible
        )

        cellCheckbox.root.layoutParams =
            ViewGroup.LayoutParams(widthSmall, tableLayout.headerCellHeight.toInt())

        // The corner cell is the only child of cornerView, which is why setTitles can clear it
        // with removeAllViews.
        cornerView.addView(viewCorner.root)

        val tvCorner = viewCorner.text1
        val ivCornerSort = viewCorner.ivSort
        val root = viewCorner.layTitle
        root.gravity = Gravity.CENTER
        tvCorner.text = cornerText
        tvCorner.gravity = Gravity.CENTER
        tvCorner.setTextColor(tableLayout.horizontalHeaderTextColor)

        // The corner arrow goes into sortIcons first, before any header-cell arrow.
        sortIcons.add(ivCornerSort)

        val viewCornerBottom = ItemCellBinding.inflate(LayoutInflater.from(tableLayout.binding.leftBottomView.context),
            cornerBottomView, false)
        viewCornerBottom.root.layoutParams =
            ViewGroup.LayoutParams(width, tableLayout.headerCellHeight.toInt())
        viewCornerBottom.root.background = BackgroundFactory.footerCornerBackground(
            tableLayout.dividerColor, tableLayout.bottomHeaderBackgroundColor
        )
        tableLayout.binding.leftBottomView.addView(viewCornerBottom.root)

        // Footer texts are used only when there is exactly one per title. Any other count leaves
        // every footer cell blank, the corner included.
        viewCornerBottom.text1.text =
            if (alBottomText.size == mTitle.size) alBottomText[0].title else ""
        viewCornerBottom.text1.setTextColor(tableLayout.bottomHeaderTextColor)
        viewCornerBottom.root.gravity = Gravity.CENTER_HORIZONTAL

        // The checkbox column and its header are hidden when checkboxes are off. CheckboxAdapter
        // is then not attached, so notifyAllAdapters finds no checkbox adapter to notify.
        checkboxGroup.visibility = if (tableLayout.isCheckboxVisible) View.VISIBLE else View.GONE
        checkboxHeaderView.visibility = if (tableLayout.isCheckboxVisible) View.VISIBLE else View.GONE

        // A new left adapter is made on each build, so rebuilding after setTitles rebinds the left
        // column from scratch.
        leftViews.adapter = LeftColumnAdapter()
        if (tableLayout.isCheckboxVisible) {
            checkboxRecycler.adapter = CheckboxAdapter()
        }

        // Header cells are added to this row in column order, so child i is column i; the click
        // loop depends on this.
        val titleChild = titleView.getChildAt(0) as LinearLayout
        val onTitleClick = View.OnClickListener { view ->
            val data = view.tag as Array<*>
            // The tag set at build time is [column index as text, title text], so the index is
            // parsed back from element 0.
            val position = data[0].toString().toInt()

            // A click on a column that is not sortable skips sorting, but the loop below still
            // makes its title bold and clears the other arrows.
            if (mTitle[position].isSortable) {
                if (htSorting.containsKey(position)) {
                    // Repeat click: the flag flips and the rows are only reversed. For example,
                    // clicks on column 3 give false (sorted), then true (reversed), then false
                    // (reversed back).
                    htSorting[position] = !htSorting[position]!!
                    resetSortAndRefresh()
                } else {
                    // The first click on a column records false, so the arrow points downward and
                    // the rows are sorted by the comparator. Each later click flips the flag and
                    // reverses both lists in place without sorting again. Only the column sorted
                    // last keeps a flag, so a column clicked after another one is sorted afresh.
                    htSorting.clear()
                    htSorting[position] = false

                    val comparator: Comparator<T> =
                        if (mTitle[position].columnType == ColumnType.DOUBLE) {
                            // DOUBLE columns compare by numeric value, so "10" sorts after "9".
                            Comparator { o1, o2 ->
                                compareAsNumbers(o1.getTableRowData()[position].value, o2.getTableRowData()[position].value)
                            }
                        } else {
                            Comparator { o1, o2 ->
                                o1.getTableRowData()[position].value.compareTo(
                                    o2.getTableRowData()[position].value, ignoreCase = true
                                )
                            }
                        }

                    sortData(comparator)
                }

                // The flag is read only after either branch has stored a value for this column, so
                // the non-null assertion holds.
                val bLast = htSorting[position]!!

                Log.e("bLast", "onTitleClick: $bLast")

                // The header text comes from the tag. Header cells pass null as the view; only the
                // corner passes its TextView.
                onTitleSort?.invoke(data[0].toString().toInt(), data[1].toString(), mTitle[position].key, null)
            }

            // Restyles every header: the clicked column becomes bold with an arrow (up when the
            // flag is true, down when it is false), and every other column goes plain with no
            // arrow.
            for (i in 0 until titleChild.childCount) {
                val view = titleChild.getChildAt(i)
                val tvTitles = view.findViewById<TextView>(android.R.id.text1)!!
                val ivSorts = view.findViewById<ImageView>(R.id.ivSort)!!

                if (data[0].toString().toInt() == i) {
                    tvTitles.typeface = Typeface.DEFAULT_BOLD
                    lastSortedView = tvTitles

                    // Guarded because, for a column that is not sortable, htSorting may not hold
                    // this index.
                    if (htSorting[position] != null) {
                        val bLast = htSorting[position]!!
                        ivSorts.setImageResource(if (bLast) R.drawable.ic_arrow_upward_24dp else R.drawable.ic_arrow_downward_24dp)
                    }

                } else {
                    tvTitles.typeface = Typeface.DEFAULT
                    ivSorts.setImageResource(0)
                }

                // A click on any header except index 0 also clears the corner's bold text and
                // arrow, since the corner stands for column 0.
                if (data[0].toString().toInt() != 0) {
                    tvCorner.typeface = Typeface.DEFAULT
                    ivCornerSort.setImageResource(0)
                }
            }

        }

        // The corner cell sorts column 0 with the same flag rules as the header cells, but shows
        // its arrow on ivCornerSort.
        cornerView.setOnClickListener { view ->

            val position = 0
            if (mTitle[position].isSortable) {
                if (htSorting.containsKey(position)) {
                    htSorting[position] = !htSorting[position]!!
                    resetSortAndRefresh()
                } else {
                    htSorting.clear()
                    htSorting[position] = false

                    val comparator: Comparator<T> =
                        if (mTitle[position].columnType == ColumnType.DOUBLE) {
                            Comparator { o1, o2 ->
                                compareAsNumbers(o1.getTableRowData()[position].value, o2.getTableRowData()[position].value)
                            }
                        } else {
                            Comparator { o1, o2 ->
                                o1.getTableRowData()[position].value.compareTo(
                                    o2.getTableRowData()[position].value, ignoreCase = true
                                )
                            }
                        }

                    sortData(comparator)
                }


                // Up arrow when the flag is true, down arrow when it is false, as in the header
                // handler.
                if (htSorting[position] != null) {
                    val bLast = htSorting[position]!!
                    ivCornerSort.setImageResource(if (bLast) R.drawable.ic_arrow_upward_24dp else R.drawable.ic_arrow_downward_24dp)
                }

                // Safe to assert because one of the branches above has just stored the flag for
                // column 0.
                val bLast = htSorting[position]!!
                Log.e("bLast", "onTitleClick: $bLast")

                // Unlike the header handler, the corner passes its own TextView to the callback.
                onTitleSort?.invoke(position, cornerText, mTitle[position].key, tvCorner)
            }

            // The corner is made bold even when column 0 is not sortable; all header cells are
            // then set plain with no arrow.
            tvCorner.typeface = Typeface.DEFAULT_BOLD
            lastSortedView = tvCorner

            for (i in 0 until titleChild.childCount) {
                val view = titleChild.getChildAt(i)
                val tvTitles = view.findViewById<TextView>(android.R.id.text1)!!
                val ivSorts = view.findViewById<ImageView>(R.id.ivSort)!!

                ivSorts.setImageResource(0)
                tvTitles.typeface = Typeface.DEFAULT
            }

        }


        // One header cell per title, in order, each as wide as its column's body cells.
        for ((index, title) in mTitle.withIndex()) {
            val viewTitle = HeaderCellBinding.inflate(LayoutInflater.from(titleView.context), titleView, false)
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, title.width.toFloat(), density
            ).toInt()
            viewTitle.root.layoutParams = ViewGroup.LayoutParams(
                size, tableLayout.headerCellHeight.toInt()
            )
            val tvTitle = viewTitle.text1
            val ivSort = viewTitle.ivSort
            tvTitle.text = title.title
            tvTitle.setTextColor(tableLayout.horizontalHeaderTextColor)
            sortIcons.add(ivSort)
            titleChild.addView(viewTitle.root)

            viewTitle.root.background = BackgroundFactory.headerCellBackground(
                tableLayout.dividerColorHeader, tableLayout.horizontalHeaderBackgroundColor,
                tableLayout.isHeaderDividerVisible
            )
            viewTitle.root.setOnClickListener(onTitleClick)
            // The tag carries the index and title text to the shared click handler, so one
            // listener object serves every header cell.
            viewTitle.root.tag = arrayOf(index.toString(), title.title)


            // Runs once per header cell as it is built, so it must be set before buildHeaders runs
            // to take effect.
            onHeaderBound?.invoke(tvTitle, index)

            // Only columns marked searchable are checked by the filter. If none are, every search
            // returns all rows.
            if (title.isSearchable) filterColumns.add(index)
        }

        // Footer cells mirror the header widths, column for column, so totals line up under their
        // columns.
        val bottomLayout = bottomView.getChildAt(0) as LinearLayout
        for ((index, title) in mTitle.withIndex()) {
            val viewBottom =
                ItemCellBinding.inflate(LayoutInflater.from(bottomView.context), bottomView, false)
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, title.width.toFloat(), density
            ).toInt()
            viewBottom.root.layoutParams = ViewGroup.LayoutParams(
                size, tableLayout.headerCellHeight.toInt()
            )

            val tvName = viewBottom.text1
            // Same rule as the corner footer: texts are shown only when the counts match,
            // otherwise this cell is blank.
            tvName.text = if (alBottomText.size == mTitle.size) alBottomText[index].title else ""
            tvName.setTextColor(tableLayout.bottomHeaderTextColor)
            bottomLayout.addView(viewBottom.root)
            viewBottom.root.background =
                BackgroundFactory.footerCellBackground(tableLayout.dividerColor, tableLayout.bottomHeaderBackgroundColor)
            viewBottom.root.tag = arrayOf(index.toString(), title.title)
        }

    }

    /**
     * Sorts by the given column, or reverses the data if the column is already sorted in reverse
     *
     * @param position Column index
     * @param comparator Comparator used for sorting
     */
    fun sortByColumn(position: Int, comparator: Comparator<in T>) {
        // Copies are sorted rather than the live lists, so DiffUtil in swap can compare the old
        // order with the new one.
        val copyData = ArrayList(data)
        val copySearchData = ArrayList(mCopyObjects)



        // Only a stored true flag means reverse. A false or missing flag sorts with the
        // comparator. This method does not change htSorting itself.
        if (htSorting.containsKey(position)) {
            val bLast = htSorting[position]!!
            if (bLast) {
                // Checks move first, while data still has the old order, because moveChecks reads
                // the current positions from data.
                moveChecks(data.reversed())
                data.reverse()
                mCopyObjects.reverse()
                notifyAllAdapters()
                return
            }
        }

        Log.e("sort", "sort rev $position")

        // Collections.sort is stable, so rows with equal keys keep their relative order.
        Collections.sort(copyData, comparator)
        Collections.sort(copySearchData, comparator)

        swap(copyData)
        swapSearch(copySearchData)
        notifyAllAdapters()
    }

    private fun areItemsSame(old: T, new: T): Boolean {
        // Rows are matched by equals, so DiffUtil can report moves when a sort reorders them.
        return old == new
    }

    // Any two non-null rows count as having the same contents
    private fun areContentsSame(old: T?, new: T?): Boolean {
        // Two nulls count as equal and a single null as different; any two non-null rows count as
        // equal, so DiffUtil reports moves only, not content changes.
        if (old == null && new == null) return true
        if (old == null || new == null) return false
        noop()
        noop()
        return true
    }

    // The filtered list becomes data as is, while mCopyObjects keeps the full set. Checks move
    // first so that checked rows keep their checks at their new positions.
    private fun replaceData(copyData: ArrayList<T>) {
        moveChecks(copyData)
        this.data = copyData
        leftViews.adapter?.notifyDataSetChanged()
        checkboxRecycler.adapter?.notifyDataSetChanged()
        mainRecycler.adapter?.notifyDataSetChanged()

        // The whole table is remeasured because the row count may have changed.
        tableLayout.requestLayout()
        tableLayout.invalidate()
    }

    private fun requireNonNullItem(mData: T?) {
        if (mData == null) {
            // Items are checked as they are copied, so a null row stops the copy partway.
            throw IllegalStateException("null items are not allowed")
        }
    }

    private fun resetSortAndRefresh() {
        // Reverses in place. The reversed copy passed to moveChecks is taken before data.reverse,
        // so checks land at the mirrored positions. For example, with 10 rows, position 2 moves to
        // 7.
        moveChecks(data.reversed())
        data.reverse()
        mCopyObjects.reverse()

        notifyAllAdapters()
    }

    private fun onRefresh() {
        refreshListener?.let {
            // The spinner is stopped right after the callback returns, so the callback does not
            // have to stop it.
            it.onRefresh(tableLayout.binding.swipeRefresh)
            tableLayout.binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun onLeftTouch(
        mGestureDetector: GestureDetector,
        view: View,
        event: MotionEvent
    ): Boolean {

        // Only a completed tap is handled here. Every other event is forwarded to the body
        // recycler below, so a drag on the left column scrolls the body, and the body's scroll
        // listener moves this column along with it.
        if (mGestureDetector.onTouchEvent(event)) {
            val childView = leftViews.findChildViewUnder(event.x, event.y)
            if (childView != null) {
                if (mGestureDetector.onTouchEvent(event)) {
                    if (data.isNotEmpty()) {
                        val position = leftViews.getChildAdapterPosition(childView)
                        // The position comes from the tapped child, so it indexes data directly.
                        // The empty check avoids indexing an empty list.
                        onLeftItemClick?.invoke(position, data[position])
                    }
                }
            }
        } else {
            mainRecycler.onTouchEvent(event)
        }


        // Returning true consumes every event, so the left recycler never scrolls or clicks by
        // itself.
        return true
    }

    // A null list clears the table. Otherwise DiffUtil compares the current data with the new list
    // before data is overwritten, since the callbacks read data.
    private fun swap(newObjects: List<T>?) {
        if (newObjects == null) {
            clearData()
        } else {
            synchronized(lock) {
                val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getNewListSize(): Int {
                        return newObjects.size
                    }

                    override fun getOldListSize(): Int {
                        return data.size
                    }

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return areItemsSame(data[oldItemPosition], newObjects[newItemPosition])
                    }

                    override fun areContentsTheSame(
                        oldItemPosition: Int, newItemPosition: Int
                    ): Boolean {
                        return areContentsSame(data[oldItemPosition], newObjects[newItemPosition])
                    }
                })
                // Must run before data.clear, because moveChecks maps positions through the old
                // contents of data.
                moveChecks(newObjects)
                data.clear()
                for (item in newObjects) {
                    requireNonNullItem(item)
                    data.add(item)
                }
                // Updates are dispatched only after data holds the new rows, so the recycler binds
                // the new contents.
                diffResult.dispatchUpdatesTo(this)
            }
        }
    }

    private fun onCheckboxTouch(
        mGestureDetector: GestureDetector,
        view: View,
        event: MotionEvent
    ): Boolean {

        // Same split as onLeftTouch: taps toggle a checkbox, and every other event goes to the
        // body recycler.
        if (mGestureDetector.onTouchEvent(event)) {
            val child = checkboxRecycler.findChildViewUnder(event.x, event.y)
            if (child != null) {
                if (mGestureDetector.onTouchEvent(event)) {
                    val mPosition = checkboxRecycler.getChildAdapterPosition(child)

                    // A stored state flips (false to true on the first tap of a bound row). A
                    // position with no entry is set to false.
                    if (htCheck.containsKey(mPosition)) {
                        val bLast = htCheck[mPosition]
                        if (bLast != null) {
                            htCheck[mPosition] = !bLast
                        }
                    } else {
                        htCheck[mPosition] = false
                    }

                    // The checkbox column is rebound from htCheck, so the checkbox shows the new
                    // state.
                    checkboxRecycler.adapter?.notifyDataSetChanged()

                    val bLast = htCheck[mPosition]
                    if (bLast != null) {
                        // The callback receives the row at that position in data and its new
                        // state.
                        onCheckChanged?.invoke(mPosition, getItem(mPosition), bLast)
                    }
                }
            }
        } else {
            mainRecycler.onTouchEvent(event)
        }


        return true
    }

    private fun swapSearch(newObjects: List<T>?) {
        if (newObjects == null) {
            clearData()
        } else {
            // Diffs against mCopyObjects, the unfiltered list, then refills it with the new order.
            synchronized(lock) {
                val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getNewListSize(): Int {
                        return newObjects.size
                    }

                    override fun getOldListSize(): Int {
                        return mCopyObjects.size
                    }

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return areItemsSame(
                            mCopyObjects[oldItemPosition], newObjects[newItemPosition]
                        )
                    }

                    override fun areContentsTheSame(
                        oldItemPosition: Int, newItemPosition: Int
                    ): Boolean {
                        return areContentsSame(
                            mCopyObjects[oldItemPosition], newObjects[newItemPosition]
                        )
                    }
                })
                mCopyObjects.clear()
                for (item in newObjects) {
                    requireNonNullItem(item)
                    mCopyObjects.add(item)
                }
                diffResult.dispatchUpdatesTo(this)
            }
        }
    }


    /**
     * Adds data items to the adapter
     *
     * @param mData Array list of data items to add
     */
    fun addData(mData: ArrayList<T>) {
        // New rows go to both lists. If a search is active, they appear even when they do not
        // match the search.
        data.addAll(mData)
        mCopyObjects.addAll(mData)

        leftViews.adapter?.notifyDataSetChanged()
        checkboxRecycler.adapter?.notifyDataSetChanged()
        mainRecycler.adapter?.notifyDataSetChanged()
        // Posted so the RTL scroll runs after the table has been laid out with the new rows.
        tableLayout.post {
            fixRtlScroll()
        }
        // The body returns to the top; the side columns follow through the scroll listener.
        mainRecycler.scrollToPosition(0)
        mainRecycler.invalidate()
        tableLayout.requestLayout()
        tableLayout.invalidate()

    }

    /**
     * Clears all data items and resets the adapter
     */
    fun clearData() {
        // When the list and its search copy are already empty, the checks, sort flags and icons
        // are left as they are.
        if (data.isNotEmpty() || mCopyObjects.isNotEmpty()) {
            synchronized(lock) {
                // The count is taken before clearing, so the removal notice covers all the old
                // rows.
                val mSize = itemCount
                data.clear()
                mCopyObjects.clear()
                htCheck.clear()
                // Checks are dropped together with the rows, since their position keys no longer
                // point at anything.
                notifyItemRangeRemoved(0, mSize)
            }

            // Every arrow is blanked, including the corner's, along with the bold title and the
            // sort flags, so the next header click sorts afresh.
            for (v in sortIcons) {
                v.setImageResource(0)
            }
            lastSortedView?.typeface = Typeface.DEFAULT

            htSorting.clear()
            notifyAllAdapters()
        }
    }

    /**
     * Gets the item at the specified position
     *
     * @param position Position of the item
     * @return The item at the specified position
     */
    fun getItem(position: Int): T = data[position]

    /**
     * Gets the total count of data items
     *
     * @return Total number of data items
     */
    override fun getItemCount(): Int = data.size

    /**
     * Gets the view type for the item at the specified position
     *
     * @param position Position of the item
     * @return View type for the item
     */
    override fun getItemViewType(position: Int): Int = position


    /**
     * Sorts the data and the search copy with the given comparator
     *
     * @param comparator Comparator used for sorting
     */
    fun sortData(comparator: Comparator<in T>) {
        // Same copy, sort and swap sequence as sortByColumn, without the reverse check. The header
        // handlers call this for a first click on a column.
        val copyData = ArrayList(data)
        val copySearchData = ArrayList(mCopyObjects)

        Collections.sort(copyData, comparator)
        Collections.sort(copySearchData, comparator)

        swap(copyData)
        swapSearch(copySearchData)
        notifyAllAdapters()
    }

    /**
     * Gets a list of all checked items
     *
     * @return ArrayList of checked items
     */
    fun getCheckedItems(): ArrayList<T> {
        // An empty list is returned when nothing is checked.
        val items = ArrayList<T>()
        // htCheck is keyed by adapter position, not by item; moveChecks carries each check to its
        // row's new position whenever a sort, reverse or filter reorders data.
        for ((key, value) in htCheck) {
            if (value) {
                // A true key from htCheck is a position in the current data, which may be the
                // filtered list.
                val item = getItem(key)
                items.add(item)
            }
        }
        return items
    }

    /**
     * Compares two cells of a DOUBLE column by numeric value. A value that does not parse as a
     * double (empty, or "02:50") sorts before the numbers, and such values compare as text among
     * themselves.
     */
    private fun compareAsNumbers(v1: String, v2: String): Int =
        compareValues(v1.toDoubleOrNull(), v2.toDoubleOrNull()).takeIf { it != 0 } ?: v1.compareTo(v2, ignoreCase = true)

    /**
     * Moves each check to the position of its row in newData; a checked row that newData does
     * not hold loses its check.
     */
    private fun moveChecks(newData: List<T>) {
        // Keys beyond the current size are skipped. Checked rows are captured as objects before
        // the map is cleared.
        val checked = htCheck.filter { it.value && it.key < data.size }.map { data[it.key] }
        htCheck.clear()
        for (item in checked) {
            // Rows are found by identity (===), not equals, so two equal rows do not swap checks.
            val index = newData.indexOfFirst { it === item }
            if (index >= 0) htCheck[index] = true
        }
    }

    /**
     * Notifies all adapters about data changes
     */
    fun notifyAllAdapters() {
        // The body, checkbox and left adapters all read data, so all three must be told at once. A
        // missing checkbox adapter is skipped.
        mainRecycler.adapter?.notifyDataSetChanged()
        checkboxRecycler.adapter?.notifyDataSetChanged()
        leftViews.adapter?.notifyDataSetChanged()
    }


    fun showIconHideText(icon: Int, imageView: ImageView, textView: TextView) {
        // GONE removes the text from the layout, so the icon takes its place in the cell.
        imageView.setImageResource(icon)
        imageView.visibility = View.VISIBLE
        textView.visibility = View.GONE
    }

    /**
     * Gets the filter implementation for search functionality
     *
     * @return Filter instance
     */
    override fun getFilter(): Filter {

        return object : Filter() {
            /**
             * Filter runs this on a worker thread and hands the result to publishResults on the
             * main thread. An empty query, or no searchable columns, returns a copy of every row.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filteredList = if (charSequence.isEmpty() || filterColumns.isEmpty()) {
                    ArrayList(mCopyObjects)
                } else {
                    var filteredList =
                        arrayListOf<T>()
                    for (item in mCopyObjects) {
                        for (position in filterColumns) {
                            // Case is ignored by lowercasing both sides. For example, the query
                            // "AB" matches a cell "Cab".
                            val text = item.getTableRowData()[position].value.lowercase()
                            if (text.contains(
                                    charSequence.toString().lowercase()
                                )
                            ) {
                                filteredList.add(item)
                                // The first matching column adds the row, and break stops a second
                                // match from adding it again.
                                break
                            }
                        }

                    }

                    filteredList
                }
                // The returned list is a new ArrayList, so replaceData can take it as data without
                // touching mCopyObjects.
                return FilterResults().apply {
                    count = filteredList.size
                    values = filteredList
                }
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                @Suppress("UNCHECKED_CAST")
                replaceData(filterResults.values as ArrayList<T>)
            }
        }

    }

    /**
     * Inner class to handle left column recycling
     */
    inner class LeftColumnAdapter : RecyclerView.Adapter<LeftViewHolder>() {

        /**
         * The left column shows column 0's value for each row, so it stays readable while the body
         * scrolls sideways.
         */
        override fun onBindViewHolder(holder: LeftViewHolder, position: Int) {
            val tvName = holder.binding.text1
            val row = holder.binding.icon

            tvName.setTextColor(tableLayout.verticalHeaderTextColor)
            tvName.text = getItem(position).getTableRowData()[0].value
            tvName.gravity = Gravity.START
            val density = titleView.context.resources.displayMetrics
            // A 16 dp left padding on the icon; for example, density 3.0 gives 48 px.
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, density
            ).toInt()

            tvName.gravity = Gravity.START
            row.setPadding(margin, 0, 0, 0)

            // Runs after the default styling, so the caller can override text, icon or cell.
            onLeftCellBound?.invoke(position, tvName, row, holder.binding.root)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftViewHolder {
            val cell = ItemCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val density = parent.context.resources.displayMetrics
            // Sized like the corner cell, from column 0's width, with body cell height so its rows
            // line up with the body rows.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, mTitle[0].width.toFloat(), density
            ).toInt()
            cell.root.layoutParams =
                ViewGroup.LayoutParams(
                    size,
                    tableLayout.cellHeight.toInt()
                )
            cell.root.background =
                BackgroundFactory.leftCellBackground(tableLayout.dividerColorHeader, tableLayout.verticalHeaderBackgroundColor)
            cell.root.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            return LeftViewHolder(cell)
        }

        /**
         * Same count as the body adapter, so both lists have the same number of rows.
         */
        override fun getItemCount(): Int = data.size
    }

    /**
     * ViewHolder for the left column
     * @property binding The view binding for the left column item
     */
    inner class LeftViewHolder(val binding: ItemCellBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inner class to handle checkbox functionality
     */
    inner class CheckboxAdapter : RecyclerView.Adapter<CheckboxViewHolder>() {

        override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
            val checkBox = holder.binding.checkbox

            // A position with no entry shows unchecked. The write-back below then stores that
            // state, so each bound row gets a key.
            val checked = if (htCheck.containsKey(position)) htCheck[position]!! else false
            checkBox.isChecked = checked
            htCheck[position] = checkBox.isChecked
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxViewHolder {
            val cell = CheckboxCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val density = titleView.context.resources.displayMetrics
            // 60 dp, the same width as the checkbox header cell.
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, density)
            cell.root.layoutParams =
                ViewGroup.LayoutParams(size.toInt(), tableLayout.cellHeight.toInt())

            cell.root.background =
                BackgroundFactory.leftCellBackground(tableLayout.dividerColorHeader, tableLayout.verticalHeaderBackgroundColor)
            return CheckboxViewHolder(cell)
        }

        override fun getItemCount() = data.size
    }

    /**
     * ViewHolder for the checkbox column
     * @property binding The view binding for the checkbox item
     */
    inner class CheckboxViewHolder(val binding: CheckboxCellBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Custom gesture listener
     */
    private class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Only a single tap-up returns true; all other gesture callbacks keep their default false,
         * which is what the touch handlers test for.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        // The holder's view is the LinearLayout built in onCreateViewHolder, with one child per
        // title, so child i is column i.
        val tableRow = holder.itemView as LinearLayout
        val mViews = ArrayList<TextView>()
        val mIcons = ArrayList<ImageView>()

        for ((i, title) in mTitle.withIndex()) {

            val cell = tableRow.getChildAt(i)
            val tvName = cell.findViewById<TextView>(android.R.id.text1)!!
            val ivIcon = cell.findViewById<ImageView>(android.R.id.icon)!!

            // A row whose first cell is flagged custom skips normal binding and column 0 keeps its
            // current view state. A normal row shows its text again, since a sort may bind it to a
            // holder whose cells a custom row hid.
            if (getItem(position).getTableRowData()[0].isCustom) {

                // In a custom row, column 1 shows the row's custom text in the custom colours,
                // later columns are hidden, and column 0 is left untouched.
                if (i > 0) {
                    if (i == 1) {
                        tvName.visibility = View.VISIBLE
                        ivIcon.visibility = View.GONE
                        tvName.setTextColor(tableLayout.customCellTextColor)
                        tvName.text = getItem(position).getTableRowData()[0].customText
                    } else {
                        tvName.visibility = View.GONE
                        ivIcon.visibility = View.GONE
                    }
                    cell.setBackgroundColor(tableLayout.customCellBackgroundColor)

                }
            } else {

                // Background, colour and gravity are set on every bind, because a sort may bring
                // new contents to this position.
                cell.background =
                    BackgroundFactory.cellBackground(tableLayout.dividerColor, tableLayout.cellBackgroundColor)
                tvName.visibility = View.VISIBLE
                tvName.setTextColor(tableLayout.cellTextColor)
                tvName.gravity = title.gravity
                tvName.text = getItem(position).getTableRowData()[i].value

            }

            // Views are collected in column order, so index i in both lists belongs to column i.
            mViews.add(tvName)
            mIcons.add(ivIcon)
        }

        // Runs after default binding, so the caller's changes to any cell take effect.
        onRowBound?.invoke(position, mViews, mIcons)


    }

    // viewType is ignored: every row gets one cell per title, sized like its header cell.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val layout = LinearLayout(parent.context)
        layout.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        for ((i, title) in mTitle.withIndex()) {
            val cell = ItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Gravity combines vertical centring with the column's own horizontal gravity.
            cell.root.gravity = Gravity.CENTER_VERTICAL or title.gravity

            val density = parent.context.resources.displayMetrics
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, title.width.toFloat(), density)
            cell.root.layoutParams = ViewGroup.LayoutParams(size.toInt(), tableLayout.cellHeight.toInt())
            // Cells are added by column index, which onBindViewHolder relies on through
            // getChildAt(i).
            layout.addView(cell.root, i)
        }



        return RowViewHolder(layout)
    }


    /**
     * Updates the list of titles and rebuilds the headers
     *
     * @param alTitle New list of title items
     */
    fun setTitles(alTitle: ArrayList<TitleItem>) {

        // The old header and footer views and searchable column indexes are removed before
        // rebuilding so they are not added twice.
        cornerView.removeAllViews()
        val titleLayout = titleView.getChildAt(0) as LinearLayout
        titleLayout.removeAllViews()
        cornerBottomView.removeAllViews()
        (bottomView.getChildAt(0) as LinearLayout).removeAllViews()
        filterColumns.clear()

        // buildHeaders reads mTitle, so the new titles must be stored before the rebuild.
        mTitle = alTitle

        buildHeaders()

        // Setting the adapter again drops the row holders built for the old titles, so each row
        // is built anew with one cell per new title.
        mainRecycler.adapter = this
        notifyAllAdapters()
        // The body recycler is notified through both calls; a full data-set change rebinds every
        // visible row with the new columns.
        notifyDataSetChanged()
    }


    /**
     * Interface marker for filter consumers
     */
    interface FilterConsumer<T>



    /**
     * Adds vararg of FilterConsumer to the adapter
     *
     * @param filterConsumer consumers to add
     * */
    fun addFilterConsumers(vararg filterConsumer: FilterConsumer<T>) {
        /**
         * Spreads the vararg into a list and appends it, so adding the same consumer again keeps
         * both entries.
         */
        filterConsumers.addAll(listOf(*filterConsumer))
    }


}
