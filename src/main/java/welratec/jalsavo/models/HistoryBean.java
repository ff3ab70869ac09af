/*
 * Mutable Gson-mapped record of one command history entry: user, command, time, remark, status,
 * failure reason and duration, all held as strings behind plain getters and setters.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class HistoryBean {
  @SerializedName("user_name")
  private String userName;
  @SerializedName("command")
  private String command;
  @SerializedName("time")
  private String time;
  @SerializedName("remark")
  private String remark;
  @SerializedName("status")
  private String status;
  @SerializedName("fail_reason")
  private String failReason;
  /**
   * Only duration has an initializer. An object made with the default constructor returns "" from
   * getDuration but null from the other getters until they are set, and a JSON without a duration
   * key leaves that "" in place.
   */
  @SerializedName("duration")
  private String duration = "";

  public final String getUserName() {
    return this.userName;
  }

  public final void setUserName(String userName) {
    this.userName = userName;
  }

  public final String getCommand() {
    return this.command;
  }

  public final void setCommand(String command) {
    this.command = command;
  }

  public final String getTime() {
    return this.time;
  }

  public final void setTime(String time) {
    this.time = time;
  }

  public final String getRemark() {
    return this.remark;
  }

  public final void setRemark(String remark) {
    this.remark = remark;
  }

  public final String getStatus() {
    return this.status;
  }

  public final void setStatus(String status) {
    this.status = status;
  }

  public final String getFailReason() {
    return this.failReason;
  }

  public final void setFailReason(String failReason) {
    this.failReason = failReason;
  }

  public final String getDuration() {
    return this.duration;
  }

  public final void setDuration(String duration) {
    this.duration = duration;
  }
}
