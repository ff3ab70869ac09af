/*
 * Runs the change-password screen. The menu's save item validates the three fields in
 * savePassword; when they pass, it shows progress and asks SettingViewModel to change the
 * password. The result arrives through passwordResult. Its observer hides the progress, then
 * either stores the new password in the session and leaves the page, or reports the error. Finally
 * it clears the LiveData.
 */
package welratec.jalsavo.fragment.setting

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.dashboard2.SettingViewModel
import app.error.showReportError
import app.filter.BaseFragment
import app.map.Resource2
import app.ui.binding.LayChangePasswordBinding
import com.gpssolutions.traksolution.R

/**
 * Profile → change password: old, new and retyped password, sent with the menu's save item
 * (SettingViewModel.changePassword). On success the session keeps the new password and the page
 * closes.
 */
class ChangePasswordFragment : BaseFragment<LayChangePasswordBinding>(LayChangePasswordBinding::inflate) {

    private val viewModel: SettingViewModel by viewModels()

    override val trackingScreenName: String = "Change Password"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.change_password))

        // One switch shows or hides all three fields together by swapping their transformation
        // method.
        binding.swShowPass.setOnCheckedChangeListener { _, isChecked ->
            val method = if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            binding.edOldPass.transformationMethod = method
            binding.edNewPass.transformationMethod = method
            binding.edRetypePass.transformationMethod = method
        }

        viewModel.passwordResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                hideProgress()
                when (it) {
                    is Resource2.Success -> {
                        // Kept current for the re-login of a project switch (ApplicationSelectionFragment).
                        session.setPassword(binding.edNewPass.text.toString())
                        showToast(getString(R.string.password_changed))
                        NavHostFragment.findNavController(this).popBackStack()
                    }
                    is Resource2.Error -> showReportError(it, requireActivity())
                    else -> {}
                }
                // Setting the value back to null consumes the result, so a redelivery to a new
                // view meets the null check and is not handled twice.
                viewModel.passwordResult.value = null
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_setting_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            savePassword()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun savePassword() {
        val oldPassword = binding.edOldPass.text.toString()
        val newPassword = binding.edNewPass.text.toString()
        // The checks run in order and stop at the first failure: empty old, empty new, then new
        // differing from retyped. An empty retyped field is caught by the mismatch check, because
        // new is already non-empty at that point.
        when {
            oldPassword.isEmpty() -> showError(getString(R.string.enter_old_password))
            newPassword.isEmpty() -> showError(getString(R.string.enter_new_password))
            newPassword != binding.edRetypePass.text.toString() -> showError(getString(R.string.password_not_match))
            else -> {
                // Only the passwordResult observer hides this progress again.
                showProgress()
                viewModel.changePassword(oldPassword, newPassword)
            }
        }
    }
}
