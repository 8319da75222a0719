// Stands in for FirebaseMessaging: its topics subscriber task never completes, so nothing is subscribed or sent.
package com.google.firebase.messaging;

import task.TaskImpl;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final TaskImpl topicsSubscriberTask = new TaskImpl();

    public static FirebaseMessaging getInstance() {
        return instance;
    }
}
