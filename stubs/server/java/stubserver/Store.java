// Stand-in for the app's backend (NOT the real one): the in-memory state and its JSON views, shaped after the
// app's DTO classes (data/remote/dto/**). Every method runs with the Store's monitor held.
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

final class Store {
    static final int PAGE = 21;               // the app treats fewer than 21 items as the last page
    static final double NEAR_KM = 5;          // radius of "home" (nearest posts and playlists)
    static final double HUB_NEAR_KM = 10;     // radius in which live map points are shared
    static final int GALLERY_PRICE = 10;      // points a post from the gallery (not the camera) costs
    static final int FREE_PLAYLISTS = 1, PLAYLIST_PRICE = 20;

    final StubServer server;
    final SecureRandom random = new SecureRandom();
    long tokenLifetime = 3_600_000L;
    final Map<String, String> codes = new HashMap<>();          // phone -> code last sent
    final Set<String> verifiedPhones = new LinkedHashSet<>();    // code matched, no account yet
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Session> sessions = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final Map<String, Playlist> playlists = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, Integer> giftCards = new HashMap<>();
    final List<String> contactsSent = new ArrayList<>();   // the numbers of the last findContacts call
    final Map<Integer, String> reportReasons = new LinkedHashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    int seq, userSeq;

    Store(StubServer server) {
        this.server = server;
        String[] reasons = {"Spam", "Violence", "Nudity or sexual content", "Hate speech", "False information", "Other"};
        for (String r : reasons) reportReasons.put(reportReasons.size() + 1, r);
    }

    static final class User {
        int id;
        String phone, nickname, username, profilePicture = "", bio = "", locationTitle = "", location = "", fcmToken, userAgent;
        boolean ghost;
        int points;
        long createdAt, updatedAt;
        final Set<Integer> followings = new LinkedHashSet<>(), followers = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        final Map<Integer, Integer> profileRates = new LinkedHashMap<>();  // rater -> 1..5
        final List<Map<String, Object>> notifications = new ArrayList<>(); // newest last
    }

    static final class Session {
        int id, userId;
        String identifier, refreshToken, userAgent;
        long createdAt;
    }

    record Token(int sessionId, long expiresAt) { }

    static final class Post {
        String id, body, image, thumbnail;
        int owner;
        double lat, lng;
        boolean canComment, canRate, ghost, isPrivate, showOnlyInMap, fromCamera;
        long createdAt, updatedAt;
        final Map<Integer, Integer> rates = new LinkedHashMap<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        int id, owner;
        String text;
        boolean edited;
        long createdAt;
    }

    static final class Playlist {
        String id, title;
        int owner;
        double lat, lng;
        boolean live;
        final List<Music> musics = new ArrayList<>();
    }

    static final class Music {
        int id;
        String url, title, artists;
        Long size, duration;
    }

    static final class StoredFile {
        String name, contentType;
        byte[] data, thumbnail;
        Integer owner;
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    String randomId(int length) {
        String abc = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(abc.charAt(random.nextInt(abc.length())));
        return b.toString();
    }

    static long now() { return System.currentTimeMillis(); }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** One page (1-based, 21 items; page 0 = everything) in the shape of PaginatedContentResponse. */
    static <T> Map<String, Object> page(List<T> all, int page, Function<T, Object> view) {
        int size = page == 0 ? Math.max(1, all.size()) : PAGE;
        page = Math.max(1, page);
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        List<Object> data = all.subList(from, to).stream().map(view).collect(Collectors.toList());
        return m("currentPage", page, "total", (all.size() + size - 1) / size, "data", data);
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw new StubServer.Fail(404, "user not found");
        return u;
    }

    boolean blockedEitherWay(User a, User b) {
        return a.blocked.contains(b.id) || b.blocked.contains(a.id);
    }

    // ---- tokens and sessions ----

