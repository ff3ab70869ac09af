// Stand-in for Firebase's Kotlin entry object Firebase (cloud service, not used here).
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
