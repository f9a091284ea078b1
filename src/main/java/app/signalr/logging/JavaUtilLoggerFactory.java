/*
 * Hands out one JavaUtilLogger per logger name and caches them in a concurrent map, so repeated
 * and concurrent lookups for a name share one instance. The name ROOT, in any letter case, maps to
 * the java.util.logging root logger, whose name is empty.
 */
package app.signalr.logging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class JavaUtilLoggerFactory implements n8.a_2 {
    public final ConcurrentHashMap loggers = new ConcurrentHashMap<>();

    public JavaUtilLoggerFactory() {
        // Fetches the root logger by its empty name and discards the result.
        Logger.getLogger("");
    }

    @Override
    public final n8.b_2 a(String str) {
        if (str.equalsIgnoreCase("ROOT")) {
            str = "";
        }
        ConcurrentHashMap concurrentHashMap = this.loggers;
        n8.b_2 cached = (n8.b_2) concurrentHashMap.get(str);
        if (cached != null) {
            return cached;
        }
        n8.b_2 created = new JavaUtilLogger(Logger.getLogger(str));
        // Two threads can both miss the cache and each build a logger; putIfAbsent keeps the first
        // one stored, and both callers return that one.
        n8.b_2 existing = (n8.b_2) concurrentHashMap.putIfAbsent(str, created);
        return existing != null ? existing : created;
    }
}
