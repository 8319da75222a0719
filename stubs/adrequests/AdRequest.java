// Stands in for AdMob's AdRequest.
package adrequests;

import app.events.SessionHolder;

public class AdRequest {
    public AdRequest(SessionHolder builder) {
    }
}