    Session newSession(User u, String userAgent) {
        Session s = new Session();
        s.id = ++seq;
        s.userId = u.id;
        s.identifier = randomId(16);
        s.refreshToken = randomId(40);
        s.userAgent = userAgent != null ? userAgent : u.userAgent;
        s.createdAt = now();
        sessions.put(s.id, s);
        return s;
    }

    String newAccessToken(Session s) {
        String t = randomId(40);
        tokens.put(t, new Token(s.id, now() + tokenLifetime));
        return t;
    }

    /** The user behind "Authorization: Bearer <token>", or null when the token is unknown, expired or killed. */
    Session sessionOf(String accessToken) {
        Token t = accessToken == null ? null : tokens.get(accessToken);
        if (t == null || t.expiresAt() < now()) return null;
        return sessions.get(t.sessionId());
    }

    void notify(User to, User from, int type, String key, Map<String, Object> payload) {
        if (to.id == from.id) return;
        payload.put("createdAt", String.valueOf(now()));
        to.notifications.add(m("type", type, key, payload));
    }

    // ---- rates ----

    /** A profile's rate: its direct rates together with the rates of its owner's non-ghost posts. */
    double[] profileRate(User u) {
        double sum = 0;
        int count = 0;
        for (int r : u.profileRates.values()) { sum += r; count++; }
        for (Post p : posts.values())
            if (p.owner == u.id && !p.ghost) for (int r : p.rates.values()) { sum += r; count++; }
        return new double[]{count == 0 ? 0 : sum / count, count};
    }

    static double average(Map<Integer, Integer> rates) {
        return rates.values().stream().mapToInt(Integer::intValue).average().orElse(0);
    }

    // ---- visibility ----

    /** Whether me may see p at all: not blocked either way; a private post only for its owner and followers. */
    boolean visible(Post p, User me) {
        User owner = users.get(p.owner);
        if (owner == null) return false;
        if (owner.id == me.id) return true;
        if (blockedEitherWay(owner, me)) return false;
        return !p.isPrivate || me.followings.contains(owner.id);
    }

    /** Posts listed in feeds and profiles: visible, and not map-only or ghost unless they are me's own. */
    boolean listed(Post p, User me) {
        return visible(p, me) && (p.owner == me.id || !p.showOnlyInMap && !p.ghost);
    }

    int postCount(User u) {
        return (int) posts.values().stream().filter(p -> p.owner == u.id).count();
    }

    // ---- JSON views (field names as the DTOs declare them) ----

    Map<String, Object> rateView(User u, User me) {
        double[] r = profileRate(u);
        return m("rate", r[0], "count", (int) r[1], "myRate", u.profileRates.getOrDefault(me.id, 0));
    }

    /** UserResponse (the signed-in user's own account). */
    Map<String, Object> userResponse(User u) {
        return m("id", u.id, "nickname", u.nickname, "username", u.username, "phoneNumber", u.phone, "bio", u.bio,
                "profilePicture", u.profilePicture, "rate", rateView(u, u), "ghostStatus", u.ghost,
                "locationTitle", u.locationTitle, "location", u.location, "posts", postCount(u), "points", u.points,
                "followers", u.followers.size(), "followings", u.followings.size(),
                "updatedAt", String.valueOf(u.updatedAt), "createdAt", String.valueOf(u.createdAt));
    }

    /** UserProfileResponse (any user as seen by me). */
    Map<String, Object> profile(User u, User me) {
        return m("userId", u.id, "nickname", u.nickname, "username", u.username, "profilePicture", u.profilePicture,
                "rate", rateView(u, me), "locationTitle", u.locationTitle, "location", u.location,
                "posts", (int) posts.values().stream().filter(p -> p.owner == u.id && listed(p, me)).count(),
                "points", u.points, "followers", u.followers.size(), "followings", u.followings.size(),
                "isFollowed", me.followings.contains(u.id), "imBlocked", u.blocked.contains(me.id),
                "isBlocked", me.blocked.contains(u.id), "createdAt", String.valueOf(u.createdAt));
    }

