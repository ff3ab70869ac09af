/*
 * Holds five on/off configuration flags read by Gson; each is fixed after construction and read
 * through an is-prefixed getter. The no-argument constructor goes through the mask constructor
 * with every bit set. A fresh instance, or one Gson builds from JSON lacking these keys, therefore
 * has all five flags false.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ConfigData implements Serializable {
    @SerializedName("is_immobilize")
    private final boolean isImmobilize;

    @SerializedName("is_security")
    private final boolean isSecurity;

    @SerializedName("is_email_config")
    private final boolean isEmailConfig;

    @SerializedName("is_sms_config")
    private final boolean isSmsConfig;

    @SerializedName("is_boot")
    private final boolean isBoot;

    public ConfigData() {
        // Mask 31 is binary 11111, so all five bits are set and every argument becomes false; the
        // false values passed here make no difference.
        this(false, false, false, false, false, 31, null);
    }

    public ConfigData(boolean isImmobilize, boolean isSecurity, boolean isEmailConfig, boolean isSmsConfig, boolean isBoot) {
        this.isImmobilize = isImmobilize;
        this.isSecurity = isSecurity;
        this.isEmailConfig = isEmailConfig;
        this.isSmsConfig = isSmsConfig;
        this.isBoot = isBoot;
    }

    // Each set bit in the mask replaces the matching argument with its default
    public ConfigData(boolean isImmobilize, boolean isSecurity, boolean isEmailConfig, boolean isSmsConfig, boolean isBoot, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to isImmobilize, 2 to isSecurity, 4 to isEmailConfig, 8 to isSmsConfig and 16
        // to isBoot. For example, mask 5 (1 + 4) forces isImmobilize and isEmailConfig to false
        // and passes the other three through.
        this((mask & 1) != 0 ? false : isImmobilize, (mask & 2) != 0 ? false : isSecurity, (mask & 4) != 0 ? false : isEmailConfig, (mask & 8) != 0 ? false : isSmsConfig, (mask & 16) != 0 ? false : isBoot);
    }

    public final boolean isBoot() {
        return this.isBoot;
    }

    public final boolean isEmailConfig() {
        return this.isEmailConfig;
    }

    public final boolean isImmobilize() {
        return this.isImmobilize;
    }

    public final boolean isSecurity() {
        return this.isSecurity;
    }

    public final boolean isSmsConfig() {
        return this.isSmsConfig;
    }
}
