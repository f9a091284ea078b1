// Stands for com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar (R8 name x4.c_2; b = INSTANCE).
package x4;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

public final class c_2 {
    public static volatile c_2 b;

    public final GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.getInstance();
}
