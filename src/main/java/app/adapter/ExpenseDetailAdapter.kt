/*
 * Binds expense records to cards. Which groups of detail rows show depends on the value
 * DashboardState.getRowCount() returns; that value is the same for every row and does not come
 * from the item. Each branch fills only the fields of the groups it shows, and the common fields
 * and the bill download are set for every row afterwards.
 */
package app.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.date.AppUtils
import app.date.DashboardState
import app.error.getCurrencySymbol
import app.filter.BaseRecyclerAdapter
import app.ui.binding.ExpenseCardDetailsItemBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.ExpenseDetail

class ExpenseDetailAdapter(private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<ExpenseDetail, ExpenseCardDetailsItemBinding>(ExpenseCardDetailsItemBinding::inflate) {


    override fun bindItem(
        binding: ExpenseCardDetailsItemBinding,
        item: ExpenseDetail,
        position: Int
    ) {

        // Each group of type ids shows its own set of detail rows
        when(DashboardState.getRowCount()){

            // These five values show only type3Group, filled with the from and to fields.
            4481, 4482
                    , 4483, 4484
                    , 4485-> {

                binding.type1Group.isVisible = false
                binding.type2Group.isVisible = false
                binding.type3Group.isVisible = true

                binding.expenseFromValue.text = item.expenseFrom
                binding.expenseToValue.text = item.expenseTo

            }

            // These four values show only type2Group, filled with work hours and odometer.
            4473, 4474
                    , 4475, 4476-> {

                binding.type1Group.isVisible = false
                binding.type2Group.isVisible = true
                binding.type3Group.isVisible = false

                // For example, a workHour of 8 gives "8 " followed by the R.string.hrs text.
                binding.workValue.text = "${item.workHour} ${mContext.getString(R.string.hrs)}"
                binding.odometerValue.text = "${item.odometer}"

            }

            // Only this value shows both type1Group and type2Group, adding filled quantity and
            // per-litre cost to work hours and odometer.
            4472-> {

                binding.type1Group.isVisible = true
                binding.type2Group.isVisible = true
                binding.type3Group.isVisible = false

                binding.filledValue.text = "${item.filledQuantity} ${mContext.getString(R.string.ltr)}"
                // The symbol derived from the item's currencyUnit comes before perLiterCost.
                binding.costValue.text = "${item.currencyUnit.getCurrencySymbol()} ${item.perLiterCost}"

                binding.workValue.text = "${item.workHour} ${mContext.getString(R.string.hrs)}"
                binding.odometerValue.text = "${item.odometer}"

            }
            else -> {
                // Any other value hides all three groups and also the bottom divider.
                binding.type1Group.isVisible = false
                binding.type2Group.isVisible = false
                binding.type3Group.isVisible = false
                binding.bottomDivider.isVisible = false
            }
        }

        binding.expenseCategoryValue.text = item.expenseCategory
        binding.expenseByValue.text = item.expenseBy
        binding.referenceNumberValue.text = item.referenceNo
        binding.dateText.text = item.expenseDate
        // The attachment path is kept in the view tag and passed to AppUtils.downloadFile when the
        // bill image is tapped.
        binding.billImage.tag = item.billAttachment
        binding.billImage.setOnClickListener { v->
            AppUtils.downloadFile(mContext,v.tag as String)
        }

    }
}
