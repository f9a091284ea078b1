// Stand-in for the unserved ImagePicker library: where an image comes from.
package com.github.drjacky.imagepicker.constant;

public enum ImageProvider {
    GALLERY, CAMERA, BOTH
}
