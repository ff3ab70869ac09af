/*
 * Loads the lookup data an expense detail screen needs (companies, branches, vehicles, expense
 * types, fuel sources, fuel types and the fuel/toll extras for a chosen date) from
 * mobileServiceApi() and publishes each result as a Resource2 on its own LiveData. Each load
 * method starts a coroutine in viewModelScope, so pending work is cancelled when the view model is
 * cleared. Failures, whether an unsuccessful response or a thrown exception, become
 * Resource2.Error on that same LiveData, so observers receive either data or an error. Branch and
 * vehicle loads need a company id and branch id that the caller supplies. Saving is handed to
 * InsertUpdateExpenseCoroutine.
 */
package app.expense

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.BaseViewModel
import app.map.Resource2
import app.map.ResourceMapper
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AddExpenseItem
import welratec.jalsavo.models.BranchItem
import welratec.jalsavo.models.DefaultItem
import welratec.jalsavo.models.ExpenseCategoryTypeItem
import welratec.jalsavo.models.ExpenseOverViewItem
import welratec.jalsavo.models.FuelAndTollExtraItem
import welratec.jalsavo.models.VehicleItem
import java.util.Locale

class ExpenseDetailViewModel : BaseViewModel() {
    private val _companyList = MutableLiveData<Resource2<ArrayList<DefaultItem>>>()
    private val _branchList = MutableLiveData<Resource2<ArrayList<DefaultItem>>>()
    private val _vehicleList = MutableLiveData<Resource2<ArrayList<DefaultItem>>>()
    private val expenseDataList = MutableLiveData<Resource2<ArrayList<DefaultItem>>>()

    private val _errorMessage = MutableLiveData<Resource2<String>>()
    private val _count = MutableLiveData<Int>()
    private val _expenseOverview = MutableLiveData<Resource2<ExpenseOverViewItem>>()
    private val _expenseTypeList = MutableLiveData<Resource2<ArrayList<ExpenseCategoryTypeItem>>>()
    private val _fuelSourceList = MutableLiveData<Resource2<ArrayList<DefaultItem>>>()
    private val _fuelTypeList = MutableLiveData<Resource2<ArrayList<DefaultItem>>>()
    private val _fuelAndTollExtra = MutableLiveData<Resource2<FuelAndTollExtraItem>>()

    /**
     * The properties below return the backing instances themselves, so observers of the "2"
     * properties see every value the load methods write.
     */
    val _branchList2: MutableLiveData<Resource2<ArrayList<DefaultItem>>>
        get() {
            return _branchList
        }

    val _companyList2: MutableLiveData<Resource2<ArrayList<DefaultItem>>>
        get() {
            return _companyList
        }

    val _expenseTypeList2: MutableLiveData<Resource2<ArrayList<ExpenseCategoryTypeItem>>>
        get() {
            return _expenseTypeList
        }

    val _fuelAndTollExtra2: LiveData<Resource2<FuelAndTollExtraItem>>
        get() {
            return _fuelAndTollExtra
        }

    val _fuelSourceList2: LiveData<Resource2<ArrayList<DefaultItem>>>
        get() {
            return _fuelSourceList
        }

    val _fuelTypeList2: LiveData<Resource2<ArrayList<DefaultItem>>>
        get() {
            return _fuelTypeList
        }

    val errorMessage2: MutableLiveData<Resource2<String>>
        get() {
            return _errorMessage
        }

    val count2: MutableLiveData<Int>
        get() {
            return _count
        }

    val expenseOverview2: MutableLiveData<Resource2<ExpenseOverViewItem>>
        get() {
            return _expenseOverview
        }

    val _vehicleList2: MutableLiveData<Resource2<ArrayList<DefaultItem>>>
        get() {
            return _vehicleList
        }

