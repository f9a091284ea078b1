/*
 * Converts lists of PostRaterSummary to and from JSON text. Parsing reads a JSON array whose
 * elements are strings, parses each string again as an object, and maps its fields. Writing does
 * the reverse: it puts each item's own mapToJsonString result into a JSONArray and serialises that
 * array. The two directions share one format, so output of mapToJsonArrayString can be fed
 * straight back into mapFromJsonArrayString.
 */
package com.torletor.yedegar.domain.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s7.j_2;

public final class PostRaterSummaryKt {
    public static final List<PostRaterSummary> mapFromJsonArrayString(String string) throws JSONException {
        j_2.f("<this>", string);
        ArrayList arrayList = new ArrayList();
        JSONArray jsonArray = new JSONArray(string);
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            // Each element is read as a string and parsed a second time, which matches
            // mapToJsonArrayString putting each summary in as a string rather than as a nested
            // object.
            String item = jsonArray.getString(i);
            arrayList.add(mapFromJsonObjectString(new JSONObject(item)));
        }
        return arrayList;
    }

    public static final PostRaterSummary mapFromJsonObjectString(JSONObject jsonObject) {
        j_2.f("<this>", jsonObject);
        // The opt readers never throw on a missing key: an absent userId becomes 0 and absent
        // names or picture become "", so a partial object still yields a summary.
        int userId = jsonObject.optInt("userId");
        String username = jsonObject.optString("username");
        j_2.e("optString(...)", username);
        String profilePicture = jsonObject.optString("profilePicture");
        j_2.e("optString(...)", profilePicture);
        return new PostRaterSummary(userId, username, profilePicture);
    }

    public static final String mapToJsonArrayString(List<PostRaterSummary> list) throws JSONException {
        j_2.f("<this>", list);
        JSONArray jsonArray = new JSONArray();
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            jsonArray.put(list.get(i).mapToJsonString());
        }
        String string = jsonArray.toString();
        j_2.e("toString(...)", string);
        return string;
    }
}
