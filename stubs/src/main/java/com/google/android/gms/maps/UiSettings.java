// Stand-in for com.google.android.gms.maps.UiSettings: the map's control switches, kept in memory.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compass = true, toolbar = true, myLocationButton = true, rotate = true, tilt = true, zoomControls,
            indoorPicker = true, scroll = true, zoom = true;

    public void setCompassEnabled(boolean v) { compass = v; }
    public boolean isCompassEnabled() { return compass; }
    public void setMapToolbarEnabled(boolean v) { toolbar = v; }
    public boolean isMapToolbarEnabled() { return toolbar; }
    public void setMyLocationButtonEnabled(boolean v) { myLocationButton = v; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setRotateGesturesEnabled(boolean v) { rotate = v; }
    public boolean isRotateGesturesEnabled() { return rotate; }
    public void setTiltGesturesEnabled(boolean v) { tilt = v; }
    public boolean isTiltGesturesEnabled() { return tilt; }
    public void setZoomControlsEnabled(boolean v) { zoomControls = v; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setIndoorLevelPickerEnabled(boolean v) { indoorPicker = v; }
    public boolean isIndoorLevelPickerEnabled() { return indoorPicker; }
    public void setScrollGesturesEnabled(boolean v) { scroll = v; }
    public boolean isScrollGesturesEnabled() { return scroll; }
    public void setZoomGesturesEnabled(boolean v) { zoom = v; }
    public boolean isZoomGesturesEnabled() { return zoom; }

    public void setAllGesturesEnabled(boolean v) {
        rotate = tilt = scroll = zoom = v;
    }
}
