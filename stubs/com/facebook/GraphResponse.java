/* Stand-in for the Facebook SDK: sign-in is a service that cannot be reached here. */
package com.facebook;

import org.json.JSONObject;

/**
 * No getError here, unlike the SDK's GraphResponse.
 */
public class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /** The answer, or null when the Graph refused the request. */
    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
