/*
 * Gson-mapped pair of a notification sound's numeric id and its name; soundName starts as an empty
 * string rather than null, and the setters can overwrite both fields.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class NotificationSoundBean {
    @Expose
    @SerializedName("sound_id")
    private int soundId;
    @Expose
    @SerializedName("sound_name")
    private String soundName = "";

    public final int getSoundId() {
        return soundId;
    }

    public final String getSoundName() {
        return soundName;
    }

    public final void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public final void setSoundName(String soundName) {
        this.soundName = soundName;
    }
}
