/*
 * Gson model of one FAQ category: a category name and the list of question and answer pairs under
 * it, each pair held by the nested FAQ class. The fields start as an empty string and an empty
 * list. The setters reject null through Kotlin's parameter check, so these fields stay non-null
 * when set through them.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaqItem {
    @Expose
    @SerializedName("category_name")
    private String category = "";
    @Expose
    @SerializedName("value")
    private ArrayList<FAQ> value = new ArrayList<>();

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final ArrayList<FAQ> getValue() {
        return value;
    }

    public final void setValue(ArrayList<FAQ> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    /**
     * One question and answer pair. Both start empty, and their setters refuse null.
     */
    public static final class FAQ {
        @Expose
        @SerializedName("question")
        private String question = "";
        @Expose
        @SerializedName("answer")
        private String answer = "";

        public final String getQuestion() {
            return question;
        }

        public final void setQuestion(String question) {
            Intrinsics.checkNotNullParameter(question, "<set-?>");
            this.question = question;
        }

        public final String getAnswer() {
            return answer;
        }

        public final void setAnswer(String answer) {
            Intrinsics.checkNotNullParameter(answer, "<set-?>");
            this.answer = answer;
        }
    }
}
