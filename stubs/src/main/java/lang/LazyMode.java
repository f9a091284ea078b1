// Stands for kotlin.LazyThreadSafetyMode (renamed); the lazy stand-ins map it by name.
package lang;

public enum LazyMode { NONE }
