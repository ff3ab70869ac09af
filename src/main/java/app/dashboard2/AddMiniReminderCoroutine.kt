/*
 * Sends one reminder item with the given mode to the addMiniReminder endpoint and reports the
 * outcome through the view model's reminderActionLiveData. The class is itself a suspend function
 * of CoroutineScope, so it can be handed straight to a coroutine builder. invoke flattens the
 * item's vehicle lists into comma-separated id strings, builds the parameter set, calls the API
 * and posts Success or Error. Because LiveData values are set directly, invoke has to run on the
 * main thread.
 */
package app.dashboard2

import app.map.Resource2
import kotlinx.coroutines.CoroutineScope
import welratec.jalsavo.models.ReminderOverviewItem

internal class AddMiniReminderCoroutine(
    private val item: ReminderOverviewItem,
    private val viewModel: ReminderViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Holds every allocated vehicle id, so ids 4 and 7 give "4,7", and an empty list gives
            // an empty string.
            val vehicleList = item.allocatedVehicles.joinToString(",") {
                it.vehicleId.toString()
            }
            // Holds only the vehicles flagged isAdded, so with just 7 flagged this is "7".
            val newVehicleList = item.allocatedVehicles.filter { it.isAdded }.joinToString(",") {
                it.vehicleId.toString()
            }
            // Vehicles queued for removal are sent separately from the allocated list.
            val deleteIds = item.deleteVehicles.joinToString(",") {
                it.vehicleId.toString()
            }

            val params = viewModel.requestParams(
                "mode" to mode,
                "admin_id" to item.adminId,
                "reseller_id" to item.resellerId,
                "company_id" to item.companyId,
                "location_id" to item.locationId,
                "reminder_id" to item.reminderId,
                "reminder_type_id" to item.reminderTypeId,
                "repeat_every_month" to item.repeatEveryMonth,
                "notify_before_days" to item.notifyBeforeDays,
                "repeat_every_distance" to item.repeatEveryDistance,
                "notify_before_distance" to item.notifyBeforeDistance,
                "repeat_every_hour" to item.repeatEveryHour,
                "notify_before_engine_hour" to item.notifyBeforeEngineHour,
                "based_on" to item.basedOn,
                "vehicle_list" to vehicleList,
                "new_vehicle_list" to newVehicleList,
                "allocated_vehicle" to viewModel.buildAddedVehicleParams(item.allocatedVehicles),
                "delete_ids" to deleteIds,
                "update_vehicle" to viewModel.buildUpdatedVehicleParams(item.allocatedVehicles),
                "is_push_notification" to item.isPushNotification,
                "is_sms_notification" to item.isSmsNotification,
                "is_email_notification" to item.isEmailNotification,
                "notify_to" to item.userId,
                "notify_email" to item.email,
                "notify_mobile_no" to item.mobileNo,
            )
            val response = viewModel.api().addMiniReminder(params)
            if (response.isSuccess()) {
                viewModel.reminderActionLiveData.value = Resource2.Success(response)
            } else {
                // A non-success response becomes an Error carrying the server message, so
                // observers handle it the same way as a thrown failure.
                viewModel.reminderActionLiveData.value =
                    Resource2.Error(IllegalStateException(response.getMessage()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while building the params or calling the API is also reported as Error
            // instead of escaping the coroutine.
            viewModel.reminderActionLiveData.value = Resource2.Error(e)
        }
        // Clear the delivered result
        if (viewModel.reminderActionLiveData.hasActiveObservers()) {
            // setValue delivers synchronously to active observers, so resetting to null drops only
            // a result they have already seen and stops redelivery when they resubscribe.
            // Observers must therefore accept null. With no active observer, the result is kept
            // for later delivery.
            viewModel.reminderActionLiveData.value = null
        }
    }
}
