/*
 * Holds the Gson-mapped state of five vehicle controls, each read from its own JSON key into a
 * nested Status. A Status carries a current state, a last action, a message and a command status
 * string. isSwitchEnable reads the command status to tell whether it is one of four settled
 * values. sendNewCommandStatus reads currentStatus to pick the opposite command, "On" or "Off".
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.google.gson.annotations.SerializedName;

public final class StatusCommandBean {

    /**
     * Each control stays null until Gson fills it from its key or a setter runs. The getters
     * return it unchecked, so a response missing a key yields null here.
     */
    @SerializedName("boot")
    private Status statusBoot;

    @SerializedName("buzzer")
    private Status statusBuzzer;

    @SerializedName("door_lock")
    private Status doorLock;

    @SerializedName("immobilize")
    private Status statusImmobilize;

    @SerializedName("security")
    private Status statusSecurity;

    public final Status getDoorLock() {
        return this.doorLock;
    }

    public final Status getStatusBoot() {
        return this.statusBoot;
    }

    public final Status getStatusBuzzer() {
        return this.statusBuzzer;
    }

    public final Status getStatusImmobilize() {
        return this.statusImmobilize;
    }

    public final Status getStatusSecurity() {
        return this.statusSecurity;
    }

    public final void setDoorLock(Status status) {
        this.doorLock = status;
    }

    public final void setStatusBoot(Status status) {
        this.statusBoot = status;
    }

    public final void setStatusBuzzer(Status status) {
        this.statusBuzzer = status;
    }

    public final void setStatusImmobilize(Status status) {
        this.statusImmobilize = status;
    }

    public final void setStatusSecurity(Status status) {
        this.statusSecurity = status;
    }

    public static final class Status {

        /**
         * currentStatus and lastAction start as "", so when Gson builds Status through its
         * implicit no-argument constructor they stay non-null if the key is absent; an explicit
         * JSON null still overwrites them.
         */
        @SerializedName("current_status")
        private String currentStatus = "";

        @SerializedName("last_action")
        private String lastAction = "";

        /**
         * message and status have no default and are null until set; a null status makes
         * isSwitchEnable throw.
         */
        @SerializedName("message")
        private String message;

        @SerializedName("status")
        private String status;

        public final String getCurrentStatus() {
            return this.currentStatus;
        }

        public final String getLastAction() {
            return this.lastAction;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        /**
         * True only when status equals "--", "success", "fail" or "send", ignoring case; any other
         * value, such as a pending state, gives false. A null status fails the Intrinsics.checkNotNull check
         * before any comparison.
         */
        public final boolean isSwitchEnable() {
            String status2 = this.status;
            Intrinsics.checkNotNull(status2);
            if (StringsKt.equals(status2, "--", true)) {
                return true;
            }
            String status3 = this.status;
            Intrinsics.checkNotNull(status3);
            if (StringsKt.equals(status3, "success", true)) {
                return true;
            }
            String status4 = this.status;
            Intrinsics.checkNotNull(status4);
            if (StringsKt.equals(status4, "fail", true)) {
                return true;
            }
            String status5 = this.status;
            Intrinsics.checkNotNull(status5);
            return StringsKt.equals(status5, "send", true);
        }

        /**
         * Returns the opposite of currentStatus, ignoring case: "on" or "ON" gives "Off", "off"
         * gives "On", and anything else, including the default "", also gives "On".
         */
        public final String sendNewCommandStatus() {
            if (StringsKt.equals(this.currentStatus, "on", true)) {
                return "Off";
            }
            if (StringsKt.equals(this.currentStatus, "off", true)) {
                return "On";
            }
            return "On";
        }

        /**
         * Rejects null through Intrinsics.checkNotNullParameter, which keeps currentStatus non-null for
         * sendNewCommandStatus.
         */
        public final void setCurrentStatus(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.currentStatus = str;
        }

        /**
         * Rejects null the same way as setCurrentStatus, so lastAction keeps its non-null default.
         */
        public final void setLastAction(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.lastAction = str;
        }

        /**
         * Unlike the two setters above, setMessage and setStatus accept null.
         */
        public final void setMessage(String str) {
            this.message = str;
        }

        public final void setStatus(String str) {
            this.status = str;
        }
    }
}
