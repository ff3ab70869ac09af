package welratec.jalsavo.vor.activity;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.subjects.PublishSubject;

/**
 * Passes each new text of a field on to the subject, so PlaceOrderActivity can debounce typing.
 */
final class TextChangeEmitter implements TextWatcher {
    private final PublishSubject<String> subject;

    TextChangeEmitter(PublishSubject<String> subject) {
        this.subject = subject;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        subject.onNext(s.toString());
    }
}
