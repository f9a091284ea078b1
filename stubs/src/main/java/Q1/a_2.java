// Stand-in for the unserved ImagePicker library: constant.ImageProvider under its R8 name Q1.a_2.
package Q1;

public enum a_2 {
    GALLERY, CAMERA, BOTH
}
