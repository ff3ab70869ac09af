/*
 * Builds a form row from XML attributes: a label on the left, a thin vertical divider, then a
 * column of checkboxes, with a horizontal divider line under the row. readAttributes fills the
 * fields first, and initView then copies those field values into newly created views.
 * setValueCheckBoxes stores a new list of labels and rebuilds the whole view tree. The public
 * accessors find each box by its child index in the checkbox column, which matches its position in
 * the list. Every box forwards check changes to one listener that is held in a field.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.welratec.report.detail.core.LabelTextView
import com.welratec.report.detail.core.ReportCheckBox
import com.welratec.report.detail.dialog.TooltipDialog
import com.gpssolutions.traksolution.R.color as Colors
import com.gpssolutions.traksolution.R.dimen as Dimens
import com.gpssolutions.traksolution.R.drawable as Drawables
import com.gpssolutions.traksolution.R.styleable as Styleables

class ReportDetailCheckBox constructor(
    context: Context,

    attrs: AttributeSet?

) : LinearLayout(context, attrs) {

    private var asteriskEnabled: Boolean = false
    private var labelText: String? = null
    private var labelTextColor: Int = 0
    private var valueTextColor: Int = 0
    private var labelToolTipText: String? = null

    private var labelTextGravity: Int = 0

    private var labelView: LabelTextView? = null

    private var highlightColor: Int = 0
    private var accentColor: Int = 0

    /**
     * Starts empty, so the build at construction creates no checkboxes; only setValueCheckBoxes
     * fills it. Index i here is the child index of the matching box in checkBoxContainer.
     */
    private var valueCheckBoxes: ArrayList<String> = arrayListOf()

    private var checkBoxContainer: LinearLayout? = null
    /**
     * Each box's lambda reads this field on every change, so a listener set before or after the
     * boxes are built is used, and null means changes are ignored.
     */
    private var valueCheckListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * The order matters: initView copies the fields into views, so the attributes must be read
     * first.
     */
    init {
        readAttributes(attrs)
        initView(context)
    }

    /**
     * The label (weight 0.7) and the checkbox column (weight 0.3) share the row under weightSum 1;
     * the divider between them has a fixed width and no weight.
     */
    private fun buildRow(context: Context): LinearLayout {

        val horizontalLinearLayout = LinearLayout(context)

        horizontalLinearLayout.orientation = LinearLayout.HORIZONTAL
        horizontalLinearLayout.weightSum = 1f

        // These calls assign labelView and checkBoxContainer, which the addView calls below read,
        // so they must run first.
        initLabel(context)

        initCheckBoxes(context)

        horizontalLinearLayout.addView(labelView)
        horizontalLinearLayout.addView(createVerticalDivider(context))
        horizontalLinearLayout.addView(checkBoxContainer)

        return horizontalLinearLayout
    }

    private fun initLabel(context: Context) {

        // The label gets a fixed height here; setValueCheckBoxes replaces it with WRAP_CONTENT
        // when there is more than one box.
        val labelHeight = dimenToPixels(Dimens.labelHeight)

        labelView = LabelTextView(context, null)
        labelView?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            labelHeight,
            0.7f
        )

        labelView?.setTextColor(labelTextColor)
        labelView?.setAsteriskMark(asteriskEnabled)
        labelView?.text = labelText
        labelView?.gravity = labelTextGravity
        labelView?.updateLabel()

        // Tapping the label shows the tooltip text, if one is set
        labelView?.setOnClickListener { view ->

            if (this.labelToolTipText.isNullOrEmpty()) return@setOnClickListener

            // Reaching here means the tooltip is non-empty, but the label text may still be null,
            // so an empty title is used in that case.
            val infoDialog = TooltipDialog(context, this.labelText.orEmpty(), this.labelToolTipText!!)

            // The click lambda reads labelText and labelToolTipText when tapped, not when built,
            // so a tooltip set later through setLabelTooltipText is shown without a rebuild.
            infoDialog.show()
        }

    }

    private fun initCheckBoxes(context: Context) {

        checkBoxContainer = LinearLayout(context)
        checkBoxContainer?.orientation = LinearLayout.VERTICAL
        checkBoxContainer?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            0.3f
        )

        // With an empty list this loop adds nothing, and the container stays an empty column.
        for (i in valueCheckBoxes.indices) {

            val reportCheckBox = ReportCheckBox(context, null)
            reportCheckBox.setButtonDrawable(Drawables.check_box_button)
            reportCheckBox.id = ViewCompat.generateViewId()

            // The tag holds the box's position in valueCheckBoxes.
            reportCheckBox.tag = i
            reportCheckBox.maxLines = 1
            reportCheckBox.ellipsize = TextUtils.TruncateAt.END
            reportCheckBox.setTextColor(valueTextColor)
            reportCheckBox.text = valueCheckBoxes[i]
            val checkBoxLayoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            val padding = dimenToPixels(Dimens.checkBoxMargin)
            // Example with 3 boxes and margin p: indices 0 and 1 get (p, p, 0, 0) and index 2 gets
            // (p, p, 0, p), so the bottom space appears only once, below the column.
            if (i == valueCheckBoxes.size - 1) {
                // Set margin for last check box
                checkBoxLayoutParams.setMargins(padding, padding, 0, padding)
            } else {
                // Check boxes other than the last get no bottom margin
                checkBoxLayoutParams.setMargins(padding, padding, 0, 0)
            }
            reportCheckBox.layoutParams = checkBoxLayoutParams

            reportCheckBox.applyStyle()

            checkBoxContainer?.addView(reportCheckBox)
            // This lambda is attached after addView, so it does not depend on the box being in the
            // container.
            reportCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                valueCheckListener?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }

    /**
     * getDimension already returns pixels scaled for the screen density; toInt truncates, so 2.75
     * becomes 2.
     */
    private fun getPixelValueFromDp(): Int {
        val diviDervalueDP: Float = resources.getDimension(Dimens.dividerWidth)

        return diviDervalueDP.toInt()
    }

    /**
     * Runs from init and again from setValueCheckBoxes after removeAllViews. Each run makes a new
     * label and container, so checked and visible states of the old boxes are lost, while values
     * kept in fields carry over.
     */
    private fun initView(context: Context) {

        orientation = VERTICAL

        val dividerLine = View(context)

        val divierLineLayoutParam = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // This replaces WRAP_CONTENT, so the horizontal line is exactly the divider thickness
        // tall.
        divierLineLayoutParam.height = getPixelValueFromDp()
        dividerLine.setBackgroundColor(ContextCompat.getColor(context, Colors.divider))
        dividerLine.layoutParams = divierLineLayoutParam

        val horizontalViewGroup = buildRow(context)

        // The row is added before the divider line, so the line sits below it in this vertical
        // layout.
        addView(horizontalViewGroup)
        addView(dividerLine)
    }

    private fun dimenToPixels(@DimenRes dimenRes: Int): Int {
        return resources.getDimension(dimenRes).toInt()
    }

    private fun createVerticalDivider(context: Context): View {
        val v = View(context);

        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )

        var dividerWidth: Int;

        dividerWidth = getPixelValueFromDp()
        // The width replaces WRAP_CONTENT, so the vertical divider is the divider thickness wide
        // and as tall as the row.
        layoutParams.width = dividerWidth;

        v.setBackgroundColor(ContextCompat.getColor(context, Colors.divider))
        v.layoutParams = layoutParams

        return v;
    }

    private fun readAttributes(attrs: AttributeSet?) {

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, Styleables.ReportDetailCheckBox)

        try {
            labelText =
                typedArray.getString(Styleables.ReportDetailCheckBox_labelText)
            labelTextColor =
                typedArray.getColor(
                    Styleables.ReportDetailCheckBox_labelTextColor,
                    ContextCompat.getColor(context, Colors.labelText)
                )
            labelToolTipText =
                typedArray.getString(Styleables.ReportDetailCheckBox_labelTooltipText)
            highlightColor = typedArray.getInt(
                Styleables.ReportDetailCheckBox_highlightColor,
                ContextCompat.getColor(context, Colors.highlight)
            )
            accentColor =
                typedArray.getInt(Styleables.ReportDetailCheckBox_accentColor, ContextCompat.getColor(context, Colors.accent))

            // When the attribute is absent, the label is centered vertically.
            labelTextGravity = typedArray.getInt(Styleables.ReportDetailCheckBox_labelTextGravity, Gravity.CENTER_VERTICAL)

            valueTextColor = typedArray.getColor(
                Styleables.ReportDetailCheckBox_valueTextColor, ContextCompat.getColor(context, Colors.valueText)
            )

            asteriskEnabled =
                typedArray.getBoolean(Styleables.ReportDetailCheckBox_asteriskMark, false)

        } catch (e: java.lang.Exception) {
            // On an exception, fields assigned before the failing read keep their values, and the
            // rest keep their defaults of 0, null or false.
            e.printStackTrace()
        } finally {
            // Recycling in finally returns the TypedArray on both the normal path and the
            // exception path.
            typedArray.recycle()
        }

    }

    fun getLabelText(): String? {
        return labelText
    }

    fun getLabelTextColor(): Int {
        return labelTextColor
    }

    fun getLabelTextGravity(): Int {
        return labelTextGravity
    }

    /**
     * Text is read from each view rather than from the list. Boxes hidden with hideValueCheckBox
     * still count when they are checked.
     */
    fun getSelectedCheckBox(): ArrayList<String> {

        val selected: ArrayList<String> = arrayListOf()
        for (i in valueCheckBoxes.indices) {
            // The index must be within the list. If it is not, or the container is null, the value
            // is null and the non-null cast throws.
            val checkBox = checkBoxContainer?.getChildAt(i) as ReportCheckBox
            if (checkBox.isChecked) {
                selected.add(checkBox.text.toString())
            }
        }
        return selected;
    }

    fun getValueTextColor(): Int {
        return valueTextColor
    }

    /**
     * The index must be in 0 until valueCheckBoxes.size; otherwise getChildAt returns null and the
     * cast throws.
     */
    fun isValueChecked(valueCheckBoxIndex: Int): Boolean {

        val checkBox = checkBoxContainer?.getChildAt(valueCheckBoxIndex) as ReportCheckBox
        return checkBox.isChecked
    }

    /**
     * GONE removes the box from layout entirely, so the boxes below it move up; the box keeps its
     * checked state.
     */
    fun hideValueCheckBox(valueCheckBoxIndex: Int) {

        val checkBox = checkBoxContainer?.getChildAt(valueCheckBoxIndex) as ReportCheckBox
        checkBox.visibility = View.GONE
    }

    /**
     * If the state actually changes, the box's own listener fires and forwards the change to
     * valueCheckListener, just as a tap would.
     */
    fun setValueChecked(valueCheckBoxIndex: Int, isChecked: Boolean) {

        val checkBox = checkBoxContainer?.getChildAt(valueCheckBoxIndex) as ReportCheckBox
        checkBox.isChecked = isChecked
    }


    fun showValueCheckBox(valueCheckBoxIndex: Int) {
        val checkBox = checkBoxContainer?.getChildAt(valueCheckBoxIndex) as ReportCheckBox
        checkBox.visibility = View.VISIBLE
    }

    fun setLabelText(labelText: String) {
        this.labelText = labelText
        labelView?.text = labelText
    }

    fun setLabelTextColor(@ColorInt labelTextColor: Int) {
        this.labelTextColor = labelTextColor
        labelView?.setTextColor(labelTextColor)
    }

    fun setLabelTextGravity(labelTextGravity: Int) {
        this.labelTextGravity = labelTextGravity
        labelView?.gravity = this.labelTextGravity
    }

    /**
     * Only the field changes; the label's click lambda reads it at the next tap.
     */
    fun setLabelTooltipText(labelToolTipText: String) {
        this.labelToolTipText = labelToolTipText
    }

    fun setOnValueCheckChangeListener(onValueCheckChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.valueCheckListener = onValueCheckChangeListener
    }

    /**
     * The listener field survives the rebuild, but any checked states set earlier are discarded.
     */
    fun setValueCheckBoxes(valueCheckBoxes: ArrayList<String>) {
        this.valueCheckBoxes = valueCheckBoxes
        removeAllViews()
        initView(context)

        // With two or more boxes, the label wraps its content and is padded left and top by the
        // checkbox margin. This matches the top margin of the first box. A single box keeps the
        // fixed label height.
        if (valueCheckBoxes.size > 1) {
            val labelHeight: Float = resources.getDimension(Dimens.checkBoxMargin)
            labelView?.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                0.7f
            )
            labelView?.setPadding(labelHeight.toInt(), labelHeight.toInt(), 0, 0)
        }
    }

    /**
     * This updates existing boxes in place, and the field is kept so that later rebuilds use the
     * same color.
     */
    fun setValueTextColor(@ColorInt valueTextColor: Int) {
        this.valueTextColor = valueTextColor
        for (i in valueCheckBoxes.indices) {
            val reportCheckBox = checkBoxContainer?.getChildAt(i) as ReportCheckBox
            reportCheckBox.setTextColor(valueTextColor)
        }
    }
}
