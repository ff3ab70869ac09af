/*
 * Holds one company with its list of jobs, each job being a name and a numeric id, filled by Gson
 * from the snake_case keys. job starts as an empty list, so a response without "job" gives no jobs
 * rather than null.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class JobFilterItem implements Serializable {

    @SerializedName("company_name")
    private String companyName = "";

    @SerializedName("company_id")
    private int companyId;

    @SerializedName("job")
    private ArrayList<Job> job = new ArrayList<>();

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public ArrayList<Job> getJob() {
        return job;
    }

    public void setJob(ArrayList<Job> job) {
        this.job = job;
    }

    /**
     * Reads "job_name" and "job_id", not the "name" and "id" keys that JobFilterModel.Job uses.
     */
    public static final class Job implements Serializable {

        @SerializedName(value = "job_name")
        private String jobName = "";

        @SerializedName(value = "job_id")
        private int jobId;

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }
    }
}
