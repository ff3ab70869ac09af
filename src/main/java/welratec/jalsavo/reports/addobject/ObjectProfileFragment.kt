/*
 * Edits the profile part of the object on a private Gson copy of the activity-scoped view model's
 * addEditObjectItem: plate, type, brand and model, dates, mileage, identifiers and weight-sensor
 * load settings. Object types come from a remote call and fill a category table used by the type,
 * brand and model pickers, which share one dialog keyed by selectionMode. The three date fields
 * share one picker keyed by pickerTarget. Save writes the copy back only when validateInput
 * passes, while back or Up just pops the page.
 */
package welratec.jalsavo.reports.addobject

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import app.network.ApiResult
import app.filter.BaseFragment
import app.filter.DateRangePicker
import app.filter.SensorSelectDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.gpssolutions.traksolution.R
import app.ui.binding.FragmentObjectProfileBinding
import app.error.addDecimalLimitWatcher
import app.listener.FilterResultListener
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.navigation.fragment.NavHostFragment
import app.map.ResultPresenter
import io.reactivex.schedulers.Schedulers
import welratec.jalsavo.models.AddEditObjectItem
import welratec.jalsavo.models.ObjectItem
import welratec.jalsavo.models.SpinnerItem
import app.date.AppUtils
import app.date.DateRanges
import app.date.ImageHelper
import app.dashboard2.AddObjectViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ObjectProfileFragment : BaseFragment<FragmentObjectProfileBinding>(FragmentObjectProfileBinding::inflate),
    DateRangePicker.RangeListener {
    private lateinit var calManufacture: Calendar
    private lateinit var calPurchase: Calendar
    private lateinit var calInstallation: Calendar
    private lateinit var dateTimePickDialog: DateRangePicker
    private lateinit var mSingleChoiceDialog: SensorSelectDialog
    /**
     * Object types from the server, keyed by categoryId. The type picker reads brands and the
     * image URL from here.
     */
    private lateinit var mObjectTypeHashtable: Hashtable<Int, ObjectItem?>
    /**
     * Tells the shared choice dialog's listener which picker opened it: 1 type, 2 brand, 3 model.
     */
    private var selectionMode: Int = 0
    /**
     * Tells onRangeSelected which date to set: 0 manufacture, 1 purchase, any other value
     * installation.
     */
    private var pickerTarget: Int = 0
    private lateinit var alObject: ArrayList<SpinnerItem>
    private lateinit var alObjectBrand: ArrayList<SpinnerItem>
    private lateinit var alObjectModel: ArrayList<SpinnerItem>
    /**
     * Current picker selections as strings. The dialog needs them non-null, and loadObjectTypes
     * uses categoryId "0" to mean no type chosen.
     */
    private var categoryId: String? = null
    private var brandId: String? = null
    private var modelId: String? = null
    /**
     * Replaced in onViewReady by a Gson copy of the view model's item.
     */
    private var objectItem: AddEditObjectItem = AddEditObjectItem()
    /**
     * Both providers resolve to the hosting activity, so this is the same AddObjectViewModel that
     * AddObjectDetailActivity uses.
     */
    private val viewModel by createViewModelLazy(
        AddObjectViewModel::class,
        FragmentStoreProvider(this),
        FragmentFactoryProvider(this)
    )

    override val trackingScreenName: String get() {
        return "object_profile"
    }

    // Returns true when an error message was shown
    private fun validateInput(): Boolean {
        // The dates are compared through calManufacture, calPurchase and calInstallation, not
        // through this text, so the calendars must match the text set by parseDate or
        // onRangeSelected.
        val mfgDate = binding.manufactureDate.valueText
        val purchaseDate = binding.purchaseDate.valueText
        val installDate = binding.installationDate.valueText

        // 1) Date sequence checks
        if (mfgDate!!.isNotEmpty() && purchaseDate!!.isNotEmpty() && installDate!!.isNotEmpty()) {
            // Purchase must not precede manufacture, and installation must not precede either one.
            // Equal instants pass, because before() is strict.
            if (calPurchase.before(calManufacture)) {
                showError(getString(R.string.add_object_purchase_date_validation_message))
                return true
            }

            if (calInstallation.before(calManufacture) || calInstallation.before(calPurchase)) {
                showError(getString(R.string.add_object_installation_date_validation_message_one))
                return true
            }
            return false
        }

        if (mfgDate!!.isNotEmpty() && purchaseDate!!.isNotEmpty()) {
            if (calPurchase.before(calManufacture)) {
                showError(getString(R.string.add_object_purchase_date_validation_message))
                return true
            }
            return false
        }
        if (mfgDate!!.isNotEmpty() && installDate!!.isNotEmpty()) {
            if (calInstallation.before(calManufacture)) {
                showError(getString(R.string.add_object_installation_date_validation_message_one))
                return true
            }
            return false
        }
        if (purchaseDate!!.isNotEmpty() && installDate!!.isNotEmpty()) {
            if (calInstallation.before(calPurchase)) {
                showError(getString(R.string.add_object_installation_date_validation_message_two))
                return true
            }
            return false
        }

        // 2) Field validations
        when {
            // The brand and model checks apply only while their group is visible, which is hidden
            // for category 0 and 2129.
            binding.brandModelGroup.isVisible && objectItem.vehicleBrandId == 0 -> {
                showError(getString(R.string.add_object_select_brand))
                return true
            }
            binding.brandModelGroup.isVisible && objectItem.vehicleModelId == 0 -> {
                showError(getString(R.string.add_object_select_model))
                return true
            }
            // When the weight sensor is on, all six load fields must be filled, and they are
            // checked in the order shown.
            objectItem.weightSensor && binding.vehicleEmptyWeight.valueText.isNullOrEmpty() -> {
                showError(getString(R.string.vehicle_empty_weight_validation_message))
                return true
            }
            objectItem.weightSensor && binding.vehicleFullWeight.valueText.isNullOrEmpty() -> {
                showError(getString(R.string.vehicle_full_weight_validation_message))
                return true
            }
            objectItem.weightSensor && binding.loadCapacity.valueText.isNullOrEmpty() -> {
                showError(getString(R.string.load_capacity_validation_message))
                return true
            }
            objectItem.weightSensor && binding.underWeightTolerance.valueText.isNullOrEmpty() -> {
                showError(getString(R.string.under_weight_tolerance_validation_message))
                return true
            }
            objectItem.weightSensor && binding.overWeightTolerance.valueText.isNullOrEmpty() -> {
                showError(getString(R.string.over_weight_tolerance_validation_message))
                return true
            }
            objectItem.weightSensor && binding.loadingUnloadingTolerance.valueText.isNullOrEmpty() -> {
                showError(getString(R.string.loading_unloading_tolerance_validation_message))
                return true
            }
            // The full weight must be at least the empty weight. For example, an empty weight of
            // 12.5 with a full weight of 10 is rejected.
            objectItem.weightSensor && binding.vehicleFullWeight.valueText.toString().toDouble() < binding.vehicleEmptyWeight.valueText.toString().toDouble() -> {
                showError(getString(R.string.vehicle_full_weight_greater_validation_message))
                return true
            }
            else -> return false
        }
    }

    /**
     * Parses with the user's date format, adding the time pattern when asked. Empty or unparsable
     * text leaves the calendar at the current moment.
     */
    private fun parseDate(dateString: String, isIncludeTime: Boolean = false): Calendar {
        val simpleDateFormat = SimpleDateFormat(session.userDateFormat, Locale.getDefault())
        val calendar = Calendar.getInstance()
        try {
            if (isIncludeTime) {
                val timeFormat = SimpleDateFormat("${session.userDateFormat} ${getDateTimePattern()}", Locale.getDefault())
                if (dateString.isNotEmpty()) calendar.time = timeFormat.parse(dateString)
            } else {
                if (dateString.isNotEmpty()) calendar.time = simpleDateFormat.parse(dateString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return calendar
    }

    private fun loadObjectTypes() {
        // Object types are requested only while location is enabled. Otherwise the location
        // settings request runs, and the type, brand and model pickers have empty lists.
        if (isLocationEnabled()) {
            onRefreshRequested()
            remote.getJalsavoObjectList(session.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<ObjectItem>>>(this) {
                    override fun showData(response: ApiResult<ArrayList<ObjectItem>>) {
                        if (response.isSuccess) {
                            val validateData = response.data

                            if (validateData == null) {
                                return
                            }

                            // Every type goes into the table, but only types with a vehicleType
                            // are added to the picker, each with a local icon chosen by its
                            // lowercased name.
                            for (i in validateData.indices) {
                                mObjectTypeHashtable[validateData[i].categoryId] = validateData[i]
                                validateData[i].vehicleType?.let { it ->
                                    alObject.add(SpinnerItem(
                                        validateData[i].categoryId.toString(), it,
                                        ImageHelper.getInstance(requireActivity())
                                            .getAddObjectIcon(validateData[i].vehicleType
                                                ?.lowercase(Locale.getDefault())),
                                        validateData[i].imageUrl))
                                }
                            }

                            // An unset category falls back to the default object type
                            if (categoryId.equals("0")) {
                                // categoryId "0" comes from setupViews when the item has no
                                // category. The default type's vehicleTypeId is stored as
                                // vehicleModelId, and both brand ids are cleared.
                                categoryId = "2129"
                                val item = validateData.first { categoryId == it.categoryId.toString() }
                                item.vehicleTypeId?.let {
                                    objectItem.vehicleModelId = it.toInt()
                                    objectItem.vehicleBrandModelId = 0
                                    objectItem.vehicleBrandId = 0
                                }
                                showObjectType("Default", "")
                            }


                            // Rebuilds the brand list for the current category and the model list
                            // for the current brand, so the pickers open on the lists that belong
                            // to the loaded values. Unknown ids give empty lists.
                            val item = validateData.firstOrNull {
                                categoryId?.let { id -> it.categoryId == id.toInt() } == true
                            }
                            alObjectBrand = item?.vehicleBrand ?: arrayListOf()
                            val modelItem = alObjectBrand.firstOrNull {
                                brandId?.let { id -> it.spinnerId.toInt() == id.toInt() } == true
                            }
                            alObjectModel = modelItem?.vehicleModel ?: arrayListOf()
                        }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Both patterns use hh. Only the 12-hour setting adds the AM/PM marker.
     */
    private fun getDateTimePattern(): String {
        return if (session.getTimeFormat().equals("12", ignoreCase = true)) {
            "hh:mm:ss a"
        } else {
            "hh:mm:ss"
        }
    }

    /**
     * Back and Up close an open date picker first, and only a second press leaves the page.
     */
    private fun dismissPickerOrExit() {
        if (dateTimePickDialog.isShowing) {
            dateTimePickDialog.onRangeClosed()
        } else {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    /**
     * Must run after onViewReady has set objectItem, because the calendars and the picker ids are
     * read from it here.
     */
    private fun setupViews() {
        binding.mileageDuration.valueEditText?.imeOptions = EditorInfo.IME_ACTION_DONE

        mSingleChoiceDialog = SensorSelectDialog(requireActivity(), R.style.FullScreenDialogFilter)
        alObject = arrayListOf()
        alObjectBrand = arrayListOf()
        alObjectModel = arrayListOf()

        calManufacture = parseDate(objectItem.manufactureDate)
        calPurchase = parseDate(objectItem.purchaseDate)
        calInstallation = parseDate(objectItem.installationDate, true)

        categoryId = objectItem.categoryId.toString()
        brandId = objectItem.vehicleBrandId.toString()
        modelId = objectItem.vehicleBrandModelId.toString()
        // The brand and model group is hidden for category 0 and for 2129, the default type used
        // by loadObjectTypes.
        binding.brandModelGroup.isVisible = !(categoryId?.toInt() == 0 || categoryId?.toInt() == 2129)
        dateTimePickDialog = DateRangePicker(requireActivity())
        dateTimePickDialog.setTitle(resources.getString(R.string.date))
        dateTimePickDialog.setRangeListener(this, 31)

        loadObjectTypes()
        binding.objectType.setOnValueTextViewClick {
            selectionMode = 1
            showChoiceDialog(alObject, categoryId, getString(R.string.object_type))
        }

        binding.objectBrand.setOnValueTextViewClick {
            selectionMode = 2
            showChoiceDialog(alObjectBrand, brandId, getString(R.string.object_brand))
        }

        binding.objectModel.setOnValueTextViewClick {
            selectionMode = 3
            showChoiceDialog(alObjectModel, modelId, getString(R.string.object_model))
        }

        binding.manufactureDate.setOnValueTextViewClick {
            AppUtils.hideKeyboard(requireActivity(), binding.manufactureDate)
            pickerTarget = 0
            dateTimePickDialog.setSelectedDate(calManufacture.time)
            dateTimePickDialog.setLimitRange(false)
            dateTimePickDialog.setShowToday(false)
            // Each date field closes and reopens the shared picker, so it shows with that field's
            // date and settings. Only installation limits the range, shows today and uses the
            // 12-hour setting.
            dateTimePickDialog.onRangeClosed()
            dateTimePickDialog.onRangeOpened()
        }

        binding.purchaseDate.setOnValueTextViewClick {
            AppUtils.hideKeyboard(requireActivity(), binding.purchaseDate)
            pickerTarget = 1
            dateTimePickDialog.setSelectedDate(calPurchase.time)
            dateTimePickDialog.setLimitRange(false)
            dateTimePickDialog.setShowToday(false)
            dateTimePickDialog.onRangeClosed()
            dateTimePickDialog.onRangeOpened()
        }

        binding.installationDate.setOnValueTextViewClick {
            AppUtils.hideKeyboard(requireActivity(), binding.installationDate)
            pickerTarget = 2
            dateTimePickDialog.setSelectedDate(calInstallation.time)
            dateTimePickDialog.setLimitRange(true)
            dateTimePickDialog.setShowToday(true)
            dateTimePickDialog.setTwelveHour(session.getTimeFormat().equals("12", ignoreCase = true))
            dateTimePickDialog.onRangeClosed()
            dateTimePickDialog.onRangeOpened()
        }

        mSingleChoiceDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                when (selectionMode) {
                    // Picking a type replaces its brand list, then selects the first brand and
                    // that brand's first model, and stores their ids, or 0 when the type has none.
                    // Picking 2129 hides the brand and model group.
                    1 -> {
                        categoryId = checkId
                        if (mObjectTypeHashtable.containsKey(categoryId!!.toInt())) {
                            val objectType = mObjectTypeHashtable[checkId.toInt()] as ObjectItem
                            objectItem.categoryId = checkId.toInt()
                            objectItem.imageUrl = mObjectTypeHashtable[checkId.toInt()]?.imageUrl!!
                            alObjectBrand = objectType.vehicleBrand
                            alObjectModel = alObjectBrand.firstOrNull()?.vehicleModel ?: arrayListOf()
                            val brand = alObjectBrand.firstOrNull()
                            val model = alObjectBrand.firstOrNull()?.vehicleModel?.firstOrNull()
                            brand?.let {
                                brandId = it.spinnerId
                                binding.objectBrand.valueText = it.spinnerText
                                objectItem.vehicleBrand = it.spinnerText
                            }
                            model?.let {
                                modelId = it.spinnerId
                                binding.objectModel.valueText = it.spinnerText
                                objectItem.vehicleModel = it.spinnerText
                            }
                            objectItem.vehicleBrandId = brandId?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                            objectItem.vehicleBrandModelId = modelId?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                            objectItem.vehicleModelId = modelId?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                        }
                        objectItem.objectType = checkName
                        alObjectBrand = mObjectTypeHashtable[checkId.toInt()]?.vehicleBrand!!

                        showObjectType(checkName, mObjectTypeHashtable[checkId.toInt()]?.imageUrl!!)
                        binding.brandModelGroup.isVisible = categoryId?.toInt() != 2129
                    }
                    // Picking a brand selects its first model. A brand missing from the list keeps
                    // the previous model list.
                    2 -> {
                        objectItem.vehicleBrandId = checkId.toInt()
                        objectItem.vehicleBrand = checkName
                        brandId = checkId
                        binding.objectBrand.valueText = checkName

                        val item = alObjectBrand.firstOrNull { it.spinnerId == checkId }
                        alObjectModel = item?.vehicleModel ?: alObjectModel
                        val model = alObjectModel.firstOrNull()
                        model?.let {
                            modelId = it.spinnerId
                            objectItem.vehicleModelId = it.spinnerId.toInt()
                            objectItem.vehicleModel = it.spinnerText
                            binding.objectModel.valueText = it.spinnerText
                        }
                    }
                    3 -> {
                        // A model id is stored as both vehicleBrandModelId and vehicleModelId.
                        objectItem.vehicleBrandModelId = checkId.toInt()
                        modelId = checkId
                        objectItem.vehicleModelId = checkId.toInt()
                        binding.objectModel.valueText = checkName
                        objectItem.vehicleModel = checkName
                    }
                }
            }
        })

        // Each numeric field gets addDecimalLimitWatcher from the shared error helpers.
        binding.mileageDistance.valueEditText?.addDecimalLimitWatcher()
        binding.mileageDuration.valueEditText?.addDecimalLimitWatcher()

        binding.vehicleEmptyWeight.valueEditText?.addDecimalLimitWatcher()
        binding.vehicleFullWeight.valueEditText?.addDecimalLimitWatcher()
        binding.loadCapacity.valueEditText?.addDecimalLimitWatcher()
        binding.underWeightTolerance.valueEditText?.addDecimalLimitWatcher()
        binding.overWeightTolerance.valueEditText?.addDecimalLimitWatcher()
        binding.loadingUnloadingTolerance.valueEditText?.addDecimalLimitWatcher()

        binding.weightSensorCheckBox.setValueCheckBoxes(arrayListOf(getString(R.string.weight_sensor_label)))
        binding.weightSensorCheckBox.setOnValueCheckChangeListener { view, isActive ->
            onWeightSensorToggled(view, isActive)
        }
        binding.weightSensorCheckBox.setValueChecked(0, objectItem.weightSensor)
    }

    /**
     * The load settings group is visible only while the weight sensor is checked, and
     * validateInput requires those fields only in that state.
     */
    private fun onWeightSensorToggled(view: CompoundButton, isChecked: Boolean) {
        binding.groupLoadConfig.isVisible = isChecked
        objectItem.weightSensor = isChecked
    }

    private fun showChoiceDialog(list: ArrayList<SpinnerItem>, id: String?, title: String) {
        mSingleChoiceDialog.setTitle(title)
        mSingleChoiceDialog.showItems(list, id!!)
        mSingleChoiceDialog.show()
    }

    /**
     * Zero tolerances are replaced with 25, 10 and 5 before being shown, so a new object starts
     * with those values in the form.
     */
    private fun bindObjectItem() {
        binding.plateNumber.valueText = objectItem.plateNumber
        showObjectType(objectItem.objectType, objectItem.imageUrl)
        binding.objectBrand.valueText = objectItem.vehicleBrand
        binding.objectModel.valueText = objectItem.vehicleModel
        binding.manufactureDate.valueText = objectItem.manufactureDate
        binding.purchaseDate.valueText = objectItem.purchaseDate
        binding.installationDate.valueText = objectItem.installationDate
        binding.mileageDistance.valueText = objectItem.mileageBasedOnDistance.toString()
        binding.mileageDuration.valueText = objectItem.mileageBasedOnDuration.toString()
        binding.registrationNumber.valueText = objectItem.registrationNumber
        binding.vinNumber.valueText = objectItem.vinNo
        binding.engineNumber.valueText = objectItem.engineNo

        if(objectItem.underWeightTolerance==0.0) {
            objectItem.underWeightTolerance = 25.0
        }
        if(objectItem.overWeightTolerance==0.0){
            objectItem.overWeightTolerance = 10.0
        }
        if(objectItem.loadingUnloadingTolerance==0.0) {
            objectItem.loadingUnloadingTolerance = 5.0
        }


        binding.vehicleEmptyWeight.valueText = objectItem.vehicleEmptyWeight.toString()
        binding.vehicleFullWeight.valueText = objectItem.vehicleFullWeight.toString()
        binding.loadCapacity.valueText = objectItem.loadCapacity.toString()
        binding.underWeightTolerance.valueText = objectItem.underWeightTolerance.toString()
        binding.overWeightTolerance.valueText = objectItem.overWeightTolerance.toString()
        binding.loadingUnloadingTolerance.valueText = objectItem.loadingUnloadingTolerance.toString()

    }

    private fun showObjectType(name: String, imageUrl: String) {
        val context = requireActivity()
        // The local icon name removes spaces and lowercases the name; for example, "Heavy Truck"
        // becomes "heavytruck". A non-empty image URL loads a 50×50 remote image instead, set
        // asynchronously when Glide delivers it.
        val imageDrawable =
            ContextCompat.getDrawable(context, ImageHelper.getInstance(requireActivity()).getAddObjectIcon(name.replace(" ", "").trim().lowercase(Locale.getDefault())))
        if (imageUrl != "") {
            Glide.with(requireActivity()).load(imageUrl)
                .into(object : CustomTarget<Drawable>(
                    50,
                    50
                ) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        binding.objectType.valueTextView?.setCompoundDrawablesWithIntrinsicBounds(
                            resource,
                            null,
                            null,
                            null
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            binding.objectType.valueTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                imageDrawable,
                null,
                null,
                null
            )
        }
        binding.objectType.valueText = name
        val dpConvert =
            requireActivity().resources.getDimension(R.dimen.object_type_start_margin).toInt()
        binding.objectType.valueTextView?.compoundDrawablePadding = dpConvert
    }

    /**
     * Gson serializes and parses the item, which gives a separate copy, so edits here do not reach
     * the view model unless Save passes.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        objectItem = Gson().fromJson(Gson().toJson(viewModel.addEditObjectItem),
            AddEditObjectItem::class.java)
        mObjectTypeHashtable = Hashtable()
        bindObjectItem()
        setupViews()

        // The callback is tied to this fragment's lifecycle and routes back presses through
        // dismissPickerOrExit.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismissPickerOrExit()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                dismissPickerOrExit()
            }
            R.id.menu_save -> {
                if (!validateInput()) {
                    // A stored load capacity of 0.0 is computed as full weight minus empty weight;
                    // for example, 18.0 − 7.5 = 10.5.
                    if(objectItem.loadCapacity==0.0) {
                        objectItem.vehicleEmptyWeight = binding.vehicleEmptyWeight.valueText?.toDouble() ?: 0.0
                        objectItem.vehicleFullWeight = binding.vehicleFullWeight.valueText?.toDouble() ?: 0.0
                        objectItem.loadCapacity = objectItem.vehicleFullWeight - objectItem.vehicleEmptyWeight
                        binding.loadCapacity.valueText = objectItem.loadCapacity.toString()
                    }
                    // The copy itself is assigned, not a new copy, so the text fields that onPause
                    // reads after popBackStack still reach the view model's item.
                    viewModel.addEditObjectItem = objectItem
                    NavHostFragment.findNavController(this).popBackStack()
                }
                return true
            }
        }
        return false
    }

    /**
     * Only the first calendar is used. Installation keeps the time, formatted with the user's time
     * pattern.
     */
    override fun onRangeSelected(cal1: Calendar, cal2: Calendar) {
        when (pickerTarget) {
            0 -> {
                calManufacture = cal1
                val dateText =
                    DateRanges.formatMillis(session.userDateFormat, calManufacture.timeInMillis)
                objectItem.manufactureDate = dateText
                binding.manufactureDate.valueText = dateText
            }
            1 -> {
                calPurchase = cal1
                val dateText =
                    DateRanges.formatMillis(session.userDateFormat, calPurchase.timeInMillis)
                objectItem.purchaseDate = dateText
                binding.purchaseDate.valueText = dateText
            }
            else -> {
                calInstallation = cal1
                val dateText = DateRanges.formatMillis(
                    session.userDateFormat + " " + getDateTimePattern(),
                    calInstallation.timeInMillis
                )
                objectItem.installationDate = dateText
                binding.installationDate.valueText = dateText
            }
        }

        dateTimePickDialog.dismiss()
    }

    override fun onRangeCleared() {
        dateTimePickDialog.onRangeClosed()
    }

    override fun onRangeOpened() {}

    /**
     * Hides add and apply from the shared menu, leaving Save for this page.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val applyItem: MenuItem? = menu.findItem(R.id.menu_apply)
        if (applyItem != null) applyItem.isVisible = false
        val addItem: MenuItem? = menu.findItem(R.id.menu_add)
        if (addItem != null) addItem.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Copies the text fields into the local copy when the page pauses. Empty mileage becomes 0.0,
     * and a null weight field also becomes 0.0.
     */
    override fun onPause() {
        objectItem.plateNumber = binding.plateNumber.valueText.orEmpty()
        objectItem.registrationNumber = binding.registrationNumber.valueText.orEmpty()
        objectItem.vinNo = binding.vinNumber.valueText.orEmpty()
        objectItem.engineNo = binding.engineNumber.valueText.orEmpty()

        if (binding.mileageDistance.valueText.isNullOrEmpty()) {
            objectItem.mileageBasedOnDistance = 0.0
        } else {
            objectItem.mileageBasedOnDistance = binding.mileageDistance.valueText!!.toDouble()
        }
        if (binding.mileageDuration.valueText.isNullOrEmpty()) {
            objectItem.mileageBasedOnDuration = 0.0
        } else {
            objectItem.mileageBasedOnDuration = binding.mileageDuration.valueText!!.toDouble()
        }

        objectItem.vehicleEmptyWeight = binding.vehicleEmptyWeight.valueText?.toDouble() ?: 0.0
        objectItem.vehicleFullWeight = binding.vehicleFullWeight.valueText?.toDouble() ?: 0.0
        objectItem.loadCapacity = binding.loadCapacity.valueText?.toDouble() ?: 0.0
        objectItem.underWeightTolerance = binding.underWeightTolerance.valueText?.toDouble() ?: 0.0
        objectItem.overWeightTolerance = binding.overWeightTolerance.valueText?.toDouble() ?: 0.0
        objectItem.loadingUnloadingTolerance = binding.loadingUnloadingTolerance.valueText?.toDouble() ?: 0.0
        super.onPause()
    }

    companion object

    /**
     * Function object form of FragmentObjectProfileBinding.inflate, taking an inflater, an
     * optional parent and the attach flag.
     */
    internal object Inflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentObjectProfileBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentObjectProfileBinding =
            FragmentObjectProfileBinding.inflate(inflater, parent, attachToParent)
    }

    /**
     * Reads the factory from the hosting activity when the view model is first needed, so the
     * fragment gets the activity's view model rather than one of its own.
     */
    class FragmentFactoryProvider(private val fragment: Fragment) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * Supplies the hosting activity's ViewModelStore, which shares the view model with
     * AddObjectDetailActivity and outlives this fragment.
     */
    class FragmentStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }
}
