/*
 * Builds a form row with a label on the left and a vertical group of radio options on the right,
 * split by a thin divider, with a divider line underneath. The constructor first reads the XML
 * attributes into fields and then builds the views from them, so setters that touch views only
 * store values until the views exist. setValueRadioButtons tears down and rebuilds every child
 * view from the current fields, which is how option lists and read-only mode take effect. User
 * checks are forwarded to onValueCheckChangeListener unless read-only mode is on.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.welratec.report.detail.core.ReportRadioButton

import com.gpssolutions.traksolution.R.color as ColorRes
import com.gpssolutions.traksolution.R.dimen as DimenRes
import com.gpssolutions.traksolution.R.drawable as DrawableRes
import com.gpssolutions.traksolution.R.styleable as StyleableRes

import com.welratec.report.detail.core.LabelTextView

import com.welratec.report.detail.dialog.TooltipDialog

internal class ReportDetailRadioButton : LinearLayout {

    private var labelView: LabelTextView? = null
    private var asteriskMark: Boolean = false
    private var valueRadioGroup: RadioGroup? = null

    var labelText: String? = null
        private set

    private var labelTooltipText: String? = null

    /**
     * Also applied in initLabel, because during readAttributes labelView is still null and this
     * setter only stores the value.
     */
    var labelTextColor: Int = 0
        set(value) {
            field = value
            labelView?.setTextColor(field)
        }

    @ColorInt
    private var valueCheckedColor: Int = 0

    @ColorInt
    private var valueUncheckedColor: Int = 0

    /**
     * The setter walks one child per entry of valueRadioButtons, so it relies on the group holding
     * exactly that many buttons; during construction the list is empty and the loop does nothing.
     */
    @ColorInt
    var valueTextColor: Int = 0
        set(value) {
            field = value
            (0 until valueRadioButtons.size).forEach {
                (valueRadioGroup!!.getChildAt(it) as ReportRadioButton).setTextColor(field)
            }
        }

    var labelTextGravity: Int = 0
        set(value) {
            field = value
            labelView?.gravity = field
        }

    private var readOnlyMode: Boolean = false

    var valueRadioButtons = arrayListOf<String>()
        private set

    var onValueCheckChangeListener: RadioGroup.OnCheckedChangeListener? = null

    /**
     * Resolves the checked id back to its view, so a checked button is required: with none checked
     * the id is View.NO_ID, the lookup returns null and the cast throws.
     */
    val checkedRadioButton: ReportRadioButton
        get() {
            val radioButtonID: View? = valueRadioGroup!!.findViewById(valueRadioGroup!!.checkedRadioButtonId)
            return radioButtonID as ReportRadioButton
        }

    /**
     * Attributes must be read before setupViews, because the views are built from the fields that
     * readAttributes fills.
     */
    constructor(context: Context, attributeSet: AttributeSet?)
            : super(context, attributeSet) {
        readAttributes(attributeSet)
        setupViews(context)
    }

    /**
     * initLabel and initValueRadioButtons assign labelView and valueRadioGroup, so they must run
     * before those fields are added to the row; the weights .7 and .3 against weightSum 1 share
     * the width between label and options.
     */
    private fun createLayout(context: Context): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = HORIZONTAL
        linearLayout.weightSum = 1f
        initLabel(context)
        initValueRadioButtons(context)
        linearLayout.addView(labelView)
        linearLayout.addView(createVerticalDivider(context))
        linearLayout.addView(valueRadioGroup)
        return linearLayout
    }

    private fun initLabel(context: Context) {
        // Fixed height from labelHeight; setValueRadioButtons switches the label to wrap content
        // when there is more than one option.
        val labelHeight = getDimensionPixels(DimenRes.labelHeight)
        labelView = LabelTextView(context, null)
        labelView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, labelHeight, .7f)
        labelView?.setTextColor(labelTextColor)
        labelView?.setAsteriskMark(asteriskMark)
        labelView?.text = labelText
        labelView?.gravity = labelTextGravity
        labelView?.updateLabel()
        // The tooltip text is read at click time, so setLabelTooltipText takes effect without a
        // rebuild.
        labelView?.setOnClickListener {
            val tooltipText = labelTooltipText
            if (!tooltipText.isNullOrEmpty()) {
                // An empty title is used if a tooltip was set while the label text is still null.
                val tooltipDialog = TooltipDialog(context, labelText.orEmpty(), tooltipText)
                tooltipDialog.show()
            }
        }
    }

    private fun initValueRadioButtons(context: Context) {
        valueRadioGroup = RadioGroup(context)
        valueRadioGroup?.orientation = VERTICAL
        valueRadioGroup?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, .3f)

        (0 until valueRadioButtons.size).forEach { i ->
            val columnRadio = ReportRadioButton(context, null)
            // Read-only mode picks a different button drawable, disables the button and uses the
            // disabled text colour instead of valueTextColor.
            columnRadio.setButtonDrawable(if (readOnlyMode) DrawableRes.read_only_radio_button_drawable else DrawableRes.radio_button_drawable)
            // The RadioGroup tracks the checked button by id, so each button gets a unique
            // generated one; the tag keeps its position in valueRadioButtons.
            columnRadio.id = ViewCompat.generateViewId()
            columnRadio.tag = i
            columnRadio.maxLines = 1
            columnRadio.ellipsize = TextUtils.TruncateAt.END
            columnRadio.text = valueRadioButtons[i]
            columnRadio.isEnabled = !readOnlyMode
            columnRadio.setTextColor(if (readOnlyMode) ContextCompat.getColor(context, ColorRes.disabledValueTextColor) else valueTextColor)
            // Every button gets left and top margins of itemPadding; with three options, buttons 0
            // and 1 get (m, m, 0, 0) and button 2 gets (m, m, 0, m). The margins are applied in a
            // posted task, so the size compared against is the list size when that task runs.
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val margin = getDimensionPixels(DimenRes.itemPadding)
            // the last button also gets a bottom margin
            columnRadio.post {
                if (i == valueRadioButtons.size - 1) {
                    params.setMargins(margin, margin, 0, margin)
                } else {
                    params.setMargins(margin, margin, 0, 0)
                }
                columnRadio.layoutParams = params
            }
            columnRadio.applyDefaults()
            valueRadioGroup!!.addView(columnRadio)
            // The forwarding listener reads onValueCheckChangeListener on each change, so it can
            // be assigned after construction; in read-only mode no listener is installed.
            if (!readOnlyMode) {
                valueRadioGroup!!.setOnCheckedChangeListener { radioGroup, checkId ->
                    onValueCheckChangeListener?.onCheckedChanged(radioGroup, checkId)
                }
            }
        }
    }

    /**
     * getDimension returns pixels as a float; toInt drops the fraction.
     */
    private fun getPixelValueFromDp() = resources.getDimension(DimenRes.dividerSize).toInt()

    private fun setupViews(context: Context) {
        this.orientation = VERTICAL
        // bottom divider
        val bottomDivider = View(context)
        val bottomDividerLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        bottomDividerLayoutParams.height = getPixelValueFromDp()
        bottomDivider.setBackgroundColor(ContextCompat.getColor(context, ColorRes.dividerColor))
        bottomDivider.layoutParams = bottomDividerLayoutParams
        // The row is added before the divider so the divider sits below it.
        this.addView(createLayout(context))
        this.addView(bottomDivider)
    }

    private fun getDimensionPixels(id: Int) = resources.getDimension(id).toInt()

    private fun createVerticalDivider(context: Context): View {
        val divider = View(context)
        val dividerLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        dividerLayoutParams.width = getPixelValueFromDp()
        divider.setBackgroundColor(ContextCompat.getColor(context, ColorRes.dividerColor))
        divider.layoutParams = dividerLayoutParams
        return divider
    }

    private fun readAttributes(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.ReportDetailRadioButton)
        try {
            labelText = typedArray.getString(StyleableRes.ReportDetailRadioButton_labelText)
            labelTextColor = typedArray.getColor(StyleableRes.ReportDetailRadioButton_labelTextColor, ContextCompat.getColor(context, ColorRes.defaultLabelTextColor))
            labelTextGravity = typedArray.getInt(StyleableRes.ReportDetailRadioButton_labelTextGravity, Gravity.CENTER_VERTICAL)
            labelTooltipText = typedArray.getString(StyleableRes.ReportDetailRadioButton_labelTooltipText)
            valueCheckedColor = typedArray.getInt(StyleableRes.ReportDetailRadioButton_valueCheckedColor, ContextCompat.getColor(context, ColorRes.defaultValueCheckedColor))
            valueUncheckedColor = typedArray.getInt(StyleableRes.ReportDetailRadioButton_valueUncheckedColor, ContextCompat.getColor(context, ColorRes.defaultValueUncheckedColor))
            valueTextColor = typedArray.getColor(StyleableRes.ReportDetailRadioButton_valueTextColor, ContextCompat.getColor(context, ColorRes.defaultValueTextColor))
            asteriskMark = typedArray.getBoolean(StyleableRes.ReportDetailRadioButton_asteriskMark, false)
            readOnlyMode = typedArray.getBoolean(StyleableRes.ReportDetailRadioButton_readOnlyMode, false)
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    fun getValueRadioButton(index: Int): ReportRadioButton {
        return valueRadioGroup!!.getChildAt(index) as ReportRadioButton
    }

    /**
     * Sets every option by position with only index 0 checked; with an empty list nothing changes.
     */
    fun selectFirstValue() {
        (0 until valueRadioButtons.size).forEach { i ->
            (valueRadioGroup!!.getChildAt(i) as ReportRadioButton).isChecked = (i == 0)
        }
    }

    fun setValueRadioButtonChecked(index: Int, checked: Boolean) {
        (valueRadioGroup!!.getChildAt(index) as ReportRadioButton).isChecked = checked
    }

    /**
     * Stores the given list, removes every child and rebuilds the row, so labelText, readOnlyMode
     * and colours held in fields are reapplied, while buttons returned earlier by
     * getValueRadioButton no longer belong to this view.
     */
    fun setValueRadioButtons(valueRadioButtons: ArrayList<String>, checkFirst: Boolean = true) {
        this.valueRadioButtons = valueRadioButtons
        removeAllViews()
        setupViews(context)
        // The change listener is already installed here, so outside read-only mode this initial
        // check is reported to onValueCheckChangeListener.
        if (checkFirst && valueRadioButtons.size > 0) {
            // check() expects a view id, and the ids here are generated, so the first option's id
            // is passed. selectFirstValue checks by position instead.
            valueRadioGroup!!.check(valueRadioGroup!!.getChildAt(0).id)
        }
        // With two or more options the label wraps its content and gets left and top padding of
        // itemPadding instead of the fixed labelHeight.
        if (valueRadioButtons.size > 1) {
            val paddingInt: Int = resources.getDimension(DimenRes.itemPadding).toInt()
            labelView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, .7f)
            labelView?.setPadding(paddingInt, paddingInt, 0, 0)
        }
    }

    /**
     * The field is updated too, so a later rebuild keeps this text.
     */
    fun setLabelText(labelText: String) {
        this.labelText = labelText
        labelView!!.text = labelText
    }

    fun setLabelTooltipText(labelToolTipText: String) {
        labelTooltipText = labelToolTipText
    }

    /**
     * Only stored: it affects the buttons the next time setValueRadioButtons rebuilds them.
     */
    fun setReadOnlyMode(readOnlyMode: Boolean) {
        this.readOnlyMode = readOnlyMode
    }
}
