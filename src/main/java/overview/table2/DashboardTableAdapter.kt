/*
 * Lays out a scrollable table whose rows are lists of TableData, one cell per TitleItem column,
 * with a header strip, an optional footer strip and a fixed left column. Rows are held in rows for
 * display and in allRows for filtering. The main RecyclerView binds whole rows, while
 * VerticalHeaderAdapter shows column 0 of the same rows in leftViews. Vertical scrolling of the
 * main list is mirrored into the left column, and horizontal scrolling is mirrored across the
 * title, main and bottom scroll views. Header clicks keep per-column sort flags and report to
 * titleClickListener. Clicks on clickable cells that carry both formData and a table go to
 * formClickListener.
 */
package overview.table2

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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.widget.ObservableScrollView

import holder.RowViewHolder

import callback.RefreshCallback
import com.welratec.report.overview.widget.ScrollChangeListener

import overview.table.TitleItem

import app.date.AppUtils
import app.date.ImageHelper

import util.BackgroundFactory

import welratec.jalsavo.models.FormData
import welratec.jalsavo.models.Table
import welratec.jalsavo.models.TableData
import welratec.jalsavo.widget.DashboardLabelTextView

import java.util.ArrayList
import java.util.Hashtable
import java.util.Locale

@SuppressLint("ClickableViewAccessibility")
class DashboardTableAdapter(private val tableLayout: FixTableLayout, private val titleList: ArrayList<TitleItem>) :
    RecyclerView.Adapter<RowViewHolder>(), Filterable {

    /**
     * Pull-to-refresh follows the list position only while this is true: the refresh layout is
     * enabled when the first visible row is at position 0.
     */
    private var scrollSyncEnabled = false
    private var refreshCallback: RefreshCallback? = null

    /**
     * All views below are looked up inside tableLayout, so its layout must contain every one of
     * these ids before the adapter is built.
     */
    private val refreshLayout: SwipeRefreshLayout = tableLayout.findViewById(R.id.swipe_refresh)
    private val titleScrollView: ObservableScrollView = tableLayout.findViewById(R.id.titleView)
    private val bottomScrollView: ObservableScrollView = tableLayout.findViewById(R.id.bottomView)
    private val leftViews: RecyclerView = tableLayout.findViewById(R.id.leftViews)
    private val recyclerView: RecyclerView = tableLayout.findViewById(R.id.recyclerView)
    private val leftTopView: ViewGroup = tableLayout.findViewById(R.id.left_top_view)
    private val leftBottomView: ViewGroup = tableLayout.findViewById(R.id.left_bottom_view)
    private val mainScrollView: ObservableScrollView = tableLayout.findViewById(R.id.hs_main)
    private val topCheckboxView: ViewGroup = tableLayout.findViewById(R.id.viewTopCheckbox)
    private val checkboxGroup: Group = tableLayout.findViewById(R.id.groupCheckbox)

    private val lock = Any()
    /**
     * The rows currently shown. It starts as its own list, and replaceData swaps it for the list a
     * filter produced, so it can differ from allRows.
     */
    private var rows = ArrayList<ArrayList<TableData>>()
    /**
     * Every row added through addRows, kept unfiltered so that each new query starts from the full
     * set.
     */
    private val allRows = ArrayList<ArrayList<TableData>>()
    /**
     * One text extractor per column, filled in setupHeaders in column order.
     */
    private val filters = ArrayList<TextExtractor<ArrayList<TableData>>>()

    /**
     * Maps a column index to its sort direction. A column missing from the map has never been
     * clicked, false shows the up arrow and true shows the down arrow.
     */
    private val sortStates = Hashtable<Int, Boolean>()
    private val columnSortStates = Hashtable<Int, Boolean>()
    private val sortIcons = ArrayList<ImageView>()

    /**
     * The title cell most recently made bold by a header click.
     */
    private var lastSortedTitle: DashboardLabelTextView? = null

    /**
     * Receives the column index, its title and, for the top-left cell only, that cell's text view.
     * Sorting the data is left to this callback.
     */
    private var titleClickListener: ((Int, String, TextView?) -> Unit)? = null
    /**
     * Called at the end of each row bind with the row position and that row's text and icon views
     * in column order, after the default styling has been applied.
     */
    private var rowBindListener: ((Int, ArrayList<TextView>, ArrayList<ImageView>) -> Unit)? = null
    private var verticalHeaderListener: ((Int, TextView, ImageView, View) -> Unit)? = null
    /**
     * Receives the row position, the item's table, the item, its isSubTable and isFrom flags, and
     * its formData.
     */
    private var formClickListener: ((Int, Table, TableData, Boolean, Boolean, FormData) -> Unit)? = null

    init {

        // Pull-to-refresh stays disabled until the scroll listener below turns it on.
        refreshLayout.isEnabled = false
        refreshLayout.setOnRefreshListener { onRefresh() }

        val layoutManager = LinearLayoutManager(tableLayout.context)
        recyclerView.layoutManager = layoutManager
        // The left column gets its own manager; its rows line up with the main list only through
        // the dy mirroring below.
        leftViews.layoutManager = LinearLayoutManager(tableLayout.context)

        // Feeds touches on the left column to a detector whose listener only reports single taps,
        // so onLeftTouch can tell taps apart from drags.
        val gestureDetector = GestureDetector(tableLayout.context, GestureListener())
        leftViews.setOnTouchListener { _, event ->
            onLeftTouch(gestureDetector, event)
        }

        // Keeps the title, main and bottom scroll views in sync horizontally
        val scrollListener = object : ScrollChangeListener {
            override fun onScrollChanged(
                scrollView: View,
                x: Int,
                y: Int,
                oldX: Int,
                oldY: Int
            ) {
                // Each branch copies the position to the other two views. Calling View.scrollTo
                // with an unchanged position does not fire onScrollChanged again, so the echo
                // stops after one round.
                when (scrollView) {
                    titleScrollView -> {
                        mainScrollView.scrollTo(x, y)
                        bottomScrollView.scrollTo(x, y)
                    }

                    mainScrollView -> {
                        titleScrollView.scrollTo(x, y)
                        bottomScrollView.scrollTo(x, y)
                    }

                    bottomScrollView -> {
                        mainScrollView.scrollTo(x, y)
                        titleScrollView.scrollTo(x, y)
                    }
                }
            }
        }

        bottomScrollView.setScrollChangeListener(scrollListener)
        mainScrollView.setScrollChangeListener(scrollListener)
        titleScrollView.setScrollChangeListener(scrollListener)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The left column has no scroll gesture of its own; it moves by exactly the dy the
                // main list moved, which keeps row n beside row n.
                leftViews.scrollBy(0, dy)

                if (scrollSyncEnabled) {
                    refreshLayout.isEnabled =
                        layoutManager.findFirstVisibleItemPosition() == 0
                }
            }
        })

        // The adapter attaches itself, so callers only construct it and then call addRows.
        recyclerView.adapter = this

        // The footer strip and its left corner are shown or hidden together, following the table's
        // setting.
        bottomScrollView.visibility = if (tableLayout.isBottomVisible()) View.VISIBLE else View.GONE
        leftBottomView.visibility = if (tableLayout.isBottomVisible()) View.VISIBLE else View.GONE

        setupHeaders()
    }

    /**
     * In right-to-left layouts it scrolls the title strip to its start on the next frame, then to
     * its end 300 ms later, and then requests a new layout and redraw.
     */
    private fun refreshLayoutDirection() {
        val isRtl = tableLayout.context.resources.configuration.layoutDirection ==
                android.util.LayoutDirection.RTL
        if (isRtl) {
            // initial scroll start
            Handler(Looper.getMainLooper()).post { scrollTitleToStart() }
            // force scroll end again
            Handler(Looper.getMainLooper()).postDelayed({ scrollTitleToEnd() }, 300)
        }
        tableLayout.requestLayout()
        tableLayout.invalidate()
    }

    private fun scrollTitleToEnd() {
        titleScrollView.fullScroll(View.FOCUS_RIGHT)
    }

    private fun scrollTitleToStart() {
        titleScrollView.fullScroll(View.FOCUS_LEFT)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupHeaders() {
        // The top-left cell is as wide as column 0. For example, 100 dp at a density of 2.0 gives
        // 200 px, and toInt drops any fraction. titleList must not be empty.
        val width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            titleList[0].width.toFloat(),
            titleScrollView.context.resources.displayMetrics
        )
        val w = width.toInt()

        // A fixed 60 dp checkbox cell width, for example 90 px at a density of 1.5.
        val cw = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            60f, // 60dp
            titleScrollView.context.resources.displayMetrics
        )
        val cbw = cw.toInt()

        val cb = LayoutInflater.from(leftTopView.context)
            .inflate(R.layout.table_checkbox, leftTopView, false)
        val lt = LayoutInflater.from(leftTopView.context)
            .inflate(R.layout.item_table_dashboard_title, leftTopView, false)
        // Header cells use headerCellHeight, while body cells use cellHeight.
        lt.layoutParams = ViewGroup.LayoutParams(w, tableLayout.headerCellHeight.toInt())

        //  1. Top left title background
        lt.background = BackgroundFactory.createHeaderBackground(
            tableLayout.dividerColorHeader,
            tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.headerCornerRadius()
        )
        //  Update checkbox background
        cb.background = BackgroundFactory.createHeaderBackground(
            tableLayout.dividerColorHeader,
            tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.headerCornerRadius()
        )
        //  Update checkbox background
        topCheckboxView.background = BackgroundFactory.createHeaderBackground(
            tableLayout.dividerColorHeader,
            tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.headerCornerRadius()
        )

        cb.layoutParams = ViewGroup.LayoutParams(cbw, tableLayout.headerCellHeight.toInt())

        leftTopView.addView(lt)

        // The top-left title and its sort arrow are handed to both click handlers, so a click on
        // either side can reset the other.
        val titleTextView = lt.findViewById<DashboardLabelTextView>(android.R.id.text1)
        val sortImageView = lt.findViewById<ImageView>(R.id.iv_sort)
        val layTitle = lt.findViewById<RelativeLayout>(R.id.lay_title)
        layTitle.gravity = Gravity.CENTER
        titleTextView.text = titleList[0].title
        titleTextView.gravity = Gravity.CENTER

        //  2. Top left title text color
        titleTextView.setTextColor(
            tableLayout.horizontalHeaderTextColor
        )

        // The top-left arrow goes in first, ahead of the per-column arrows that the loop below
        // adds.
        sortIcons.add(sortImageView)

        // Footer corner below the left column, sized like the top-left cell.
        val lb = LayoutInflater.from(leftBottomView.context)
            .inflate(R.layout.item_table, leftBottomView, false)
        lb.layoutParams = ViewGroup.LayoutParams(w, tableLayout.headerCellHeight.toInt())

        //  Left bottom BACKGROUND
        lb.background = BackgroundFactory.footerCellBackground(
            tableLayout.dividerColor,
            tableLayout.bottomHeaderBackgroundColor
        )
        leftBottomView.addView(lb)

        //  Left bottom TEXT COLOR
        val tvBottom1 = lb.findViewById<TextView>(android.R.id.text1)
        tvBottom1.setTextColor(tableLayout.bottomHeaderTextColor)

        (lb as LinearLayout).gravity = Gravity.CENTER_HORIZONTAL

        // The checkbox group and the top checkbox cell share one visibility, taken from the table.
        checkboxGroup.visibility = if (tableLayout.isCheckboxVisible()) View.VISIBLE else View.GONE
        topCheckboxView.visibility =
            if (tableLayout.isCheckboxVisible()) View.VISIBLE else View.GONE

        // The left column is attached only after the header views exist; it reads rows, so it
        // stays empty until addRows.
        leftViews.adapter = VerticalHeaderAdapter()

        // The title scroll view's first child must be a LinearLayout; header cells are appended to
        // it in column order, so its child index equals the column index.
        val title = titleScrollView.getChildAt(0) as LinearLayout
        val click = View.OnClickListener { view ->
            onTitleClick(title, titleTextView, sortImageView, view)
        }
        leftTopView.setOnClickListener { view ->
            onTopLeftClick(sortImageView, titleTextView, title, view)
        }

        // Column 0 is also built here, so the title strip repeats the top-left column at child
        // index 0.
        for (i in 0 until titleList.size) {
            val header = LayoutInflater.from(titleScrollView.context)
                .inflate(R.layout.item_table_dashboard_title, titleScrollView, false)
            // Each header cell is as wide as its column, in pixels, which matches the body cells
            // made in onCreateViewHolder so that headers line up with the cells below them.
            val py = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                titleList[i].width.toFloat(),
                titleScrollView.context.resources.displayMetrics
            )
            val pyT = py.toInt()
            header.layoutParams =
                ViewGroup.LayoutParams(pyT, tableLayout.headerCellHeight.toInt())
            val hTitle = header.findViewById<DashboardLabelTextView>(android.R.id.text1)
            val sortImage = header.findViewById<ImageView>(R.id.iv_sort)
            hTitle.text = titleList[i].title

            //  3. Top Right TITLE TEXT COLOR
            hTitle.setTextColor(tableLayout.horizontalHeaderTextColor)

            sortIcons.add(sortImage)
            title.addView(header)

            //  4. Top Right BACKGROUND
            header.background = BackgroundFactory.createHeaderBackground(
                tableLayout.dividerColorHeader,
                tableLayout.horizontalHeaderBackgroundColor,
                tableLayout.headerCornerRadius()
            )
            header.setOnClickListener(click)
            // Tag holds the column index and its title
            header.tag = arrayOf("" + i, titleList[i].title)
            // Each column's text is searched by the filter.
            filters.add(object : TextExtractor<ArrayList<TableData>> {
                // Each extractor returns the value of column i, so every row must have at least as
                // many entries as there are columns.
                override fun apply(value: ArrayList<TableData>): String = value[i].value
            })
        }
    }

    /**
     * Handles a click on any title strip cell. It reads the column from the tag, flips that
     * column's sort flag if the column is sortable, then bolds the clicked cell and clears the
     * style and arrow of every other cell.
     */
    private fun onTitleClick(
        titleChild: LinearLayout,
        titleTextView: DashboardLabelTextView?,
        sortImageView: ImageView?,
        it: View
    ) {

        // The tag is the two-element array set in setupHeaders: the index as a string, then the
        // title.
        val arr = it.tag as Array<*>
        val position = arr[0].toString().toInt()
        if (titleList[position].isSortable) {
            if (sortStates.containsKey(position)) {
                // A repeat click flips the stored direction. The first click stores false, for
                // example click 1 sets false and shows the up arrow, and click 2 sets true and
                // shows the down arrow.
                sortStates[position] = !sortStates[position]!!
            } else {
                sortStates[position] = false
            }
            Log.e("bLast", "onTitleClick: ${sortStates[position]!!}")
            // titleClickListener is only told about sortable columns; for other columns the loop
            // below still changes the bold text and arrows.
            titleClickListener?.invoke(arr[0].toString().toInt(), arr[1].toString(), null)
        }

        val c = titleChild.childCount
        for (i in 0 until c) {
            val cell = titleChild.getChildAt(i)
            val cellTitle = cell.findViewById<DashboardLabelTextView>(android.R.id.text1)
            val sort = cell.findViewById<ImageView>(R.id.iv_sort)
            // The arrow is set only when the column has a stored direction, so a non-sortable
            // column becomes bold with its current arrow image left unchanged.
            if (arr[0].toString().toInt() == i) {
                cellTitle!!.typeface = Typeface.DEFAULT_BOLD
                lastSortedTitle = cellTitle
                if (sortStates[position] != null) {
                    sort.setImageResource(
                        if (sortStates[position]!!) R.drawable.ic_sort_drop_down_arrow
                        else R.drawable.ic_sort_drop_up_arrow
                    )
                }
            } else {
                cellTitle!!.typeface = Typeface.DEFAULT
                sort.setImageResource(0)
            }
            // Any column other than 0 takes bold text and arrow away from the top-left cell.
            if (arr[0].toString().toInt() != 0) {
                titleTextView!!.typeface = Typeface.DEFAULT
                sortImageView!!.setImageResource(0)
            }
        }
    }

    /**
     * Top-left counterpart of onTitleClick for column 0. It toggles the same sortStates entry,
     * then clears bold text and arrows from every strip cell, child 0 included.
     */
    private fun onTopLeftClick(
        sortImageView: ImageView?,
        titleTextView: DashboardLabelTextView?,
        titleChild: LinearLayout,
        it: View?
    ) {

        val position = 0
        // Column 0 shares its sortStates entry with the strip's child 0, so clicks on either cell
        // flip the same direction.
        if (titleList[position].isSortable) {
            if (sortStates.containsKey(position)) {
                sortStates[position] = !sortStates[position]!!
            } else {
                sortStates[position] = false
            }
            if (sortStates[position] != null) {
                sortImageView!!.setImageResource(
                    if (sortStates[position]!!) R.drawable.ic_sort_drop_down_arrow
                    else R.drawable.ic_sort_drop_up_arrow
                )
            }
            Log.e("bLast", "onTitleClick: ${sortStates[position]!!}")
            titleClickListener?.invoke(position, titleList[0].title, titleTextView)
        }
        // The top-left title becomes bold even when column 0 is not sortable.
        titleTextView!!.typeface = Typeface.DEFAULT_BOLD
        lastSortedTitle = titleTextView
        val c = titleChild.childCount
        for (i in 0 until c) {
            val cell = titleChild.getChildAt(i)
            val cellTitle = cell.findViewById<DashboardLabelTextView>(android.R.id.text1)
            val sort = cell.findViewById<ImageView>(R.id.iv_sort)
            sort.setImageResource(0)
            cellTitle!!.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Swaps in a new display list and redraws both adapters. allRows is left as it was, so a later
     * empty query can restore every row.
     */
    private fun replaceData(data: ArrayList<ArrayList<TableData>>) {
        rows = data
        recyclerView.adapter?.notifyDataSetChanged()
        leftViews.adapter?.notifyDataSetChanged()
        tableLayout.requestLayout()
        tableLayout.invalidate()
    }

    /**
     * position is the row and pos is the column. Nothing happens unless the row has entries, the
     * cell is clickable and both its formData and table are non-null.
     */
    private fun onCellClick(
        position: Int,
        pos: Int,
        it: View
    ) {
        if (rows[position].isNotEmpty()) {
            if (rows[position][pos].isClickable) {
                val item = rows[position][pos]
                item.formData?.let {
                    item.table?.let { table ->
                        formClickListener?.invoke(
                            position,
                            table,
                            item,
                            item.isSubTable,
                            item.isFrom,
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * When a callback is set, it is called with the refresh layout and the spinner is stopped
     * right after it returns, so any async work must manage the spinner itself. Without a callback
     * the spinner is left alone.
     */
    private fun onRefresh() {
        refreshCallback?.let {
            it.onRefresh(refreshLayout)
            refreshLayout.isRefreshing = false
        }
    }

    /**
     * A gesture that the detector reports (a single tap) becomes a form click on column 0 of the
     * tapped row. Every other event goes to the main list, so dragging the left column scrolls the
     * main list, which then moves the left column through onScrolled.
     */
    private fun onLeftTouch(gestureDetector: GestureDetector, event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) {
            val view = leftViews.findChildViewUnder(event.x, event.y)
            if (view != null && gestureDetector.onTouchEvent(event)) {
                if (rows[leftViews.getChildAdapterPosition(view)].isNotEmpty()) {
                    if (rows[leftViews.getChildAdapterPosition(view)][0].isClickable) {
                        val item = rows[leftViews.getChildAdapterPosition(view)][0]
                        item.formData?.let {
                            item.table?.let { table ->
                                formClickListener?.invoke(
                                    leftViews.getChildAdapterPosition(view),
                                    table,
                                    item,
                                    item.isSubTable,
                                    item.isFrom,
                                    it
                                )
                            }
                        }
                    }
                }
            }
        } else {
            recyclerView.onTouchEvent(event)
        }

        // Always consumes the event, so leftViews never handles its own touches.
        return true
    }

    /**
     * Indexes into the shown rows, not allRows, so after filtering a position refers to the
     * filtered order.
     */
    fun getRow(position: Int): ArrayList<TableData> {
        return rows[position]
    }

    fun getVerticalHeaderListener(): ((Int, TextView, ImageView, View) -> Unit)? {
        return verticalHeaderListener
    }

    /**
     * Binds row position into the cells built by onCreateViewHolder, one child per column. Each
     * row needs at least titleList.size entries.
     */
    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        val titles = ArrayList<TextView>()
        val icons = ArrayList<ImageView>()
        for (i in 0 until titleList.size) {
            // The background is reset on every bind because recycled row views are reused for
            // different positions.
            val child = row.getChildAt(i)

            //  5. NORMAL CELL BACKGROUND
            child.background = BackgroundFactory.cellBackground(
                tableLayout.dividerColor,
                tableLayout.cellBackgroundColor
            )

            val cell = child.findViewById<TextView>(android.R.id.text1)
            val icon = child.findViewById<ImageView>(android.R.id.icon)

            //  6. NORMAL CELL TEXT COLOR
            cell!!.setTextColor(tableLayout.cellTextColor)

            // Gravity comes from the column, so every row aligns a given column the same way.
            cell.gravity = titleList[i].gravity
            cell.text = getRow(position)[i].value
            titles.add(cell)
            icons.add(icon)
            // The default text colour set just above is replaced here for clickable cells; because
            // it is reset on every bind, a recycled view does not keep a highlight from its old
            // row.
            if (rows[position].isNotEmpty()) {
                if (rows[position][i].isClickable) {
                    cell.setTextColor(

                        //  7. CLICKABLE CELL TEXT COLOR
                        ContextCompat.getColor(tableLayout.context, R.color.color_highlight)
                    )
                }
            }

            // An icon cell hides its text; a non-icon cell shows its text and hides the icon.
            if (rows[position][i].isIcon) {
                // The icon name is resolved to a drawable id through ImageHelper, then setCellIcon
                // shows the icon and hides the text.
                val iconID =
                    ImageHelper.getInstance(holder.itemView.context)
                        .getTableIconId(rows[position][i].icon)
                setCellIcon(iconID, icon, cell)
            } else {
                icon.visibility = View.GONE
                cell.visibility = View.VISIBLE
            }

            // The listener captures this bind's position; the next bind of the same view replaces
            // it.
            child.setOnClickListener { view ->
                onCellClick(position, i, view)
            }
            
        }
        // Runs after all columns are styled, so the callback can override any default.
        rowBindListener?.invoke(position, titles, icons)
    }

    /**
     * Builds one horizontal row with one inflated item_table cell per column, each as wide as its
     * column and cellHeight tall.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val layout = LinearLayout(parent.context)
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        for (i in 0 until titleList.size) {
            val child = LayoutInflater.from(parent.context).inflate(
                R.layout.item_table,
                parent,
                false
            ) as LinearLayout
            // Column gravity is combined with vertical centring, so for example END becomes END or
            // CENTER_VERTICAL.
            child.gravity = titleList[i].gravity or Gravity.CENTER_VERTICAL
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                titleList[i].width.toFloat(),
                parent.context.resources.displayMetrics
            )
            val w = px.toInt()
            child.layoutParams = ViewGroup.LayoutParams(w, tableLayout.cellHeight.toInt())
            layout.addView(child, i)
        }
        return RowViewHolder(layout)
    }

    /**
     * Shows the icon in place of the text, used by both the main cells and the left column.
     */
    protected fun setCellIcon(iconID: Int, icon: ImageView, cell: TextView) {
        icon.setImageResource(iconID)
        icon.visibility = View.VISIBLE
        cell.visibility = View.GONE
    }

    fun setFormClickListener(formClickCallback: ((Int, Table, TableData, Boolean, Boolean, FormData) -> Unit)?) {
        this.formClickListener = formClickCallback
    }

    /**
     * Case-insensitive substring match of the query against each extractor's text in the default
     * locale; a row is kept once any extractor matches. setupHeaders adds one extractor per
     * column.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching runs against allRows, so each query starts again from every row rather than
             * narrowing the current result.
             */
            override fun performFiltering(query: CharSequence): FilterResults {
                var showRows = ArrayList<ArrayList<TableData>>()
                val filteredRows = FilterResults()
                // An empty query gives a copy of allRows, so the next replaceData never makes rows
                // and allRows the same list.
                if (query.isEmpty()) {
                    showRows = ArrayList(allRows)
                } else {
                    for (row in allRows) {
                        for (filter in filters) {
                            if (filter.apply(row).lowercase(Locale.getDefault())
                                    .contains(query.toString().lowercase(Locale.getDefault()))
                            ) {
                                // For example, the query "AB" lowercases to "ab" and matches a
                                // cell "Cab" through "cab"; the break adds that row once even if
                                // several columns match.
                                showRows.add(row)
                                break
                            }
                        }
                    }
                }
                filteredRows.count = showRows.size
                filteredRows.values = showRows
                return filteredRows
            }

            /**
             * Filter delivers results on the thread that made the Filter, and the cast relies on
             * performFiltering always storing this list type.
             */
            override fun publishResults(query: CharSequence, filteredRows: FilterResults) {
                replaceData(filteredRows.values as ArrayList<ArrayList<TableData>>)
            }
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    /**
     * Appends to both the shown list and allRows, so while a filter is active the new rows show up
     * unfiltered until the next query.
     */
    fun addRows(mData: ArrayList<ArrayList<TableData>>) {
        rows.addAll(mData)
        allRows.addAll(mData)
        recyclerView.adapter?.notifyDataSetChanged()
        leftViews.adapter?.notifyDataSetChanged()

        // Deferred until tableLayout has been laid out, so the right-to-left scroll works on
        // measured views.
        tableLayout.post {
            refreshLayoutDirection()
        }

        // Every call to addRows returns the list to the top.
        recyclerView.scrollToPosition(0)
        recyclerView.invalidate()
        tableLayout.requestLayout()
        tableLayout.invalidate()
    }

    /**
     * Reports only single taps as handled, which is how onLeftTouch tells a tap from a drag.
     */
    class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Gives the filter the text of one column from a row.
     */
    interface TextExtractor<T> {
        fun apply(value: T): String
    }

    /**
     * Plain holder, since the left column cell is looked up again by id on each bind.
     */
    inner class VerticalHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Shows column 0 of each row as the fixed left column. It reads the outer rows, so its count
     * and order always match the main list.
     */
    inner class VerticalHeaderAdapter : RecyclerView.Adapter<VerticalHeaderViewHolder>() {

        override fun onBindViewHolder(holder: VerticalHeaderViewHolder, position: Int) {
            val cell = holder.itemView.findViewById<TextView>(android.R.id.text1)
            val icon = holder.itemView.findViewById<ImageView>(android.R.id.icon)

            //  8. Left column text color
            cell.setTextColor(
                tableLayout.verticalHeaderTextColor
            )

            // Column 0 text is passed through AppUtils.getTranslatedLabel before display, unlike
            // the main cells, which show the raw value.
            cell.text = AppUtils.getTranslatedLabel(
                "3015",
                getRow(position)[0].value
            )

            cell.gravity = Gravity.START
            // 16 dp of start padding for the icon, for example 32 px at a density of 2.0.
            val px16 = TypedValue.applyDimension(
               TypedValue.COMPLEX_UNIT_DIP,
            16f,
            titleScrollView.context.resources.displayMetrics
            ).toInt()



            cell.gravity = Gravity.START
            icon.setPadding(px16, 0, 0, 0)

            // Same icon handling as the main cells.
            if (rows[position][0].isIcon) {
                // Same icon lookup as the main cells, but for column 0 only.
                val iconID =
                    ImageHelper.getInstance(holder.itemView.context)
                        .getTableIconId(rows[position][0].icon)
                setCellIcon(iconID, icon, cell)
            } else {
                icon.visibility = View.GONE
                cell.visibility = View.VISIBLE
            }
            // The default colour is applied first in each bind, so only clickable rows keep the
            // highlight after recycling.
            if (rows[position][0].isClickable) {
                cell.setTextColor(

                    //  9. Left column clickable cell text color
                    ContextCompat.getColor(tableLayout.context, R.color.color_highlight)
                )
            }
            // Runs last, so the callback sees the final text, icon and row view and can change
            // them.
            verticalHeaderListener?.invoke(position, cell, icon, holder.itemView)
        }

        /**
         * Each left cell is as wide as column 0 and as tall as a body row, so it stays level with
         * the main rows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalHeaderViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_table,
                parent,
                false
            )
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                titleList[0].width.toFloat(),
                parent.context.resources.displayMetrics
            )
            val w = px.toInt()
            view.layoutParams = ViewGroup.LayoutParams(w, tableLayout.cellHeight.toInt())
            // 10. Left column background
            view.background = BackgroundFactory.leftCellBackground(
                tableLayout.dividerColorHeader,
                tableLayout.verticalHeaderBackgroundColor
            )

            (view as LinearLayout).gravity = Gravity.START or Gravity.CENTER_VERTICAL
            return VerticalHeaderViewHolder(view)
        }

        /**
         * Same count as the main adapter, since both read rows.
         */
        override fun getItemCount(): Int {
            return rows.size
        }
    }
}