    /** PostItem. */
    Map<String, Object> post(Post p, User me) {
        User owner = users.get(p.owner);
        List<Object> raters = new ArrayList<>();
        for (int id : p.rates.keySet()) {
            User r = users.get(id);
            if (r != null) raters.add(m("userId", r.id, "username", r.username, "profilePicture", r.profilePicture));
        }
        return m("identifier", p.id, "owner", profile(owner, me), "body", p.body,
                "lat", String.valueOf(p.lat), "lng", String.valueOf(p.lng),
                "rate", average(p.rates), "rateCount", p.rates.size(), "myRate", p.rates.getOrDefault(me.id, 0),
                "canComment", p.canComment, "canRate", p.canRate, "isGhost", p.ghost, "isPrivate", p.isPrivate,
                "showOnlyInMap", p.showOnlyInMap, "isFromCamera", p.fromCamera,
                "createdAt", String.valueOf(p.createdAt), "updatedAt", String.valueOf(p.updatedAt),
                "commentsCount", p.comments.size(),
                "medias", List.of(m("type", 1, "media", p.image, "thumbnail", p.thumbnail)), "raters", raters);
    }

    /** CommentItem. */
    Map<String, Object> comment(Post p, Comment c, User me) {
        return m("id", c.id, "identifier", p.id, "comment", c.text, "owner", profile(user(c.owner), me),
                "edited", c.edited, "createdAt", String.valueOf(c.createdAt));
    }

    /** PlaylistMusicItem / UploadedMusicResponse. */
    static Map<String, Object> music(Music x) {
        return m("id", x.id, "url", x.url, "title", x.title, "artists", x.artists, "size", x.size, "duration", x.duration);
    }

    /** RatePostResponse: the post's totals and my rate, then its owner's profile totals. */
    Map<String, Object> ratePost(Post p, User me) {
        User owner = user(p.owner);
        double[] pr = profileRate(owner);
        return m("postTotalRate", average(p.rates), "postRatesCount", p.rates.size(), "postRate", p.rates.getOrDefault(me.id, 0),
                "isGhost", p.ghost, "userId", owner.id, "profileTotalRate", pr[0], "profileTotalRaters", (int) pr[1],
                "profileRate", owner.profileRates.getOrDefault(me.id, 0));
    }

    // ---- files ----

    /** Keeps the bytes under a fresh name; images also get a small JPEG thumbnail. Returns the URL. */
    String storeFile(StubServer.Part part, String kind, User owner) {
        StoredFile f = new StoredFile();
        String ext = part.filename != null && part.filename.contains(".") ? part.filename.substring(part.filename.lastIndexOf('.')) : "";
        f.name = kind + "-" + randomId(12) + ext.replaceAll("[^.A-Za-z0-9]", "");
        f.contentType = part.contentType != null ? part.contentType : "application/octet-stream";
        f.data = part.data;
        f.owner = owner == null ? null : owner.id;
        if (!kind.equals("music")) f.thumbnail = thumbnail(part.data);
        files.put(f.name, f);
        return server.url() + "/files/" + f.name;
    }

    private static byte[] thumbnail(byte[] image) {
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(image));
            if (src == null) return null;
            int w = Math.min(200, src.getWidth()), h = Math.max(1, src.getHeight() * w / src.getWidth());
            BufferedImage dst = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = dst.createGraphics();
            g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(src, 0, 0, w, h, null);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(dst, "jpg", out);
            return out.toByteArray();
        } catch (Exception | Error e) {
            return null;
        }
    }

    /** The stored file a URL of this server names (by its last path segment), or null. */
    StoredFile fileOf(String url) {
        return url == null ? null : files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    static <T> List<T> sorted(java.util.Collection<T> items, Comparator<T> order) {
        List<T> list = new ArrayList<>(items);
        list.sort(order);
        return list;
    }
}
