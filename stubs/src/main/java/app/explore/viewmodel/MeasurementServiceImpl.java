// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names MeasurementServiceImpl (eventProcessor = its processor).
package app.explore.viewmodel;

public class MeasurementServiceImpl {
    public EventProcessor eventProcessor;
}