    fun loadBranches(companyId: String) {
        // Because viewModelScope runs on the main dispatcher by default, the direct value
        // assignments in this coroutine happen on the main thread, as LiveData.setValue requires.
        viewModelScope.launch {
            try {
                val branchListResult =
                    mobileServiceApi().getBranchData(preferences().userId, companyId)

                // A successful result whose data is null also falls into the error branch and
                // reports the server message.
                val branchList = when (branchListResult.isSuccess) {
                    true -> branchListResult.data
                    else -> null
                }

                if (branchList != null) {
                    // sortWith reorders the list returned by the API in place, and the size check
                    // skips sorting when there are zero or one entries.
                    if (branchList.size > 1) branchList.sortWith(
                        BranchNameComparator()
                    )
                    val list = ArrayList<DefaultItem>()
                    for (bItem: BranchItem in branchList) {
                        // The branch id is converted to Int for DefaultItem. Any exception thrown
                        // while building the list is caught below and publishes Error, so
                        // observers never get a partial list.
                        list.add(DefaultItem(bItem.branchId.toInt(), bItem.branchName))
                    }
                    _branchList.value = Resource2.Success(list)
                } else {
                    // The message is passed through as it is and may be null, so observers must
                    // not assume the error text is present.
                    _branchList.value =
                        Resource2.Error(IllegalStateException(branchListResult.message))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _branchList.value = Resource2.Error(e)
            }
        }
    }


    // Orders branches by trimmed, lower-cased name
    class BranchNameComparator : Comparator<BranchItem> {
        /**
         * Locale.ENGLISH keeps the lowercasing the same whatever the device locale is. For
         * example, "  Zeta" and "alpha" compare as "zeta" against "alpha", which is positive, so
         * "alpha" sorts first. Names that differ only in case or outer spaces compare equal and
         * keep their received order.
         */
        override fun compare(first: BranchItem, second: BranchItem): Int {
            val s1 = first.branchName.trim().lowercase(Locale.ENGLISH)
            val s2 = second.branchName.trim().lowercase(Locale.ENGLISH)
            return compareValues(s1, s2)
        }
    }

    /**
     * The company list is already made of DefaultItem, so it is only sorted and published, with no
     * conversion.
     */
    fun loadCompanies() {
        viewModelScope.launch {
            try {
                val companyListResult = mobileServiceApi().getUserCompany2(requestParams())

                val companyList = when (companyListResult.isSuccess) {
                    true -> companyListResult.data
                    else -> null
                }

                if (companyList != null) {
                    if (companyList.size > 1) companyList.sortWith(
                        DefaultNameComparator()
                    )
                    _companyList.value = Resource2.Success(companyList)
                } else {
                    _companyList.value =
                        Resource2.Error(IllegalStateException(companyListResult.message))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _companyList.value = Resource2.Error(e)
            }
        }
    }

    // Orders items by trimmed, lower-cased name
    class DefaultNameComparator : Comparator<DefaultItem> {
        /**
         * The ordering rule matches BranchNameComparator but reads DefaultItem.name. For example,
         * "b" and " A " compare as "b" against "a", so "A" comes first.
         */
        override fun compare(first: DefaultItem, second: DefaultItem): Int {
            val s1 = first.name.trim().lowercase(Locale.ENGLISH)
            val s2 = second.name.trim().lowercase(Locale.ENGLISH)
            return compareValues(s1, s2)
        }
    }

    /**
     * Expense types are published in the order the server returns them, with no sorting and no
     * conversion.
     */
    fun loadExpenseTypes(companyId: Int) {
        viewModelScope.launch {
            try {
                val expenseTypeListResult =
                    mobileServiceApi().getExpenseTypes(requestParams("company_id" to companyId))

                val expenseTypeList = when (expenseTypeListResult.isSuccess) {
                    true -> expenseTypeListResult.data
                    else -> null
                }

                if (expenseTypeList != null) {
                    _expenseTypeList.value =
                        Resource2.Success(expenseTypeList)
                } else {
                    _expenseTypeList.value =
                        Resource2.Error(IllegalStateException(expenseTypeListResult.message))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _expenseTypeList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * The date string is sent as received, and the response depends on all three values together.
     * Callers re-run this whenever the date, expense type or vehicle changes.
     */
    fun loadExtraDataOnDateSelect(selectedDate: String, expenseTypeId: Int, vehicleId: Int) {
        viewModelScope.launch {
            try {
                val fuelAndTollExtraDataResult = mobileServiceApi().getFuelAndTollExtraData(
                    requestParams(
                        "date_time" to selectedDate,
                        "expense_type_id" to expenseTypeId,
                        "vehicle_id" to vehicleId
                    )
                )
                // ResourceMapper.map turns the raw API result into a Resource2. postValue is
                // asynchronous, so if several posts land before the main thread runs, observers
                // get only the last one.
                _fuelAndTollExtra.postValue(ResourceMapper.map(fuelAndTollExtraDataResult))

            } catch (e: Exception) {
                e.printStackTrace()
                _fuelAndTollExtra.postValue(Resource2.Error(e))
            }
        }
    }

    fun loadFuelSources(companyId: Int) {
        viewModelScope.launch {
            try {
                val fuelSourceListResult =
                    mobileServiceApi().getFuelSources(requestParams("company_id" to companyId))
                // Like the other postValue paths, a failure here is posted on the same LiveData as
                // success, so the observer tells them apart by the Resource2 subtype.
                _fuelSourceList.postValue(ResourceMapper.map(fuelSourceListResult))

            } catch (e: Exception) {
                e.printStackTrace()
                _fuelSourceList.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * This request sends only the base request parameters, so the fuel type list does not depend
     * on the selected company.
     */
    fun loadFuelTypes() {
        viewModelScope.launch {
            try {
                val fuelTypeListResult = mobileServiceApi().getFuelType(requestParams())
                _fuelTypeList.postValue(ResourceMapper.map(fuelTypeListResult))

            } catch (e: Exception) {
                e.printStackTrace()
                _fuelTypeList.postValue(Resource2.Error(e))
            }
        }
    }

    /**
     * Both ids are Strings here, while the expense type and fuel source loads take an Int company
     * id. The request asks for non-map vehicle data.
     */
    fun loadVehicles(companyId: String, branchId: String) {
        viewModelScope.launch {
            try {

                val vehicleListResult = mobileServiceApi().getUserVehicle(
                    requestParams(
                        "company_id" to companyId,
                        "is_map_data" to false,
                        "branch_id" to branchId
                    )
                )

                val vehicleList = when (vehicleListResult.isSuccess) {
                    true -> vehicleListResult.data
                    else -> null
                }

                if (vehicleList != null) {
                    // As with branches, the API list is sorted in place with VehicleNoComparator,
                    // and only when it has more than one entry.
                    if (vehicleList.size > 1) vehicleList.sortWith(
                        VehicleNoComparator()
                    )
                    val list = ArrayList<DefaultItem>()
                    for (vItem: VehicleItem in vehicleList) {
                        // The vehicle id and number go into DefaultItem unchanged, so the item id
                        // is the one the server sent.
                        list.add(DefaultItem(vItem.vehicleId, vItem.vehicleNo))
                    }
                    _vehicleList.value = Resource2.Success(list)
                } else {
                    _vehicleList.value =
                        Resource2.Error(IllegalStateException(vehicleListResult.message))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _vehicleList.value = Resource2.Error(e)
            }
        }
    }

    /**
     * The whole save runs as the block of InsertUpdateExpenseCoroutine. It receives this view
     * model, the temporary id, the data and the context, and it is cancelled with viewModelScope
     * like the loads.
     */
    fun saveExpense(context: Context, tempExpenseId: Int, data: AddExpenseItem) {
        viewModelScope.launch(
            block = InsertUpdateExpenseCoroutine(data, this@ExpenseDetailViewModel, tempExpenseId, context)
        )

    }

}
