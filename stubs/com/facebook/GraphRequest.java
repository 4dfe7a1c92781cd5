/* Stand-in for the Facebook SDK: sign-in is a service that cannot be reached here. */
package com.facebook;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;

/**
 * Answers a path from the JSON file of that name in the folder the system property graph.dir
 * names (stubs/graph by default), paged as the server does: 25 items unless "limit" asks for more.
 */
public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final Callback callback;

    /**
     * httpMethod is dropped here; the SDK sends the request with it.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    /** Runs the request and hands the response to the callback. */
    public void executeAsync() {
        JSONObject answer = null;
        File file = new File(System.getProperty("graph.dir", "stubs/graph"), graphPath + ".json");
        if (accessToken != null && file.isFile()) {
            try {
                answer = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
                JSONArray data = answer.optJSONArray("data");
                int limit = parameters == null ? 25 : parameters.getInt("limit", 25);
                while (data != null && data.length() > limit) {
                    data.remove(limit);
                }
            } catch (Exception e) {
                answer = null;
            }
        }
        // Calls back on the caller's thread before returning; the SDK runs the request in the
        // background and returns a task.
        callback.onCompleted(new GraphResponse(answer));
    }
}
