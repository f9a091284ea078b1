// Stands for the Play services parcel helper's class holder (R8 name D2.c_2); a is read only to load it.
package D2;

public final class c_2 {
    public static final Object a = new Object();
}
