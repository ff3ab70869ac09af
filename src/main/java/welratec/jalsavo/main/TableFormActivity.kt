package welratec.jalsavo.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.dashboard2.TableFormViewModel
import app.filter.BaseActivity
import app.form.widget.BaseFormField
import app.form.widget.DateFormField
import app.form.widget.TableFormEditInput
import app.map.Resource2
import app.ui.binding.ActivityTableFormBinding
import com.google.gson.JsonParser
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.FormData

/**
 * The form a dashboard table row opens: one field widget per element of the FormData passed as
 * "tableFormData", saved through the form's method name with each element's request_key and value.
 */
class TableFormActivity : BaseActivity<ActivityTableFormBinding>(ActivityTableFormBinding::inflate) {

    private lateinit var mTableFormViewModel: TableFormViewModel
    private var formData: FormData? = null
    private val fields = ArrayList<BaseFormField>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        mTableFormViewModel = ViewModelProvider(this).get(TableFormViewModel::class.java)
        mTableFormViewModel.saveResult.observe(this, ::onSaveStateChanged)
        formData = intent.getSerializableExtra("tableFormData") as FormData?
        formData?.let {
            setActionBarTitle(it.mainHeader)
            it.tableFormItems.forEach { item ->
                // Element types 5, 6 and 7 are the date, time and date-time pickers of DateFormField;
                // any other type gets the single-line text field.
                val field = when (item.elementType) {
                    5, 6, 7 -> DateFormField(this, item.elementType)
                    else -> TableFormEditInput(this)
                }
                field.setFormData(item)
                fields.add(field)
                binding.contentLayout.addView(field)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_data, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            saveForm()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun saveForm() {
        val data = formData ?: return
        // Every field is checked so each invalid one shows its own message.
        if (fields.map { it.isValid }.contains(false)) return
        val params = ArrayList<Pair<String, String>>()
        // default_save_request_param carries the row's fixed request values as a JSON object;
        // anything else adds nothing.
        runCatching { JsonParser.parseString(data.defaultSaveRequestParam).asJsonObject }.getOrNull()
            ?.entrySet()?.forEach {
                params.add(Pair(it.key, if (it.value.isJsonPrimitive) it.value.asString else it.value.toString()))
            }
        fields.forEach { params.add(Pair(it.taskFormItem.requestKey, it.valueText)) }
        setProgressVisible(true)
        mTableFormViewModel.saveTableFormData(data.methodName, params)
    }

    private fun onSaveStateChanged(state: Resource2<String>) {
        setProgressVisible(false)
        when (state) {
            is Resource2.Success -> {
                showToast(state.data)
                finish()
            }
            is Resource2.Error -> showErrorMessage(state.message)
        }
    }
}
