// Stands for com.google.firebase.platforminfo.LibraryVersion (R8 name x4.d_2; package-private there).
package x4;

public abstract class d_2 {
}
