// Stand-in for the app's backend (NOT the real one): the REST endpoints of data/remote/services/*.java, the upload
// host and the WordPress host, each answer computed from the Store and the request.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import stubserver.Store.Comment;
import stubserver.Store.Music;
import stubserver.Store.Playlist;
import stubserver.Store.Post;
import stubserver.Store.Session;
import stubserver.Store.User;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Store.m;
import static stubserver.Store.now;

final class Api {
    interface Handler { Object handle(Req r); }

    private record Route(String verbs, String[] parts, boolean open, Handler h) { }

    private final Store s;
    private final List<Route> routes = new ArrayList<>();

    /** Routes without a signed-in user; every other route needs a live access token (else 401). */
    private void open(String verbs, String path, Handler h) { routes.add(new Route(verbs, path.split("/"), true, h)); }

    private void on(String verbs, String path, Handler h) { routes.add(new Route(verbs, path.split("/"), false, h)); }

    Object handle(Req r, String path) {
        String[] segs = path.split("/");
        for (Route route : routes) {
            if (route.parts.length != segs.length || !(" " + route.verbs + " ").contains(" " + r.method + " ")) continue;
            r.vars.clear();
            boolean match = true;
            for (int i = 0; i < segs.length && match; i++) {
                if (route.parts[i].startsWith("{")) r.vars.put(route.parts[i].substring(1, route.parts[i].length() - 1), StubServer.decode(segs[i]));
                else match = route.parts[i].equals(segs[i]);
            }
            if (!match) continue;
            if (!route.open) r.me = signedIn(r);
            return route.h.handle(r);
        }
        throw new Fail(404, "no endpoint " + r.method + " /api/" + path);
    }

    private User signedIn(Req r) {
        Session session = session(r);
        if (session == null) throw new Fail(401, "Unauthorized");
        return s.user(session.userId);
    }

    private Session session(Req r) {
        String auth = r.header("Authorization");
        return s.sessionOf(auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null);
    }

