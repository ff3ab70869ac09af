/*
 * Speaks text sent in the "voiceSoundData" extra. onStartCommand saves the text, replaces any
 * existing TextToSpeech engine with a new one, and registers a listener. The engine's onInit
 * callback, which arrives later, sets the default locale and queues the saved text. The service
 * stops itself when an utterance finishes, and onDestroy releases the last engine.
 */
package welratec.jalsavo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

public final class NotificationTextToSpeechService extends Service implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    /**
     * If a start command has no text extra, the previous text is kept, so that text is spoken
     * again.
     */
    private String pendingSpeechText = "";

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (tts != null) {
            tts.stop();
        }
        if (tts != null) {
            tts.shutdown();
        }

    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            if (tts != null) {
                tts.setLanguage(Locale.getDefault());
            }
            if (tts != null) {
                // Passing an utterance id is what lets the listener's onDone fire for this
                // utterance.
                tts.speak(pendingSpeechText, TextToSpeech.QUEUE_ADD, null, "voiceSoundData");
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            String text = intent.getStringExtra("voiceSoundData");
            if (text != null) {
                pendingSpeechText = text;
            }
        }

        // Each start command creates a new engine. The older engine is shut down first, and the
        // latest one is released in onDestroy.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this, this);
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {

            }

            @Override
            public void onDone(String utteranceId) {
                // Finishing one utterance stops the whole service, which leads to onDestroy.
                stopSelf();
            }

            @Override
            public void onError(String utteranceId) {

            }
        });

        return super.onStartCommand(intent, flags, startId);
    }
}
