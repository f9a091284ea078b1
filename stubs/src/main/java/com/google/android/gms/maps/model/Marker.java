// Stand-in for com.google.android.gms.maps.model.Marker: one marker of the in-memory GoogleMap.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private static int nextId;
    private final GoogleMap map;
    private final String id = "m" + nextId++;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title, snippet;
    private Object tag;
    private float anchorU, anchorV, zIndex, rotation, alpha;
    private boolean visible, infoWindowShown;

    public Marker(GoogleMap map, MarkerOptions o) {
        this.map = map;
        position = o.position;
        icon = o.icon;
        title = o.title;
        snippet = o.snippet;
        anchorU = o.anchorU;
        anchorV = o.anchorV;
        zIndex = o.zIndex;
        rotation = o.rotation;
        alpha = o.alpha;
        visible = o.visible;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng p) { position = p; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor d) { icon = d; }
    public String getTitle() { return title; }
    public void setTitle(String t) { title = t; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String s) { snippet = s; }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float z) { zIndex = z; }
    public float getRotation() { return rotation; }
    public void setRotation(float r) { rotation = r; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float a) { alpha = a; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    /** Asks the map's adapter for the window, as the real map does before drawing it. */
    public void showInfoWindow() {
        infoWindowShown = true;
        GoogleMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter != null && adapter.getInfoWindow(this) == null) {
            adapter.getInfoContents(this);
        }
    }
    public void hideInfoWindow() { infoWindowShown = false; }
    public void refreshInfoWindow() { }

    public void remove() {
        map.removeMarker(this);
    }
}
