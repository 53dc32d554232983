package com.google.firebase.ktx;

/**
 * Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx, not served): the receiver
 * object that the Kotlin extensions hang on; the code only passes INSTANCE.
 */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
