// Crashlytics' user data JSON object.
package persistence;

import org.json.JSONObject;

public class UserDataJson extends JSONObject {
}