    Api(Store store) {
        this.s = store;
        // ---- AuthApi ----
        open("POST", "sendCode", r -> {
            String phone = r.str("phoneNumber").trim();
            if (phone.isEmpty()) throw new Fail(400, "phone number is empty");
            String code = String.format("%04d", s.random.nextInt(10000));
            s.codes.put(phone, code);
            return m("message", "code sent");
        });
        open("POST", "verifyCode", r -> {
            String phone = r.str("phoneNumber").trim();
            if (!r.str("code").equals(s.codes.get(phone))) throw new Fail(406, "wrong code");
            s.codes.remove(phone);
            User u = byPhone(phone);
            if (u == null) {  // a new number: verified, the account comes with createUser (202 = no token)
                s.verifiedPhones.add(phone);
                return new StubServer.Reply(202, m("code", 202, "message", "verified, not registered"));
            }
            Session session = s.newSession(u, r.header("User-Agent"));
            s.notify(u, new User(), 1, "login", m("time", now(), "userAgent", session.userAgent));
            return m("code", 200, "message", "signed in", "token", s.newAccessToken(session), "refreshToken", session.refreshToken);
        });
        open("POST", "createUser", r -> {
            String phone = r.str("phoneNumber").trim();
            if (!s.verifiedPhones.contains(phone) || byPhone(phone) != null) throw new Fail(403, "phone number not verified");
            String username = r.str("username").trim();
            if (!usernameFree(username, null)) throw new Fail(409, "username is taken");
            User u = new User();
            u.id = ++s.userSeq;
            u.phone = phone;
            u.username = username;
            u.nickname = r.str("nickname");
            u.profilePicture = r.opt("profilePicture", "");
            u.ghost = r.bool("isGhost");
            u.points = r.integer("points");
            u.userAgent = r.header("User-Agent");
            u.createdAt = u.updatedAt = now();
            s.users.put(u.id, u);
            s.verifiedPhones.remove(phone);
            Session session = s.newSession(u, u.userAgent);
            Map<String, Object> out = s.userResponse(u);
            out.put("accessToken", s.newAccessToken(session));
            out.put("refreshToken", session.refreshToken);
            return out;
        });
        on("GET", "auth/authorize", r -> m("message", "authorized", "userId", r.me.id));
        open("GET", "checkUsername", r -> {  // a signed-in caller's own name is not taken
            String username = r.str("username").trim();
            Session session = session(r);
            return m("username", username, "available", usernameFree(username, session == null ? null : s.user(session.userId)));
        });
        open("GET", "refresh", r -> {
            String refresh = r.header("Refresh");
            Session session = s.sessions.values().stream().filter(x -> x.refreshToken.equals(refresh)).findFirst()
                    .orElseThrow(() -> new Fail(401, "unknown refresh token"));
            return m("newToken", s.newAccessToken(session));
        });
        on("POST GET", "auth/sessions", r -> {
            Session mine = s.sessionOf(r.header("Authorization").substring(7).trim());
            return s.sessions.values().stream().filter(x -> x.userId == r.me.id)
                    .map(x -> {  // the app's user agent reads "deviceType;device;apiVersionName;appBuild"
                        String[] ua = String.valueOf(x.userAgent).split(";");
                        return m("isMe", x == mine, "sessionId", String.valueOf(x.id), "identifier", x.identifier,
                                "os", ua.length > 1 ? ua[0] : null, "deviceName", ua.length > 1 ? ua[1] : ua[0],
                                "androidVersionName", ua.length > 2 ? number(ua[2]) : null, "appVersion", ua.length > 3 ? number(ua[3]) : null);
                    })
                    .collect(Collectors.toList());
        });
        on("POST", "auth/sessions/kill", r -> {
            int id = r.integer("sessionId");
            Session x = s.sessions.get(id);
            if (x == null || x.userId != r.me.id || !x.identifier.equals(r.str("identifier"))) throw new Fail(404, "no such session");
            s.sessions.remove(id);
            s.tokens.values().removeIf(t -> t.sessionId() == id);
            return m("message", "session killed");
        });
        on("POST", "auth/updateUserAgent", r -> {
            String ua = r.str("userAgent");
            r.me.userAgent = ua;
            s.sessionOf(r.header("Authorization").substring(7).trim()).userAgent = ua;
            return m("message", "user agent updated");
        });
        on("GET", "auth/notifications", r -> {
            List<Map<String, Object>> newestFirst = new ArrayList<>(r.me.notifications);
            java.util.Collections.reverse(newestFirst);
            return Store.page(newestFirst, r.page(), x -> x);
        });
        on("POST", "auth/setFcmToken", r -> {
            r.me.fcmToken = r.str("fcmToken");
            return m("message", "fcm token saved");
        });

        // ---- ExploreApi ----
        on("GET", "explore/search", r -> {
            String q = r.opt("q", "").trim().toLowerCase();
            List<User> found = s.users.values().stream()
                    .filter(u -> u.id != r.me.id && !u.blocked.contains(r.me.id))
                    .filter(u -> u.username.toLowerCase().contains(q) || u.nickname.toLowerCase().contains(q))
                    .collect(Collectors.toList());
            return Store.page(found, r.page(), u -> s.profile(u, r.me));
        });
        on("GET", "explore/around", r -> {
            double lat = r.dbl("lat"), lng = r.dbl("lng");
            List<Post> near = Store.sorted(s.posts.values().stream().filter(p -> s.listed(p, r.me)).collect(Collectors.toList()),
                    Comparator.comparingDouble(p -> Store.km(lat, lng, p.lat, p.lng)));
            int pg = Math.max(1, r.page());
            Map<String, Object> page = Store.page(near, pg, p -> s.post(p, r.me));
            int last = Math.min(near.size(), pg * Store.PAGE) - 1;
            boolean empty = ((List<?>) page.get("data")).isEmpty();
            // distance: kilometres (rounded up) to the farthest post of this page
            int distance = empty ? 0 : (int) Math.ceil(Store.km(lat, lng, near.get(last).lat, near.get(last).lng));
            return m("pagination", page, "distance", distance);
        });
        on("GET", "explore/followings", r -> Store.page(Store.sorted(s.posts.values().stream()
                        .filter(p -> r.me.followings.contains(p.owner) && s.listed(p, r.me)).collect(Collectors.toList()),
                Comparator.comparingLong((Post p) -> -p.createdAt)), r.page(), p -> s.post(p, r.me)));

        // ---- FinancialApi ----
        on("POST", "financial/giftPoints", r -> {
            User to = s.user(r.integer("receiver"));
            int points = r.integer("points");
            if (points <= 0 || points > r.me.points || to == r.me) throw new Fail(406, "not enough points");
            r.me.points -= points;
            to.points += points;
            return m("newPoints", r.me.points, "receiver", to.id, "points", points);
        });
        on("POST", "financial/consumeGiftCard", r -> {
            Integer points = s.giftCards.remove(r.str("code").trim());
            if (points == null) throw new Fail(404, "invalid gift card");
            r.me.points += points;
            return m("newPoints", r.me.points);
        });

        // ---- PlaylistApi (literal paths before {identifier}) ----
        on("GET", "playlist/checkLimit", r -> {
            long mine = s.playlists.values().stream().filter(p -> p.owner == r.me.id).count();
            if (mine < Store.FREE_PLAYLISTS) return m("message", "you can create a playlist");
            boolean credit = r.me.points >= Store.PLAYLIST_PRICE;
            throw new Fail(403, "playlist limit reached", m("haveCredit", credit, "limited", true,
                    "message", credit ? "a new playlist costs " + Store.PLAYLIST_PRICE + " points" : "not enough points for a new playlist"));
        });
        on("GET", "playlist/list", r -> s.playlists.values().stream().filter(p -> p.owner == r.me.id)
                .map(p -> m("identifier", p.id, "title", p.title)).collect(Collectors.toList()));
        on("POST", "playlist", r -> {
            long mine = s.playlists.values().stream().filter(p -> p.owner == r.me.id).count();
            if (mine >= Store.FREE_PLAYLISTS) {
                if (r.me.points < Store.PLAYLIST_PRICE) throw new Fail(402, "not enough points for a new playlist");
                r.me.points -= Store.PLAYLIST_PRICE;
            }
            Playlist p = new Playlist();
            p.id = s.randomId(10);
            p.owner = r.me.id;
            p.title = r.str("title");
            p.lat = r.dbl("lat");
            p.lng = r.dbl("lng");
            s.playlists.put(p.id, p);
            return m("title", p.title, "identifier", p.id);
        });
        on("GET", "playlist/{identifier}", r -> {
            Playlist p = playlist(r, false);
            return m("identifier", p.id, "lat", p.lat, "lng", p.lng, "title", p.title, "user", s.profile(s.user(p.owner), r.me),
                    "musics", p.musics.stream().map(Store::music).collect(Collectors.toList()));
        });
        on("POST", "playlist/{identifier}", r -> {
            Playlist p = playlist(r, true);
            Music x = new Music();
            x.id = ++s.seq;
            x.url = r.str("music");
            x.title = r.str("title");
            x.artists = r.opt("artists", "");
            Store.StoredFile f = s.fileOf(x.url);
            if (f != null) {
                x.size = (long) f.data.length;
                x.duration = durationMillis(f.data);
            }
            p.musics.add(x);
            return Store.music(x);
        });
        on("PUT PATCH POST", "playlist/{identifier}/fix", r -> {
            // drops the musics whose file this server does not hold (failed or lost uploads)
            Playlist p = playlist(r, true);
            int before = p.musics.size();
            p.musics.removeIf(x -> x.url.startsWith(s.server.url()) && s.fileOf(x.url) == null);
            return m("message", "playlist fixed", "removed", before - p.musics.size());
        });
        on("PUT PATCH", "playlist/{identifier}", r -> {
            Playlist p = playlist(r, true);
            p.title = r.opt("title", p.title);
            p.lat = r.params.containsKey("lat") ? r.dbl("lat") : p.lat;
            p.lng = r.params.containsKey("lng") ? r.dbl("lng") : p.lng;
            return m("title", p.title, "lat", p.lat, "lng", p.lng, "identifier", p.id);
        });
        on("DELETE", "playlist/{identifier}", r -> {
            s.playlists.remove(playlist(r, true).id);
            return m("message", "playlist removed");
        });
        on("DELETE", "playlist/{identifier}/{musicId}", r -> {
            Playlist p = playlist(r, true);
            int id = r.integer("musicId");
            if (!p.musics.removeIf(x -> x.id == id)) throw new Fail(404, "no such music");
            return m("message", "music removed");
        });

        // ---- PostApi ----
        on("GET", "home", r -> {
            double lat = r.dbl("lat"), lng = r.dbl("lng");
            List<Object> near = Store.sorted(s.posts.values().stream()
                            .filter(p -> s.visible(p, r.me) && Store.km(lat, lng, p.lat, p.lng) <= Store.NEAR_KM).collect(Collectors.toList()),
                    Comparator.comparingDouble((Post p) -> Store.km(lat, lng, p.lat, p.lng))).stream()
                    .map(p -> m("identifier", p.id, "thumbnail", p.thumbnail, "lat", p.lat, "lng", p.lng, "createdAt", String.valueOf(p.createdAt)))
                    .collect(Collectors.toList());
            List<Object> lists = s.playlists.values().stream()
                    .filter(p -> Store.km(lat, lng, p.lat, p.lng) <= Store.NEAR_KM && !s.blockedEitherWay(s.user(p.owner), r.me))
                    .map(p -> m("identifier", p.id, "title", p.title, "ownerName", s.user(p.owner).nickname, "lat", p.lat, "lng", p.lng))
                    .collect(Collectors.toList());
            return m("posts", near, "playlists", lists);
        });
        on("POST", "post", r -> {
            boolean fromCamera = r.bool("fromCamera");
            if (!fromCamera) {
                if (r.me.points < Store.GALLERY_PRICE) throw new Fail(406, "not enough points to post from the gallery");
                r.me.points -= Store.GALLERY_PRICE;
            }
            Post p = new Post();
            p.id = s.randomId(12);
            p.owner = r.me.id;
            p.image = r.str("imageUrl");
            Store.StoredFile f = s.fileOf(p.image);
            p.thumbnail = f != null && f.thumbnail != null ? s.server.url() + "/thumbnail/" + f.name : p.image;
            p.fromCamera = fromCamera;
            p.createdAt = p.updatedAt = now();
            editPost(p, r);
            s.posts.put(p.id, p);
            return m("message", "post created", "identifier", p.id);
        });
        on("GET", "post/list", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : r.opt("identifiers", "").split("[,;|\\s]+")) {
                Post p = s.posts.get(id);
                if (p != null && s.visible(p, r.me)) out.add(s.post(p, r.me));
            }
            return out;
        });
        on("GET", "post/canPostFromGallery", r -> {
            if (r.me.points < Store.GALLERY_PRICE) throw new Fail(406, "you need " + Store.GALLERY_PRICE + " points to post from the gallery");
            return m("message", "a post from the gallery costs " + Store.GALLERY_PRICE + " points", "price", Store.GALLERY_PRICE);
        });
        on("GET", "post/{identifier}", r -> s.post(post(r), r.me));
        on("PUT PATCH", "post/{identifier}", r -> {
            Post p = post(r);
            if (p.owner != r.me.id) throw new Fail(403, "not your post");
            editPost(p, r);
            p.updatedAt = now();
            return s.post(p, r.me);
        });
        on("DELETE", "post/{identifier}", r -> {
            Post p = post(r);
            if (p.owner != r.me.id) throw new Fail(403, "not your post");
            s.posts.remove(p.id);
            return m("message", "post removed");
        });
        on("GET", "post/{identifier}/comments", r -> {
            Post p = post(r);
            return Store.page(p.comments, r.page(), c -> s.comment(p, c, r.me));
        });
        on("POST", "post/{identifier}/comments", r -> {
            Post p = post(r);
            if (!p.canComment && p.owner != r.me.id) throw new Fail(403, "comments are closed");
            String text = r.str("comment").trim();
            if (text.isEmpty()) throw new Fail(400, "empty comment");
            Comment c = new Comment();
            c.id = ++s.seq;
            c.owner = r.me.id;
            c.text = text;
            c.createdAt = now();
            p.comments.add(c);
            s.notify(s.user(p.owner), r.me, 2, "comment", m("userId", r.me.id, "nickname", r.me.nickname, "identifier", p.id,
                    "summary", text.length() > 50 ? text.substring(0, 50) : text, "thumbnail", p.thumbnail));
            return s.comment(p, c, r.me);
        });
        on("DELETE", "post/{identifier}/comments/{commentId}", r -> {
            Post p = post(r);
            int id = r.integer("commentId");
            Comment c = p.comments.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(404, "no such comment"));
            if (c.owner != r.me.id && p.owner != r.me.id) throw new Fail(403, "not your comment");
            p.comments.remove(c);
            return m("message", "comment removed");
        });
        on("POST", "post/{identifier}/rate", r -> {
            Post p = post(r);
            int rate = r.integer("rate");
            if (rate < 1 || rate > 5) throw new Fail(400, "rate must be 1..5");
            if (!p.canRate) throw new Fail(403, "this post can't be rated");
            p.rates.put(r.me.id, rate);
            s.notify(s.user(p.owner), r.me, 4, "postRate", m("userId", r.me.id, "identifier", p.id, "username", r.me.username,
                    "nickname", r.me.nickname, "rate", rate, "thumbnail", p.thumbnail));
            return s.ratePost(p, r.me);
        });
        on("DELETE", "post/{identifier}/rate", r -> {
            Post p = post(r);
            if (p.rates.remove(r.me.id) == null) throw new Fail(404, "no rate to remove");
            return s.ratePost(p, r.me);
        });
        on("GET", "post/{identifier}/raters", r -> {
            Post p = post(r);
            return Store.page(new ArrayList<>(p.rates.entrySet()), r.page(), e -> {
                User u = s.user(e.getKey());
                return m("userId", u.id, "nickname", u.nickname, "username", u.username, "profilePicture", u.profilePicture, "rate", e.getValue());
            });
        });

        // ---- ProfileApi ----
        on("GET", "profile", r -> {  // the caller's own tokens come with it: the app stores the whole user it gets
            String token = r.header("Authorization").substring(7).trim();
            Map<String, Object> out = s.userResponse(r.me);
            out.put("accessToken", token);
            out.put("refreshToken", s.sessionOf(token).refreshToken);
            return out;
        });
        on("POST", "profile", r -> {
            String username = r.opt("username", r.me.username).trim(), phone = r.opt("phoneNumber", r.me.phone).trim();
            if (!usernameFree(username, r.me)) throw new Fail(406, "username is taken");
            User other = byPhone(phone);
            if (other != null && other != r.me) throw new Fail(406, "phone number is taken");
            r.me.username = username;
            r.me.phone = phone;
            r.me.nickname = r.opt("nickname", r.me.nickname);
            r.me.profilePicture = r.opt("profilePicture", r.me.profilePicture);
            r.me.ghost = r.params.containsKey("isGhost") ? r.bool("isGhost") : r.me.ghost;
            r.me.updatedAt = now();
            Map<String, Object> out = s.userResponse(r.me);  // with the caller's tokens, as GET profile
            String token = r.header("Authorization").substring(7).trim();
            out.put("accessToken", token);
            out.put("refreshToken", s.sessionOf(token).refreshToken);
            return out;
        });
        on("POST", "profile/updatePoints", r -> {
            r.me.points = r.integer("points");
            return m("points", r.me.points);
        });
        on("GET", "profile/posts", r -> Store.page(Store.sorted(s.posts.values().stream().filter(p -> p.owner == r.me.id)
                .collect(Collectors.toList()), Comparator.comparingLong((Post p) -> -p.createdAt)), r.page(), p -> s.post(p, r.me)));
        on("POST", "profile/findContacts", r -> {
            List<Object> out = new ArrayList<>();
            s.contactsSent.clear();
            for (JsonElement e : JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                String phone = text(c, "phoneNumber", "phone", "number");
                s.contactsSent.add(phone);
                User u = phone == null ? null : byPhone(phone);
                if (u == null || u == r.me || u.blocked.contains(r.me.id)) continue;
                Map<String, Object> item = s.profile(u, r.me);
                item.put("contactName", text(c, "name", "contactName", "displayName"));
                out.add(item);
            }
            return out;
        });
        on("GET", "profile/followers", r -> Store.page(users(r.me.followers), r.page(), u -> s.profile(u, r.me)));
        on("GET", "profile/followings", r -> Store.page(users(r.me.followings), r.page(), u -> s.profile(u, r.me)));

        // ---- ReportApi ----
        on("GET", "report/post", r -> s.reportReasons.entrySet().stream().map(e -> m("id", e.getKey(), "title", e.getValue()))
                .collect(Collectors.toList()));
        on("POST", "report/post", r -> {
            int reason = r.integer("reasonId");
            if (!s.reportReasons.containsKey(reason)) throw new Fail(400, "unknown reason");
            Post p = post(r);
            s.reports.add(m("reporter", r.me.id, "identifier", p.id, "reasonId", reason, "description", r.opt("description", "")));
            return m("message", "report received");
        });
        on("GET", "report/blockedUsers", r -> Store.page(users(r.me.blocked), r.page(), u -> s.profile(u, r.me)));
        on("POST", "report/block", r -> {
            User u = s.user(r.integer("userId"));
            if (u == r.me) throw new Fail(400, "can't block yourself");
            r.me.blocked.add(u.id);
            unfollow(r.me, u);
            unfollow(u, r.me);
            return m("message", "user blocked");
        });
        on("DELETE", "report/block", r -> {
            if (!r.me.blocked.remove(r.integer("userId"))) throw new Fail(404, "user is not blocked");
            return m("message", "user unblocked");
        });

        // ---- UserApi ----
        on("GET", "user/{userId}", r -> {
            User u = s.user(r.integer("userId"));
            if (u.blocked.contains(r.me.id)) throw new Fail(404, "user not found");
            return s.profile(u, r.me);
        });
        on("GET", "user/{userId}/posts", r -> {
            User u = s.user(r.integer("userId"));
            return Store.page(Store.sorted(s.posts.values().stream().filter(p -> p.owner == u.id && s.listed(p, r.me))
                    .collect(Collectors.toList()), Comparator.comparingLong((Post p) -> -p.createdAt)), r.page(), p -> s.post(p, r.me));
        });
        on("GET", "user/{userId}/playlists", r -> {
            User u = s.user(r.integer("userId"));
            return s.playlists.values().stream().filter(p -> p.owner == u.id && !s.blockedEitherWay(u, r.me))
                    .map(p -> m("identifier", p.id, "title", p.title)).collect(Collectors.toList());
        });
        on("POST", "user/{userId}/follow", r -> {
            User u = s.user(r.integer("userId"));
            if (u == r.me || s.blockedEitherWay(u, r.me)) throw new Fail(403, "can't follow this user");
            if (r.me.followings.contains(u.id)) throw new Fail(409, "already following");
            r.me.followings.add(u.id);
            u.followers.add(r.me.id);
            s.notify(u, r.me, 3, "follow", m("userId", r.me.id, "username", r.me.username, "nickname", r.me.nickname));
            return m("message", "followed", "followers", u.followers.size());
        });
        on("POST", "user/{userId}/unfollow", r -> {
            User u = s.user(r.integer("userId"));
            if (!unfollow(r.me, u)) throw new Fail(409, "not following");
            return m("message", "unfollowed", "followers", u.followers.size());
        });
        on("POST", "user/{userId}/rate", r -> {
            User u = s.user(r.integer("userId"));
            int rate = r.integer("rate");
            if (rate < 1 || rate > 5) throw new Fail(400, "rate must be 1..5");
            if (u == r.me || s.blockedEitherWay(u, r.me)) throw new Fail(403, "can't rate this user");
            u.profileRates.put(r.me.id, rate);
            s.notify(u, r.me, 5, "profileRate", m("userId", r.me.id, "username", r.me.username, "nickname", r.me.nickname, "rate", rate));
            return s.rateView(u, r.me);
        });
        on("DELETE", "user/{userId}/rate", r -> {
            User u = s.user(r.integer("userId"));
            if (u.profileRates.remove(r.me.id) == null) throw new Fail(404, "no rate to remove");
            return s.rateView(u, r.me);
        });
        on("GET", "user/{userId}/followers", r -> Store.page(users(s.user(r.integer("userId")).followers), r.page(), u -> s.profile(u, r.me)));
        on("GET", "user/{userId}/followings", r -> Store.page(users(s.user(r.integer("userId")).followings), r.page(), u -> s.profile(u, r.me)));
    }

    // ---- the upload host ----

    Object upload(Req r, String kind) {
        if (!kind.matches("profile|image|music")) throw new Fail(404, "no upload endpoint " + kind);
        StubServer.Part part = r.parts.values().stream().filter(p -> p.filename != null).findFirst()
                .orElseThrow(() -> new Fail(400, "no file part"));
        if (part.data.length == 0) throw new Fail(400, "empty file");
        User owner = null;
        String auth = r.header("Authorization");
        Session session = auth != null && auth.startsWith("Bearer ") ? s.sessionOf(auth.substring(7).trim()) : null;
        if (session != null) owner = s.users.get(session.userId);
        if (kind.equals("music")) {
            Playlist p = s.playlists.get(r.params.get("playlistId"));
            if (p == null) throw new Fail(404, "playlist not found");
            if (owner != null && owner.id != p.owner) throw new Fail(403, "not your playlist");
        }
        return m("url", s.storeFile(part, kind, owner));
    }

    // ---- the WordPress host ----

    Object wordPress(Req r, String path) {
        if (path.equals("stream") && r.method.equals("GET")) {
            String id = r.params.get("playlist");
            if (id == null) {
                List<Playlist> live = s.playlists.values().stream().filter(p -> p.live).collect(Collectors.toList());
                return m("message", live.size() + " playlist(s) live", "stream_url", live.isEmpty() ? null : streamUrl(live.get(0)));
            }
            Playlist p = s.playlists.get(id);
            if (p == null) throw new Fail(404, "playlist not found");
            return m("playlist_id", p.id, "title", p.title, "is_live", p.live, "stream_url", p.live ? streamUrl(p) : null,
                    "music_files", p.musics.stream().map(x -> m("id", x.id, "url", x.url, "title", x.title, "artists", x.artists))
                            .collect(Collectors.toList()));
        }
        String[] segs = path.split("/");
        if (segs.length == 3 && segs[0].equals("playlist") && segs[2].equals("status") && r.method.equals("POST")) {
            Playlist p = s.playlists.get(StubServer.decode(segs[1]));
            if (p == null) throw new Fail(404, "playlist not found");
            p.live = r.bool("is_live");
            return m("success", true, "is_live", p.live);
        }
        throw new Fail(404, "no route " + path);
    }

    String streamUrl(Playlist p) { return s.server.url() + "/stream/" + p.id; }

    /** /stream/<playlist>: the playlist's musics as an m3u list. */
    String m3u(String id) {
        Playlist p = s.playlists.get(id);
        if (p == null) throw new Fail(404, "playlist not found");
        StringBuilder b = new StringBuilder("#EXTM3U\n");
        for (Music x : p.musics) b.append("#EXTINF:").append(x.duration == null ? -1 : x.duration / 1000).append(',')
                .append(x.artists).append(" - ").append(x.title).append('\n').append(x.url).append('\n');
        return b.toString();
    }

    // ---- helpers ----

    private User byPhone(String phone) {
        String digits = phone.replaceAll("\\D", "");
        String tail = digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
        if (tail.isEmpty()) return null;
        return s.users.values().stream().filter(u -> u.phone.replaceAll("\\D", "").endsWith(tail)
                && tail.length() >= Math.min(10, u.phone.replaceAll("\\D", "").length())).findFirst().orElse(null);
    }

    private boolean usernameFree(String username, User except) {
        return !username.isEmpty() && s.users.values().stream().noneMatch(u -> u != except && u.username.equalsIgnoreCase(username));
    }

    private boolean unfollow(User who, User whom) {
        whom.followers.remove(who.id);
        return who.followings.remove(whom.id);
    }

    private List<User> users(java.util.Collection<Integer> ids) {
        return ids.stream().map(s.users::get).filter(java.util.Objects::nonNull).collect(Collectors.toList());
    }

    private Post post(Req r) {
        Post p = s.posts.get(r.str("identifier"));
        if (p == null || !s.visible(p, r.me)) throw new Fail(404, "post not found");
        return p;
    }

    private Playlist playlist(Req r, boolean mustOwn) {
        Playlist p = s.playlists.get(r.str("identifier"));
        if (p == null) throw new Fail(404, "playlist not found");
        if (mustOwn && p.owner != r.me.id) throw new Fail(403, "not your playlist");
        return p;
    }

    private static void editPost(Post p, Req r) {
        p.body = r.opt("body", p.body == null ? "" : p.body);
        if (r.params.containsKey("lat")) p.lat = r.dbl("lat");
        if (r.params.containsKey("lng")) p.lng = r.dbl("lng");
        p.canComment = r.params.containsKey("canComment") ? r.bool("canComment") : p.canComment;
        p.canRate = r.params.containsKey("canRate") ? r.bool("canRate") : p.canRate;
        p.ghost = r.params.containsKey("isGhost") ? r.bool("isGhost") : p.ghost;
        p.isPrivate = r.params.containsKey("isPrivate") ? r.bool("isPrivate") : p.isPrivate;
        p.showOnlyInMap = r.params.containsKey("showOnlyInMap") ? r.bool("showOnlyInMap") : p.showOnlyInMap;
    }

    private static Integer number(String s) {
        try { return (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return null; }
    }

    private static String text(JsonObject o, String... names) {
        for (String n : names) if (o.has(n) && o.get(n).isJsonPrimitive()) return o.get(n).getAsString();
        return null;
    }

    /** Length in ms of audio the JDK can read (WAV, AIFF, AU), else null. */
    private static Long durationMillis(byte[] data) {
        try {
            AudioFileFormat f = AudioSystem.getAudioFileFormat(new java.io.ByteArrayInputStream(data));
            return f.getFrameLength() > 0 ? (long) (f.getFrameLength() * 1000 / f.getFormat().getFrameRate()) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
