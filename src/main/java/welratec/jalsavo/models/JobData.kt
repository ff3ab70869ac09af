/*
 * Summarises one scheduled job: name, start time, point counts and its checkpoint list, parsed by
 * Gson.
 */
package welratec.jalsavo.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without calling the constructor, so the empty-list default is skipped and a
 * missing checkpoint key leaves the list null.
 */
data class JobData(
    @SerializedName("job_actual_task_id")
    val jobActualTaskId: Int,
    @SerializedName("job_check_point_data")
    val jobCheckPointData: ArrayList<JobCheckPointData> = arrayListOf(),
    @SerializedName("job_name")
    val jobName: String,
    @SerializedName("job_point_eta_required")
    val jobPointEtaRequired: Boolean,
    @SerializedName("job_schedule_id")
    val jobScheduleId: Int,
    @SerializedName("job_start_date_time")
    val jobStartDateTime: String,
    @SerializedName("job_total_point")
    val jobTotalPoint: Int,
    @SerializedName("job_visited_point")
    val jobVisitedPoint: Int,
    @SerializedName("job_upcoming_point")
    val jobUpcomingPoint: Int
): Serializable
