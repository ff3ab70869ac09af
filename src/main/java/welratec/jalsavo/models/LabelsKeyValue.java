package welratec.jalsavo.models;

import fd.l_2;

import java.io.Serializable;

import z7.c_2;

/**
 * Key and value pair of text. Both default to "" and the setters reject null.
 */
public final class LabelsKeyValue implements Serializable {
    @c_2("key")
    private String key = "";
    @c_2("value")
    private String value = "";

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String str) {
        l_2.f(str, "<set-?>");
        this.key = str;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String str) {
        l_2.f(str, "<set-?>");
        this.value = str;
    }
}
