/*
 * Immutable result holding a list of errors, a status string and a numeric total, set through the
 * constructor and mapped to the JSON keys errors, status and total by Gson annotations.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class HealthIssue implements Serializable {
  @SerializedName("errors")
  private final ArrayList<Error> errors;
  @SerializedName("status")
  private final String status;
  @SerializedName("total")
  private final double total;

  public HealthIssue(ArrayList<Error> errors, String status, double total) {
    this.errors = errors;
    this.status = status;
    this.total = total;
  }

  // Default-argument constructor: bit 1 of the mask replaces errors with an empty list.
  public HealthIssue(ArrayList errors, String status, double total, int mask, DefaultConstructorMarker marker) {
    // Example: mask 1 yields a fresh empty errors list whatever was passed, while mask 0 keeps the
    // given list, null included.
    this((mask & 1) != 0 ? new ArrayList() : errors, status, total);
  }

  public final ArrayList<Error> getErrors() {
    return this.errors;
  }

  public final String getStatus() {
    return this.status;
  }

  public final double getTotal() {
    return this.total;
  }
}
