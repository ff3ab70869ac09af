/*
 * Says whether the vehicle is on a job, with that job's details in jobData when present.
 */
package welratec.jalsavo.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class JobDetailBean(
    @SerializedName("is_vehicle_on_job")
    val isVehicleOnJob: Boolean,
    @SerializedName("job_data")
    val jobData: JobData? = null
):Serializable
