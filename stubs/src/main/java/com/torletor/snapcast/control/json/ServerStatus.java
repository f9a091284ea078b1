// Stand-in for the Snapcast Android client's control.json.ServerStatus (outside code): the server's groups
// (with their clients) and streams.
package com.torletor.snapcast.control.json;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class ServerStatus {
    private final List<Group> groups = new ArrayList<>();
    private final List<Stream> streams = new ArrayList<>();

    public ServerStatus() {
    }

    public ServerStatus(JSONObject json) {
        JSONArray g = json.optJSONArray("groups");
        for (int i = 0; g != null && i < g.length(); i++) groups.add(new Group(g.optJSONObject(i)));
        JSONArray s = json.optJSONArray("streams");
        for (int i = 0; s != null && i < s.length(); i++) streams.add(new Stream(s.optJSONObject(i)));
    }

    public List<Group> getGroups() { return groups; }
    public List<Stream> getStreams() { return streams; }

    public Group getGroup(String id) {
        for (Group group : groups) if (group.getId().equals(id)) return group;
        return null;
    }

    public Client getClient(String id) {
        for (Group group : groups) for (Client client : group.getClients()) if (client.getId().equals(id)) return client;
        return null;
    }

    public void updateClient(Client client) {
        if (client == null) return;
        for (Group group : groups) {
            List<Client> clients = group.getClients();
            for (int i = 0; i < clients.size(); i++) if (clients.get(i).getId().equals(client.getId())) clients.set(i, client);
        }
    }

    public void updateGroup(Group group) {
        if (group == null) return;
        for (int i = 0; i < groups.size(); i++) if (groups.get(i).getId().equals(group.getId())) { groups.set(i, group); return; }
        groups.add(group);
    }

    public void updateStream(Stream stream) {
        if (stream == null) return;
        for (int i = 0; i < streams.size(); i++) if (streams.get(i).getId().equals(stream.getId())) { streams.set(i, stream); return; }
        streams.add(stream);
    }
}
