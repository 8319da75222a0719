// Stands in for FirebaseMessaging: its topics task (h_2) never completes, so nothing is subscribed or sent.
package com.google.firebase.messaging;

import task.TaskImpl;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final TaskImpl h_2 = new TaskImpl();

    public static FirebaseMessaging c() {
        return instance;
    }
}
