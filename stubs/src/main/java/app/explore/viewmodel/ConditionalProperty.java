// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names ConditionalProperty.
package app.explore.viewmodel;

public class ConditionalProperty {
    public ConditionalProperty(String appId, String origin, UserProperty property, long creationTimestamp, boolean active,
            String triggerEventName, EventData timedOutEvent, long triggerTimeout, EventData triggeredEvent, long timeToLive,
            EventData expiredEvent) {
    }
}
