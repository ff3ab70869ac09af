/*
 * Shows a parking alert for one vehicle and plays a looping alarm, all through one nullable
 * MediaPlayer. onCreate fills the message, wires the buttons and starts the sound. The sound
 * checkbox then starts or stops it, and onDestroy releases it.
 */
package welratec.jalsavo.main.parkingmode

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import app.filter.BaseActivity
import app.ui.binding.ParkingViolationBinding
import com.gpssolutions.traksolution.R

/**
 * Opened by NotificationHelper when a parked vehicle moves: names the vehicle (extras
 * "parking_vehicle_id", "parking_vehicle_number") and sounds the alarm until it is switched off or
 * the screen is left.
 */
class ParkingViolationActivity : BaseActivity<ParkingViolationBinding>(ParkingViolationBinding::inflate) {
    /**
     * Null whenever no sound plays; startAlarm and stopAlarm keep it in step, so at most one
     * player exists.
     */
    private var alarm: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing number leaves only the title text, followed by an empty second line.
        val vehicleNumber = intent.getStringExtra("parking_vehicle_number") ?: ""
        requireBinding().tvParkingViolation.text = getString(R.string.parking_violation) + "\n" + vehicleNumber
        requireBinding().btnViewOnMap.visibility = View.GONE
        requireBinding().btnExit.setOnClickListener { finish() }
        // The box is checked before its listener is attached, so this line does not fire the
        // listener; startAlarm below starts the sound instead.
        requireBinding().chkSound.isChecked = true
        requireBinding().chkSound.setOnCheckedChangeListener { _, checked -> if (checked) startAlarm() else stopAlarm() }
        startAlarm()
    }

    private fun startAlarm() {
        // This guard keeps a second player from being made while one already plays.
        if (alarm != null) return
        // create returns null when the sound cannot be prepared; alarm then stays null, and
        // checking the box again retries.
        alarm = MediaPlayer.create(this, R.raw.speedalertm)?.apply {
            isLooping = true
            start()
        }
    }

    private fun stopAlarm() {
        // The player is released rather than paused, so the next startAlarm builds a fresh one;
        // setting the field to null lets that guard pass.
        alarm?.release()
        alarm = null
    }

    override fun onDestroy() {
        stopAlarm()
        super.onDestroy()
    }
}
