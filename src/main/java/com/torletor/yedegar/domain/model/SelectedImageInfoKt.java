/*
 * Builds SelectedImageInfo presets that differ only in the folder string, with both numeric fields
 * set to -1.0.
 */
package com.torletor.yedegar.domain.model;

public final class SelectedImageInfoKt {
    public static final SelectedImageInfo infoFromCamera() {
        return new SelectedImageInfo("DCIM", -1.0d, -1.0d);
    }

    public static final SelectedImageInfo infoFromGallery() {
        return new SelectedImageInfo("Pictures", -1.0d, -1.0d);
    }
}
